/*
 * Starts an update check through PgyUpdateManager and only toasts the reported version name. The
 * toast uses the context from Utils, so Utils.init must have run before the answer arrives.
 */
package lnkj.lnlibrary.util;

import android.widget.Toast;

import com.pgyersdk.update.PgyUpdateManager;

import lnkj.lnlibrary.util.utilcode.Utils;

/** Asks the app-update service for a newer build; when there is none nothing happens. */
public final class PgyUpdateUtil {
    private PgyUpdateUtil() {
    }

    public static void checkUpdate() {
        PgyUpdateManager.checkUpdate(new PgyUpdateManager.UpdateListener() {
            @Override
            public void onUpdateAvailable(String versionName, String downloadUrl) {
                // Utils.getContext throws IllegalStateException if init has not run.
                Toast.makeText(Utils.getContext(), "发现新版本 " + versionName, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNoUpdateAvailable() {
            }
        });
    }
}
