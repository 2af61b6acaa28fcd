/*
 * Text view that, when clicked, lists the loaded VOD sites by name and reports the picked one
 * through its Listener.
 */
package com.zennovio.android.tv.ui.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import api.VodConfig;

import bean.Site;

import java.util.List;

public class CustomTitleView extends TextView {
    public interface Listener {
        void onSiteChanged(Site site);
    }

    private Listener listener;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The list is captured once, so the index from the dialog matches the names shown even
            // if VodConfig swaps its list.
            List<Site> sites = VodConfig.Loader.INSTANCE.sites;
            String[] names = sites.stream().map(Site::getName).toArray(String[]::new);
            // setListener must have been called before the user picks a site.
            new AlertDialog.Builder(context).setItems(names, (d, which) -> listener.onSiteChanged(sites.get(which))).show();
        });
    }

    public void setListener(Listener listener) { this.listener = listener; }
}
