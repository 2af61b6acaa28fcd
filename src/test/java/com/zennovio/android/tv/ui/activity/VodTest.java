/*
 * Drives the video-on-demand flow from home: switching the source title, opening the VOD list, the
 * collect screen with its search box, playback, and removing a card. Views are found by their text
 * rather than by id, and a card is the parent of a text view matching NAME. Each step waits for an
 * exact number of matches, so those counts are the expected number of cards or fields on each
 * screen.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.zennovio.android.tv.ApiTest;

import java.util.ArrayList;

import org.junit.Test;

public class VodTest extends ApiTest {
    private static final String NAME = "二";

    private static ArrayList<View> views(Activity activity, String text) {
        var views = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches any view in the window whose text contains the string,
        // ignoring case, so an EditText holding NAME counts as well.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /**
     * The index follows the view tree order, and the parent of the text is used so that clicks
     * land on the whole card.
     */
    private static View card(Activity activity, int index) {
        return (View) views(activity, NAME).get(index).getParent();
    }

    private static void waitForViews(Activity activity, String text, int count) throws Exception {
        waitFor(() -> views(activity, text).size() == count);
    }

    @Test
    public void vod() throws Exception {
        startHome();
        var rows = home.rowsAdapter;
        // Row 3 may still hold the placeholder string "progress", so the wait ends only once a
        // real fourth row has replaced it.
        waitFor(() -> rows.size() > 3 && !"progress".equals(rows.get(3)));
        binding.title.performClick();
        chooseItem(1);
        assertEquals("影视TV", binding.title.getText().toString());
        binding.homeVod.performClick();
        waitForViews(home, NAME, 1);
        assertTrue(api.requests.toString().contains("x=1"));

        card(home, 0).performLongClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // passed to a new CollectActivity by hand.
        var collect = buildActivity(CollectActivity.class, nextStarted(home)).setup().get();
        // The first of the three matches is the search box, which the EditText cast below relies
        // on.
        waitForViews(collect, NAME, 3);
        card(collect, 1).performClick();
        assertNotNull(nextStarted(collect));
        var box = (EditText) views(collect, NAME).get(0);
        box.setText("一");
        // This calls the box's editor-action handling with action code 0, as a keyboard action key
        // would, and then waits for three views containing 一.
        box.onEditorAction(0);
        waitForViews(collect, "一", 3);

        card(home, 0).performClick();
        var video = buildActivity(VideoActivity.class, nextStarted(home)).setup().get();
        waitForViews(home, NAME, 2);
        // On the player screen, the parent of the first NAME match is a FrameLayout whose first
        // child is the VideoView.
        var player = (VideoView) ((FrameLayout) card(video, 0)).getChildAt(0);
        assertEquals(url + "two.mp4", shadowOf(player).getVideoURIString());
        binding.homeBotKeep.performClick();
        assertEquals(2, binding.recycler.getSelectedPosition());

        card(home, 0).performClick();
        assertNotNull(nextStarted(home));
        card(home, 0).performLongClick();
        // A long click must put exactly one ✕ mark on screen, and the next click on the card must
        // leave the home adapter with four rows.
        waitForViews(home, "✕", 1);
        card(home, 0).performClick();
        waitFor(() -> rows.size() == 4);
    }
}
