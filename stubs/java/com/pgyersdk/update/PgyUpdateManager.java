/*
 * Stand-in for the app-update service (the outside service that tells an installed build whether
 * a newer one has been published). It is not reachable here, so this stand-in always finds no
 * newer build.
 */
package com.pgyersdk.update;

public final class PgyUpdateManager {
    private PgyUpdateManager() {
    }

    public interface UpdateListener {
        void onUpdateAvailable(String versionName, String downloadUrl);

        void onNoUpdateAvailable();
    }

    /** Reports to the listener whether a newer build exists: here, never. */
    public static void checkUpdate(UpdateListener listener) {
        listener.onNoUpdateAvailable();
    }
}
