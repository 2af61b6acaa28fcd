package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;

import prefs.Prefers;

public class WeatherTest extends ApiTest {

    @Test
    public void weather() throws Exception {
        Prefers.put("county_key", "标准k");
        startHome();
        waitFor(() -> "北京市 晴 20".contentEquals(binding.tvWeather.getText()));
        assertNotNull(binding.ivWeather.getDrawable());
        // The stored value "标准k" must reach the API as key=k, so only its part after 标准 is sent.
        assertTrue(api.requests.toString().contains("key=k&location=101010100"));
        // With the now endpoint answering code 402, the refresh must show that code after the city
        // in place of the conditions.
        api.files.put("v7/weather/now", "{code:402}");
        binding.llWeather.performLongClick();
        waitFor(() -> "北京市 402".contentEquals(binding.tvWeather.getText()));
        binding.llWeather.performClick();
        assertEquals(url + "forecast", nextStarted(home).getDataString());
    }
}
