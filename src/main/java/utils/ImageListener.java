/*
 * Sets an ImageView's scale type when a Glide bitmap load finishes: centered on failure,
 * center-cropped when it succeeds.
 */
package utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageListener implements RequestListener<Bitmap> {
    private final ImageView view;

    public ImageListener(ImageView view) { this.view = view; }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        view.setScaleType(ImageView.ScaleType.CENTER);
        // Returning false lets Glide go on to show its error drawable in the view.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(resource);
        // Returning true tells Glide the bitmap is already set here, so the target does not set it
        // again.
        return true;
    }
}
