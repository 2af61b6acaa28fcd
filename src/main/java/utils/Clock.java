/*
 * Writes the current time into a TextView once a second by reposting itself through
 * App.postDelayed. format must be called before start, because run formats with the stored
 * formatter.
 */
package utils;

import android.widget.TextView;

import com.zennovio.android.tv.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Clock implements Runnable {
    private final TextView view;
    private SimpleDateFormat format;

    private Clock(TextView view) { this.view = view; }
    public static Clock create(TextView view) { return new Clock(view); }
    public void format(String pattern) { format = new SimpleDateFormat(pattern, Locale.getDefault()); }

    public void start() {
        // stop first removes any pending post, so repeated start calls never leave two loops
        // running.
        stop();
        run();
    }

    public void stop() { App.removeCallbacks(this); }

    @Override
    public void run() {
        view.setText(format.format(new Date()));
        App.postDelayed(this, 1000);
    }
}
