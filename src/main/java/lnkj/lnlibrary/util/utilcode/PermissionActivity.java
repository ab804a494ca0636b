/*
 * Shows the system permission dialog for PermissionUtils. request stores itself in sPending and
 * starts this screen with the permissions still missing. onCreate asks for them, first telling the
 * rationale listener if any was denied before. onRequestPermissionsResult sorts the answers into
 * granted, denied and denied forever, clears sPending, reports and finishes.
 */
package lnkj.lnlibrary.util.utilcode;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent screen that asks for the permissions of the pending PermissionUtils request and
 * reports the answer back to it.
 */
public class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With no pending request or no permissions there is nothing to report to, so the screen
        // closes at once.
        if (PermissionUtils.sPending == null || permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // Recreated while the system dialog is up: the answer still comes to this screen.
            return;
        }
        for (String p : permissions) {
            // One call is enough, so the listener hears once however many permissions were denied
            // before.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                PermissionUtils.sPending.onRationale();
                break;
            }
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils pending = PermissionUtils.sPending;
        // sPending is cleared before reporting, so a new request started from the callback is not
        // wiped out afterwards.
        PermissionUtils.sPending = null;
        if (pending != null && requestCode == REQUEST_CODE) {
            if (permissions.length == 0) {
                // An interrupted request answers with nothing: count everything as denied.
                permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing result entry counts as denied.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // denied always contains every entry of deniedForever.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            pending.onResult(granted, deniedForever, denied);
        }
        // The screen finishes even for an unknown request code, so it never stays open.
        finish();
    }
}
