package com.zennovio.android.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.Prefers;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {
    protected ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = new ApiServer();
        Prefers.put("api_url", api.url());
    }

    @After
    public void stopApi() {
        api.stop();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
