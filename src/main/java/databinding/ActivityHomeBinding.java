package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennovio.android.tv.ui.custom.CustomBotTitleView;
import com.zennovio.android.tv.ui.custom.CustomTitleView;
import com.zennovio.android.tv.ui.custom.ProgressLayout;

public final class ActivityHomeBinding implements ViewBinding {
    private final LinearLayout root;
    public final FrameLayout botHistory, flSplash, homeBotAppAll, homeBotKeep, homeVod, toolbar;
    public final TextView botHistoryText, homeApp1Text, homeApp2Text, homeApp3Text, homeApp4Text, homeKeepText, homeLiveMemo, homeSearchText, homeSellLftMemo, homeSellRightMemo, homeSellTopMemo, time, tvFilePrice, tvMore, tvPush, tvWeather;
    public final CustomBotTitleView botsHistory;
    public final LinearLayout homeApp1, homeApp2, homeApp3, homeApp4, homeBotTab, homeBotTabs, homeVodS, homeVodSAppAll, llFilePrice, llHomeKeep, llHomeSearch, llMore, llPush, llWeather;
    public final ImageView homeApp1Img, homeApp2Img, homeApp3Img, homeApp4Img, homeKeeps, homeLogo, homeVodImg, ivWeather;
    public final RelativeLayout homeLive, homeSellLft, homeSellRight, homeSellTop;
    public final ShapeableImageView homeLiveImg, homeSellLftImg, homeSellRightImg, homeSellTopImg;
    public final ProgressBar homeVodProgress;
    public final ProgressLayout progressLayout;
    public final VerticalGridView recycler;
    public final CustomTitleView title;

    public ActivityHomeBinding(LinearLayout root, FrameLayout botHistory, TextView botHistoryText, CustomBotTitleView botsHistory, FrameLayout flSplash,
            LinearLayout homeApp1, ImageView homeApp1Img, TextView homeApp1Text, LinearLayout homeApp2, ImageView homeApp2Img, TextView homeApp2Text,
            LinearLayout homeApp3, ImageView homeApp3Img, TextView homeApp3Text, LinearLayout homeApp4, ImageView homeApp4Img, TextView homeApp4Text,
            FrameLayout homeBotAppAll, FrameLayout homeBotKeep, LinearLayout homeBotTab, LinearLayout homeBotTabs, TextView homeKeepText, ImageView homeKeeps,
            RelativeLayout homeLive, ShapeableImageView homeLiveImg, TextView homeLiveMemo, ImageView homeLogo, TextView homeSearchText,
            RelativeLayout homeSellLft, ShapeableImageView homeSellLftImg, TextView homeSellLftMemo, RelativeLayout homeSellRight, ShapeableImageView homeSellRightImg,
            TextView homeSellRightMemo, RelativeLayout homeSellTop, ShapeableImageView homeSellTopImg, TextView homeSellTopMemo,
            FrameLayout homeVod, ImageView homeVodImg, ProgressBar homeVodProgress, LinearLayout homeVodS, LinearLayout homeVodSAppAll, ImageView ivWeather,
            LinearLayout llFilePrice, LinearLayout llHomeKeep, LinearLayout llHomeSearch, LinearLayout llMore, LinearLayout llPush, LinearLayout llWeather,
            ProgressLayout progressLayout, VerticalGridView recycler, TextView time, CustomTitleView title, FrameLayout toolbar,
            TextView tvFilePrice, TextView tvMore, TextView tvPush, TextView tvWeather) {
        this.root = root;
        this.botHistory = botHistory;
        this.botHistoryText = botHistoryText;
        this.botsHistory = botsHistory;
        this.flSplash = flSplash;
        this.homeApp1 = homeApp1;
        this.homeApp1Img = homeApp1Img;
        this.homeApp1Text = homeApp1Text;
        this.homeApp2 = homeApp2;
        this.homeApp2Img = homeApp2Img;
        this.homeApp2Text = homeApp2Text;
        this.homeApp3 = homeApp3;
        this.homeApp3Img = homeApp3Img;
        this.homeApp3Text = homeApp3Text;
        this.homeApp4 = homeApp4;
        this.homeApp4Img = homeApp4Img;
        this.homeApp4Text = homeApp4Text;
        this.homeBotAppAll = homeBotAppAll;
        this.homeBotKeep = homeBotKeep;
        this.homeBotTab = homeBotTab;
        this.homeBotTabs = homeBotTabs;
        this.homeKeepText = homeKeepText;
        this.homeKeeps = homeKeeps;
        this.homeLive = homeLive;
        this.homeLiveImg = homeLiveImg;
        this.homeLiveMemo = homeLiveMemo;
        this.homeLogo = homeLogo;
        this.homeSearchText = homeSearchText;
        this.homeSellLft = homeSellLft;
        this.homeSellLftImg = homeSellLftImg;
        this.homeSellLftMemo = homeSellLftMemo;
        this.homeSellRight = homeSellRight;
        this.homeSellRightImg = homeSellRightImg;
        this.homeSellRightMemo = homeSellRightMemo;
        this.homeSellTop = homeSellTop;
        this.homeSellTopImg = homeSellTopImg;
        this.homeSellTopMemo = homeSellTopMemo;
        this.homeVod = homeVod;
        this.homeVodImg = homeVodImg;
        this.homeVodProgress = homeVodProgress;
        this.homeVodS = homeVodS;
        this.homeVodSAppAll = homeVodSAppAll;
        this.ivWeather = ivWeather;
        this.llFilePrice = llFilePrice;
        this.llHomeKeep = llHomeKeep;
        this.llHomeSearch = llHomeSearch;
        this.llMore = llMore;
        this.llPush = llPush;
        this.llWeather = llWeather;
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        this.time = time;
        this.title = title;
        this.toolbar = toolbar;
        this.tvFilePrice = tvFilePrice;
        this.tvMore = tvMore;
        this.tvPush = tvPush;
        this.tvWeather = tvWeather;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
