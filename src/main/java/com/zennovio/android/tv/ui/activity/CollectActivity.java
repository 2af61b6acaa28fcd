/*
 * Searches all type-1 sites for a keyword and shows the hits in a six-column grid. getBinding
 * builds the search field and grid, and initViews loads the keyword from the Intent and searches;
 * each site is queried on the App executor and its results are added on the main thread. Picking a
 * hit opens VideoActivity for that site and id.
 */
package com.zennovio.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import api.VodConfig;

import base.BaseActivity;

import bean.Result;
import bean.Site;
import bean.Vod;

import com.zennovio.android.tv.App;

import model.SiteViewModel;

import presenter.VodPresenter;

public class CollectActivity extends BaseActivity implements VodPresenter.OnClickListener {
    private EditText keyword;
    private ArrayObjectAdapter adapter;

    public static void start(Activity activity, String keyword, boolean clear) {
        // When clear is set, FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
        // CollectActivity.
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword).addFlags(clear ? Intent.FLAG_ACTIVITY_CLEAR_TOP : 0));
    }

    @Override
    protected ViewBinding getBinding() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        keyword = new EditText(this);
        keyword.setSingleLine();
        // Any editor action, including the enter key, reruns the search.
        keyword.setOnEditorActionListener((v, action, event) -> {
            search();
            return true;
        });
        VerticalGridView grid = new VerticalGridView(this);
        grid.setNumColumns(6);
        grid.setAdapter(new ItemBridgeAdapter(adapter = new ArrayObjectAdapter(new VodPresenter(this))));
        root.addView(keyword, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        root.addView(grid, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The binding's root is this layout, which BaseActivity sets as content.
        return () -> root;
    }

    @Override
    protected void initViews() {
        keyword.setText(getIntent().getStringExtra("keyword"));
        search();
    }

    private void search() {
        String word = keyword.getText().toString();
        // Old hits are cleared before the new ones come in.
        adapter.clear();
        for (Site site : VodConfig.Loader.INSTANCE.sites) {
            // Sites of other types are skipped.
            if (site.type == 1) App.execute(() -> {
                try {
                    // A site that throws adds nothing and leaves the other searches running.
                    Result result = SiteViewModel.searchContent(site, word);
                    App.post(() -> {
                        // Results that arrive after the keyword has changed are dropped, so a slow
                        // site cannot add hits for an old search.
                        if (word.equals(keyword.getText().toString())) adapter.addAll(adapter.size(), result.list);
                    });
                } catch (Exception ignored) {
                }
            });
        }
    }

    /**
     * vod.site serves as the site key for the detail lookup.
     */
    @Override
    public void onVideoClick(Vod vod) { VideoActivity.start(this, vod.site, vod.getVodId(), vod.getVodName(), vod.getVodPic()); }
}
