/*
 * Reads the width from the application's display metrics, so Utils.init must have run first.
 */
package lnkj.lnlibrary.util.utilcode;

/** Screen measures in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
