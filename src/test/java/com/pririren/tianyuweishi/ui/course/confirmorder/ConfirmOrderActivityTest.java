/*
 * Tests the order confirmation screen for a user who is logged in during setUp. open builds the
 * intent with the course id and is_group extras the screen reads, and waitForToast polls the host
 * for a payment result that arrives later. The tests check prices, gift text and which address and
 * agreement sections show for each course. They also check an address picked from
 * MyAddressActivity, the agreement gate before paying, and the order row written to the host
 * server's store.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Every test runs logged in through the real login screen, as the account whose phone
        // number later fills et_phone_num.
        host.start(LoginActivity.class);
        host.type("et_phone", "13800000001");
        host.type("et_password", "123456");
        host.click("tv_login");
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * is_group selects the price field: course 3 with "2" fills tv_price1 with 2480.00, while with
     * "1" it fills tv_price2 with 2980.00.
     */
    private void open(String id, String isGroup) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("is_group", isGroup);
        host.start(ConfirmOrderActivity.class, intent);
    }

    /**
     * Runs at most 40 settle rounds and stops as soon as the latest toast equals text, then
     * asserts, so a result that never comes fails with the last toast seen instead of looping
     * forever.
     */
    private void waitForToast(String text) {
        for (int i = 0; i < 40 && !text.equals(host.toast()); i++) {
            host.settle();
        }
        assertEquals(text, host.toast());
    }

    @Test
    public void fillsOrderPicksAddressAndPaysUnpaid() {
        // The extra address is inserted before the screen opens and is not the default, so it only
        // shows once picked from the address list; the stored order later expects its id to be 2.
        host.server.store.insert("addresses", JSONObject.parseObject(
                "{\"uid\":\"1\",\"consignee\":\"李雷\",\"mobile\":\"13900000000\",\"address\":\"上海市浦东新区\",\"is_default\":0}"));
        open("3", "2");
        assertEquals("¥ 2480.00", host.text("tv_price1"));
        assertEquals("赠送:教材一套", host.text("tv_gift_content"));
        assertEquals(View.VISIBLE, host.view("fl_address").getVisibility());
        assertEquals(View.VISIBLE, host.view("ll_xieyi").getVisibility());
        assertEquals("张明", host.text("tv_name"));
        assertEquals("13800000001", host.text("et_phone_num"));

        host.click("ll_open_close");
        assertEquals("收起", host.text("tv_open_close"));
        host.click("ll_open_close");
        assertEquals("打开查看", host.text("tv_open_close"));
        host.click("ll_wechat");
        assertTrue(((CheckBox) host.view("chk_wechat")).isChecked());
        assertFalse(((CheckBox) host.view("chk_alipay")).isChecked());

        // Picking row 1 of the address list must return to this screen with that address filled
        // in.
        host.click("ll_address");
        assertTrue(host.top() instanceof MyAddressActivity);
        host.row("mList", 1);
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        assertEquals("上海市浦东新区", host.text("tv_address"));

        // Without the agreement box ticked, the pay button only toasts the read-and-agree message;
        // the panel is then opened and the box ticked before paying again.
        host.click("tv_confirm_pay");
        assertEquals("请阅读并同意以上协议", host.toast());
        host.click("ll_open_close");
        host.click("ll_agreement");
        host.click("tv_confirm_pay");
        // The payment ends unfinished, yet an order is already stored: the newest order for goods
        // 3 must carry the shown price, is_pay 0, pay_type 2 after WeChat was chosen, and the
        // picked address id.
        waitForToast("支付未完成");
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        List<JSONObject> orders = host.server.store.where("orders", "goods_id", "3");
        JSONObject order = orders.get(orders.size() - 1);
        assertEquals("2480.00", order.getString("price"));
        assertEquals(0, order.getIntValue("is_pay"));
        assertEquals(2, order.getIntValue("pay_type"));
        assertEquals("2", order.getString("address_id"));
    }

    @Test
    public void boughtCourseShowsMessageAndCloses() {
        // Course 1 counts as already bought for this user, so the screen toasts and closes,
        // leaving MainActivity on top.
        open("1", "1");
        assertEquals("您已购买过该课程", host.toast());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void bookCourseWithoutAddressIsRefused() {
        // With every address cleared the add-address row shows, and paying must stop at the
        // choose-address toast without writing an order, so the one existing order for goods 3
        // stays the only one.
        host.server.store.table("addresses").clear();
        open("3", "1");
        assertEquals("¥ 2980.00", host.text("tv_price2"));
        assertEquals(View.VISIBLE, host.view("ll_add_address").getVisibility());
        host.click("tv_confirm_pay");
        assertEquals("请选择地址", host.toast());
        assertEquals(1, host.server.store.where("orders", "goods_id", "3").size());
    }

    @Test
    public void plainCourseHidesAddressAndAgreement() {
        // Course 4 needs neither an address nor the agreement, so both sections are gone.
        open("4", "1");
        assertEquals("¥ 599.00", host.text("tv_price2"));
        assertEquals(View.GONE, host.view("fl_address").getVisibility());
        assertEquals(View.GONE, host.view("ll_xieyi").getVisibility());
    }
}
