package com.velritec.particlevideomaker.MyPackage.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is painted with a light band (the reflection colour) that moves across it
 * as the shimmer value goes from 0 to 1.
 */
public class ShimmerTextView extends TextView {
    public int reflectionColor = Color.WHITE;
    public float shimmer;
    public LinearGradient gradient;
    public Matrix gradientMatrix = new Matrix();

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReflectionColor(int color) {
        reflectionColor = color;
        // The colour is built into the gradient, so clearing it makes the next draw rebuild it.
        gradient = null;
        invalidate();
    }

    /** The band's place: 0 is just left of the text, 1 just right of it. */
    public void setShimmer(float shimmer) {
        this.shimmer = shimmer;
        invalidate();
    }

    public float getShimmer() {
        return shimmer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's width, so a new size needs a new gradient.
        gradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (width > 0) {
            if (gradient == null) {
                // The base colour is taken when the gradient is built.
                int base = getCurrentTextColor();
                gradient = new LinearGradient(-width, 0, 0, 0, new int[]{base, reflectionColor, base},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            }
            // The gradient runs from -width to 0, with the band at its middle. At width 200, a
            // shimmer of 0 puts the band at -100, 0.5 puts it at 100, and 1 puts it at 300.
            // Outside the gradient the text keeps its base colour.
            gradientMatrix.setTranslate(2 * width * shimmer, 0);
            gradient.setLocalMatrix(gradientMatrix);
            // The shader is set before super.onDraw so the text is drawn with it. At width 0 it is
            // skipped.
            getPaint().setShader(gradient);
        }
        super.onDraw(canvas);
    }
}
