/*
 * Loads an image URL into an ImageView with Glide, with loading and error drawables and an
 * ImageListener to adjust scaling.
 */
package utils;

import android.widget.ImageView;

import com.apple.phone.tv.R;
import com.bumptech.glide.Glide;
import com.zennovio.android.tv.App;

public class ImgUtil {
    public static void load(String name, String url, ImageView view) {
        view.setContentDescription(name);
        // A null or empty url skips Glide and shows the error drawable at once.
        if (url == null || url.isEmpty()) view.setImageResource(R.drawable.ic_img_error);
        else Glide.with(App.instance).asBitmap().load(getUrl(url)).error(R.drawable.ic_img_error).placeholder(R.drawable.ic_img_loading).listener(getListener(view)).into(view);
    }

    /**
     * Applies the VodConfig host rewrite rules before loading.
     */
    public static String getUrl(String url) { return UrlUtil.resolve(url); }
    public static ImageListener getListener(ImageView view) { return new ImageListener(view); }
}
