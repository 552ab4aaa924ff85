/*
 * Progress ring redrawn from the stored value. setProgress saves the value and invalidates the
 * view, so the next draw shows it. The arc spans 360 * progress / 100 degrees, so 50 draws half
 * the ring.
 */
package com.velritec.particlevideomaker.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle track with an arc from the top, clockwise, for a progress of 0..100.
 */
public class CircleProgressView extends View {
    public int progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels, for example 18 px at density 3.
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFDDDDDD);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF3F1D7A);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the stroked circle inside a square on the smaller
        // side, anchored at the top-left corner.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, trackPaint);
        // A start of -90 puts the arc at twelve o'clock, since 0 degrees points right; a progress
        // of 25 sweeps 90 degrees to three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arcPaint);
    }
}
