// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A pie of slices around the content's centre, starting at the top (rotation angle 270 degrees).
 * holeRadius (percent of the radius) cuts out the middle, making a ring.
 */
public class PieChart extends Chart<PieData> {
    private float mHoleRadiusPercent = 50f;
    private boolean mUsePercentValues = false;
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public float getHoleRadius() { return mHoleRadiusPercent; }
    /**
     * This stub clamps the percent to 0..100; MPAndroidChart's setHoleRadius stores the value as
     * given, without clamping.
     */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = Math.max(0f, Math.min(100f, percent)); }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    /** Draws each slice's share in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public float getRotationAngle() { return mRotationAngle; }
    /**
     * Unlike MPAndroidChart, which normalizes the angle into 0..360 (adding 360 while it is
     * negative), this stub keeps only the remainder, so a negative angle stays negative: -90 is
     * stored as -90 here, but as 270 in the library.
     */
    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; }

    public MPPointF getCenterCircleBox() {
        return mViewPortHandler.getContentCenter();
    }

    /** The outer radius: half the shorter side of the content. */
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float min = px(getMinOffset());
        mViewPortHandler.restrainViewPort(min + px(getExtraLeftOffset()), min + px(getExtraTopOffset()),
                min + px(getExtraRightOffset()), min + legendHeight() + px(getExtraBottomOffset()));
        if (mRenderer == null) return;
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawValues(canvas);
        mRenderer.drawExtras(canvas);
    }

    /** The slice under the tap (inside the ring), its index as x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        MPPointF c = getCenterCircleBox();
        double distance = Math.hypot(x - c.x, y - c.y);
        float radius = getRadius();
        if (distance > radius || distance < radius * mHoleRadiusPercent / 100f) return null;
        float sum = mData.getYValueSum();
        if (sum <= 0f) return null;
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        double fromStart = ((angle - mRotationAngle) % 360 + 360) % 360;
        PieDataSet set = mData.getDataSet();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
            if (fromStart >= start && fromStart < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    public com.github.mikephil.charting.data.Entry getEntryForHighlight(Highlight high) {
        if (mData == null) return null;
        int index = (int) high.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
