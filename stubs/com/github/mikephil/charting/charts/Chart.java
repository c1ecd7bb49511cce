// Stand-in for MPAndroidChart: only what this app calls. This stand-in draws the data it is
// given and highlights an entry on tap (with its marker); it has no zooming or dragging, so
// the zoom/drag switches are kept but change nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** The base of all charts: data, renderer, description, legend, highlighting and marker. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight = new Highlight[0];
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mExtraTopOffset, mExtraBottomOffset, mExtraLeftOffset, mExtraRightOffset;
    private float mMinOffset = 15f;
    private int mMaxVisibleCount = 100;
    private float mDownX, mDownY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
    }

    public T getData() { return mData; }

    /** Shows new data: the highlights are cleared and the renderer prepares its buffers. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = new Highlight[0];
        if (data != null) {
            data.notifyDataChanged();
            if (mRenderer != null) mRenderer.initBuffers();
        }
        invalidate();
    }

    /** Call after the data's entries changed, so ranges and buffers follow them. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        if (mRenderer != null) mRenderer.initBuffers();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = new Highlight[0];
        invalidate();
    }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        if (renderer != null && mData != null) renderer.initBuffers();
        invalidate();
    }

    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    /** Null hides the description. */
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }

    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }

    /** Text shown while the chart has no data; empty shows nothing. */
    public void setNoDataText(String text) { mNoDataText = text == null ? "" : text; }

    /** Extra space around the content, in dp. */
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float dp) { mExtraTopOffset = dp; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float dp) { mExtraBottomOffset = dp; }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float dp) { mExtraLeftOffset = dp; }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float dp) { mExtraRightOffset = dp; }

    /** The smallest distance between the content and each edge of the chart, in dp. */
    public float getMinOffset() { return mMinOffset; }
    public void setMinOffset(float dp) { mMinOffset = dp; }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }

    /** Animates the data growing into place vertically over the given milliseconds. */
    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    /** Highlights the given entry (null clears all highlights). */
    public void highlightValue(Highlight high) {
        mIndicesToHighlight = high == null ? new Highlight[0] : new Highlight[]{high};
        invalidate();
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight.length > 0;
    }

    /** The highlight for a tap at the pixel position, or null when no entry is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight refers to, or null. */
    public Entry getEntryForHighlight(Highlight high) {
        if (mData == null) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(high.getX(), high.getY());
    }

    /** A tap highlights the entry under it; tapping it again (or empty space) clears the highlight. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mHighlightPerTapEnabled && Math.abs(event.getX() - mDownX) < slop
                        && Math.abs(event.getY() - mDownY) < slop) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                        highlightValue(null);
                    } else {
                        highlightValue(h);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mViewPortHandler.hasChartDimens()) mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null) {
            if (!mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data (and axes) of the chart. */
    protected abstract void drawChart(Canvas canvas);

    /** Space the legend needs under the content, in pixels (0 while disabled). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || legendEntries().isEmpty()) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return Math.max(mLegend.getFormSize(), Utils.getLineHeight(mLegendPaint)) + 2 * mLegend.getYOffset();
    }

    private List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        if (mData == null) return out;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) out.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return out;
    }

    /** Draws a color box and the label of each labelled data set in a row under the content. */
    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<Object[]> entries = legendEntries();
        if (entries.isEmpty()) return;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float form = mLegend.getFormSize();
        float baseline = getHeight() - mLegend.getYOffset() - mLegendPaint.getFontMetrics().descent;
        float x = mViewPortHandler.contentLeft();
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Object[] entry : entries) {
            box.setColor((Integer) entry[1]);
            canvas.drawRect(x, baseline - form, x + form, baseline, box);
            x += form + mLegend.getXOffset();
            mLegendPaint.setColor(mLegend.getTextColor());
            canvas.drawText((String) entry[0], x, baseline, mLegendPaint);
            x += mLegendPaint.measureText((String) entry[0]) + 2 * mLegend.getXOffset();
        }
    }

    /** Draws the description text in the bottom right corner while enabled and not empty. */
    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText().isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        canvas.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** Draws the marker at each highlighted entry whose position is inside the content. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight high : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(high);
            if (e == null) continue;
            float x = high.getDrawX(), y = high.getDrawY();
            if (!mViewPortHandler.isInBounds(x, y)) continue;
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, x, y);
        }
    }

    /** Pixels for a distance in dp. */
    protected static float px(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
