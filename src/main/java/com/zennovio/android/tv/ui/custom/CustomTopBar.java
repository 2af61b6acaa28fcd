/*
 * Vertical header with a large title line over a smaller intro line, each set through its own
 * setter.
 */
package com.zennovio.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomTopBar extends LinearLayout {
    TextView title, intro;

    public CustomTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(title = new TextView(context));
        addView(intro = new TextView(context));
        // 28sp sets the title apart from the default-size intro.
        title.setTextSize(28);
    }

    public void setTitleText(String s) { title.setText(s); }
    public void setIntroText(String s) { intro.setText(s); }
}
