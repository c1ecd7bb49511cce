// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as a path through its entries, with optional fill and circles. */
public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    /** The pixel positions (x0, y0, x1, y1, ...) of the entries shown at the current animation phases. */
    private float[] pixelPoints(LineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            // Sets are filtered only by having entries, so a set hidden with setVisible(false) is
            // still drawn in this stub, unlike MPAndroidChart, which skips sets that are not
            // visible.
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        float[] pts = pixelPoints(set);
        if (pts.length < 2) return;
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            // Any mode other than CUBIC_BEZIER, STEPPED and HORIZONTAL_BEZIER included, is drawn
            // as straight segments here, while MPAndroidChart draws steps and horizontal curves
            // for those modes.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the direction from the previous to the next point, scaled by
                // the intensity, so the curve passes smoothly through every entry.
                float prevX = pts[Math.max(0, i - 4)], prevY = pts[Math.max(1, i - 3)];
                float nextX = pts[Math.min(pts.length - 2, i + 2)], nextY = pts[Math.min(pts.length - 1, i + 3)];
                float intensity = set.getCubicIntensity();
                float c1x = pts[i - 2] + (pts[i] - prevX) * intensity;
                float c1y = pts[i - 1] + (pts[i + 1] - prevY) * intensity;
                float c2x = pts[i] - (nextX - pts[i - 2]) * intensity;
                float c2y = pts[i + 1] - (nextY - pts[i - 1]) * intensity;
                line.cubicTo(c1x, c1y, c2x, c2y, pts[i], pts[i + 1]);
            } else {
                line.lineTo(pts[i], pts[i + 1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always reaches down to the bottom of the content area, whereas
            // MPAndroidChart closes the fill at the line its fill formatter gives.
            float bottom = mViewPortHandler.contentBottom();
            fill.lineTo(pts[pts.length - 2], bottom);
            fill.lineTo(pts[0], bottom);
            fill.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, fillPaint);
        }
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(line, mRenderPaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
                mCirclePaint.setColor(set.getCircleColor());
                c.drawCircle(pts[i], pts[i + 1], radius, mCirclePaint);
                if (set.isDrawCircleHoleEnabled() && hole < radius) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[i], pts[i + 1], hole, mCirclePaint);
                }
            }
        }
    }

    /** Draws each entry's formatted value above its point. */
    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            float lift = (set.isDrawCirclesEnabled() ? Utils.convertDpToPixel(set.getCircleRadius()) : 0f)
                    + Utils.convertDpToPixel(4f);
            float[] pts = pixelPoints(set);
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
                Entry e = set.getEntryForIndex(i / 2);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler);
                drawValue(c, text, pts[i], pts[i + 1] - lift, set.getValueTextColor());
            }
        }
    }

    /** Draws the highlight lines through each highlighted entry and places its marker there. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (Highlight high : indices) {
            LineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) pix.x, y = (float) pix.y;
            high.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The width is fixed at 0.5 dp in this stub, so a highlight line width set on the data
            // set is ignored; MPAndroidChart draws with the set's own highlight line width.
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
