/*
 * Draws bars with rounded corners on a bar chart, keeping the end of each bar that sits on the
 * zero line square, and places highlight markers at the top centre of a bar. drawDataSet fills the
 * inherited per-set bar buffer with chart values, converts them to pixels, then paints a rounded
 * rectangle for each bar. It then paints a plain rectangle over the corners that touch the zero
 * line. drawHighlighted builds a full-width highlight rectangle for each selected entry and passes
 * it to setHighlightDrawPos, which records the point where tooltips are anchored.
 */
package com.intuit.conversation.v2.chat.module.verticalbarchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.intuit.conversation.v2.R

class VerticalBarChartRenderer(
    val context: Context,
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(
    chart,
    animator,
    viewPortHandler
) {
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

        val trans = mChart.getTransformer(dataSet.getAxisDependency())

        val phaseX = mAnimator.getPhaseX()
        val phaseY = mAnimator.getPhaseY()

        // Phases, data set index, inversion and bar width must all be set on the buffer before
        // feed, because feed uses them to work out each bar's coordinates.
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)

        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()))

        buffer.setBarWidth(mChart.getBarData().barWidth)

        buffer.feed(dataSet)

        // Converts the buffer's chart values to screen pixels in place, so every later comparison
        // and draw works in pixels.
        trans.pointValuesToPixel(buffer.buffer)
        // Pixel position of the zero value line
        val y0 = trans.getPixelForValues(0f, 0f).y.toFloat()
        // The corner radius is read from resources in pixels on every call, and the same radius is
        // used for both the x and y corners.
        val barRadius = context.resources.getDimensionPixelSize(R.dimen.cf_vertical_bar_chart_bar_radius)
        // Each bar takes four floats in the buffer: left, top, right and bottom. So j / 4 is the
        // bar index; for example, j = 8 picks the colour of bar 2.
        for (j in 0 until buffer.size() step 4) {
            mRenderPaint.color = dataSet.getColor(j / 4)
            c.drawRoundRect(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2],
                buffer.buffer[j + 3],
                barRadius.toFloat(),
                barRadius.toFloat(),
                mRenderPaint
            )

            // Add rectangle to make bottom edge of bar flat if bar top edge is above the zero line
            if (buffer.buffer[j + 1] < y0) {
                // Pixel y grows downward, so a top above y0 means a positive bar. Covering from
                // top + radius down to the bottom squares off the lower corners; with top 100,
                // bottom 200 and radius 8, the rectangle spans 108 to 200.
                c.drawRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1] + barRadius,
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    mRenderPaint
                )
            }

            // Add rectangle to make top edge of bar flat if bar bottom edge is below the zero line
            if (buffer.buffer[j + 3] > y0) {
                // For a bar that reaches below the zero line, this covers from the top down to
                // bottom − radius, so only the bottom corners stay rounded.
                c.drawRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3] - barRadius,
                    mRenderPaint
                )
            }
        }
    }

    /**
     * Uses the library's highlight colour and alpha for each data set, but sizes the rectangle
     * from the entry's own x and y values.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>) {
        val barData: BarData = mChart.barData
        for (high in indices) {
            val set: IBarDataSet? = barData.getDataSetByIndex(high.dataSetIndex)
            // Highlights that point at a missing data set, or at a set with highlighting turned
            // off, are skipped.
            if (set == null || !set.isHighlightEnabled) continue
            val e: BarEntry? = set.getEntryForXValue(high.x, high.y)
            // The non-null assertions on e below rely on this bounds check having passed.
            if (!isInBoundsX(e, set)) continue
            val trans: Transformer = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha

            // Our toolTips are always positioned at midwidth of bar from center
            prepareBarHighlight(
                e!!.x,
                e!!.y, 0f,
                barData.barWidth / 2.toFloat(),
                trans
            )
            // Barwidth / 2 is passed as the half width, so the rectangle spans the whole bar from
            // value 0 to the entry's y. With a bar width of 0.8, it runs from x − 0.4 to x + 0.4.
            setHighlightDrawPos(high, mBarRect)
            c.drawRect(mBarRect, mHighlightPaint)
        }
    }

    /**
     * Stores the horizontal centre and top pixel edge of the bar in the highlight, which is where
     * the tooltip is placed.
     */
    override fun setHighlightDrawPos(highlight: Highlight, bar: RectF) {
        highlight.setDraw(bar.centerX(), bar.top)
    }
}
