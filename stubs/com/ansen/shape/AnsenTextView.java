// Stand-in for ansen shape's AnsenTextView (com.ansen.shape:shape): a TextView whose background is a
// GradientDrawable built from its solid colour, stroke and corner radius. setSelected switches to
// the select colours, text colour and text of getShape(); resetBackground applies the current ones.
// Widths and the radius are in pixels and may be given as whole or fractional numbers.
package com.ansen.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ansen.shape.module.TextViewAttr;

public class AnsenTextView extends TextView {

    private final TextViewAttr shape = new TextViewAttr();
    private int solidColor;
    private int strokeColor;
    private Number strokeWidth = 0;
    private Number cornersRadius = 0;

    public AnsenTextView(Context context) {
        this(context, null);
    }

    public AnsenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewAttr getShape() {
        return shape;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public Number getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(Number strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public Number getCornersRadius() {
        return cornersRadius;
    }

    public void setCornersRadius(Number cornersRadius) {
        this.cornersRadius = cornersRadius;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The View constructor may select the view before this class's fields are set.
        if (shape != null) resetBackground();
    }

    /**
     * Draws the background, text colour and text for the current selected state.
     */
    public void resetBackground() {
        boolean selected = isSelected();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornersRadius.floatValue());
        drawable.setColor(selected ? shape.selectSolidColor : solidColor);
        float width = (selected ? shape.selectStrokeWidth : strokeWidth).floatValue();
        drawable.setStroke(Math.round(width), selected ? shape.selectStrokeColor : strokeColor);
        setBackground(drawable);
        int textColor = selected ? shape.selectTextColor : shape.textColor;
        if (textColor != 0) setTextColor(textColor);
        String text = selected ? shape.selectText : shape.text;
        if (text != null) setText(text);
    }
}
