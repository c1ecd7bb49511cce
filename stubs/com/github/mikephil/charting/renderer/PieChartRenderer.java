// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the slices of a pie (a ring when the chart has a hole): each slice's angle is its share of
 * the sum of all values, starting at the chart's rotation angle and going clockwise.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /** The outline of a slice between the two radii, a gap of sliceSpace pixels kept to its neighbours. */
    private Path slicePath(MPPointF center, float radius, float holeRadius, float start, float sweep, float spacePx) {
        float gapOuter = spacePx <= 0f ? 0f : (float) Math.toDegrees(spacePx / radius);
        float gapInner = spacePx <= 0f || holeRadius <= 0f ? 0f : (float) Math.toDegrees(spacePx / holeRadius);
        Path path = new Path();
        RectF outer = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float outerSweep = Math.max(0f, sweep - gapOuter);
        if (sweep >= 360f && spacePx <= 0f) {
            path.addCircle(center.x, center.y, radius, Path.Direction.CW);
            if (holeRadius > 0f) path.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
            return path;
        }
        path.arcTo(outer, start + gapOuter / 2f, outerSweep);
        if (holeRadius > 0f) {
            RectF inner = new RectF(center.x - holeRadius, center.y - holeRadius, center.x + holeRadius, center.y + holeRadius);
            float innerSweep = Math.max(0f, sweep - gapInner);
            path.arcTo(inner, start + gapInner / 2f + innerSweep, -innerSweep);
        } else {
            path.lineTo(center.x, center.y);
        }
        path.close();
        return path;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = radius * mChart.getHoleRadius() / 100f;
        float space = Utils.convertDpToPixel(set.getSliceSpace());
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Slice angles here always share a full 360 degrees, where MPAndroidChart scales them
            // by the chart's max angle, which is 360 only by default.
            float sweep = set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
            if (sweep > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawPath(slicePath(center, radius, hole, angle, sweep, space), mRenderPaint);
            }
            angle += sweep;
        }
    }

    /** Draws each slice's value (its percentage when the chart uses percent values) at the slice's middle. */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (!set.isDrawValuesEnabled() || sum <= 0f) return;
        applyValueTextStyle(set);
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = radius * mChart.getHoleRadius() / 100f;
        float labelRadius = (radius + hole) / 2f;
        float halfText = Utils.calcTextHeight(mValuePaint, "8") / 2f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = mChart.isUsePercentValuesEnabled() ? e.getY() / sum * 100f : e.getY();
            String text = set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler);
            // This stub appends " %" to any formatter's text when percent values are on;
            // MPAndroidChart's renderer hands the percentage to the formatter unchanged and leaves
            // the sign to a formatter such as PercentFormatter.
            if (mChart.isUsePercentValuesEnabled() && text != null && !text.isEmpty()) text = text + " %";
            drawValue(c, text, center.x + labelRadius * (float) Math.cos(mid),
                    center.y + labelRadius * (float) Math.sin(mid) + halfText, set.getValueTextColor());
            angle += sweep;
        }
    }

    /** Draws a band outside each highlighted slice in its color and places the marker at its middle. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f || !set.isHighlightEnabled()) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        // The band is fixed at 6 dp here, whereas MPAndroidChart takes the width from the data
        // set's selection shift.
        float shift = Utils.convertDpToPixel(6f);
        for (Highlight high : indices) {
            int index = (int) high.getX();
            if (index < 0 || index >= set.getEntryCount()) continue;
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) start += set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
            float sweep = set.getEntryForIndex(index).getY() / sum * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(index));
            c.drawPath(slicePath(center, radius + shift, radius, start, sweep, 0f), mRenderPaint);
            double mid = Math.toRadians(start + sweep / 2f);
            high.setDraw(center.x + (radius + shift) * (float) Math.cos(mid), center.y + (radius + shift) * (float) Math.sin(mid));
        }
    }
}
