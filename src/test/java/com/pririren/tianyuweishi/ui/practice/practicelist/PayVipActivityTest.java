/*
 * Robolectric tests of the VIP screens, driven through the real login screen so that the session
 * is the one a user would have. User 13800000001 is a VIP with fixed dates and 13800000002 is not;
 * for the first, the VIP icon on Mine opens VipActivity, and for the second it opens
 * PayVipActivity. Paying goes through PayStub, whose answer is a static flag. That is why tearDown
 * resets the flag to "not paid" before closing the Host: otherwise a later test would get a "paid"
 * answer.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.app.Activity;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import paystub.PayStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP screen and paying for VIP, both reached from the VIP icon on Mine. */
@RunWith(RobolectricTestRunner.class)
public class PayVipActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        PayStub.setAnswerPaid(false);
        host.close();
    }

    /** The payment answer comes from another thread; settle until the toast shows. */
    private void waitForToast(String text) {
        // Runs at most 40 rounds of settle. If the toast never appears, the assert below fails and
        // shows the last toast instead of hanging the test.
        for (int i = 0; i < 40 && !text.equals(host.toast()); i++) {
            host.settle();
        }
        assertEquals(text, host.toast());
    }

    private void login(String mobile, String password) {
        // Logs in through the screen itself, so later steps see this user's session just as they
        // would after a real login.
        host.start(LoginActivity.class);
        host.type("et_phone", mobile);
        host.type("et_password", password);
        host.click("tv_login");
    }

    @Test
    public void vipIconOpensMembershipWithDates() {
        login("13800000001", "123456");
        host.click("mine_vip_icon");
        assertTrue(host.top() instanceof VipActivity);
        assertEquals("你是VIP会员", host.text("vip_title"));
        // Both dates come from the user's stored membership and are shown joined by two dashes.
        assertEquals("2026-01-01--2099-12-31", host.text("vip_time"));
    }

    @Test
    public void nonVipSeesTheOtherTextOnVipScreen() {
        login("13800000002", "654321");
        host.start(VipActivity.class);
        assertEquals("你是VIP临时会员", host.text("vip_title"));
    }

    @Test
    public void rowsPickTypeAndPayMakesUnpaidOrderThenPaidCloses() {
        login("13800000002", "654321");
        host.click("mine_vip_icon");
        PayVipActivity screen = (PayVipActivity) host.top();
        CheckBox ali = (CheckBox) host.view("chk_alipay");
        CheckBox wx = (CheckBox) host.view("chk_wechat");
        // A tap on a row, not on its box, checks that row's box and unchecks the other, so only
        // one pay type is chosen. The test ends with WeChat chosen.
        host.click("ll_wechat");
        assertTrue(wx.isChecked());
        assertFalse(ali.isChecked());
        host.click("ll_alipay");
        assertTrue(ali.isChecked());
        assertFalse(wx.isChecked());
        host.click("ll_wechat");

        // PayStub answers "not paid" by default. The order is still created in vip_orders with
        // pay_type 2 for the WeChat choice and is_pay 0, and the pay screen stays on top.
        host.click("pay");
        waitForToast("支付未完成");
        JSONObject order = host.server.store.find("vip_orders", "uid", "2");
        assertEquals(2, order.getIntValue("pay_type"));
        assertEquals(0, order.getIntValue("is_pay"));
        assertTrue(host.top() == screen);

        // Once PayStub answers "paid", the pay screen finishes with RESULT_OK and MainActivity is
        // on top again.
        PayStub.setAnswerPaid(true);
        host.click("pay");
        waitForToast("支付成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(host.top() instanceof MainActivity);
    }
}
