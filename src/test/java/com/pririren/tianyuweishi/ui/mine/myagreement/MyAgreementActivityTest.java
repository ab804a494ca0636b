/*
 * Logs in as a given account, opens the agreement screen from the mine page, and checks one of two
 * outcomes. Either the signed agreement's name, phone, ID number and content are shown, or, for an
 * account without an agreement, the not-signed toast appears with empty fields.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import com.pririren.tianyuweishi.ui.account.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyAgreementActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Both tests go through here, so the agreement screen must open from ll_my_agreement whether
     * or not the user has signed.
     */
    private void openAs(String mobile, String password) {
        host.start(LoginActivity.class);
        host.type("et_phone", mobile);
        host.type("et_password", password);
        host.click("tv_login");
        host.click("ll_my_agreement");
        assertTrue(host.top() instanceof MyAgreementActivity);
    }

    @Test
    public void showsTheUsersAgreement() {
        openAs("13800000001", "123456");
        assertEquals("王小明", host.text("et_name"));
        assertEquals("13800000001", host.text("et_phone_num"));
        assertEquals("110101199001011234", host.text("et_id_Num"));
        assertTrue(host.text("tv_content").startsWith("甲方为学员提供一级建造师全程班课程"));
    }

    @Test
    public void userWithoutAgreementSeesMessage() {
        openAs("13800000002", "654321");
        assertEquals("您还没有签署协议", host.toast());
        // Nothing is filled in when there is no agreement, so the name field stays empty text.
        assertEquals("", host.text("et_name"));
    }
}
