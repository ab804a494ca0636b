/*
 * Runs resend countdowns on TextViews, keyed by tag and kept in static maps. startTimer and load
 * both go through attach, which keeps one Ticker per tag. Each Ticker runs on the main looper and
 * rewrites the view, posting itself again until the end time in END_TIMES passes. It then
 * re-enables the view and restores the text it saw when attached. The view is held weakly, so a
 * finished screen is not kept alive.
 */
package lnkj.lnlibrary.helper.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The "send code" countdown: startTimer shows "N秒后重发" on the view and disables it until the time
 * is up, then gives the view back its own text. The end time is kept per tag, so a screen that
 * comes back and calls load(tag, view) resumes the remaining countdown on its new view.
 */
public class SendCodeTextTimerHelper {
    /** End times (SystemClock.elapsedRealtime) by tag. */
    private static final Map<String, Long> END_TIMES = new HashMap<>();
    /** The view that shows each running countdown. */
    private static final Map<String, Ticker> TICKERS = new HashMap<>();
    /** The application the countdowns belong to; a new one starts with none. */
    private static Context sOwner;

    private SendCodeTextTimerHelper() {
    }

    public static SendCodeTextTimerHelper with(Context context) {
        // Application contexts are compared by identity, so a new application drops every running
        // countdown and end time, while calls from the same one reuse them.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sOwner != app) {
            sOwner = app;
            for (Ticker ticker : TICKERS.values()) {
                ticker.cancel();
            }
            TICKERS.clear();
            END_TIMES.clear();
        }
        return new SendCodeTextTimerHelper();
    }

    /** Shows the remaining countdown of tag on view, if one is still running. */
    public void load(String tag, TextView view) {
        Long end = END_TIMES.get(tag);
        // An expired entry is removed here so the map does not keep it.
        if (end == null || end <= SystemClock.elapsedRealtime()) {
            END_TIMES.remove(tag);
            return;
        }
        attach(tag, view);
    }

    public void startTimer(String tag, TextView view, int seconds) {
        // elapsedRealtime does not follow wall-clock changes; e.g. 60 seconds started at 5000 ms
        // ends at 65000.
        END_TIMES.put(tag, SystemClock.elapsedRealtime() + seconds * 1000L);
        attach(tag, view);
    }

    private static void attach(String tag, TextView view) {
        // When the same view is attached again mid-countdown, its current text is the countdown
        // itself, so the old ticker's saved text is reused instead.
        CharSequence originalText = view.getText();
        Ticker old = TICKERS.remove(tag);
        if (old != null) {
            old.cancel();
            TextView oldView = old.viewRef.get();
            if (oldView == view) {
                originalText = old.originalText;
            } else if (oldView != null) {
                oldView.setEnabled(true);
                oldView.setText(old.originalText);
            }
        }
        Ticker ticker = new Ticker(tag, view, originalText);
        TICKERS.put(tag, ticker);
        // The first tick runs at once so the count shows immediately, before any delayed post.
        ticker.run();
    }

    private static final class Ticker implements Runnable {
        /**
         * Ticks always post to the main looper, so they touch the view on the UI thread whichever
         * thread made the Ticker.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final String tag;
        private final WeakReference<TextView> viewRef;
        private final CharSequence originalText;

        Ticker(String tag, TextView view, CharSequence originalText) {
            this.tag = tag;
            this.viewRef = new WeakReference<>(view);
            this.originalText = originalText;
        }

        void cancel() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            TextView view = viewRef.get();
            Long end = END_TIMES.get(tag);
            long left = end == null ? 0 : end - SystemClock.elapsedRealtime();
            if (left <= 0) {
                END_TIMES.remove(tag);
                // TICKERS is cleared only while this ticker is still the registered one, so a
                // replaced ticker never removes its successor.
                if (TICKERS.get(tag) == this) {
                    TICKERS.remove(tag);
                }
                if (view != null) {
                    view.setEnabled(true);
                    view.setText(originalText);
                }
                return;
            }
            if (view == null) {
                // The screen is gone; the end time stays for the next load.
                if (TICKERS.get(tag) == this) {
                    TICKERS.remove(tag);
                }
                return;
            }
            // The count rounds up, e.g. 59500 ms left shows 60, and the next post waits 59500 -
            // 59000 = 500 ms, when 59 is due.
            long secondsLeft = (left + 999) / 1000;
            view.setEnabled(false);
            view.setText(secondsLeft + "秒后重发");
            // Wake up when the shown number goes down by one.
            handler.postDelayed(this, left - (secondsLeft - 1) * 1000);
        }
    }
}
