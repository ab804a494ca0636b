/*
 * Runs the app's activities for a scripted user. Every step finds a view on the top activity or on
 * a showing dialog, acts on it, and then calls settle. settle idles the main looper round after
 * round. In each round launchStarted turns every queued start into a new stack entry, and
 * reapFinished destroys finishing entries, hands their results to the entry below and resumes the
 * new top. These methods share the stack, the two external-intent fields and the toast count. The
 * constructor sets app.server before any activity starts, and close destroys what is left and
 * stops the server.
 */
package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric, for the start and the tests: it starts the
 * stub API server and points the app at it, keeps the stack of running activities (launching what
 * the app starts, finishing what it finishes, handing results back), waits for server answers, and
 * does a user's steps: typing, clicking, list rows, pulls, dialog buttons, back, picked files, waiting.
 */
public final class Host {
    /**
     * One running activity. Its controller drives the lifecycle, and requestCode is -1 when it was
     * started without asking for a result, so nothing is passed back when it finishes.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** The result of an activity it started, which finished while this one was not on top. */
        int[] pending;
        Intent pendingData;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /**
     * Its start() returns the value the constructor stores in the app.server system property.
     */
    public final ApiServer server = new ApiServer();
    /**
     * Bottom first: the last entry is the top activity.
     */
    private final List<Entry> stack = new ArrayList<>();
    /** An intent for another app (such as the picture picker) waiting for its result. */
    private ShadowActivity.IntentForResult external;
    /** An intent for another app that wants no result (such as the dialer), shown on the next screen only. */
    private Intent opened;
    /**
     * How many of the application's shown toasts screen() has already printed, so that each toast
     * is printed once.
     */
    private int toastsSeen;

    public Host() throws Exception {
        System.setProperty("app.server", server.start());
        // The device's owner has granted what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
    }

    public void close() {
        // Tears down from the top, so each activity is destroyed before the one under it. One that
        // fails its lifecycle calls is skipped, so the rest still close and the server still
        // stops.
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        stack.clear();
        server.stop();
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        // The component is set even on a caller's bare intent, because launchStarted treats an
        // intent without one as meant for another app, and push needs its class name.
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        // A request code of -1 means no result is wanted, so reapFinished passes nothing down when
        // this entry finishes.
        push(intent, -1);
        // settle runs whatever onCreate set off, such as server calls or a redirect. The activity
        // returned is the one on top once the app is quiet.
        settle();
        return (T) top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.controller.get());
        }
        return list;
    }

    /** Runs the main looper until the app is quiet: no server call under way and nothing to start or finish. */
    public void settle() {
        // Stops after five quiet rounds in a row or after 15 seconds, whichever comes first. A
        // busy round resets the count, so a reply that lands in round 3 starts the count again
        // from zero.
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The non-short-circuit | makes reapFinished run even when launchStarted has already
            // changed the stack.
            boolean changed = launchStarted() | reapFinished();
            if (changed || callsUnderWay()) {
                quiet = 0;
            } else {
                quiet++;
            }
            // A busy round polls again after 5 ms and a quiet one after 20 ms, which gives
            // background threads time to post to the main looper; five quiet rounds take about 100
            // ms.
            sleep(quiet == 0 ? 5 : 20);
        }
    }

    /** A server call or a payment (on the app's own threads) is running, or the main looper has work. */
    private static boolean callsUnderWay() {
        // A thread named api or pay-* counts as busy unless it is parked (waiting or timed
        // waiting) or finished, so an idle worker does not hold settle open.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Thread.State state = t.getState();
            if ((t.getName().equals("api") || t.getName().startsWith("pay-")) && state != Thread.State.WAITING
                    && state != Thread.State.TIMED_WAITING && state != Thread.State.TERMINATED) {
                return true;
            }
        }
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    private boolean launchStarted() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult next;
        // Drains every start queued since the last round, in the order the starts were made.
        while ((next = nextStarted(app)) != null) {
            Intent intent = next.intent;
            // An intent without a component is for another app. If it has a request code it waits
            // for pick(); if not, it is only shown on the next screen(). Neither kind touches the
            // stack, and a later intent of the same kind replaces the earlier one.
            if (intent.getComponent() == null) {
                if (next.requestCode >= 0) {
                    external = next;
                } else {
                    opened = intent;
                }
                continue;
            }
            // CLEAR_TASK finishes every entry from the top down and reaps them first, so the new
            // activity becomes the only entry.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    stack.get(i).controller.get().finish();
                }
                reapFinished();
            }
            push(intent, next.requestCode);
            changed = true;
        }
        return changed;
    }

    /** Every start, from an activity or the application, is queued once here. */
    private static ShadowActivity.IntentForResult nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivityForResult();
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Activity below = top();
        // The old top is paused and stopped before the new activity is built. One that is already
        // finishing is left for reapFinished to destroy.
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // buildActivity keeps this intent, so the new activity's getIntent() carries the
            // caller's extras.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(new Entry(c, requestCode));
            // setup takes the activity through create, start, postCreate, resume and visible in
            // one call.
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean reapFinished() {
        boolean changed = false;
        // Walks from the top down, so removing index i leaves the indexes still to visit
        // unchanged.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing()) {
                continue;
            }
            changed = true;
            boolean wasTop = i == stack.size() - 1;
            e.controller.pause().stop().destroy();
            stack.remove(i);
            // A result goes only to the entry just below, the one that started it, and only if a
            // result was asked for (requestCode >= 0). It is held in pending until that entry
            // comes back. For example, request 7 finishing with RESULT_OK leaves pending {7, -1}.
            if (i > 0 && e.requestCode >= 0) {
                Entry caller = stack.get(i - 1);
                caller.pending = new int[]{e.requestCode, shadowOf(a).getResultCode()};
                caller.pendingData = shadowOf(a).getResultIntent();
            }
            // Only removing the top brings the entry below back. Its result is delivered after
            // start and before resume, the order a device uses.
            if (wasTop && !stack.isEmpty()) {
                Entry top = stack.get(stack.size() - 1);
                // A caller that is itself finishing is not restarted; the next iteration, at i -
                // 1, reaps it.
                if (top.controller.get().isFinishing()) {
                    continue;
                }
                top.controller.restart().start();
                if (top.pending != null) {
                    int[] p = top.pending;
                    top.pending = null;
                    result(top.controller.get(), p[0], p[1], top.pendingData);
                }
                top.controller.resume();
            }
        }
        return changed;
    }

    private static void result(Activity to, int requestCode, int resultCode, Intent data) {
        // onActivityResult is protected, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod(to, "onActivityResult", ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Intent.class, data));
    }

    /** The top activity; a step needs one. */
    private Activity current() {
        Activity top = top();
        if (top == null) {
            throw new IllegalStateException("no activity is left");
        }
        return top;
    }

    /** A view of the top activity, or of a showing dialog, by its id name. */
    public View view(String idName) {
        Activity top = current();
        // getIdentifier returns 0 for an unknown name, and that is turned into an error naming the
        // id.
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        return view(id);
    }

    public View view(int id) {
        // A showing dialog is searched first, so an id found in both the dialog and the activity
        // resolves to the dialog's view.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.findViewById(id) != null) {
            return d.findViewById(id);
        }
        View v = find(current().getWindow().getDecorView(), id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + id + " on " + top().getClass().getSimpleName());
        }
        return v;
    }

    /** Like findViewById, but in a ViewPager only on the page on screen. */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Pages of a ViewPager other than the current one are skipped, so an id repeated
                // across pages resolves to the page on screen.
                View found = offPage(g.getChildAt(i)) ? null : find(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page that a ViewPager keeps built beside the one on screen. */
    private static boolean offPage(View child) {
        if (!(child.getParent() instanceof ViewPager)) {
            return false;
        }
        ViewPager pager = (ViewPager) child.getParent();
        // infoForChild is private in ViewPager and returns null for a child that is not one of its
        // pages; such a child counts as on screen.
        Object info = ReflectionHelpers.callInstanceMethod(ViewPager.class, pager, "infoForChild",
                ClassParameter.from(View.class, child));
        return info != null && (int) ReflectionHelpers.getField(info, "position") != pager.getCurrentItem();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        settle();
    }

    /**
     * A tap: a disabled view takes it and does nothing; a view that is not clickable passes it to the
     * clickable view it lies in, as on a phone.
     */
    public void click(String idName) {
        View v = view(idName);
        // Climbs to the nearest clickable ancestor. If none is clickable, the topmost view reached
        // is used.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // A disabled target gets nothing. When performClick finds no listener it returns false,
        // and the click is passed one parent higher.
        if (v.isEnabled() && !v.performClick() && v.getParent() instanceof View) {
            ((View) v.getParent()).performClick();
        }
        settle();
    }

    /** Clicks row position of the RecyclerView with that id name. */
    public void row(String listIdName, int position) {
        RecyclerView list = (RecyclerView) view(listIdName);
        // Without this layout, rows not yet bound have no holder, and
        // findViewHolderForAdapterPosition returns null for them.
        layOutAllRows(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new IllegalArgumentException("no row " + position + " in " + listIdName);
        }
        holder.itemView.performClick();
        settle();
    }

    /** A finger drag across the view, down (to refresh) or up (to load more). */
    public void pull(String idName, boolean down) {
        View v = view(idName);
        int x = v.getWidth() / 2;
        // The drag covers the middle half of the view's height. Down goes from 1/4 to 3/4 and up
        // goes back the other way, so on a 400 px view a down drag runs from y 100 to y 300.
        int from = v.getHeight() * (down ? 1 : 3) / 4;
        int to = v.getHeight() * (down ? 3 : 1) / 4;
        long t = SystemClock.uptimeMillis();
        // Eleven events 16 ms apart: one DOWN, nine MOVEs and one UP, each a tenth of the way
        // further along.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent ev = MotionEvent.obtain(t, t + i * 16, action, x, from + (to - from) * i / 10f, 0);
            v.dispatchTouchEvent(ev);
            ev.recycle();
        }
        settle();
    }

    /** Lays the list out tall enough to hold a view for each of its rows, as if the screen had room for all. */
    private static void layOutAllRows(RecyclerView list) {
        // A fixed 480 by 4000 px box. Rows that lie below 4000 px still get no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    public int rows(String listIdName) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(listIdName)).getAdapter();
        // A list with no adapter yet counts as having no rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Presses the positive or negative button of the dialog on screen. */
    public void dialog(boolean positive) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new IllegalStateException("no dialog on screen");
        }
        // getButton is reached by reflection because Dialog does not declare it, so the showing
        // dialog has to be a kind that has it, such as an AlertDialog.
        View button = ReflectionHelpers.callInstanceMethod(d, "getButton",
                ClassParameter.from(int.class, positive ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
        button.performClick();
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /**
     * Moves the app's clock on and runs what falls due meanwhile, a second at a time: one idleFor
     * over a longer span ran a task that reposts itself every second fewer times than the span holds.
     */
    public void waitFor(long seconds) {
        for (long i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        settle();
    }

    /** Answers the waiting picker (another app) with a file, or with nothing when path is null. */
    public void pick(String path) {
        if (external == null) {
            throw new IllegalStateException("no picker is waiting");
        }
        // A path becomes a file Uri in the result data. null answers RESULT_CANCELED with no data.
        Intent data = path == null ? null : new Intent().setData(Uri.fromFile(new File(path)));
        ShadowActivity.IntentForResult asked = external;
        // The field is cleared before the result is delivered, so a second pick fails unless the
        // app asks again.
        external = null;
        // The result goes straight to the top activity, not through pending, because the other app
        // never entered the stack.
        result(top(), asked.requestCode, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        settle();
    }

    /** Another app's intent: the one waiting for its result, else one opened since the last screen. */
    public Intent externalIntent() {
        return external == null ? opened : external.intent;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen as a person sees it: the activity, its visible texts and the toasts since the last call. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity is left)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) {
            texts(top.getWindow().getDecorView(), out);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.append("-- dialog\n");
            texts(d.getWindow().getDecorView(), out);
        }
        if (external != null) {
            out.append("-- waiting for another app: ").append(external.intent.getAction()).append('\n');
        }
        if (opened != null) {
            out.append("-- opened another app: ").append(opened.getAction()).append(' ').append(opened.getData())
                    .append('\n');
            // Cleared once shown, so it appears on the next screen only; external stays until pick
            // answers it.
            opened = null;
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.append("toast: ").append(textOf(toasts.get(i))).append('\n');
        }
        // Counting against the application's full list means only the toasts shown since the last
        // call are printed.
        toastsSeen = toasts.size();
        return out.toString();
    }

    private static String textOf(Toast toast) {
        // The text is read from the shadow's field, not from the toast's view.
        return String.valueOf((Object) ReflectionHelpers.getField(shadowOf(toast), "text"));
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        // A checkable view with an id and no label text prints as a box with its id name. A
        // labelled one falls through to the text branch with a mark in front.
        if (v instanceof Checkable && v.getId() > 0 && (!(v instanceof TextView) || ((TextView) v).length() == 0)) {
            out.append("  ").append(((Checkable) v).isChecked() ? "[x] <" : "[ ] <").append(name(v)).append(">\n");
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            String id = v.getId() > 0 ? name(v) : "";
            String text = t.getText().toString();
            // An empty edit field shows its hint in brackets, and it is printed even with no hint,
            // so every field that can be typed in is listed.
            if (text.isEmpty() && t.getHint() != null && v instanceof EditText) {
                text = "(" + t.getHint() + ")";
            }
            if (!text.isEmpty() || v instanceof EditText) {
                String mark = v instanceof Checkable ? (((Checkable) v).isChecked() ? "[x] " : "[ ] ") : "";
                out.append("  ").append(mark).append(text.replace('\n', ' '));
                if (!id.isEmpty()) {
                    out.append("   <").append(id).append('>');
                }
                out.append('\n');
            }
        }
        if (v instanceof RecyclerView) {
            // Lists are laid out in full before their children are walked, so rows beyond the
            // visible area are printed too.
            layOutAllRows((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!offPage(g.getChildAt(i))) {
                    texts(g.getChildAt(i), out);
                }
            }
        }
    }

    private static String name(View v) {
        try {
            // getResourceEntryName throws for ids with no resource entry, and those views print
            // without a name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
    }
}
