/*
 * Runs the practice flow with a token created directly in the host server's store for user 1, so
 * the login screen is skipped. start opens DoPracticeActivity for a paper id, and pager reads its
 * ViewPager. The tests answer questions and check the shared TestHubHelper state, the timer and
 * the answer sheet. They also check that handing in replaces every screen with TestReportActivity,
 * and that a missing paper or an empty question list closes the screen.
 */
package com.pririren.tianyuweishi.ui.practice;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoPracticeTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        App.setToken(host.server.store.login(host.server.store.find("users", "id", "1")));
    }

    private void start(String paper) {
        host.start(DoPracticeActivity.class, new Intent().putExtra("exam_paper_id", paper));
    }

    @After
    public void tearDown() {
        host.close();
    }

    private ViewPager pager() {
        return (ViewPager) host.view("mViewPager");
    }

    @Test
    public void practiceAndHandIn() {
        start("1");
        assertEquals("1/3", host.text("tv_progress"));
        // Paper 1 has three questions, and the pager holds one page more for handing in.
        assertEquals(4, pager().getAdapter().getCount());
        // Clicking answer 0 must mark that option selected in the shared question list held by
        // TestHubHelper.
        host.row("rv_answers", 0);
        assertTrue(TestHubHelper.get().getQuestionList().get(0).getExam_info().getExam_answer().get(0).isSelect());
        host.click("tv_jiexi");
        assertEquals("正确答案：A    你的答案：A", host.text("tv_answerInfo"));
        // Collecting the question adds to the one collect row the user already has, making two.
        host.click("chk_cellect");
        assertEquals(2, host.server.store.where("exam_collects", "uid", "1").size());

        // The main looper is idled through three seconds of clock time; iv_time then pauses the
        // timer, so a further three seconds leave it at 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", host.text("tv_time"));
        host.click("iv_time");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", host.text("tv_time"));

        host.click("iv_card");
        assertTrue(host.top() instanceof AnswerSheetActivity);
        assertEquals(3, host.rows("mList"));
        host.row("mList", 2);
        assertEquals(2, pager().getCurrentItem());

        // Handing in from the more menu must leave only the report screen open, scoring 33 for one
        // right answer out of three.
        host.click("iv_more");
        host.dialog(true);
        assertTrue(host.top() instanceof TestReportActivity);
        assertEquals(1, host.activities().size());
        assertEquals("33", host.text("tv_score"));
        assertEquals("1", host.text("tv_right"));
        assertEquals("0", host.text("tv_wrong"));

        host.click("tv_look_analysis");
        assertTrue(host.top() instanceof AnalysisActivity);
        assertEquals("正确答案：A    你的答案：A", host.text("tv_answerInfo"));
    }

    @Test
    public void sheetPageHandsIn() {
        start("1");
        // Picking answer 1 and moving to the last page shows the paper name and a submit button;
        // handing in must score 0 with one wrong answer.
        host.row("rv_answers", 1);
        pager().setCurrentItem(2);
        pager().setCurrentItem(3);
        host.settle();
        assertEquals("2026年公共基础知识真题", host.text("tv_name"));
        host.click("tv_submit");
        assertTrue(host.top() instanceof TestReportActivity);
        assertEquals(1, host.activities().size());
        assertEquals("0", host.text("tv_score"));
        assertEquals("1", host.text("tv_wrong"));
    }

    @Test
    public void noQuestionsClose() {
        // Paper 9 does not exist, so the practice screen must toast and finish, leaving no
        // activity.
        start("9");
        assertEquals("试卷不存在", host.toast());
        assertTrue(host.activities().isEmpty());
        // A null question list must make the answer sheet toast that there is no data and close at
        // once.
        TestHubHelper.get().setQuestionList(null);
        host.start(AnswerSheetActivity.class);
        assertEquals("无数据", host.toast());
        assertTrue(host.activities().isEmpty());
    }
}
