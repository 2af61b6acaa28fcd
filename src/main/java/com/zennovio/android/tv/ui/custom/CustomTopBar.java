package com.zennovio.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomTopBar extends LinearLayout {
    TextView title, intro;

    public CustomTopBar(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
        addView(title = new TextView(c));
        addView(intro = new TextView(c));
        title.setTextSize(28);
    }

    public void setTitleText(String s) { title.setText(s); }
    public void setIntroText(String s) { intro.setText(s); }
}
