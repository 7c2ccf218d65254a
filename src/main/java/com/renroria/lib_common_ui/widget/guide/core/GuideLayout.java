package com.renroria.lib_common_ui.widget.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.renroria.lib_common_ui.widget.guide.model.GuidePage;
import com.renroria.lib_common_ui.widget.guide.model.HighLight;
import com.renroria.lib_common_ui.widget.guide.model.RelativeGuide;

/**
 * 一页引导的蒙层：半透明背景上挖出高亮区域，并把每个高亮的说明布局放在它旁边。
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private final GuidePage guidePage;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean guideViewsAdded = false;

    GuideLayout(Context context, GuidePage guidePage, Controller controller) {
        super(context);
        this.guidePage = guidePage;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!guideViewsAdded && w > 0 && h > 0) {
            guideViewsAdded = true;
            // 尺寸确定后才能按高亮位置摆放说明布局
            post(this::addGuideViews);
        }
    }

    private void addGuideViews() {
        for (HighLight highLight : guidePage.getHighLights()) {
            RelativeGuide relativeGuide = highLight.getRelativeGuide();
            if (relativeGuide != null) {
                View view = relativeGuide.getGuideLayout(this, highLight.getRectF(this));
                addView(view);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(guidePage.getBackgroundColor());
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2f, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
        canvas.restoreToCount(saved);
    }

    /**
     * 返回键移除引导
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                controller.remove();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
