/*
 * Runs the session class through JUnit as a plain program, prints each failure's trace to standard
 * error, and exits with 0 on success or 1 otherwise.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start: runs StartSession (the app under Robolectric, on the stub server) with this process's input. */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartSession.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
