/*
 * Base for the app's screens: onCreate sets the view from getBinding, registers on EventBus, runs
 * the initViews and setOtherButtonListener hooks in that order and paints the wallpaper.
 * Subclasses build their views in getBinding, so fields made there are ready in initViews.
 */
package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import api.WallConfig;

import event.EventType;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {

    protected abstract ViewBinding getBinding();

    protected void initViews() {}
    protected void setOtherButtonListener() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Registering before initViews lets events posted during setup reach this activity;
        // onDestroy unregisters so the bus stops holding it.
        EventBus.getDefault().register(this);
        initViews();
        setOtherButtonListener();
        applyWall();
    }

    private void applyWall() {
        // Without a downloaded wallpaper the theme background stays.
        if (WallConfig.Loader.INSTANCE.drawable != null) getWindow().setBackgroundDrawable(WallConfig.Loader.INSTANCE.drawable);
    }

    @Override
    public void onBackPressed() { handleBackPress(); }
    /**
     * Override this instead of onBackPressed; calling super finishes as usual.
     */
    protected void handleBackPress() { super.onBackPressed(); }

    /**
     * Only the event whose type ordinal is 1 repaints the wallpaper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) { if (EventType.ordinal(event.type) == 1) applyWall(); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
