/*
 * Keeps one Context in a static field for the utilities here; getContext throws until init has
 * run.
 */
package lnkj.lnlibrary.util.utilcode;

import android.content.Context;

/** Holds the application context for the other utilities; App.onCreate calls init once. */
public final class Utils {
    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        // The application context is kept, not the caller, so the stored value outlives any
        // screen; if it is null, the given context itself is kept.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Utils.init(context) has not been called");
        }
        return sContext;
    }
}
