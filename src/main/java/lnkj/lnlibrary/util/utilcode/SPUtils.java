/*
 * Reads and writes string values in one private preferences file, through a single instance built
 * on the application context from Utils. getInstance rebuilds the instance when that context
 * changes. Writes use apply, so they change memory at once and reach disk in the background.
 */
package lnkj.lnlibrary.util.utilcode;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value storage in one SharedPreferences file of the application. */
public final class SPUtils {
    private static final String FILE_NAME = "lnlibrary_sp";
    private static SPUtils sInstance;

    private final Context owner;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        owner = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        Context context = Utils.getContext();
        // A new application context (a new process, or a new test) gets a fresh instance.
        if (sInstance == null || sInstance.owner != context) {
            sInstance = new SPUtils(context);
        }
        return sInstance;
    }

    public String getString(String key) {
        // A missing key reads as the empty string.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
