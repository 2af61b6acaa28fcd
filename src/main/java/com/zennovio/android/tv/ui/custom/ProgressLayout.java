/*
 * Overlay with a centred spinner whose state picks its visibility: 2 shows it and any other value
 * hides it.
 */
package com.zennovio.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressLayout extends FrameLayout {
    public int state;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden in state 1 until show(2) is called.
        show(1);
    }

    public void show(int state) {
        this.state = state;
        setVisibility(state == 2 ? VISIBLE : GONE);
    }
}
