/*
 * Drives the login screen through a Robolectric Host that is created fresh in setUp and closed in
 * tearDown. Each test starts LoginActivity, types into views looked up by id name and reads back
 * toasts, the top activity, and the App and UserInfoModel state that a login leaves behind. A
 * correct password must open MainActivity and store a token and user. Blank or wrong input must
 * keep the screen with no token, and the show-password box must toggle masking.
 */
package com.pririren.tianyuweishi.ui.account.login;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void logsInStoresUserAndRemembersMobile() {
        host.start(LoginActivity.class);
        host.type("et_phone", "13800000001");
        host.type("et_password", "123456");
        host.click("tv_login");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("登录成功", host.toast());
        assertFalse(App.getToken().isEmpty());
        assertEquals("学员小明", UserInfoModel.getUser().getNick_name());

        // Starting the login screen again after a successful login checks that the mobile typed
        // earlier comes back pre-filled; the password field is not checked.
        host.start(LoginActivity.class);
        assertEquals("13800000001", host.text("et_phone"));
    }

    @Test
    public void emptyFieldsShowTheirHintsAndWrongPasswordStays() {
        host.start(LoginActivity.class);
        // Two spaces must count as an empty phone number, so the phone hint toast is expected
        // rather than the password one.
        host.type("et_phone", "  ");
        host.click("tv_login");
        assertEquals("请输入手机号", host.toast());
        host.type("et_phone", "13800000001");
        host.click("tv_login");
        assertEquals("请输入密码", host.toast());

        // A wrong password must keep LoginActivity on top and leave the token as empty text rather
        // than setting it.
        host.type("et_password", "000000");
        host.click("tv_login");
        assertEquals("手机号或密码错误", host.toast());
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", App.getToken());
    }

    @Test
    public void showPasswordBoxUnmasksAndMasks() {
        host.start(LoginActivity.class);
        EditText password = (EditText) host.view("et_password");
        // Each click flips the box: the first must drop the password transformation and the second
        // must restore it.
        host.click("chk_showPwd");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        host.click("chk_showPwd");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
