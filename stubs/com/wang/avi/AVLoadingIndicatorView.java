// Stand-in for AVLoadingIndicatorView (com.wang.avi:library): a view that plays an Indicator
// animation while it is shown and attached to a window.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.wang.avi.indicators.BallSpinFadeLoaderIndicator;

public class AVLoadingIndicatorView extends View {

    private static final String TAG = "AVLoadingIndicatorView";

    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads indicatorName and indicatorColor from the XML attributes and falls
        // back to BallPulseIndicator; this stub ignores those attributes and always starts with
        // BallSpinFadeLoaderIndicator.
        setIndicator(new BallSpinFadeLoaderIndicator());
    }

    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            this.indicator.stop();
            this.indicator.setCallback(null);
        }
        this.indicator = indicator;
        indicator.setCallback(this);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (isAttachedToWindow() && getVisibility() == VISIBLE) indicator.start();
        invalidate();
    }

    /**
     * Takes an indicator by class name: a bare name is looked up in com.wang.avi.indicators. An
     * unknown name is logged and the current indicator stays.
     */
    public void setIndicator(String indicatorName) {
        if (indicatorName == null || indicatorName.isEmpty()) return;
        String className = indicatorName.contains(".") ? indicatorName
                : getClass().getPackage().getName() + ".indicators." + indicatorName;
        try {
            setIndicator((Indicator) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            Log.e(TAG, "no indicator class " + className, e);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) indicator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indicator == null) return;
        if (visibility == VISIBLE && isAttachedToWindow()) indicator.start();
        else indicator.stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas);
    }
}
