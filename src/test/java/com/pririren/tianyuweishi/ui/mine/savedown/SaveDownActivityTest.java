/*
 * Tests the handout list opened from the mine page, with paging driven by real touch gestures on
 * the refresh layout, plus the download index, the course list and the logistics screen. loadMore
 * and pullDown scroll the list to one end and then call drag. drag feeds a down event, two moves
 * and an up through dispatchTouchEvent, then settles. The handout test checks pages of 10, that a
 * short or empty page adds nothing, that rows inserted later are picked up, and that pulling down
 * resets the list to the first page.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.kecheng.KechengActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo.TraceInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Handout downloads (JiangyiActivity), the deprecated download index and the kept list screens. */
@RunWith(RobolectricTestRunner.class)
public class SaveDownActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void login(String mobile, String password) {
        host.start(LoginActivity.class);
        host.type("et_phone", mobile);
        host.type("et_password", password);
        host.click("tv_login");
    }

    /** Scrolls the list to its end and pulls up there, which loads the next page. */
    private void loadMore() {
        // A fixed 200-pixel height gives the list room to scroll, and the oversized scrollBy stops
        // at the last row whatever the row count.
        RecyclerView list = (RecyclerView) host.view("mList");
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        list.scrollBy(0, 100000);
        drag(150, -150);
    }

    /** Scrolls back to the top and pulls down, which refreshes. */
    private void pullDown() {
        host.view("mList").scrollBy(0, -100000);
        drag(50, 350);
    }

    /**
     * Sends four events at x 100, with the middle move halfway between the two ends; for example,
     * drag(150, -150) passes through 0 on its way to -150.
     */
    private void drag(int fromY, int toY) {
        View layout = host.view("mSmartRefreshLayout");
        int[][] events = {{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, (fromY + toY) / 2},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}};
        for (int[] e : events) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        host.settle();
    }

    @Test
    public void handoutsPageRefreshAndStepBackOnEmptyPage() {
        login("13800000001", "123456");
        host.click("ll_download");
        assertTrue(host.top() instanceof JiangyiActivity);
        // The first page holds 10 rows and the second brings the total to 12; a third request on
        // 12 rows adds nothing.
        assertEquals(10, host.rows("mList"));
        loadMore();
        assertEquals(12, host.rows("mList"));
        loadMore();
        assertEquals(12, host.rows("mList"));
        // With 21 handouts page 3 holds one: the empty page stepped back, so it is asked again.
        for (int i = 13; i <= 21; i++) {
            host.server.store.insert("handouts", JSONObject.parseObject(
                    "{\"uid\":\"1\",\"schedule_name\":\"第" + i + "讲\"}"));
        }
        loadMore();
        assertEquals(13, host.rows("mList"));
        // Pulling down must drop the list back to just the first page of 10.
        pullDown();
        assertEquals(10, host.rows("mList"));
    }

    @Test
    public void noHandoutsShowsEmptyLayout() {
        // The second account has no handouts, so the list is empty and the empty layout shows.
        login("13800000002", "654321");
        host.click("ll_download");
        assertEquals(0, host.rows("mList"));
        assertEquals(View.VISIBLE, host.view("layout_empty").getVisibility());
    }

    @Test
    public void indexOpensBothListsAndKeptScreensLoadNothing() {
        login("13800000001", "123456");
        // The index is started directly rather than reached from the mine page.
        host.start(SaveDownActivity.class);
        assertEquals("缓存下载", host.text("tvTitle"));
        host.click("ll_kecheng");
        assertTrue(host.top() instanceof KechengActivity);
        assertEquals("课程下载", host.text("tvTitle"));
        // The course download list must load no rows.
        assertEquals(0, host.rows("mList"));
        host.back();
        host.click("ll_jiangyi");
        assertTrue(host.top() instanceof JiangyiActivity);

        // Two backs return to the mine page. iv_head then opens the screen holding ll_wuliuxinxi,
        // whose logistics list must stay empty without showing the empty layout.
        host.back();
        host.back();
        host.click("iv_head");
        host.click("ll_wuliuxinxi");
        assertTrue(host.top() instanceof TraceInfoActivity);
        assertEquals("物流信息", host.text("tvTitle"));
        assertEquals(0, host.rows("mList"));
        assertEquals(View.GONE, host.view("layout_empty").getVisibility());
    }
}
