/*
 * A plain LinearLayout subclass that layouts can name; it adds no behaviour.
 */
package com.zennovio.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomBotTitleView extends LinearLayout {
    public CustomBotTitleView(Context context, AttributeSet attrs) { super(context, attrs); }
}
