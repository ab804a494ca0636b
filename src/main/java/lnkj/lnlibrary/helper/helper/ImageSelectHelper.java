/*
 * Lets a screen pick one image through the system chooser and turns the answer into a local file
 * path. seletcImage stores the caller's mark in a static field and starts the chooser with
 * REQUEST_CODE. The screen forwards every onActivityResult to withActivityResult, which ignores
 * other request codes, resolves the returned uri through toFilePath and hands path and mark to
 * OnResult. Because the mark is static, only one pick can be in flight; a second seletcImage
 * before the answer replaces the first mark.
 */
package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import lnkj.lnlibrary.util.utilcode.Utils;

/**
 * Picks one image with the system picker. The screen passes its onActivityResult on to
 * withActivityResult, which answers with a local file path and the mark given to seletcImage.
 */
public class ImageSelectHelper {
    /**
     * withActivityResult compares against this value, so a screen's other requests must use
     * different codes or they would be taken for a pick.
     */
    public static final int REQUEST_CODE = 0x2301;

    /** The mark of the pick in progress; the screen may be recreated before the answer comes. */
    private static int sMark;

    private final Activity activity;

    public interface OnResult {
        void onSelect(String path, int mark);

        void onSelectNone(int mark);
    }

    private ImageSelectHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelectHelper with(Activity activity) {
        return new ImageSelectHelper(activity);
    }

    public void seletcImage(String title, int mark) {
        sMark = mark;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, title), REQUEST_CODE);
    }

    public static void withActivityResult(int requestCode, int resultCode, Intent data, OnResult onResult) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        String path = null;
        // A cancelled pick, a missing intent or an intent without a uri all leave path null and
        // end in onSelectNone.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            path = toFilePath(data.getData());
        }
        // The uri is resolved, and a content uri copied, before this check, so the copy happens
        // even when no callback is given.
        if (onResult == null) {
            return;
        }
        if (path != null) {
            onResult.onSelect(path, sMark);
        } else {
            onResult.onSelectNone(sMark);
        }
    }

    /** A file uri gives its path; a content uri is copied into a file in the cache dir. */
    private static String toFilePath(Uri uri) {
        String scheme = uri.getScheme();
        // A uri with no scheme is treated like a file uri, e.g. a bare /sdcard/a.png gives that
        // path unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Any other scheme, such as http, gives null and so ends in onSelectNone.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Context context = Utils.getContext();
        ContentResolver resolver = context.getContentResolver();
        String ext = null;
        String type = resolver.getType(uri);
        if (type != null) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        // An unknown MIME type, or one MimeTypeMap has no extension for, falls back to jpg.
        if (TextUtils.isEmpty(ext)) {
            ext = "jpg";
        }
        // The current time in the name keeps one pick's copy from overwriting an earlier one.
        File out = new File(context.getCacheDir(), "select_" + System.currentTimeMillis() + "." + ext);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(os);
            os = null;
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
