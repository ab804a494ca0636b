/*
 * Measures and empties directories by recursing through listFiles. getDirSize adds up file lengths
 * and formats the total with three decimals in steps of 1024. deleteAllInDir removes children
 * depth first, so each subdirectory is empty before its own delete.
 */
package lnkj.lnlibrary.util.utilcode;

import java.io.File;
import java.util.Locale;

/** Directory size and clearing, used by the cache entry of the settings screen. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The total size of the files under dir, e.g. "1.500KB"; a missing dir counts as empty. */
    public static String getDirSize(File dir) {
        return byte2FitMemorySize(getDirLength(dir));
    }

    /** Deletes everything inside dir and keeps dir itself. A null dir gives false, a missing one true. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        // A null listing is treated like an empty directory and reported as success.
        if (files == null) {
            return true;
        }
        boolean ok = true;
        for (File file : files) {
            if (file.isDirectory()) {
                // A subdirectory is emptied first because File.delete fails on a non-empty
                // directory. ok turns false if any delete fails, but the loop goes on with the
                // rest.
                ok &= deleteAllInDir(file);
            }
            ok &= file.delete();
        }
        return ok;
    }

    private static long getDirLength(File dir) {
        // A null path, a missing path or a plain file all count as zero.
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    private static String byte2FitMemorySize(long size) {
        // Each step divides by 1024, e.g. 1536 bytes gives 1.500KB and 3145728 gives 3.000MB.
        // Locale.US keeps the decimal point a dot.
        if (size < 1024) {
            return String.format(Locale.US, "%.3fB", (double) size);
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.3fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.3fMB", size / (1024d * 1024));
        } else {
            return String.format(Locale.US, "%.3fGB", size / (1024d * 1024 * 1024));
        }
    }
}
