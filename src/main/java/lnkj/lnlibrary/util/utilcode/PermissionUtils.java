/*
 * Builds and runs a runtime-permission request. The constructor expands group names into their
 * permissions, and permission() and the setters chain. request() checks each permission. If all
 * are granted it calls onGranted at once; otherwise this request becomes sPending and
 * PermissionActivity starts, later calling onRationale and onResult. A second request before the
 * answer replaces sPending.
 */
package lnkj.lnlibrary.util.utilcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permissions: permission(groups or names).rationale(..).callback(..).request(). What is
 * granted already is reported at once; the rest is asked for by PermissionActivity.
 */
public final class PermissionUtils {
    /**
     * Only these two group names are expanded; any other string is taken as a single permission
     * name.
     */
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";
    private static final String GROUP_PHONE = "android.permission-group.PHONE";

    /** The request that PermissionActivity is asking for, if any. */
    static PermissionUtils sPending;

    private final List<String> permissions = new ArrayList<>();
    private final List<String> granted = new ArrayList<>();
    private RationaleListener rationaleListener;
    private FullCallback fullCallback;

    public interface RationaleListener {
        void rationale(boolean shouldRequest);
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private PermissionUtils(String... permissionGroups) {
        // LinkedHashSet drops duplicates and keeps order, e.g. STORAGE plus READ_EXTERNAL_STORAGE
        // gives the two storage permissions once each.
        Set<String> set = new LinkedHashSet<>();
        for (String p : permissionGroups) {
            if (GROUP_STORAGE.equals(p)) {
                set.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                set.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (GROUP_PHONE.equals(p)) {
                set.add(Manifest.permission.READ_PHONE_STATE);
                set.add(Manifest.permission.CALL_PHONE);
            } else {
                set.add(p);
            }
        }
        permissions.addAll(set);
    }

    public static PermissionUtils permission(String... permissionGroups) {
        return new PermissionUtils(permissionGroups);
    }

    public PermissionUtils rationale(RationaleListener listener) {
        rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        fullCallback = callback;
        return this;
    }

    public void request() {
        Context context = Utils.getContext();
        List<String> toAsk = new ArrayList<>();
        // granted is reset on each call, so it holds only this run's checks before onResult adds
        // to it.
        granted.clear();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                toAsk.add(p);
            }
        }
        if (toAsk.isEmpty()) {
            if (fullCallback != null) {
                // A copy is passed, so the callback does not hold the internal list.
                fullCallback.onGranted(new ArrayList<>(granted));
            }
            return;
        }
        sPending = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, toAsk.toArray(new String[toAsk.size()]));
        // NEW_TASK is needed because an application context, not an activity, starts the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void onRationale() {
        if (rationaleListener != null) {
            // The value is always true, since the activity calls this only right before it
            // requests anyway.
            rationaleListener.rationale(true);
        }
    }

    /** Called by PermissionActivity with the answers for the permissions it asked for. */
    void onResult(List<String> nowGranted, List<String> deniedForever, List<String> denied) {
        // The answers are merged with what was granted before the dialog, so onGranted lists every
        // requested permission.
        granted.addAll(nowGranted);
        if (fullCallback == null) {
            return;
        }
        // Any single denial leads to onDenied, which does not receive the permissions that were
        // granted.
        if (denied.isEmpty()) {
            fullCallback.onGranted(new ArrayList<>(granted));
        } else {
            fullCallback.onDenied(deniedForever, denied);
        }
    }
}
