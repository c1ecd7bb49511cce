// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars lying on their side: from zero to the value horizontally, one row per entry. */
public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) return;
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new HorizontalBarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4, data.getDataSetCount(), false);
        }
    }

    /**
     * This override draws neither bar shadows nor bar borders, unlike MPAndroidChart's horizontal
     * renderer, which draws both as the vertical one does.
     */
    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) break;
            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) continue;
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    /** Draws each bar's formatted value just after the bar's end. */
    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed() || mBarBuffers == null) return;
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            float halfText = Utils.calcTextHeight(mValuePaint, "8") / 2f;
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j < buffer.size(); j += 4) {
                float y = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2f;
                if (!mViewPortHandler.isInBoundsTop(y)) break;
                if (!mViewPortHandler.isInBoundsBottom(y)) continue;
                BarEntry e = set.getEntryForIndex(j / 4);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                // The value always goes to the right of the bar's end, whatever its sign or the
                // draw-above-bar setting, unlike MPAndroidChart, which places the values of
                // negative bars on their left.
                drawValue(c, text, buffer.buffer[j + 2] + offset, y + halfText, set.getValueTextColor());
            }
        }
    }

    @Override
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(y2, x + barWidthHalf, y1, x - barWidthHalf);
        trans.rectToPixelPhaseHorizontal(mBarRect, mAnimator.getPhaseY());
    }

    /** The marker of a highlighted horizontal bar sits at the middle of its end. */
    @Override
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.right, bar.centerY());
    }
}
