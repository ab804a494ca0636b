/*
 * Tests the StartSession console: steps go in as lines on System.in, and the screens it prints to
 * System.out are checked as text. run swaps both streams for in-memory ones and puts the real ones
 * back in a finally block, so a failing session does not leave the console redirected for later
 * tests. The printed log alternates "> step" lines with the screen drawn after each step. A screen
 * has an "== Activity" heading, texts followed by their <id>, checkboxes shown as [x], toasts, and
 * notes for intents that open other apps; after cuts one step's screen out of that log.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartSessionTest {
    private static String run(String steps) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(steps.getBytes("UTF-8")));
        // Autoflush, plus UTF-8 on both the encoding and decoding side, keeps the Chinese texts
        // intact in the returned string.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // The session reads until the input is used up, so it returns after the last step.
            new StartSession().run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    /** The screen printed after the step, up to the next step. */
    private static String after(String screens, String step) {
        // Finds the first occurrence of the step, so for a step given twice, such as click
        // tv_getCode, the first tap's screen is returned. The step may include the heading that
        // follows it, as in "back\n== MainActivity".
        int from = screens.indexOf("> " + step + "\n");
        // The whole log is the failure message here and in the tests, so a failed check prints
        // every screen.
        assertTrue(screens, from >= 0);
        // Searching from from + 1 moves past the step's own "> ". For "> a\nX\n> b\n" with step
        // "a", from is 0 and to is 5, giving "> a\nX"; with no later step, the slice runs to the
        // end.
        int to = screens.indexOf("\n> ", from + 1);
        return screens.substring(from, to < 0 ? screens.length() : to);
    }

    @Test
    public void opensLoginAndLogsInFromTypedSteps() throws Exception {
        String screens = run("type et_phone 13800000001\ntype et_password 123456\nclick tv_login\n");
        // The session opens on the login screen before any step runs.
        assertTrue(screens, screens.startsWith("== LoginActivity"));
        assertTrue(screens, screens.contains("> click tv_login\n== MainActivity\n  学员小明   <tv_name>"));
        assertTrue(screens, screens.contains("toast: 登录成功"));
    }

    @Test
    public void disabledTapsWaitingTheDialerAndLeavingWithBack() throws Exception {
        // Register, where the code button starts a 60-second countdown that disables it, and wait
        // 61 lets that countdown run out. Then the steps go back to login, log in, open the
        // service page, tap call (which only hands a DIAL intent to another app) and back out of
        // everything.
        String screens = run("click tv_register\ntype et_phone 13900000077\nclick tv_getCode\nclick tv_getCode\n"
                + "wait 61\nback\ntype et_phone 13800000001\ntype et_password 123456\nclick tv_login\n"
                + "click ll_my_service\nclick btn_call\nback\nback\nscreen\n");
        // The second tap, on the disabled countdown, sends no code.
        assertEquals(screens, 1, screens.split("toast: 验证码已发送", -1).length - 1);
        // The first tap's screen already shows the countdown at 60 seconds.
        assertTrue(screens, after(screens, "click tv_getCode").contains("60秒后重发   <tv_getCode>"));
        // Waiting 61 seconds, one more than the countdown, brings back the button's first text.
        assertTrue(screens, after(screens, "wait 61").contains("获取验证码   <tv_getCode>"));
        assertTrue(screens, after(screens, "click btn_call").contains("-- opened another app: android.intent.action.DIAL"));
        // This is the first MainActivity screen after a back, which follows the call tap. The note
        // about the dialer belongs to that tap alone and must not show here.
        String main = after(screens, "back\n== MainActivity");
        assertFalse(main, main.contains("another app"));
        // Backing out of MainActivity leaves no activity, and a screen step after that still
        // prints a heading instead of failing.
        assertTrue(screens, screens.endsWith("> back\n== (no activity is left)\n> screen\n== (no activity is left)\n"));
    }

    @Test
    public void aTapOnTheAgreementBoxGoesToItsRowAndLetsThePaymentThrough() throws Exception {
        // open starts an activity named relative to the app's package, with its extras as
        // key=value. As the test's name says, a tap on chk_agree reaches its row and checks the
        // box, and with the box checked the payment goes ahead and ends in the "not completed"
        // toast.
        String screens = run("type et_phone 13800000001\ntype et_password 123456\nclick tv_login\n"
                + "open .ui.course.confirmorder.ConfirmOrderActivity id=3 is_group=2\nclick ll_open_close\n"
                + "click chk_agree\nclick tv_confirm_pay\n");
        assertTrue(screens, after(screens, "click chk_agree").contains("  [x] <chk_agree>\n"));
        assertTrue(screens, after(screens, "click tv_confirm_pay").contains("toast: 支付未完成"));
    }
}
