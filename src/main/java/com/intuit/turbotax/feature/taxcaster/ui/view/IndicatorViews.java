/*
 * Custom View that draws a marker: a filled outer-color circle with a smaller inner-color circle
 * on top, placed on an arc around a pivot near its bottom edge. setDegree moves the marker. At 0
 * degrees it sits straight above the pivot; positive angles swing it right and negative angles
 * swing it left.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.intuit.turbotax.feature.taxcaster.R;

public class IndicatorViews extends View {

    /**
     * Colors and pixel sizes. The inner and outer widths are used as circle radii, and the smaller
     * of the two track dimensions sets the arc radius.
     */
    int mInnerColor;
    int mOuterColor;
    int mInnerWidth;
    int mOuterWidth;
    int mTrackStrokeWidth;
    int mTrackWidth;
    int mTrackHeight;
    float mDegree = 0;
    public IndicatorViews(Context context) {
        super(context);
    }

    public IndicatorViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Only this constructor reads the styled attributes; the other two leave every color and size
     * at zero.
     */
    public IndicatorViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray;
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorViews,0,0);

        mInnerColor = mTypedArray.getColor(R.styleable.IndicatorViews_inner_color, Color.BLACK);
        mOuterColor = mTypedArray.getColor(R.styleable.IndicatorViews_outer_color, Color.WHITE);
        mInnerWidth = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorViews_inner_width, 30);
        mOuterWidth = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorViews_outer_width, 60);
        mTrackStrokeWidth = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorViews_track_strokeWidth, 30);
        mTrackWidth = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorViews_track_width, 0);
        mTrackHeight = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorViews_track_height, 0);
        mTypedArray.recycle();
    }


    public void setDegree (float degree )
    {
        mDegree = degree;
        // invalidate schedules onDraw so the new angle gets drawn.
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The pivot is the horizontal middle of the view, at the bottom edge less the bottom
        // padding.
        float center_x = getWidth() / 2.0f;
        float center_y = getHeight()-getPaddingBottom();
        float oval_x;
        float oval_y;
        float radius;
        // For example, track width 200, track height 100 and outer width 60 give a radius of 100 -
        // 30 = 70.
        if ( mTrackWidth > mTrackHeight ) {
            radius = mTrackHeight - (float)(mOuterWidth/2);
        } else {
            radius = mTrackWidth - (float)(mOuterWidth/2);
        }
        Paint mPaint = new Paint();
        mPaint.setColor(mInnerColor);
        new RectF();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);

        // draw the indicator at mDegree on the track.
        mPaint.setColor(Color.BLACK);
        // Converts degrees to radians. At 90 degrees sin is 1 and cos is 0, so the marker sits
        // radius pixels right of the pivot, at the pivot's height.
        double angle = mDegree * 0.0174533;
        oval_x = center_x + (float)(Math.sin(angle) * radius);
        oval_y = center_y - (float)(radius * Math.cos(angle));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mOuterColor);
        // The inner circle is drawn second so it covers the middle of the outer one.
        canvas.drawCircle(oval_x, oval_y, mOuterWidth, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mInnerColor);
        canvas.drawCircle(oval_x, oval_y, mInnerWidth, mPaint);
    }


}
