/*
 * Shows head pictures in an ImageView through Glide, from a server url or a local file path, with
 * the default head as placeholder and on error. An empty source clears any pending Glide load on
 * the view before setting the default.
 */
package lnkj.lnlibrary.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pririren.tianyuweishi.R;

import java.io.File;

/** Loads head pictures through Glide; no picture shows the default head. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** A head picture from the server; a null or empty url shows the default head. */
    public static void loadHead(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            showDefault(imageView);
            return;
        }
        // Placeholder and error share one drawable, so a failed load looks the same as no picture
        // at all.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_head_default)
                .error(R.mipmap.ic_head_default)
                .dontAnimate()
                .into(imageView);
    }

    /** A head picture from a local file, e.g. one just picked. */
    public static void loadHeadLocal(Context context, ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            showDefault(imageView);
            return;
        }
        Glide.with(context)
                .load(new File(path))
                .placeholder(R.mipmap.ic_head_default)
                .error(R.mipmap.ic_head_default)
                .dontAnimate()
                .into(imageView);
    }

    private static void showDefault(ImageView imageView) {
        // The clear comes first; otherwise a load still in flight for this view could replace the
        // default when it finishes.
        Glide.clear(imageView);
        imageView.setImageResource(R.mipmap.ic_head_default);
    }
}
