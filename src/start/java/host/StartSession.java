/*
 * Drives the app from a script. A Host opens the login activity, and then each line of standard
 * input is echoed after "> ", carried out on the host, and followed by a print of the screen. When
 * input runs out, the host is closed.
 */
package host;

import android.app.Activity;
import android.content.Intent;

import com.pririren.tianyuweishi.ui.account.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start's session under Robolectric: opens the launcher activity on the stub server, then takes
 * the user's steps from standard input, one a line, and prints the screen after each:
 *   type ID TEXT | click ID | row LIST_ID POSITION | dialog yes|no | back | pick FILE | pick-none | screen
 *   pull ID down|up | wait SECONDS | open SCREEN [KEY=VALUE ...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.start(LoginActivity.class);
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without a screen print, so a
            // script can hold its own notes.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The line is split into at most three words, so typed text keeps its spaces: "type
            // et_name a b" types "a b".
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "type":
                        // type with no text clears the field.
                        host.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "click":
                        host.click(w[1]);
                        break;
                    case "row":
                        // A missing or non-numeric position throws, and the catch below reports it
                        // as a failed step.
                        host.row(w[1], Integer.parseInt(w[2]));
                        break;
                    case "dialog":
                        host.dialog(w[1].equals("yes"));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "pick":
                        host.pick(w[1]);
                        break;
                    case "pick-none":
                        host.pick(null);
                        break;
                    case "screen":
                        host.settle();
                        break;
                    case "pull":
                        host.pull(w[1], w[2].equals("down"));
                        break;
                    case "wait":
                        host.waitFor(Long.parseLong(w[1]));
                        break;
                    case "open":
                        // open is split again without a limit, because every KEY=VALUE is its own
                        // word.
                        open(host, line.split("\\s+"));
                        break;
                    default:
                        System.out.println("unknown step: " + w[0]);
                }
            } catch (RuntimeException | ClassNotFoundException e) {
                System.out.println("step failed: " + e.getMessage());
            }
            System.out.print(host.screen());
        }
        host.close();
    }

    /** Starts an activity by its class name (relative to the app's package) with string extras, as its opener does. */
    @SuppressWarnings("unchecked")
    private static void open(Host host, String[] w) throws ClassNotFoundException {
        // A leading dot adds the application's package name in front, so ".X" becomes the package
        // name followed by ".X".
        String name = w[1].startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + w[1] : w[1];
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent();
        for (int i = 2; i < w.length; i++) {
            // Only the first = splits, so a value may itself contain =. A bare KEY gets an empty
            // string.
            String[] kv = w[i].split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        host.start(cls, intent);
    }
}
