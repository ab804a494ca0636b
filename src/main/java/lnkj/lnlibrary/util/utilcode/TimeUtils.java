/*
 * Formats epoch milliseconds as text with a given DateFormat. getNowString uses the device's
 * default locale and time zone.
 */
package lnkj.lnlibrary.util.utilcode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times given in milliseconds. */
public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowString() {
        // A new SimpleDateFormat is built on each call because that class is not safe to share
        // between threads.
        return millis2String(System.currentTimeMillis(), new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()));
    }
}
