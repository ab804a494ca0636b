/*
 * Covers the settings screen and the screens it opens, for the user logged in during setUp. Cache
 * files are written first, and the cache size shown must match what FileUtils reports. Confirming
 * the clear dialog must delete both the internal and external cache files. The live-reminder
 * switch must write is_push to the store and to UserInfoModel. Feedback must be validated and
 * stored, and about-us data must be fetched, shown and reused when the server cannot be reached.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.mine.about.AboutActivity;
import com.pririren.tianyuweishi.ui.mine.feedback.FeedBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import host.Host;
import lnkj.lnlibrary.util.utilcode.FileUtils;
import lnkj.lnlibrary.webview.CustomWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Settings, and the feedback and about screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.start(LoginActivity.class);
        host.type("et_phone", "13800000001");
        host.type("et_password", "123456");
        host.click("tv_login");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void clearsCacheFlipsPushAndOpensFeedbackAndAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One 3000-byte file goes into each of the internal and external cache folders, so both
        // folders have something to clear.
        File inner = new File(app.getCacheDir(), "a.tmp");
        File outer = new File(app.getExternalCacheDir(), "b.tmp");
        for (File f : new File[]{inner, outer}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[3000]);
            }
        }
        // The expected size text is computed by FileUtils from the internal cache folder, then
        // compared with tv_cache.
        String full = FileUtils.getDirSize(app.getCacheDir());
        host.click("ll_setting");
        assertEquals(full, host.text("tv_cache"));
        assertTrue(((CheckBox) host.view("chk_switcher")).isChecked());

        host.click("ll_clearCache");
        // Confirming the dialog runs the clear; both files must be gone and the size text
        // recomputed to what FileUtils now reports.
        host.dialog(true);
        assertFalse(inner.exists() || outer.exists());
        assertNotEquals(full, host.text("tv_cache"));
        assertEquals(FileUtils.getDirSize(app.getCacheDir()), host.text("tv_cache"));
        assertEquals("空间清理成功!", host.toast());

        // The switch starts checked; one click turns it off and must save is_push 0 both for user
        // 1 in the store and in the cached user.
        host.click("ll_liveNotify");
        assertFalse(((CheckBox) host.view("chk_switcher")).isChecked());
        assertEquals("直播提醒已关闭", host.toast());
        assertEquals(0, host.server.store.find("users", "id", "1").getIntValue("is_push"));
        assertEquals(0, UserInfoModel.getUser().getIs_push());

        host.click("ll_feedBack");
        assertTrue(host.top() instanceof FeedBackActivity);
        host.back();
        host.click("ll_about");
        assertTrue(host.top() instanceof AboutActivity);
    }

    @Test
    public void feedbackEmptyShowsHintAndSubmitStoresAndCloses() {
        host.click("ll_setting");
        host.click("ll_feedBack");
        // Submitting empty text must show the field's own hint as the toast and stay on the
        // feedback screen.
        host.click("tv_submit");
        assertEquals(((EditText) host.view("et_content")).getHint().toString(), host.toast());
        assertTrue(host.top() instanceof FeedBackActivity);

        host.type("et_content", "希望增加夜间模式");
        // A non-empty submit must close feedback back to settings and store the content under uid
        // 1.
        host.click("tv_submit");
        assertTrue(host.top() instanceof SettingActivity);
        assertEquals("感谢您的反馈", host.toast());
        assertEquals("希望增加夜间模式", host.server.store.find("feedbacks", "uid", "1").getString("content"));
    }

    @Test
    public void aboutFillsFromServerCachesAndOpensCopyright() {
        host.click("ll_setting");
        host.click("ll_about");
        assertEquals("考试练习", host.text("tv_appname"));
        assertEquals("客服电话:400-800-1234", host.text("tv_tel"));
        assertEquals("官方微博:@考试练习", host.text("tv_weibo"));
        assertEquals("官方微信:exam_practice", host.text("tv_wechat"));

        host.click("tv_banquan");
        assertTrue(host.top() instanceof CustomWebViewActivity);
        assertEquals("版权声明", host.text("tvTitle"));
        assertEquals("https://app-server.example/api/Publics/getCopyright", host.top().getIntent().getStringExtra("url"));
        host.back();
        host.back();

        // With the server out of reach the screen shows what the last fetch cached.
        System.setProperty("app.server", "http://127.0.0.1:1/api/");
        host.click("ll_about");
        assertEquals("网络连接失败", host.toast());
        assertEquals("客服电话:400-800-1234", host.text("tv_tel"));
        assertEquals("官方微信:exam_practice", host.text("tv_wechat"));
    }
}
