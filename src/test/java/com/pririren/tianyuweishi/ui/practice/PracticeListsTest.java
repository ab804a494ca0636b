/*
 * Robolectric tests for the practice screens a logged-in user reaches: the wrong-answer list and
 * its analysis, collected questions, practice and mock-exam history, the data report and the
 * question bank. Each test gets a fresh Host in setUp, which then logs in as user 1 by putting a
 * token from the Host's in-process server store into App; tearDown closes the Host. A test starts
 * a screen through the Host, taps rows or views by their id names and reads back texts, toasts and
 * the top activity. The expected strings and counts all come from the records the store holds for
 * users 1 and 2.
 */
package com.pririren.tianyuweishi.ui.practice;

import android.content.Intent;
import android.widget.CheckBox;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.mine.mywrong.MyWrongActivity;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.datareport.DataReportActivity;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.tianyuweishi.ui.practice.monikaoshihistory.MoniKaoshiHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.mycollect.MyCollectActivity;
import com.pririren.tianyuweishi.ui.practice.myhistory.MyHistoryActivity;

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
public class PracticeListsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Login comes before any screen starts, so every request carries user 1's token. A test
        // that needs another user calls login again before it starts its first screen.
        login("1");
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void login(String uid) {
        // Skips the login screen: the token comes straight from the store for the users row whose
        // id column matches uid.
        App.setToken(host.server.store.login(host.server.store.find("users", "id", uid)));
    }

    @Test
    public void wrongList() {
        host.start(MyWrongActivity.class);
        assertEquals(2, host.rows("mList"));
        assertEquals("1道错题", host.text("tv_count"));
        // Tapping the first row opens AnalysisActivity for that question, which shows the answer
        // this user gave.
        host.row("mList", 0);
        assertTrue(host.top() instanceof AnalysisActivity);
        assertEquals("水的化学式是？", host.text("tv_question"));
        assertTrue(host.text("tv_answerInfo").contains("你的答案：C"));
    }

    @Test
    public void emptyWrongListAndAnalysis() {
        // User 2 has no wrong answers, so the list shows its empty layout instead of rows.
        login("2");
        host.start(MyWrongActivity.class);
        assertTrue(host.view("layout_empty").isShown());
        // Opening the analysis for id "1", index 0 as user 2 finds no data. After settle lets the
        // pending work run, the screen has toasted 无数据 and closed, leaving the wrong list on top.
        AnalysisActivity.start(host.top(), "1", 0);
        host.settle();
        assertEquals("无数据", host.toast());
        assertTrue(host.top() instanceof MyWrongActivity);
    }

    @Test
    public void collectList() {
        host.start(MyCollectActivity.class);
        assertEquals("1道题", host.text("tv_count"));
        // A collected question opens in the question bank at 1 of 1 with its collect box already
        // checked.
        host.row("mList", 0);
        assertTrue(host.top() instanceof MeetingTestHubActivity);
        assertEquals("1/1", host.text("tv_progress"));
        assertTrue(((CheckBox) host.view("chk_cellect")).isChecked());
    }

    @Test
    public void historyAndMockHistory() {
        host.start(MyHistoryActivity.class);
        host.row("mList", 0);
        // The first history row opens a screen titled 练习历史 that shows the user's own answer.
        assertEquals("练习历史", host.text("tvTitle"));
        assertEquals("你的答案：A", host.text("tv_user_answer"));
        // The mock history screen is started on top of the practice history, and the checks below
        // read the newest screen.
        host.start(MoniKaoshiHistoryActivity.class);
        assertEquals(1, host.rows("mList"));
        host.row("mList", 0);
        assertTrue(host.top() instanceof AnalysisActivity);
        assertEquals("中国的首都是？", host.text("tv_question"));
    }

    @Test
    public void dataReport() {
        host.start(DataReportActivity.class);
        // Each string is the report's text for user 1's stored records, so it changes whenever
        // those records do.
        assertEquals("42", host.text("tv_score"));
        assertEquals("50%", host.text("tv_confirm_rate"));
        assertEquals("2天", host.text("tv_day_count"));
        assertEquals("8分钟", host.text("tv_time_count"));
        assertEquals("1次", host.text("tv_practice_count"));
    }

    @Test
    public void questionBank() {
        // Opens the bank directly on real exam 1, passed in the exam_real_id extra.
        host.start(MeetingTestHubActivity.class, new Intent().putExtra("exam_real_id", "1"));
        assertEquals("面试题库", host.text("tvTitle"));
        assertEquals("正确答案：A", host.text("tv_answer"));
        assertFalse(((CheckBox) host.view("chk_cellect")).isChecked());
        // On the first question the back tap only toasts that this is already the first page.
        host.click("tv_last");
        assertEquals("已经是第一页", host.toast());
        // The second question is one user 1 has collected, so its box is checked. Tapping the box
        // uncollects it and removes user 1's last exam_collects row from the store.
        host.click("tv_next");
        assertTrue(((CheckBox) host.view("chk_cellect")).isChecked());
        host.click("chk_cellect");
        assertEquals("已取消收藏", host.toast());
        assertTrue(host.server.store.where("exam_collects", "uid", "1").isEmpty());
        // Exam 2 has no data for this screen, so it toasts 无数据 and finishes, and one activity is
        // left.
        MeetingTestHubActivity.start(host.top(), "2", 1);
        host.settle();
        assertEquals("无数据", host.toast());
        assertEquals(1, host.activities().size());
    }
}
