// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout): a FrameLayout whose layout
// background is a rounded solid colour, set through setLayoutBackground.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final GradientDrawable layoutBackground = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fills the layout background with the given colour, keeping the rounded corners of the layout.
     */
    public void setLayoutBackground(int color) {
        layoutBackground.setColor(color);
        layoutBackground.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        setBackground(layoutBackground);
    }
}
