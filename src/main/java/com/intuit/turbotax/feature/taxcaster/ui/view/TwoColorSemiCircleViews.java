/*
 * Draws a two-colored arc along the view's bottom edge, with its center at the middle of that
 * edge. The two-argument constructor reads the two colors and the stroke width from styled
 * attributes, and onDraw uses them to draw the right quarter in the second color and a
 * counterclockwise arc in the first color starting from the top. Only the upper half of that
 * second arc lies within the view's height, so the view shows a semicircle split at 12 o'clock.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.intuit.turbotax.feature.taxcaster.R;

public class TwoColorSemiCircleViews extends View {
    int mStrokeWidth;
    int mFirstHalfColor;
    int mSecondHalfColor;

    /**
     * This constructor and the three-argument one read no attributes, so the colors and stroke
     * width stay at the Java default of zero.
     */
    public TwoColorSemiCircleViews(Context context) {
        super(context);
    }
    public TwoColorSemiCircleViews(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray chartTypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TwoColorSemiCircleViews, 0, 0);
        // Without the attribute, the first color defaults to opaque white, the second to opaque
        // black, and the stroke to 30 px.
        mFirstHalfColor = chartTypedArray.getColor(R.styleable.TwoColorSemiCircleViews_firstHalfColor, 0xFFFFFFFF);
        mSecondHalfColor = chartTypedArray.getColor(R.styleable.TwoColorSemiCircleViews_secondHalfColor, 0xFF000000);
        mStrokeWidth = chartTypedArray.getDimensionPixelSize(R.styleable.TwoColorSemiCircleViews_strokeWidth, 30);
        // The TypedArray is recycled only after all three values have been read from it.
        chartTypedArray.recycle();
    }
    public TwoColorSemiCircleViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float chartWidth = getWidth();
        float centerXofChart = chartWidth/2;
        float centerYofChart = getHeight();
        // The radius follows the same rule as SemiCircleViews: the smaller of width and height,
        // minus the stroke width.
        float radiusOfChart = chartWidth>centerYofChart?(centerYofChart-mStrokeWidth):(chartWidth-mStrokeWidth);
        // Right quarter arc in the second color
        Paint paint_bg = new Paint();
        paint_bg.setColor(mSecondHalfColor);
        RectF oval_bg = new RectF();
        paint_bg.setStyle(Paint.Style.STROKE);
        paint_bg.setStrokeWidth(mStrokeWidth);
        oval_bg.set(centerXofChart - radiusOfChart,centerYofChart - radiusOfChart,centerXofChart + radiusOfChart,centerYofChart + radiusOfChart);
        // This arc runs from 3 o'clock counterclockwise to 12 o'clock, covering the right quarter.
        canvas.drawArc(oval_bg, 0, -90, false, paint_bg);
        Paint paint = new Paint();
        paint.setColor(mFirstHalfColor);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);

        RectF oval = new RectF();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        oval.set(centerXofChart - radiusOfChart,centerYofChart - radiusOfChart,centerXofChart + radiusOfChart,centerYofChart + radiusOfChart);
        // This arc starts at 12 o'clock and sweeps 180° counterclockwise through 9 o'clock to 6
        // o'clock; the part below 9 o'clock lies below the center, past the view's bottom edge.
        canvas.drawArc(oval_bg, -90, -180, false, paint);
    }
}
