/*
 * Checks the account screens end to end against the stub server. Each test gets a fresh Host, logs
 * in by typing and clicking on the login screen, and moves through screens. It then compares
 * texts, toasts, the top activity and the server's stored records. steps turns short strings into
 * typing, clicks that expect a toast, or visits to a screen and back, and code reads the
 * verification code the server stored for a number.
 */
package com.pririren.tianyuweishi.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changephone.ChangePhone2Activity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.AddressModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Map;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new Host, with its own server, is made for every test and closed after it.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    // "id=text" types; "id!toast" clicks, expects the toast; "id>Screen" clicks, expects the screen, goes back.
    private void steps(String... steps) {
        for (String s : steps) {
            // Each string is split on =, ! and > at once, and typing is checked first, so typed
            // text may contain ! or >: "et_code=a>b" types "a>b". A click target must therefore
            // contain no =.
            String[] t = s.split("=", 2), c = s.split("!", 2), o = s.split(">", 2);
            if (t.length == 2) {
                host.type(t[0], t[1]);
            } else if (o.length == 2) {
                host.click(o[0]);
                on(o[1]);
                // The visited screen is left with back, so the next step acts on the screen it
                // started from.
                host.back();
            } else {
                host.click(c[0]);
                // Only the ! form checks a toast; a bare id just clicks.
                if (c.length == 2) assertEquals(c[1], host.toast());
            }
        }
    }

    private void on(String screen) {
        assertEquals(screen, host.top().getClass().getSimpleName());
    }

    private String code(String mobile) {
        // smsCodes is read from the server's store by reflection and maps a mobile number to its
        // stored code. get gives null for a number that was never sent one.
        return ((Map<String, String>) ReflectionHelpers.getField(host.server.store, "smsCodes")).get(mobile);
    }

    /**
     * Starts a new login screen on top of whatever is open, so a test can log in again after
     * changing details.
     */
    private void login(String mobile, String password) {
        host.start(LoginActivity.class);
        steps("et_phone=" + mobile, "et_password=" + password, "tv_login");
    }

    @Test
    public void mineTabOfVip() {
        login("13800000001", "123456");
        assertEquals("学员小明", host.text("tv_name"));
        host.row("rv_classList", 0);
        on("LiveRoom2Activity");
        // The live room sits above the main screen, which makes two activities.
        assertEquals(2, host.activities().size());
        host.back();
        assertEquals("公共基础知识·直播精讲", host.text("tv_title"));
        SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm");
        // The expected range uses the same pattern and the JVM's default time zone, so the check
        // holds in any zone.
        assertEquals(f.format(1797300000000L) + " - " + f.format(1797307200000L), host.text("tv_time"));
        steps("mine_vip_icon>VipActivity", "iv_head>UserInfoActivity", "ll_my_order>MyOrderActivity",
                "tv_view_all_class>MyCourseActivity", "ll_history>WatchHistoryActivity", "ll_messages>MyMessageActivity",
                "ll_download>JiangyiActivity", "ll_my_agreement>MyAgreementActivity", "ll_my_service>MyKefuActivity",
                "ll_setting>SettingActivity", "ll_my_wrong>MyWrongActivity", "ll_my_invite>MyInviteActivity",
                "ll_mypublish>MyCircleActivity");
    }

    @Test
    public void mineTabRoutesClassesOfNonVip() {
        login("13800000002", "654321");
        assertEquals(View.VISIBLE, host.view("tv_noClass").getVisibility());
        steps("mine_vip_icon>PayVipActivity");
        // The stored class record is changed in place. Every case starts a fresh main screen and
        // clicks its first row, so the list reflects the change.
        JSONObject c = host.server.store.find("classes", "id", "1");
        c.put("uid", "2");
        // Each case is {field, value, expected toast}. status is reset to 5 before each case, so
        // only the named field differs. The last case expects no toast and leaves the meeting room
        // on top.
        Object[][] cases = {{"status", 1, "未开播"}, {"emchat_id", "", "数据不完整"}, {"type", 2, null}};
        for (Object[] k : cases) {
            c.put("status", 5);
            c.put((String) k[0], k[1]);
            host.start(MainActivity.class);
            host.row("rv_classList", 0);
            if (k[2] != null) assertEquals(k[2], host.toast());
        }
        on("MeetLiveRoomActivity");
    }

    @Test
    public void userInfoHeadRowsAndExit() throws Exception {
        login("13800000001", "123456");
        steps("tv_name", "ll_head");
        // The head row asks another app for a picture. Its intent's title is checked, and then
        // pick(null) cancels it.
        assertEquals("修改头像", host.externalIntent().getStringExtra(Intent.EXTRA_TITLE));
        host.pick(null);
        assertEquals("取消选择", host.toast());
        steps("ll_head");
        File f = File.createTempFile("head", ".png");
        // The picked file holds three bytes. The test checks only that the stored head_pic is an
        // uploads path and matches the app's cached user.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        host.pick(f.getPath());
        String url = host.server.store.find("users", "id", "1").getString("head_pic");
        assertTrue(url.contains("/uploads/"));
        assertEquals(url, UserInfoModel.getUser().getHead_pic());
        steps("ll_nickName>ChangeNameActivity", "ll_password>ChangePassWordActivity", "ll_phone>ChangePhoneActivity",
                "ll_address>MyAddressActivity", "ll_wuliuxinxi>TraceInfoActivity", "tv_exit");
        // Confirms the exit dialog's positive button.
        host.dialog(true);
        on("LoginActivity");
        assertEquals("", App.getToken());
    }

    @Test
    public void changeName() {
        login("13800000001", "123456");
        steps("tv_name", "ll_nickName");
        assertEquals("学员小明", host.text("et_name"));
        // An empty name is refused with a toast before the valid name is saved.
        steps("et_name=", "tv_save!请输入昵称", "et_name=小明同学", "tv_save");
        // back returns to user info, whose name text must already show the new nickname.
        host.back();
        assertEquals("小明同学", host.text("tv_name"));
        assertEquals("小明同学", host.server.store.find("users", "id", "1").getString("nick_name"));
    }

    @Test
    public void changePassword() {
        login("13800000001", "123456");
        // Each submit tests one rule, in order: the old password, the new password, the repeat,
        // whether they match, and then the server's check of the old password.
        steps("tv_name", "ll_password", "tv_submit!请输入原密码", "tv_oldPwd=111111", "tv_submit!请输入新密码",
                "tv_newPwd=abc123", "tv_submit!请再次输入新密码", "tv_newPwd2=abc124", "tv_submit!两次输入密码不一致",
                "tv_newPwd2=abc123", "tv_submit!原密码错误", "tv_oldPwd=123456", "tv_submit");
        on("UserInfoActivity");
        // After the change, the old password fails and the new one logs in.
        login("13800000001", "123456");
        assertEquals("手机号或密码错误", host.toast());
        login("13800000001", "abc123");
        on("MainActivity");
    }

    @Test
    public void changePhone() {
        login("13800000001", "123456");
        // Opened directly, this second step refuses to save before the current number has been
        // verified.
        host.start(ChangePhone2Activity.class);
        steps("et_phone=13900000001", "tv_save!请先验证当前手机号");
        host.back();
        steps("tv_name", "ll_phone");
        assertEquals("13800000001", host.text("tv_phone"));
        steps("tv_getCode");
        // settle does not move the clock on, so the countdown still reads its starting text.
        assertEquals("60秒后重发", host.text("tv_getCode"));
        // 000000 is refused, and then the code the server stored is used. 13800000002 belongs to
        // the second user and is refused as a new number.
        steps("tv_next!请输入验证码", "et_code=000000", "tv_next!验证码错误", "et_code=" + code("13800000001"),
                "tv_next", "tv_save!请输入新手机号", "et_phone=13800000002", "tv_save!该手机号已被使用",
                "et_phone=13900000001", "tv_save");
        on("UserInfoActivity");
        login("13900000001", "123456");
        on("MainActivity");
    }

    @Test
    public void addAndPickAddress() {
        login("13800000002", "654321");
        steps("tv_name", "ll_address");
        // The second user starts with no addresses.
        assertEquals(0, host.rows("mList"));
        steps("tv_add_address", "tv_save!请输入姓名", "et_name=李四", "et_phone=13900000000", "tv_save!请选择省份");
        // Each region field opens a dialog, which is answered with its positive button.
        for (String id : new String[]{"tv_province", "tv_city", "tv_district"}) {
            host.click(id);
            host.dialog(true);
        }
        steps("et_address=长安街1号", "tv_save");
        assertEquals(1, host.rows("mList"));
        // Started with isChoseAddress, picking a row finishes the screen with RESULT_OK and the
        // address as JSON in the address extra. a is read through its shadow after it has
        // finished.
        Activity a = host.start(MyAddressActivity.class, new Intent().putExtra("isChoseAddress", true));
        host.row("mList", 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        AddressModel m = JSON.parseObject(shadowOf(a).getResultIntent().getStringExtra("address"), AddressModel.class);
        assertEquals("李四 北京市 北京市 东城区 长安街1号", m.getConsignee() + " " + m.getAddress());
        assertEquals(1, m.getIs_default());
    }

    @Test
    public void register() {
        host.start(LoginActivity.class);
        // The code button first refuses an empty number and then sends a code.
        steps("tv_register", "tv_getCode!请输入手机号", "et_phone=13900000000", "tv_getCode!验证码已发送");
        assertEquals("60秒后重发", host.text("tv_getCode"));
        // Leaving register and opening it again still shows the countdown.
        host.back();
        steps("tv_register");
        assertEquals("60秒后重发", host.text("tv_getCode"));
        // The password is typed with surrounding spaces, and the later login types the same spaces
        // and succeeds.
        steps("tv_register!请输入手机号", "et_phone=13900000000", "tv_register!请输入验证码", "et_code=000000",
                "tv_register!请输入密码", "et_password= abc123 ", "et_inviteCode=YQ1", "tv_register!验证码错误",
                "et_code=" + code("13900000000"), "tv_register!注册成功");
        on("LoginActivity");
        assertEquals("YQ1", host.server.store.find("users", "mobile", "13900000000").getString("invite_from"));
        login("13900000000", " abc123 ");
        on("MainActivity");
    }

    @Test
    public void forgetPassword() {
        host.start(LoginActivity.class);
        // A wrong code fails first. The stored code then resets the password, after which only
        // newpass logs in.
        steps("tv_forgetPwd", "et_phone=13800000001", "tv_getCode!验证码已发送", "et_code=000000",
                "et_password=newpass", "tv_submit!验证码错误");
        steps("et_code=" + code("13800000001"), "tv_submit!密码已重置");
        login("13800000001", "123456");
        assertEquals("手机号或密码错误", host.toast());
        login("13800000001", "newpass");
        on("MainActivity");
    }
}
