/*
 * Exercises the screens reached from the mine page after a login in setUp. These are the
 * all-classes list with the live, meeting and video screens it routes to, the paged lists of watch
 * history, messages and posts, the service phone, the invite count, and a list refused for a bad
 * token. Data is arranged by editing the host server's store before clicking. Results are read
 * from views, toasts, the store, the live stubs and SPUtils. more and playsFirstRow are the shared
 * steps for paging and for video playback.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.api.Api;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.pririren.tianyuweishi.ui.mine.mycourse.MyCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import livestub.ChatRoomClient;
import livestub.LiveVideoEngine;
import lnkj.lnlibrary.util.utilcode.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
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

    /**
     * Scrolling to the last row is what asks for the next page; settle is called before rows are
     * counted so any appended rows are in place.
     */
    private void more() {
        RecyclerView list = (RecyclerView) host.view("mList");
        list.scrollToPosition(host.rows("mList") - 1);
        host.settle();
    }

    /**
     * Clicks row 0, expects the video view to have been given url, then goes back to the list.
     */
    private void playsFirstRow(String url) {
        host.row("mList", 0);
        VideoView video = (VideoView) host.view("video_view");
        assertEquals(url, shadowOf(video).getVideoURIString());
        host.back();
    }

    @Test
    public void allClassesRouteToRoomsAndVideo() {
        // Class 2's status is changed in the store before the list is opened, so the list is built
        // from the changed row.
        host.server.store.find("classes", "id", "2").put("status", 2);
        host.click("tv_view_all_class");
        assertEquals(5, host.rows("mList"));
        // Both start and end must read as month-day hour:minute, joined by a spaced dash.
        assertTrue(host.text("tv_time").matches("\\d\\d-\\d\\d \\d\\d:\\d\\d - \\d\\d-\\d\\d \\d\\d:\\d\\d"));

        host.row("mList", 3);
        assertTrue(host.top() instanceof LiveRoom2Activity);
        assertEquals("已加入直播频道:room1001", host.text("tv_channel"));
        assertEquals("已加入聊天室:chat1001", host.text("tv_chatroom"));
        // Leaving the live room must quit both the video channel and the chat room.
        host.back();
        assertFalse(LiveVideoEngine.isInChannel("room1001"));
        assertFalse(ChatRoomClient.getInstance().isInRoom("chat1001"));

        host.row("mList", 4);
        assertTrue(host.top() instanceof MeetLiveRoomActivity);
        assertTrue(LiveVideoEngine.isInChannel("meet2001"));
        assertEquals("已加入会议频道:meet2001", host.text("tv_channel"));
        // btnLeft leaves the meeting room and must quit the meeting channel.
        host.click("btnLeft");
        assertFalse(LiveVideoEngine.isInChannel("meet2001"));

        // Row 2 has no uploaded video and only toasts; row 0 then plays video 3, and going back
        // must leave a watch_history row for schedule 3 whose time exceeds the fixed bound.
        host.row("mList", 2);
        assertEquals("未上传视频", host.toast());
        playsFirstRow("https://app-server.example/video/3.mp4");
        assertTrue(host.top() instanceof MyCourseActivity);
        JSONObject seen = host.server.store.find("watch_history", "schedule_id", "3");
        assertTrue(seen.getLongValue("time") > 1765702800L);
    }

    @Test
    public void historyMessagesAndPostsArePagedNewestFirst() {
        // Each entry names the mine-page row to click, the store table to fill, and the field the
        // row title is read from.
        String[][] screens = {{"ll_history", "watch_history", "course_name"},
                {"ll_messages", "messages", "title"}, {"ll_mypublish", "posts", "content"}};
        for (String[] s : screens) {
            // Ten rows with rising times go in per table, and the first page of 10 must start with
            // the newest. The list then grows to 12 and a further request adds nothing, so each
            // table is expected to already hold two rows for this user.
            for (int i = 1; i <= 10; i++) {
                JSONObject row = new JSONObject();
                row.put("uid", "1");
                row.put(s[2], "新" + i);
                row.put("video", "v" + i);
                row.put("time", 1765800000L + i);
                host.server.store.insert(s[1], row);
            }
            host.click(s[0]);
            assertEquals(10, host.rows("mList"));
            assertEquals("新10", host.text("tv_title"));
            more();
            assertEquals(12, host.rows("mList"));
            more();
            assertEquals(12, host.rows("mList"));
            // Only watch history rows open the player, with the row's video field as the URI.
            if (s[1].equals("watch_history")) {
                playsFirstRow("v10");
            }
            host.back();
        }
    }

    @Test
    public void servicePhoneFollowsAboutUsAndIsCached() {
        // The phone is changed in the store before the screen opens, so the shown text and the
        // AboutUsModel string cached in SPUtils must both come from this fetch.
        host.server.store.object("about_us").put("mobile", "400-000-1111");
        host.click("ll_my_service");
        assertEquals("客服电话:400-000-1111", host.text("tv_tel"));
        assertTrue(SPUtils.getInstance().getString("AboutUsModel").contains("400-000-1111"));
        // The call button must hand off a dial intent with a tel: URI instead of starting a call.
        host.click("btn_call");
        Intent dial = host.externalIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1111", dial.getDataString());
    }

    @Test
    public void inviteCountsAccountsRegisteredWithTheCode() {
        host.click("ll_my_invite");
        assertEquals("我的邀请码:YQ1", host.text("tv_invite_code"));
        assertEquals("已邀请1人注册", host.text("tv_invite_count"));
        host.back();

        // Registering another account through Api, with a code from the store's sendSms and invite
        // code YQ1, must raise the count from 1 to 2 when the screen is opened again; the empty
        // callback ignores the reply.
        String code = host.server.store.sendSms("13900000009");
        Api.post("Login/register", Api.params("mobile", "13900000009", "password", "111111", "code", code,
                "invite_code", "YQ1"), (c, m, d) -> { });
        host.settle();
        host.click("ll_my_invite");
        assertEquals("已邀请2人注册", host.text("tv_invite_count"));
    }

    @Test
    public void refusedListShowsMessageAndEmptyHint() {
        // An unknown token must get the messages request refused, so the refusal is toasted and
        // the empty layout shows the no-messages text.
        App.setToken("gone");
        host.click("ll_messages");
        assertEquals("请先登录", host.toast());
        assertEquals(View.VISIBLE, host.view("layout_empty").getVisibility());
        assertEquals("暂无消息", host.text("tv_empty_text"));
    }
}
