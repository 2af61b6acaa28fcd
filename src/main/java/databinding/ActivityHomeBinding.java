/*
 * Holds the views of the home screen, found by name rather than by generated code: each public
 * field must match a view id of the same name in the layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennovio.android.tv.ui.custom.CustomBotTitleView;
import com.zennovio.android.tv.ui.custom.CustomTitleView;
import com.zennovio.android.tv.ui.custom.ProgressLayout;

public final class ActivityHomeBinding extends Binding {
    public FrameLayout botHistory, flSplash, homeBotAppAll, homeBotKeep, homeVod, toolbar;
    public TextView botHistoryText, homeApp1Text, homeApp2Text, homeApp3Text, homeApp4Text, homeKeepText, homeLiveMemo, homeSearchText, homeSellLftMemo, homeSellRightMemo, homeSellTopMemo, time, tvFilePrice, tvMore, tvPush, tvWeather;
    public CustomBotTitleView botsHistory;
    public LinearLayout homeApp1, homeApp2, homeApp3, homeApp4, homeBotTab, homeBotTabs, homeVodS, homeVodSAppAll, llFilePrice, llHomeKeep, llHomeSearch, llMore, llPush, llWeather;
    public ImageView homeApp1Img, homeApp2Img, homeApp3Img, homeApp4Img, homeKeeps, homeLogo, homeVodImg, ivWeather;
    public RelativeLayout homeLive, homeSellLft, homeSellRight, homeSellTop;
    public ShapeableImageView homeLiveImg, homeSellLftImg, homeSellRightImg, homeSellTopImg;
    public ProgressBar homeVodProgress;
    public ProgressLayout progressLayout;
    public VerticalGridView recycler;
    public CustomTitleView title;

    /**
     * Binding.bind fills every public field by name from root's descendants and makes root the
     * binding's root.
     */
    public ActivityHomeBinding(LinearLayout root, View... views) { bind(this, root); }
}
