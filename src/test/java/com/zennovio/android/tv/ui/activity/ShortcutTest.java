/*
 * Exercises the two home shortcut slots: a slot seeded in Prefers opens a URI ending in q.apk, and
 * another slot is filled by choosing from a list, launched, then reset by a long click.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;

import prefs.Prefers;

public class ShortcutTest extends ApiTest {

    @Test
    public void shortcuts() throws Exception {
        api.files.put("api/index/home", "{code:1,data:{list:[{name:应用,action:'act===q===q.apk'}]}}");
        // The slot is seeded as JSON whose name Q must appear as the label once home has loaded.
        Prefers.put("home_shortcut_2", "{name:Q,action:'app===q',extra:'q.apk'}");
        startHome();
        waitFor(() -> "Q".contentEquals(binding.homeApp2Text.getText()));
        binding.botHistory.performClick();
        waitFor(() -> binding.botHistoryText.length() > 4);
        api.files.put("q.apk", "");
        binding.homeApp2.performClick();
        // The second slot's action names q.apk through its extra, so the started intent's data
        // string must end with it.
        assertTrue(nextStarted(home).getDataString().endsWith("q.apk"));
        binding.homeApp1.performClick();
        chooseItem(0);
        assertEquals("影视TV", binding.homeApp1Text.getText().toString());
        binding.homeApp1.performClick();
        assertEquals(home.getPackageName(), nextStarted(home).getPackage());
        binding.homeApp1.performLongClick();
        assertEquals("添加应用", binding.homeApp1Text.getText().toString());
    }
}
