// Stand-in for AVLoadingIndicatorView's BallSpinFadeLoaderIndicator: eight balls on a circle, each
// growing and brightening in turn, so a bright ball seems to run round the ring.
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.wang.avi.Indicator;

public class BallSpinFadeLoaderIndicator extends Indicator {

    private static final int BALLS = 8;

    @Override
    public void draw(Canvas canvas, Paint paint, float phase) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float maxRadius = size / 10f;
        float ring = size / 2f - maxRadius;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < BALLS; i++) {
            // Ball i peaks when the phase reaches i / BALLS, then fades until its next turn.
            float age = (phase - i / (float) BALLS + 1f) % 1f;
            float strength = 1f - age;
            double angle = 2 * Math.PI * i / BALLS;
            float x = cx + (float) (ring * Math.cos(angle));
            float y = cy + (float) (ring * Math.sin(angle));
            paint.setAlpha((int) (baseAlpha * (0.3f + 0.7f * strength)));
            canvas.drawCircle(x, y, maxRadius * (0.4f + 0.6f * strength), paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
