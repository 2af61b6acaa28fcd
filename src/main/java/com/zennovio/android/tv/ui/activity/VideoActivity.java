/*
 * Plays a video in a full-window VideoView with its name shown on top. Given a url extra, it plays
 * that directly; otherwise it asks SiteViewModel for the details of key and id, records a History
 * entry, posts a history refresh and plays the first episode.
 */
package com.zennovio.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import bean.History;
import bean.Vod;

import event.RefreshEvent;

import model.SiteViewModel;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseActivity {
    private TextView name;
    private VideoView video;

    public static void start(Activity activity, String key, String id, String name, String pic) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name));
    }

    public static void push(Activity activity, String url) {
        // The URL doubles as the title.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("name", url).putExtra("url", url));
    }

    public static void cast(Activity activity, String key, String id, String name, String pic, String mark, boolean a, boolean b, boolean c) {
        start(activity, key, id, name, pic);
    }

    @Override
    protected ViewBinding getBinding() {
        FrameLayout root = new FrameLayout(this);
        root.addView(video = new VideoView(this));
        root.addView(name = new TextView(this));
        return () -> root;
    }

    @Override
    protected void initViews() {
        Intent i = getIntent();
        String key = i.getStringExtra("key"), id = i.getStringExtra("id"), url = i.getStringExtra("url");
        name.setText(i.getStringExtra("name"));
        // A direct URL needs no detail lookup and no history entry.
        if (url != null) {
            play(url);
            return;
        }
        SiteViewModel model = new ViewModelProvider(this).get(SiteViewModel.class);
        model.result.observe(this, result -> {
            // An empty result plays nothing.
            if (result.list.isEmpty()) return;
            Vod vod = result.list.get(0);
            History.add(key, id, vod.getVodName(), vod.getVodPic());
            EventBus.getDefault().post(RefreshEvent.history());
            // "A$a#B$b$$$C$c" yields "A$a": the first source group, then its first episode.
            String ep = vod.vodPlayUrl.split("\\$\\$\\$")[0].split("#")[0];
            if (!ep.isEmpty()) play(ep.substring(ep.indexOf('$') + 1));
        });
        // The lookup starts after the observer is attached, and its result arrives through
        // model.result.
        model.execute(model.result, () -> model.detailContent(key, id));
    }

    private void play(String url) {
        video.setVideoURI(Uri.parse(url));
        video.start();
    }
}
