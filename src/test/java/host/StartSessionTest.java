package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartSessionTest {
    @Test
    public void opensLoginAndLogsInFromTypedSteps() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(
                "type et_phone 13800000001\ntype et_password 123456\nclick tv_login\n".getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new StartSession().run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String screens = printed.toString("UTF-8");
        assertTrue(screens, screens.startsWith("== LoginActivity"));
        assertTrue(screens, screens.contains("> click tv_login\n== MainActivity\n  学员小明   <tv_name>"));
        assertTrue(screens, screens.contains("toast: 登录成功"));
    }
}
