/*
 * Application entry that keeps a static instance and two shared runners: a cached thread pool for
 * background work and a Handler on the main looper for UI work. Loaders do their I/O through
 * execute and return results through post.
 */
package com.zennovio.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.Prefers;

public class App extends Application {
    public static App instance;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because AppDatabase.get and other static code need this Context.
        instance = this;
        // Written only once, so the device mark code stays the same across launches.
        if (!Prefers.contains("mark_code")) Prefers.put("mark_code", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static void execute(Runnable runnable) { executor.execute(runnable); }
    public static void post(Runnable runnable) { handler.post(runnable); }
    public static void postDelayed(Runnable runnable, long delayMillis) { handler.postDelayed(runnable, delayMillis); }
    public static void removeCallbacks(Runnable runnable) { handler.removeCallbacks(runnable); }
}
