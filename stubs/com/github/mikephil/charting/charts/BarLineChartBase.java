// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and two y axes (left and right) around a rectangular content area. Each
 * data set is scaled against the y axis it depends on.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground = false;
    private boolean mClipValuesToContent = false;
    private float[] mCustomOffsets = null;
    protected Paint mGridBackgroundPaint; // made in init(), which the super constructor calls before field initializers run
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    /**
     * These gesture switches are only stored and read back here: this stub has no drag or zoom
     * handling, so changing them alters nothing on screen, unlike MPAndroidChart, where they turn
     * dragging and x/y scale zooming on or off.
     */
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    /**
     * Pinch zoom and double-tap zoom are likewise only stored in this stub, whereas in
     * MPAndroidChart they choose whether a pinch scales both axes together and whether a double
     * tap zooms in.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    /** Whether data drawn outside the content area is cut off. */
    public void setClipValuesToContent(boolean enabled) { mClipValuesToContent = enabled; }
    public boolean isClipValuesToContentEnabled() { return mClipValuesToContent; }

    /** Fixes the distances of the content to the chart's edges, in pixels, instead of computing them. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Whether entries' x values run vertically (horizontal bar charts). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Sets the axis ranges from the data. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    // Edges: 0 left, 1 top, 2 right, 3 bottom.
    private int edgeOf(AxisBase axis) {
        boolean h = isHorizontal();
        if (axis == mXAxis) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            return h ? (bottom ? 0 : 2) : (bottom ? 3 : 1);
        }
        boolean left = axis == mAxisLeft;
        return h ? (left ? 1 : 3) : (left ? 0 : 2);
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Sets the content rectangle: room for the axis labels and legend, at least the minimum offset. */
    protected void calculateOffsets() {
        if (mCustomOffsets != null) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
            return;
        }
        float[] offsets = new float[4];
        for (AxisBase axis : new AxisBase[]{mXAxis, mAxisLeft, mAxisRight}) {
            if (!labelsShown(axis)) continue;
            int edge = edgeOf(axis);
            applyLabelStyle(axis);
            if (edge == 1 || edge == 3) {
                offsets[edge] += Utils.getLineHeight(mAxisLabelPaint) + axis.getYOffset();
            } else {
                offsets[edge] += mAxisLabelPaint.measureText(axis.getLongestLabel()) + axis.getXOffset() + px(5f);
            }
        }
        offsets[3] += legendHeight();
        float min = px(getMinOffset());
        mViewPortHandler.restrainViewPort(
                Math.max(min, offsets[0] + px(getExtraLeftOffset())),
                Math.max(min, offsets[1] + px(getExtraTopOffset())),
                Math.max(min, offsets[2] + px(getExtraRightOffset())),
                Math.max(min, offsets[3] + px(getExtraBottomOffset())));
    }

    /** Prepares both transformers for the current axis ranges and content rectangle. */
    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
    }

    private void applyLabelStyle(AxisBase axis) {
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
    }

    /** The pixel position along the axis' direction of each labelled value. */
    private float[] labelPositions(AxisBase axis) {
        Transformer trans = axis == mAxisRight ? mRightAxisTransformer : mLeftAxisTransformer;
        boolean alongWidth = (axis == mXAxis) != isHorizontal();
        float[] out = new float[axis.mEntries.length];
        for (int i = 0; i < out.length; i++) {
            float v = axis.mEntries[i];
            MPPointD p = alongWidth ? trans.getPixelForValues(v, 0f) : trans.getPixelForValues(0f, v);
            out[i] = (float) (alongWidth ? p.x : p.y);
        }
        return out;
    }

    private void drawGridLines(Canvas c, AxisBase axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mAxisLinePaint.setColor(axis.getGridColor());
        mAxisLinePaint.setStrokeWidth(axis.getGridLineWidth());
        int edge = edgeOf(axis);
        for (float pos : labelPositions(axis)) {
            if (edge == 1 || edge == 3) {
                if (mViewPortHandler.isInBoundsX(pos)) {
                    c.drawLine(pos, mViewPortHandler.contentTop(), pos, mViewPortHandler.contentBottom(), mAxisLinePaint);
                }
            } else if (mViewPortHandler.isInBoundsY(pos)) {
                c.drawLine(mViewPortHandler.contentLeft(), pos, mViewPortHandler.contentRight(), pos, mAxisLinePaint);
            }
        }
    }

    private void drawAxisLineAndLabels(Canvas c, AxisBase axis) {
        if (!axis.isEnabled()) return;
        int edge = edgeOf(axis);
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        if (axis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(axis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            if (edge == 0) c.drawLine(left, top, left, bottom, mAxisLinePaint);
            if (edge == 2) c.drawLine(right, top, right, bottom, mAxisLinePaint);
            if (edge == 1) c.drawLine(left, top, right, top, mAxisLinePaint);
            if (edge == 3) c.drawLine(left, bottom, right, bottom, mAxisLinePaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        applyLabelStyle(axis);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float[] positions = labelPositions(axis);
        for (int i = 0; i < positions.length; i++) {
            String label = axis.getFormattedLabel(i);
            if (label.isEmpty()) continue;
            float pos = positions[i];
            if (edge == 1 || edge == 3) {
                if (!mViewPortHandler.isInBoundsX(pos)) continue;
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                float y = edge == 3 ? bottom + axis.getYOffset() - fm.ascent : top - axis.getYOffset() - fm.descent;
                c.drawText(label, pos, y, mAxisLabelPaint);
            } else {
                if (!mViewPortHandler.isInBoundsY(pos)) continue;
                float y = pos - (fm.ascent + fm.descent) / 2f;
                if (edge == 0) {
                    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, left - axis.getXOffset() - px(5f), y, mAxisLabelPaint);
                } else {
                    mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, right + axis.getXOffset() + px(5f), y, mAxisLabelPaint);
                }
            }
        }
    }

    private void drawZeroLine(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()) return;
        if (0f < axis.mAxisMinimum || 0f > axis.mAxisMaximum) return;
        Transformer trans = getTransformer(axis.getAxisDependency());
        mAxisLinePaint.setColor(axis.getZeroLineColor());
        mAxisLinePaint.setStrokeWidth(axis.getZeroLineWidth());
        if (isHorizontal()) {
            float x = (float) trans.getPixelForValues(0f, 0f).x;
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
        } else {
            float y = (float) trans.getPixelForValues(0f, 0f).y;
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        calculateOffsets();
        prepareValuePxMatrix();

        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawGridLines(canvas, mXAxis);
        drawGridLines(canvas, mAxisLeft);
        drawGridLines(canvas, mAxisRight);
        drawZeroLine(canvas, mAxisLeft);
        drawZeroLine(canvas, mAxisRight);

        int save = canvas.save();
        if (mClipValuesToContent) canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            mRenderer.drawValues(canvas);
            mRenderer.drawExtras(canvas);
        }
        canvas.restoreToCount(save);

        drawAxisLineAndLabels(canvas, mXAxis);
        drawAxisLineAndLabels(canvas, mAxisLeft);
        drawAxisLineAndLabels(canvas, mAxisRight);
    }

    /** Highlights the entry nearest to the tap along the x direction, over all highlightable data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mViewPortHandler.isInBounds(x, y)) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            MPPointD values = trans.getValuesByTouchPoint(x, y);
            float xValue = (float) (isHorizontal() ? values.y : values.x);
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            MPPointD pix = isHorizontal() ? trans.getPixelForValues(e.getY(), e.getX()) : trans.getPixelForValues(e.getX(), e.getY());
            float distance = (float) (isHorizontal() ? Math.abs(pix.y - y) : Math.abs(pix.x - x));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
                best.setDraw((float) pix.x, (float) pix.y);
            }
        }
        return best;
    }
}
