/*
 * Runs the home screen: it inflates and checks the layout, wires click, key and focus handlers,
 * and builds a leanback row list made of a function row, a history header and row, and a
 * recommendation header followed by recommended content. Startup goes initViews, then
 * loadHomeConfig, whose background callback fills the shortcut and promo cards and, once per
 * initialized cycle, resets and reloads the wall, live and vod configurations. Later changes
 * arrive as event-bus events and intents, which call refreshHome, refreshHistory, handleIntent or
 * the cast path. Row positions are found by searching rowsAdapter for the two Integer header ids,
 * so every insert and remove is computed from those indexes.
 */
package com.zennovio.android.tv.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import api.AppConfig;
import api.LiveConfig;
import api.VodConfig;
import api.WallConfig;

import base.BaseActivity;

import bean.Config;
import bean.Func;
import bean.History;
import bean.HomeConfig;
import bean.Result;
import bean.Shortcut;
import bean.Site;
import bean.Vod;

import callback.Callback;
import callback.HomeLoadCallback;

import com.android.cast.dlna.dmr.DLNARendererService;
import com.apple.phone.tv.R;
import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennovio.android.tv.App;
import com.zennovio.android.tv.db.AppDatabase;
import com.zennovio.android.tv.ui.custom.CustomBotTitleView;
import com.zennovio.android.tv.ui.custom.CustomTitleView;
import com.zennovio.android.tv.ui.custom.ProgressLayout;

import databinding.ActivityHomeBinding;

import dialog.MenuDialog;

import event.CastEvent;
import event.EventType;
import event.RefreshEvent;
import event.ServerEvent;

import listener.AppChooseListener;
import listener.BotItemClickListener;
import listener.DownKeyListener;
import listener.HomeClickListener;
import listener.HomeItemClickListener;
import listener.HomeLongClickListener;
import listener.ScaleFocusListener;
import listener.SearchClickListener;
import listener.ShortcutClickListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.RecommendObserver;
import model.SiteViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.Prefers;
import prefs.Setting;

import presenter.FuncPresenter;
import presenter.HeaderPresenter;
import presenter.HistoryPresenter;
import presenter.ProgressPresenter;
import presenter.VodPresenter;

import request.ApiRequest;
import request.Response;
import request.StringCallback;

import selector.CustomRowPresenter;
import selector.CustomSelector;

import server.Server;

import storage.Storage;

import task.BackupTask;
import task.HomeTask;
import task.TaskManager;

import update.Updater;

import utils.Clock;
import utils.Download;
import utils.FileUtil;
import utils.ImageListener;
import utils.ImgUtil;
import utils.KeyUtil;
import utils.LauncherUtil;
import utils.Login;
import utils.LoginCallback;
import utils.Notify;
import utils.ResUtil;
import utils.UriUtil;
import utils.UrlUtil;
import utils.UserUtil;

/**
 * Hosts the home rows and acts as the listener for the title's site picker and for the vod,
 * function and history presenters, so clicks in those rows come back to the overrides below.
 */
public class HomeActivity extends BaseActivity implements CustomTitleView.Listener, VodPresenter.OnClickListener, FuncPresenter.OnClickListener, HistoryPresenter.OnClickListener {
    public static final int NO_FLAGS = 0;
    /**
     * Assigned only inside getBinding, so getBinding must run before any method here that touches
     * a view.
     */
    public ActivityHomeBinding binding;
    /**
     * Holds the history items; its ListRow sits in rowsAdapter only while refreshHistory has found
     * history to show.
     */
    public ArrayObjectAdapter historyAdapter;
    /**
     * Presenter for the history row; its deleteMode flag is the single source of the history edit
     * state read by back press and row selection.
     */
    public HistoryPresenter historyRow;
    /**
     * Top-level rows: Integer header ids, ListRows and a String progress placeholder, each mapped
     * to a presenter by the CustomSelector built in initViews.
     */
    public ArrayObjectAdapter rowsAdapter;
    public SiteViewModel viewModel;
    /**
     * initialized gates the one-time config reset in loadHomeConfig; exitPending is the armed
     * state of the double-back exit.
     */
    public boolean initialized, exitPending;
    public Result recommendCache;
    public Clock clock;
    /**
     * View that download progress is written to; null means progress is not shown anywhere.
     */
    public TextView progressText;
    public String appPackageName;

    /**
     * Clearing initialized makes the next successful loadHomeConfig repeat the wall, live and vod
     * reset. The reload is scheduled only outside launcher mode, so as launcher the flag is reset
     * but nothing reloads here.
     */
    public static void retryConnection(HomeActivity activity) {
        activity.initialized = false;
        if (!LauncherUtil.isLauncher(activity)) {
            App.postDelayed(() -> activity.loadHomeConfig(), 500);
            // Puts focus back on the rows unless the user is already in the title, so focus does
            // not stay on a view that is being refilled.
            if (!activity.binding.title.hasFocus()) activity.binding.recycler.requestFocus();
        }
    }

    /**
     * Flipping the flag alone changes nothing on screen; notifying the full range rebinds every
     * history card so each one picks up the new mode.
     */
    public final void setHistoryEditMode(boolean editMode) {
        historyRow.deleteMode = editMode;
        historyAdapter.notifyArrayItemRangeChanged(0, historyAdapter.size());
    }

    /**
     * Only the action text is split, not flag; for an action such as "abc===123" the first part
     * "abc" is looked up as a site and, if found, both parts go to VideoActivity. An unknown site,
     * or a flag without "===", falls back to CollectActivity with the item name.
     */
    public final void openItem(List<HomeConfig.Data.Item> vod, String flag, int position) {
        if (flag.contains("===")) {
            String[] params = vod.get(position).getAction().split("===");
            if (VodConfig.Loader.INSTANCE.getSite(params[0]).isEmpty()) {
                CollectActivity.start(this, vod.get(position).getName(), false);
            } else {
                VideoActivity.start(this, params[0], params[1], vod.get(position).getName(), UrlUtil.convert(vod.get(position).getPic()));
            }
        } else {
            CollectActivity.start(this, vod.get(position).getName(), false);
        }
    }

    /**
     * 捷径列表
     */
    public final void initShortcuts() {
        // Each slot is bound independently from its own preference key, so slots can be filled or
        // empty in any combination.
        bindShortcut(binding.homeApp1, binding.homeApp1Text, binding.homeApp1Img, "home_shortcut_1");
        bindShortcut(binding.homeApp2, binding.homeApp2Text, binding.homeApp2Img, "home_shortcut_2");
        bindShortcut(binding.homeApp3, binding.homeApp3Text, binding.homeApp3Img, "home_shortcut_3");
        bindShortcut(binding.homeApp4, binding.homeApp4Text, binding.homeApp4Img, "home_shortcut_4");
    }

    /**
     * Any failure, including a package with no launch intent, is caught and only printed, so a bad
     * shortcut never crashes the screen.
     */
    public final void launchPackage(String packageName) {
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Existence is tested by lookup: NameNotFoundException is the only path that returns false.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Without a saved entry the slot shows an add prompt whose listener records a choice under the
     * same key. A saved entry is shown with the installed app's own label and icon when possible,
     * otherwise with its stored name and icon URL.
     */
    public final void bindShortcut(LinearLayout shortcutLayout, TextView shortcutName, ImageView shortcutIcon, String key) {
        if (!Prefers.contains(key)) {
            shortcutName.setText("添加应用");
            shortcutIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_home_add, null));
            shortcutLayout.setOnClickListener(new AppChooseListener(this, key, shortcutIcon, shortcutName, 1));
        } else {
            Shortcut item = Prefers.get(key, new Shortcut());
            String name = item.name;
            String func = item.action;
            String extra = item.extra;
            // The action must have a non-empty part after "==="; String.split drops trailing empty
            // parts, so "x===" gives a one-element array and index 1 does not exist.
            String packageName = func.split("===")[1];
            String url = item.icon;

            // Empty, "vod" or not-installed package names all take the stored name and picture, so
            // internal actions and removed apps still show a card.
            if (TextUtils.isEmpty(packageName) || packageName.equals("vod") || !isPackageInstalled(packageName)) {
                shortcutName.setText(name);
                String pic = UrlUtil.convert(url);
                shortcutIcon.setScaleType(ImageView.ScaleType.CENTER);
                // An empty converted URL skips Glide and shows the error image directly.
                if (TextUtils.isEmpty(pic)) {
                    shortcutIcon.setImageResource(R.drawable.ic_img_error);
                } else {
                    Glide.with(App.instance).asBitmap().load(ImgUtil.getUrl(pic)).error(R.drawable.ic_img_error).placeholder(R.drawable.ic_img_loading).listener(ImgUtil.getListener(shortcutIcon)).into(shortcutIcon);
                }
            } else {
                // The label and the icon are read with separate lookups; if the app disappears
                // between them, that value stays null and the view is cleared.
                PackageManager packageManager = getPackageManager();
                String label = null;
                try {
                    label = (String) getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES).loadLabel(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                shortcutName.setText(label);
                Drawable drawable = null;
                try {
                    drawable = getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES).loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                shortcutIcon.setImageDrawable(drawable);
            }

            // Both branches set the same click and long-click handlers, so a filled slot behaves
            // the same whatever source its icon came from.
            shortcutLayout.setOnClickListener(new ShortcutClickListener(this, packageName, name, url, func, extra, shortcutName, key));
            shortcutLayout.setOnLongClickListener(new HomeLongClickListener(this, key, 0));
        }
    }

    public final void showMenu() {
        new MenuDialog(this).show();
    }

    /**
     * Downloads url to target in the background and reports through progressText. On success it
     * tries a root install and then launches appPackageName; if that fails it falls back to
     * opening the APK with FileUtil.
     */
    public final void downloadAndInstall(String progressTitle, String url, File target) {
        Download.Callback callback = new Download.Callback() {
            @Override
            public final void progress(int progress) {
                if (progressText != null) {
                    progressText.setVisibility(View.VISIBLE);
                    // The doubled percent sign prints a literal percent, so progress 42 shows as
                    // "42%".
                    progressText.setText(String.format(Locale.getDefault(), "%1$d%%", progress));
                }
            }

            @Override
            public final void success(File file) {
                try {
                    // exec("su") throws when no su binary is present, which drops straight to the
                    // catch and the file-open fallback.
                    Process process = Runtime.getRuntime().exec("su");
                    DataOutputStream out = new DataOutputStream(process.getOutputStream());
                    // Quote the path so the shell treats it as a single literal argument
                    String command = "pm install '" + getApkFile().toString().replace("'", "'\\''") + "'\n";
                    out.writeBytes(command);
                    out.flush();
                    // exit closes the root shell, so waitFor returns once pm has finished instead
                    // of blocking on an open shell.
                    out.writeBytes("exit\n");
                    out.flush();
                    process.waitFor();
                    // The install target comes from getApkFile, not from the file argument, and
                    // the app launched is appPackageName.
                    startActivity(getPackageManager().getLaunchIntentForPackage(appPackageName));
                } catch (Exception e) {
                    FileUtil.openFile(getApkFile());
                    e.printStackTrace();
                }
                // Restores the caller's title, after which two known views get their own final
                // state: the history tile text is reset and the price label is hidden.
                if (progressText != null) progressText.setText(progressTitle);
                if (progressText == binding.botHistoryText) progressText.setText("文件管理\n打开文件管理器");
                if (progressText == binding.tvFilePrice) progressText.setVisibility(View.GONE);
            }

            @Override
            public final void error(String msg) {
                if (progressText != null) {
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(msg);
                }
            }
        };
        new Download(url, target, callback).start();
    }

    /**
     * The APK name is derived only from appPackageName, so one package maps to one storage file
     * that each download overwrites.
     */
    public final File getApkFile() {
        return Storage.getFile(appPackageName + ".apk");
    }

    /**
     * Returns the position just after the Integer header, which is where the history ListRow goes.
     * With the initial rows [function row, history header, recommend header] the header is at 1,
     * so this returns 2; -1 means no header.
     */
    public final int getHistoryIndex() {
        // equals is called on each row object with a boxed Integer, so only Integer header entries
        // can match; ListRows never do.
        for (int i = 0; i < rowsAdapter.size(); i++) if (rowsAdapter.get(i).equals(R.string.home_history)) return i + 1;
        return -1;
    }

    /**
     * Same search for the recommend header. With no history row it returns 3; after a history row
     * is inserted at 2 the header moves to 3 and this returns 4.
     */
    public final int getRecommendIndex() {
        for (int i = 0; i < rowsAdapter.size(); i++) if (rowsAdapter.get(i).equals(R.string.home_recommend)) return i + 1;
        return -1;
    }

    public final Site getSite() {
        return VodConfig.Loader.INSTANCE.getHome();
    }

    /**
     * Inflates the layout and looks up every required view in order, keeping id at the current
     * lookup. The first missing view breaks out of the labelled block, and the exception names
     * that id. Some ids are only checked for presence and are not passed to the binding. The
     * result is also stored in binding.
     */
    @Override
    public final ViewBinding getBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int id;
        missingId:
        {
            id = R.id.botHistory;
            FrameLayout botHistory = ViewBindings.findChildViewById(rootView, id);
            if (botHistory == null) break missingId;
            id = R.id.botHistoryBg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.botHistoryImg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.botHistoryText;
            TextView botHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (botHistoryText == null) break missingId;
            id = R.id.botsHistory;
            CustomBotTitleView botsHistory = ViewBindings.findChildViewById(rootView, id);
            if (botsHistory == null) break missingId;
            id = R.id.flSplash;
            FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
            if (flSplash == null) break missingId;
            id = R.id.homeApp1;
            LinearLayout homeApp1 = ViewBindings.findChildViewById(rootView, id);
            if (homeApp1 == null) break missingId;
            id = R.id.homeApp1Img;
            ImageView homeApp1Img = ViewBindings.findChildViewById(rootView, id);
            if (homeApp1Img == null) break missingId;
            id = R.id.homeApp1Text;
            TextView homeApp1Text = ViewBindings.findChildViewById(rootView, id);
            if (homeApp1Text == null) break missingId;
            id = R.id.homeApp2;
            LinearLayout homeApp2 = ViewBindings.findChildViewById(rootView, id);
            if (homeApp2 == null) break missingId;
            id = R.id.homeApp2Img;
            ImageView homeApp2Img = ViewBindings.findChildViewById(rootView, id);
            if (homeApp2Img == null) break missingId;
            id = R.id.homeApp2Text;
            TextView homeApp2Text = ViewBindings.findChildViewById(rootView, id);
            if (homeApp2Text == null) break missingId;
            id = R.id.homeApp3;
            LinearLayout homeApp3 = ViewBindings.findChildViewById(rootView, id);
            if (homeApp3 == null) break missingId;
            id = R.id.homeApp3Img;
            ImageView homeApp3Img = ViewBindings.findChildViewById(rootView, id);
            if (homeApp3Img == null) break missingId;
            id = R.id.homeApp3Text;
            TextView homeApp3Text = ViewBindings.findChildViewById(rootView, id);
            if (homeApp3Text == null) break missingId;
            id = R.id.homeApp4;
            LinearLayout homeApp4 = ViewBindings.findChildViewById(rootView, id);
            if (homeApp4 == null) break missingId;
            id = R.id.homeApp4Img;
            ImageView homeApp4Img = ViewBindings.findChildViewById(rootView, id);
            if (homeApp4Img == null) break missingId;
            id = R.id.homeApp4Text;
            TextView homeApp4Text = ViewBindings.findChildViewById(rootView, id);
            if (homeApp4Text == null) break missingId;
            id = R.id.homeBotAppAll;
            FrameLayout homeBotAppAll = ViewBindings.findChildViewById(rootView, id);
            if (homeBotAppAll == null) break missingId;
            id = R.id.homeBotAppAllBg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeBotAppAllImg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeBotAppAllText;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeBotKeep;
            FrameLayout homeBotKeep = ViewBindings.findChildViewById(rootView, id);
            if (homeBotKeep == null) break missingId;
            id = R.id.homeBotKeepBg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeBotKeepText;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeBotTab;
            LinearLayout homeBotTab = ViewBindings.findChildViewById(rootView, id);
            if (homeBotTab == null) break missingId;
            id = R.id.homeBotTabs;
            LinearLayout homeBotTabs = ViewBindings.findChildViewById(rootView, id);
            if (homeBotTabs == null) break missingId;
            id = R.id.homeKeepImg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeKeepText;
            TextView homeKeepText = ViewBindings.findChildViewById(rootView, id);
            if (homeKeepText == null) break missingId;
            id = R.id.homeKeeps;
            ImageView homeKeeps = ViewBindings.findChildViewById(rootView, id);
            if (homeKeeps == null) break missingId;
            id = R.id.homeLive;
            RelativeLayout homeLive = ViewBindings.findChildViewById(rootView, id);
            if (homeLive == null) break missingId;
            id = R.id.homeLiveImg;
            ShapeableImageView homeLiveImg = ViewBindings.findChildViewById(rootView, id);
            if (homeLiveImg == null) break missingId;
            id = R.id.homeLiveMemo;
            TextView homeLiveMemo = ViewBindings.findChildViewById(rootView, id);
            if (homeLiveMemo == null) break missingId;
            id = R.id.homeLogo;
            ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
            if (homeLogo == null) break missingId;
            id = R.id.homeSearch;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeSearchText;
            TextView homeSearchText = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchText == null) break missingId;
            id = R.id.homeSellLft;
            RelativeLayout homeSellLft = ViewBindings.findChildViewById(rootView, id);
            if (homeSellLft == null) break missingId;
            id = R.id.homeSellLftImg;
            ShapeableImageView homeSellLftImg = ViewBindings.findChildViewById(rootView, id);
            if (homeSellLftImg == null) break missingId;
            id = R.id.homeSellLftMemo;
            TextView homeSellLftMemo = ViewBindings.findChildViewById(rootView, id);
            if (homeSellLftMemo == null) break missingId;
            id = R.id.homeSellRight;
            RelativeLayout homeSellRight = ViewBindings.findChildViewById(rootView, id);
            if (homeSellRight == null) break missingId;
            id = R.id.homeSellRightImg;
            ShapeableImageView homeSellRightImg = ViewBindings.findChildViewById(rootView, id);
            if (homeSellRightImg == null) break missingId;
            id = R.id.homeSellRightMemo;
            TextView homeSellRightMemo = ViewBindings.findChildViewById(rootView, id);
            if (homeSellRightMemo == null) break missingId;
            id = R.id.homeSellTop;
            RelativeLayout homeSellTop = ViewBindings.findChildViewById(rootView, id);
            if (homeSellTop == null) break missingId;
            id = R.id.homeSellTopImg;
            ShapeableImageView homeSellTopImg = ViewBindings.findChildViewById(rootView, id);
            if (homeSellTopImg == null) break missingId;
            id = R.id.homeSellTopMemo;
            TextView homeSellTopMemo = ViewBindings.findChildViewById(rootView, id);
            if (homeSellTopMemo == null) break missingId;
            id = R.id.homeVod;
            FrameLayout homeVod = ViewBindings.findChildViewById(rootView, id);
            if (homeVod == null) break missingId;
            id = R.id.homeVodBg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodImg;
            ImageView homeVodImg = ViewBindings.findChildViewById(rootView, id);
            if (homeVodImg == null) break missingId;
            id = R.id.homeVodProgress;
            ProgressBar homeVodProgress = ViewBindings.findChildViewById(rootView, id);
            if (homeVodProgress == null) break missingId;
            id = R.id.homeVodS;
            LinearLayout homeVodS = ViewBindings.findChildViewById(rootView, id);
            if (homeVodS == null) break missingId;
            id = R.id.homeVodSAppAll;
            LinearLayout homeVodSAppAll = ViewBindings.findChildViewById(rootView, id);
            if (homeVodSAppAll == null) break missingId;
            id = R.id.homeVodSAppAllImg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodSAppAllText;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodSImg;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodSProgress;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodSText;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.homeVodText;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivFilePrice;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivMore;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivPush;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivWeather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) break missingId;
            id = R.id.llFilePrice;
            LinearLayout llFilePrice = ViewBindings.findChildViewById(rootView, id);
            if (llFilePrice == null) break missingId;
            id = R.id.llHomeKeep;
            LinearLayout llHomeKeep = ViewBindings.findChildViewById(rootView, id);
            if (llHomeKeep == null) break missingId;
            id = R.id.llHomeSearch;
            LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (llHomeSearch == null) break missingId;
            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) break missingId;
            id = R.id.llPush;
            LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
            if (llPush == null) break missingId;
            id = R.id.llWeather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) break missingId;
            id = R.id.lvHomeAd;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.progressLayout;
            ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) break missingId;
            id = R.id.recycler;
            VerticalGridView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) break missingId;
            id = R.id.title;
            CustomTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tvFilePrice;
            TextView tvFilePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFilePrice == null) break missingId;
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) break missingId;
            id = R.id.tvPush;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) break missingId;
            id = R.id.tvWeather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) break missingId;
            return binding = new ActivityHomeBinding((LinearLayout) rootView, botHistory,
                    botHistoryText, botsHistory, flSplash, homeApp1, homeApp1Img,
                    homeApp1Text, homeApp2, homeApp2Img, homeApp2Text, homeApp3,
                    homeApp3Img, homeApp3Text, homeApp4, homeApp4Img, homeApp4Text,
                    homeBotAppAll, homeBotKeep, homeBotTab, homeBotTabs,
                    homeKeepText, homeKeeps, homeLive, homeLiveImg,
                    homeLiveMemo, homeLogo, homeSearchText, homeSellLft,
                    homeSellLftImg, homeSellLftMemo, homeSellRight, homeSellRightImg,
                    homeSellRightMemo, homeSellTop, homeSellTopImg, homeSellTopMemo,
                    homeVod, homeVodImg, homeVodProgress, homeVodS,
                    homeVodSAppAll, ivWeather, llFilePrice, llHomeKeep,
                    llHomeSearch, llMore, llPush, llWeather,
                    progressLayout, recycler, time, title,
                    toolbar, tvFilePrice, tvMore, tvPush,
                    tvWeather);
        }
        // Reached only through break missingId, so id holds the first view that was not found.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Wires the title, row-selection and per-view handlers. It needs binding and historyRow to
     * exist, because the selection listener reads historyRow.deleteMode.
     */
    @Override
    public final void setOtherButtonListener() {
        binding.title.setListener(this);
        binding.recycler.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public final void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder holder, int position, int subposition) {
                // The toolbar is shown only while the first row is selected; any move to a lower
                // row hides it.
                binding.toolbar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Moving to another row always leaves history delete mode, so it cannot stay on
                // while the history row is out of view.
                if (historyRow.deleteMode) setHistoryEditMode(false);
            }
        });
        // One DownKeyListener and one ScaleFocusListener are shared by many views, so any state
        // they keep is shared across all of them.
        DownKeyListener onKeyListener = new DownKeyListener(this);
        HomeClickListener vodClickListener = new HomeClickListener(this, 2);
        ScaleFocusListener homeTopFocusChangeListener = new ScaleFocusListener();
        binding.llWeather.setOnClickListener(new HomeClickListener(this, 3));
        binding.llWeather.setOnLongClickListener(new HomeLongClickListener(this, null, 1));
        binding.llPush.setOnClickListener(new HomeClickListener(this, 4));
        binding.homeLive.setOnClickListener(new HomeClickListener(this, 7));
        binding.homeBotKeep.setOnClickListener(new HomeClickListener(this, 5));
        // homeBotKeep and homeKeeps get the same code, as do homeBotAppAll and homeVodSAppAll
        // below, so each pair triggers the same action.
        binding.homeKeeps.setOnClickListener(new HomeClickListener(this, 5));
        binding.botsHistory.setOnClickListener(new HomeClickListener(this, 6));
        binding.homeBotAppAll.setOnClickListener(new HomeClickListener(this, 0));
        binding.homeVodSAppAll.setOnClickListener(new HomeClickListener(this, 0));
        binding.llMore.setOnClickListener(new HomeClickListener(this, 1));
        binding.llHomeSearch.setOnClickListener(new HomeClickListener(this, 8));
        binding.llHomeSearch.setOnFocusChangeListener(homeTopFocusChangeListener);
        binding.llHomeKeep.setOnFocusChangeListener(homeTopFocusChangeListener);
        binding.llFilePrice.setOnFocusChangeListener(homeTopFocusChangeListener);
        binding.llPush.setOnFocusChangeListener(homeTopFocusChangeListener);
        binding.llMore.setOnFocusChangeListener(homeTopFocusChangeListener);
        binding.homeVod.setOnKeyListener(onKeyListener);
        binding.homeBotKeep.setOnKeyListener(onKeyListener);
        binding.botHistory.setOnKeyListener(onKeyListener);
        binding.homeBotAppAll.setOnKeyListener(onKeyListener);
        binding.homeVodS.setOnKeyListener(onKeyListener);
        binding.homeApp1.setOnKeyListener(onKeyListener);
        binding.homeApp2.setOnKeyListener(onKeyListener);
        binding.homeApp3.setOnKeyListener(onKeyListener);
        binding.homeApp4.setOnKeyListener(onKeyListener);
        binding.homeVodSAppAll.setOnKeyListener(onKeyListener);
        binding.homeVod.setOnClickListener(vodClickListener);
        binding.homeVodS.setOnClickListener(vodClickListener);
    }

    /**
     * Sets the splash background, switches the layout between launcher and normal mode, starts
     * services and the clock, and builds the row adapter before loading the home config. Intents
     * are handled last, after the rows exist.
     */
    @Override
    public final void initViews() {
        try {
            binding.flSplash.setVisibility(View.VISIBLE);
            // Any decode failure deletes the saved wall file, so a corrupt image is not tried
            // again on the next start.
            File bgFile = FileUtil.getWall(999);
            // An empty or missing file uses the bundled splash and skips WallConfig.apply.
            if (bgFile.exists() && bgFile.length() > 0) {
                Drawable drawable = Drawable.createFromPath(bgFile.getAbsolutePath());
                WallConfig.apply(drawable);
                binding.flSplash.setBackgroundDrawable(drawable);
            } else {
                binding.flSplash.setBackgroundResource(R.drawable.splash);
            }
        } catch (Exception e) {
            FileUtil.getWall(999).delete();
            binding.flSplash.setBackgroundResource(R.drawable.splash);
        }
        // Launcher mode shows the keep, bottom-tabs and file-price areas and hides the single
        // bottom tab; normal mode does the opposite.
        if (LauncherUtil.isLauncher(this)) {
            binding.homeBotTab.setVisibility(View.GONE);
            binding.llHomeKeep.setVisibility(View.VISIBLE);
            binding.homeBotTabs.setVisibility(View.VISIBLE);
            binding.llFilePrice.setVisibility(View.VISIBLE);
        } else {
            binding.homeBotTab.setVisibility(View.VISIBLE);
            binding.llHomeKeep.setVisibility(View.GONE);
            binding.homeBotTabs.setVisibility(View.GONE);
            binding.llFilePrice.setVisibility(View.GONE);
        }
        Glide.with(App.instance).asBitmap().load(R.drawable.ic_launcher).apply(com.bumptech.glide.request.RequestOptions.centerInsideTransform()).listener(new ImageListener(binding.homeLogo)).into(binding.homeLogo);
        DLNARendererService.Companion.startService(this);
        clock = Clock.create(binding.time);
        clock.format("MM/dd HH:mm:ss");
        binding.homeVodProgress.setVisibility(View.VISIBLE);
        binding.homeVodImg.setVisibility(View.GONE);
        // handleBackPress checks for this state value and moves the layout to 1 when back is
        // pressed.
        binding.progressLayout.show(2);
        recommendCache = new Result();
        Server.Loader.INSTANCE.start();
        // Rows are matched by class: Integer ids become headers, the String "progress" becomes a
        // spinner, and ListRows are drawn by the row presenter registered for their item
        // presenter.
        CustomSelector selector = new CustomSelector();
        selector.addPresenter(Integer.class, new HeaderPresenter());
        selector.addPresenter(String.class, new ProgressPresenter());
        selector.addRowPresenter(new CustomRowPresenter(), VodPresenter.class);
        selector.addRowPresenter(new CustomRowPresenter(), FuncPresenter.class);
        selector.addRowPresenter(new CustomRowPresenter(), HistoryPresenter.class);
        rowsAdapter = new ArrayObjectAdapter(selector);
        binding.recycler.setAdapter(new ItemBridgeAdapter(rowsAdapter));
        binding.recycler.setVerticalSpacing(ResUtil.dp2px(16));
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        viewModel.result.observe(this, new RecommendObserver(this));
        ArrayObjectAdapter hotAdapter = new ArrayObjectAdapter(new FuncPresenter(this));
        hotAdapter.add(new Func(R.string.home_vod));
        hotAdapter.add(new Func(R.string.home_live));
        hotAdapter.add(new Func(R.string.home_search));
        hotAdapter.add(new Func(R.string.home_keep));
        hotAdapter.add(new Func(R.string.home_push));
        hotAdapter.add(new Func(R.string.home_setting));
        // Initial order is function row at 0, history header at 1 and recommend header at 2; the
        // history and recommend index lookups depend on this.
        rowsAdapter.add(new ListRow(hotAdapter));
        rowsAdapter.add(R.string.home_history);
        rowsAdapter.add(R.string.home_recommend);
        // The history adapter exists from the start but is added to rowsAdapter only by
        // refreshHistory.
        historyAdapter = new ArrayObjectAdapter(historyRow = new HistoryPresenter(this));
        loadHomeConfig();
        handleIntent(getIntent());
    }

    /**
     * Back steps through one state at a time: leave progress, leave history edit, scroll to the
     * top, then the double-press exit. In launcher mode the exit is never armed, so the screen
     * never finishes through back.
     */
    @Override
    public final void handleBackPress() {
        if (binding.progressLayout.state == 2) {
            binding.progressLayout.show(1);
        } else if (historyRow.deleteMode) {
            setHistoryEditMode(false);
        } else if (binding.recycler.getSelectedPosition() != 0) {
            binding.recycler.scrollToPosition(0);
        } else if (exitPending) {
            finish();
        } else if (!LauncherUtil.isLauncher(this)) {
            // First press at the top arms exit and shows a hint; a second press within 5000 ms
            // reaches finish, and after that the lambda disarms it.
            exitPending = true;
            Notify.show(R.string.app_exit);
            App.postDelayed(() -> exitPending = false, 5000);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The menu opens, and the event is still passed to super, so other handlers also receive
        // it.
        if (KeyUtil.isMenuKey(event)) {
            showMenu();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a share or view intent sent while this activity already runs go through the same
        // path as the launch intent.
        handleIntent(intent);
    }

    /**
     * Clears the cache, sets the title, cuts every row after the recommend header and, when the
     * home site has a key, starts a home-content query with a "progress" placeholder row.
     */
    public final void refreshHome() {
        recommendCache = new Result();
        int index = getRecommendIndex();
        // The site name is used only outside launcher mode and when it is not empty; otherwise the
        // app name is shown.
        binding.title.setText(!LauncherUtil.isLauncher(this) && !getSite().getName().isEmpty() ? getSite().getName() : ResUtil.getString(R.string.app_name));

        // Removes everything from the recommend index to the end: with 7 rows and index 4, three
        // rows are removed and the header stays.
        if (rowsAdapter.size() > index) rowsAdapter.removeItems(index, rowsAdapter.size() - index);
        // A site with an empty key gets no query and no placeholder, so the recommend header stays
        // with nothing under it.
        if (!getSite().getKey().isEmpty()) {
            viewModel.execute(viewModel.result, viewModel::homeContent);
            rowsAdapter.add("progress");
        }
    }

    /**
     * A history row exists exactly when the recommend index is two past the history index: 3 minus
     * 2 is 1 with no row, and 4 minus 2 is 2 with one. That test decides whether to insert or
     * remove at the history index.
     */
    public final void refreshHistory(boolean recreate) {
        int cid = VodConfig.getCid();
        List<History> allItems = AppDatabase.get().getHistoryDao().find(cid);
        int index = getHistoryIndex();
        boolean hasHistory = (getRecommendIndex() - index) == 2;
        // recreate swaps in a new presenter and adapter, so the old ListRow must be replaced,
        // which the next two conditions do by removing and re-adding.
        if (recreate) historyAdapter = new ArrayObjectAdapter(historyRow = new HistoryPresenter(this));
        // Removes when the list is empty or when a recreated row must replace the old one; with
        // recreate and an existing row the row is swapped even if the list is now empty.
        if ((allItems.isEmpty() && hasHistory) || (recreate && hasHistory)) rowsAdapter.removeItems(index, 1);
        if ((allItems.size() > 0 && !hasHistory) || (recreate && hasHistory)) {
            rowsAdapter.add(index, new ListRow(historyAdapter));
        }
        // Items are set after the row changes, on whichever adapter is current, so a recreated
        // adapter is filled too.
        historyAdapter.setItems(allItems, null);
    }

    /**
     * Falls back to saved county values when either argument is empty. The result is posted as
     * HomeTask codes 22 or 21, and showWeather is the method that renders a success.
     */
    public final void loadWeather(String code, String city) {
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(city)) {
            city = Prefers.get("county_name", "北京市");
            code = Prefers.get("county_code", "101010100");
        }
        String key = Prefers.get("county_key", "YOUR_QWEATHER_KEY");
        String url;
        // A key containing the marker text has that marker removed and uses the other endpoint;
        // any other key uses the dev endpoint.
        if (key.contains("标准")) {
            key = key.replace("标准", "");
            url = "https://api.qweather.com/v7/weather/now";
        } else {
            url = "https://devapi.qweather.com/v7/weather/now";
        }
        // The request is sent only when this resolve call returns non-null; otherwise nothing is
        // posted and the weather views stay as they are.
        if (UrlUtil.resolve("1") != null) {
            ApiRequest<String> request = new ApiRequest<>(url);
            request.tag = url;
            request.params("key", key);
            request.params("location", code);
            // city is reassigned above, so this effectively-final copy is needed for the anonymous
            // callback to capture it.
            String cityName = city;
            request.execute(new StringCallback() {
                @Override
                public final void onSuccess(Response<String> response) {
                    String body = response.body;
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            JSONObject object = new JSONObject(body);
                            int resultCode = object.getInt("code");
                            Log.d("EventBus", "天气请求结果: " + resultCode);
                            // Success needs code 200 and a "now" object; any other code posts the
                            // city with that code appended, such as the city followed by a space
                            // and 401.
                            if (resultCode == 200 && object.has("now")) {
                                JSONObject now = new JSONObject(object.getString("now"));
                                String link = object.getString("fxLink");
                                String temp = now.getString("temp");
                                String icon = now.getString("icon");
                                String text = now.getString("text");
                                Prefers.put("home_weather_url", link);
                                App.post(new HomeTask(HomeActivity.this, new String[]{cityName, text, temp, icon}, 22));
                            } else {
                                App.post(new HomeTask(HomeActivity.this, cityName + " " + resultCode, 21));
                            }
                            // Returning here stops the fallthrough to the generic post below, so
                            // each response posts exactly one HomeTask unless parsing throws.
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached for an empty body or a JSON parse failure; the result is posted with
                    // the city name only.
                    App.post(new HomeTask(HomeActivity.this, cityName, 21));
                }

                @Override
                public final void onError(Response<String> response) {
                    Log.d("EventBus", "onSuccess: " + response.body);
                    App.post(new HomeTask(HomeActivity.this, cityName, 21));
                }
            });
        }
    }

    /**
     * Shows "city weather temp", for example city plus "Sunny 25". The icon is rendered from the
     * bundled SVG named by the icon code.
     */
    public final void showWeather(String city, String weather, String temp, String icon) {
        String text = city + " " + weather + " " + temp;
        binding.tvWeather.setVisibility(View.VISIBLE);
        binding.tvWeather.setText(text);
        String asset = "icons/" + icon + ".svg";
        ImageView iconView = binding.ivWeather;
        try {
            InputStream stream = getAssets().open(asset);
            Picture picture = SVG.getFromInputStream(stream).renderToPicture();
            iconView.setImageDrawable(new PictureDrawable(picture));
            stream.close();
            // The icon view is made visible only after a successful render, so a missing or broken
            // asset leaves just the text showing.
            iconView.setVisibility(View.VISIBLE);
        } catch (IOException | SVGParseException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerEvent(ServerEvent event) {
        // Only two event ordinals are handled: one opens a collect search for the text and the
        // other pushes the text to playback. Any other type is ignored.
        switch (EventType.ordinal(event.type)) {
            case 0:
                CollectActivity.start(HomeActivity.this, event.text, true);
                break;
            case 1:
                VideoActivity.push(HomeActivity.this, event.text);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // The base class handles the event first; this switch then adds the home-specific row
        // updates.
        super.onRefreshEvent(event);
        switch (EventType.ordinal(event.type)) {
            case 3:
                refreshHome();
                break;
            case 4:
                refreshHistory(false);
                break;
            case 6:
                refreshHome();
                // Both refreshes run here, and history is rebuilt with a new adapter, not just
                // updated.
                refreshHistory(true);
                break;
            case 2:
                // Rebinds every row from the recommend index to the end without changing the rows.
                int index = getRecommendIndex();
                rowsAdapter.notifyArrayItemRangeChanged(index, rowsAdapter.size() - index);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastEvent(CastEvent event) {
        // When the cast carries the active config, the history is rebased on the current cid and
        // played at once. Otherwise the config is loaded first, and the event is passed to the
        // callback.
        if (VodConfig.Loader.INSTANCE.getConfig().equals(event.config)) {
            History history = event.history;
            history.update(VodConfig.getCid(), history.getKey());
            VideoActivity.cast(this, history.getSiteKey(), history.getVodId(), history.getVodName(), history.getVodPic(), null, true, true, false);
        } else {
            VodConfig.load(event.config, new HomeLoadCallback(this, event, 2));
        }
    }

    /**
     * SEND intents take their URL from the text extra. VIEW intents either push their data URI or,
     * for plain text or a path ending in ".m3u", load the file as the live config. Other actions
     * are ignored.
     */
    public final void handleIntent(Intent intent) {
        String url = null;
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            if (intent.getData() == null) return;
            // A null path counts as "", so a data URI without a path always takes the push branch
            // unless its type is text/plain.
            if (!"text/plain".equals(intent.getType()) && !(intent.getData().getPath() == null ? "" : intent.getData().getPath().trim()).endsWith(".m3u")) {
                url = intent.getData().toString();
            } else {
                // The resolved file path is prefixed with "file:/" so it can be found or created
                // as a local config entry.
                Config local = Config.find("file:/" + UriUtil.getPath(this, intent.getData()), 1);
                HomeLoadCallback func = new HomeLoadCallback(HomeActivity.this, null, 1);
                // Clearing before config and load means the new file fully replaces the previous
                // live config rather than merging into it.
                LiveConfig.Loader.INSTANCE.clear();
                LiveConfig.Loader.INSTANCE.config(local);
                LiveConfig.Loader.INSTANCE.load(func);
                return;
            }
        } else {
            return;
        }
        VideoActivity.push(HomeActivity.this, url);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The clock runs only while the screen is in the foreground and is stopped in onPause.
        clock.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        clock.stop();
    }

    /**
     * Drops the shared wall drawable and configs, may start an auto backup, stops both servers and
     * cancels all queued tasks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        WallConfig.Loader.INSTANCE.drawable = null;
        LiveConfig.Loader.INSTANCE.clear();
        VodConfig.Loader.INSTANCE.clear();
        if (Setting.isBackupAuto()) App.execute(new BackupTask(new Callback()));
        Server server = Server.Loader.INSTANCE;
        if (server.nano != null) {
            // Each server is stopped and then nulled, so later null checks treat it as not
            // running.
            server.nano.stop();
            server.nano = null;
        }
        if (server.proxy != null) {
            server.proxy.stop();
            server.proxy = null;
        }
        ArrayList<TaskManager.Task> tasks = TaskManager.Loader.INSTANCE.tasks;
        if (tasks != null) {
            for (TaskManager.Task task : tasks) {
                task.cancel();
            }
        }
    }

    /**
     * Invoked when a site is picked from the title; makes it the home site and reloads the
     * recommendation rows.
     */
    @Override
    public final void onSiteChanged(Site source) {
        VodConfig.Loader.INSTANCE.setHome(source);
        refreshHome();
    }

    @Override
    public final void onItemClick(Func func) {
        int id = func.getResId();
        // Translates the tapped function's string id into a HomeClickListener code and runs it
        // with a null view. Any id not matched, including setting, gets code 1.
        new HomeClickListener(this, id == R.string.home_search ? 8 : id == R.string.home_vod ? 2 : id == R.string.home_live ? 7 : id == R.string.home_keep ? 6 : id == R.string.home_push ? 4 : 1).onClick(null);
    }

    @Override
    public final void onVideoClick(Vod vod) {
        // Opens the vod using the current home site's key, so the site is read at click time
        // rather than when the row was built.
        VideoActivity.start(this, VodConfig.Loader.INSTANCE.getHome().getKey(), vod.getVodId(), vod.getVodName(), vod.getVodPic());
    }

    @Override
    public final boolean onItemLongClick(Vod vod) {
        CollectActivity.start(this, vod.getVodName(), false);
        // Returning true consumes the long press after opening a search for the title.
        return true;
    }

    /**
     * 读取云端配置并应用到首页菜单
     */
    public final void loadHomeConfig() {
        // Loads the app config on a background HomeTask. On success it fills the home cards from
        // the user's HomeConfig, or from the cached "home_config" list, runs the one-time config
        // reset, and may auto-login. On error it checks for updates or schedules a retry.
        AppConfig appConfig = AppConfig.Loader.INSTANCE;
        Callback callback = new Callback() {
            @Override
            public final void success() {
                // 加载捷径信息
                initShortcuts();

                HomeConfig settings = UserUtil.getHomeConfig();

                // Only code 1 counts as a valid user config; anything else, including null, uses
                // the cached JSON list.
                if (settings != null && settings.getCode() == 1) {
                    List<HomeConfig.Data.Item> vod = settings.getData().getList();
                    for (int i = 0; i < vod.size(); i++) {
                        String name = vod.get(i).getName();
                        String flag = vod.get(i).getAction();
                        String pic = vod.get(i).getPic();
                        String sub = " | " + vod.get(i).getRemark();
                        // A "act===live" action always claims the live card and sets the live
                        // action on it.
                        if (flag.contains("act===live")) {
                            binding.homeLiveMemo.setText(name + sub);
                            binding.homeLive.setOnClickListener(new HomeClickListener(HomeActivity.this, 7));
                            pic = UrlUtil.convert(pic);
                            ImgUtil.load(name, pic, binding.homeLiveImg);
                        } else if (flag.startsWith("act===") && !flag.contains("live") && !flag.contains("push")) {
                            String[] flags = vod.get(i).getAction().split("===");
                            binding.llFilePrice.setOnClickListener(new HomeItemClickListener(HomeActivity.this, flags, vod, i));
                            binding.botHistory.setOnClickListener(new BotItemClickListener(HomeActivity.this, flags, vod, i));
                        } else if (!TextUtils.isEmpty(vod.get(i).getName()) && !flag.startsWith("act===")) {
                            if (binding.homeLiveMemo.getText().toString().isEmpty()) {
                                binding.homeLiveMemo.setText(name + sub);
                                binding.homeLiveMemo.setSelected(true);
                                binding.homeLive.setOnClickListener(new HomeItemClickListener(HomeActivity.this, vod, flag, i));
                                pic = UrlUtil.convert(pic);
                                ImgUtil.load(name, pic, binding.homeLiveImg);
                            } else if (binding.homeSellTopMemo.getText().toString().isEmpty()) {
                                binding.homeSellTopMemo.setText(name + sub);
                                binding.homeSellTopMemo.setSelected(true);
                                binding.homeSellTop.setOnClickListener(new HomeItemClickListener(HomeActivity.this, vod, flag, i));
                                pic = UrlUtil.convert(pic);
                                ImgUtil.load(name, pic, binding.homeSellTopImg);
                            } else if (binding.homeSellLftMemo.getText().toString().isEmpty()) {
                                binding.homeSellLftMemo.setText(name + sub);
                                binding.homeSellLftMemo.setSelected(true);
                                binding.homeSellLft.setOnClickListener(new HomeItemClickListener(HomeActivity.this, vod, flag, i));
                                pic = UrlUtil.convert(pic);
                                ImgUtil.load(name, pic, binding.homeSellLftImg);
                            } else if (binding.homeSellRightMemo.getText().toString().isEmpty()) {
                                binding.homeSellRightMemo.setText(name + sub);
                                binding.homeSellRightMemo.setSelected(true);
                                binding.homeSellRight.setOnClickListener(new HomeItemClickListener(HomeActivity.this, vod, flag, i));
                                pic = UrlUtil.convert(pic);
                                ImgUtil.load(name, pic, binding.homeSellRightImg);
                            }
                        }
                    }
                } else {
                    // The cached config is read as a raw JSON list; each entry must have string
                    // fields name, picurl and function, or getAsString fails.
                    List<JsonElement> items = (List<JsonElement>) Prefers.values.get("home_config");
                    if (items != null) {
                        for (JsonElement item : items) {
                            JsonObject data = item.getAsJsonObject();
                            String name = data.get("name").getAsString();
                            String pic = data.get("picurl").getAsString();
                            String flag = data.get("function").getAsString();
                            // Entries with "live" claim the live card; entries with "search" fill
                            // the free slots in the same order as above, each with a search on its
                            // name.
                            if (flag.contains("live")) {
                                binding.homeLiveMemo.setText(name);
                                binding.homeLive.setOnClickListener(new HomeClickListener(HomeActivity.this, 7));
                                pic = UrlUtil.convert(pic);
                                ImgUtil.load(name, pic, binding.homeLiveImg);
                            } else if (flag.contains("search")) {
                                if (binding.homeLiveMemo.getText().toString().isEmpty()) {
                                    binding.homeLiveMemo.setText(name);
                                    binding.homeLiveMemo.setSelected(true);
                                    binding.homeLive.setOnClickListener(new SearchClickListener(HomeActivity.this, name));
                                    pic = UrlUtil.convert(pic);
                                    ImgUtil.load(name, pic, binding.homeLiveImg);
                                } else if (binding.homeSellTopMemo.getText().toString().isEmpty()) {
                                    binding.homeSellTopMemo.setText(name);
                                    binding.homeSellTopMemo.setSelected(true);
                                    binding.homeSellTop.setOnClickListener(new SearchClickListener(HomeActivity.this, name));
                                    pic = UrlUtil.convert(pic);
                                    ImgUtil.load(name, pic, binding.homeSellTopImg);
                                } else if (binding.homeSellLftMemo.getText().toString().isEmpty()) {
                                    binding.homeSellLftMemo.setText(name);
                                    binding.homeSellLftMemo.setSelected(true);
                                    binding.homeSellLft.setOnClickListener(new SearchClickListener(HomeActivity.this, name));
                                    pic = UrlUtil.convert(pic);
                                    ImgUtil.load(name, pic, binding.homeSellLftImg);
                                } else if (binding.homeSellRightMemo.getText().toString().isEmpty()) {
                                    binding.homeSellRightMemo.setText(name);
                                    binding.homeSellRightMemo.setSelected(true);
                                    binding.homeSellRight.setOnClickListener(new SearchClickListener(HomeActivity.this, name));
                                    pic = UrlUtil.convert(pic);
                                    ImgUtil.load(name, pic, binding.homeSellRightImg);
                                }
                            }
                        }
                    }
                }

                // Runs once per initialized cycle: sets up wall and live, empties every vod config
                // field, then reloads vod on a background task and checks for updates.
                if (!initialized) {
                    WallConfig wall = WallConfig.Loader.INSTANCE;
                    Config wallConfig = AppDatabase.get().getConfigDao().findByType(2);
                    // Uses the saved type-2 config when there is one, otherwise a new one of that
                    // type.
                    wall.config(wallConfig == null ? Config.create(2) : wallConfig);
                    LiveConfig live = LiveConfig.Loader.INSTANCE;
                    live.init();
                    // Live content is loaded only when init has left no home channel.
                    if (LiveConfig.Loader.INSTANCE.home == null) {
                        live.load(new Callback());
                    }
                    VodConfig vodConfig = VodConfig.Loader.INSTANCE;
                    // Every shared vod field is reset before the load, so nothing from the
                    // previous configuration survives a retry.
                    vodConfig.home = null;
                    vodConfig.spider = null;
                    vodConfig.parse = null;
                    vodConfig.wall = null;
                    vodConfig.config = Config.vod();
                    vodConfig.sites = new ArrayList<>();
                    vodConfig.parses = new ArrayList<>();
                    vodConfig.flags = new ArrayList<>();
                    vodConfig.ads = new ArrayList<>();
                    vodConfig.doh = new ArrayList<>();
                    vodConfig.rules = new ArrayList<>();
                    vodConfig.hosts = new ArrayList<>();
                    vodConfig.headers = new ArrayList<>();
                    vodConfig.loaded = false;
                    App.execute(new HomeTask(vodConfig, new HomeLoadCallback(HomeActivity.this, null, 0), 18));
                    Updater.Loader.INSTANCE.check(HomeActivity.this);
                    initialized = true;
                }
                String markCode = Prefers.get("mark_code", "");
                // Auto-login runs only when the user is not logged in and the saved login mode is
                // "4", using the saved mark code and a fixed password.
                if (!UserUtil.isLogin() && Prefers.get("operate_login_mode", "1").equals("4")) {
                    new Login().login(markCode, "12345678", new LoginCallback(markCode));
                } else {
                    Log.d("App", "getLoginType: " + Prefers.get("operate_login_mode", "1") + UserUtil.isLogin());
                }
            }

            @Override
            public final void error(String error) {
                // A config-failure message triggers an update check, so an update can still be
                // offered when the config did not load.
                if (error.contains("配置失败")) {
                    Updater.Loader.INSTANCE.check(HomeActivity.this);
                }
                if (error.contains("站点数据不合法")) {
                    // Invalid site data retries after 5000 ms through retryConnection, which adds
                    // its own 500 ms delay before reloading.
                    App.postDelayed(() -> retryConnection(HomeActivity.this), 5000);
                }
            }
        };
        // Config work starts off the main thread; the callback above then updates views, so it is
        // expected to be posted back to the UI thread.
        App.execute(new HomeTask(appConfig, callback, 17));
    }
}
