/*
 * Launches an activity under Robolectric with native graphics and lets it run for three seconds.
 * It then prints every visible non-empty text and saves the window as a PNG screenshot.
 */
package com.zennovio.android.tv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

// Starts the app: mvn -q test -Dtest=Start [-Dactivity=<class>]
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ApiTest {

    @Test
    public void start() throws Exception {
        var launcher = App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
        // The activity system property overrides the launcher activity's class name.
        var name = System.getProperty("activity", launcher.getComponent().getClassName());
        var activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // Uses waitFor as a three-second pump of the main looper; its five-second limit leaves
        // room for that.
        waitFor(() -> System.currentTimeMillis() > end);
        var root = activity.getWindow().getDecorView();
        print(root);
        var bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (var out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void print(View view) {
        // A view that is not shown skips its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView text && text.length() > 0) System.out.println(text.getText());
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
}
