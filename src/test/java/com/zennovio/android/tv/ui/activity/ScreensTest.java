package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.apple.phone.tv.R;
import com.zennovio.android.tv.ApiTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends ApiTest {

    @Test
    public void homeOpensWithItsViewsBound() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(3, home.rowsAdapter.size());
        waitFor(() -> ((TextView) home.findViewById(R.id.time)).getText().length() == 14);
    }
}
