/*
 * Draws a single black semicircular ring whose center sits on the middle of the view's bottom
 * edge. All drawing happens in onDraw, which sizes the ring from the current width and height on
 * every pass, and the fixed strokeWidth field sets both the ring thickness and the inset from the
 * edges.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SemiCircleViews extends View {
    int strokeWidth =30;
    public SemiCircleViews(Context context) {
        super(context);
    }
    public SemiCircleViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SemiCircleViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float chartWidth = getWidth();
        float centerXofChart = chartWidth/2;
        float centerYofChart = getHeight();
        // The radius is the smaller of width and height, minus the stroke. For example, width 400,
        // height 150 and stroke 30 give radius 120 and center (200, 150), so the stroke's outer
        // edge reaches y = 150 − 120 − 15 = 15 and stays inside the view.
        float radiusOfChart = chartWidth>centerYofChart?(centerYofChart-strokeWidth):(chartWidth-strokeWidth);
        Paint paint_bg = new Paint();
        paint_bg.setColor(android.graphics.Color.BLACK);
        paint_bg.setStrokeWidth(5);
        paint_bg.setStyle(Paint.Style.FILL);
        RectF oval_bg = new RectF();
        // This style and the stroke width on the next line replace the FILL style and width 5 set
        // above, so only STROKE and strokeWidth take effect.
        paint_bg.setStyle(Paint.Style.STROKE);
        paint_bg.setStrokeWidth(strokeWidth);
        oval_bg.set(centerXofChart - radiusOfChart,centerYofChart - radiusOfChart,centerXofChart + radiusOfChart,centerYofChart + radiusOfChart);
        // Angle 0 is the 3 o'clock position, and a negative sweep turns counterclockwise through
        // 12 o'clock to 9 o'clock, which draws the upper half of the oval.
        canvas.drawArc(oval_bg, 0, -180, false, paint_bg);
    }
}
