/*
 * Draws a one-data-set horizontal bar chart in which each row has a line of text above a rounded
 * bar that starts at the content's left edge. The line of text is a formatted value followed by a
 * label. initBuffers sizes the single bar buffer, and drawDataSet fills it with pixel coordinates
 * and draws the bars. drawValues then reads that same buffer to place each row's text, taking
 * labels from setLabels by entry position.
 */
package com.intuit.conversation.v2.chat.module.horizontalbarchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.buffer.HorizontalBarBuffer
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.intuit.conversation.v2.R
import kotlin.math.max

class HorizontalBarChartRenderer(
    private val context: Context,
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * drawValues indexes this by entry position, so it must hold at least as many strings as the
     * data set has entries before values are drawn.
     */
    private var labels: List<String> = mutableListOf()

    private val textSize =
        context.resources.getDimension(R.dimen.cf_horizontal_bar_chart_label_text_size)

    private val valueTextColor = ContextCompat.getColor(context, R.color.cf_primaryTextColor)
    private val labelTextColor = ContextCompat.getColor(context, R.color.cf_secondaryTextColor)

    private val labelMargin =
        context.resources.getDimension(R.dimen.cf_horizontal_bar_chart_content_margin)
    private val itemMargin = context.resources.getDimension(R.dimen.cf_card_padding)
    private val barHeight = context.resources.getDimension(R.dimen.cf_horizontal_bar_chart_bar_height)
    private val barRadius = context.resources.getDimension(R.dimen.cf_horizontal_bar_chart_bar_radius)

    private val valueTextWidthPercentage = 0.3f
    /**
     * Keeps every bar at least as wide as it is tall, so a zero or tiny value still shows a short
     * rounded stub.
     */
    private val minBarWidth = barHeight

    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@HorizontalBarChartRenderer.textSize
        color = labelTextColor
        typeface =
            ResourcesCompat.getFont(context, R.font.avenir_next_intuit_medium)
    }

    /**
     * Font ascent is negative, so this difference is the full line height in pixels; it is the
     * band reserved above each bar for the text.
     */
    private val labelTextHeight =
        labelPaint.fontMetricsInt.descent - labelPaint.fontMetricsInt.ascent

    /**
     * Runs after the base constructor and after the fields above, so textSize and valueTextColor
     * are already set; it replaces the base value paint with a TextPaint, which drawValues relies
     * on when it casts mValuePaint.
     */
    init {
        mValuePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@HorizontalBarChartRenderer.textSize
            color = valueTextColor
            typeface = ResourcesCompat.getFont(context, R.font.avenir_next_intuit_demi)
        }
    }

    /**
     * Only data set 0 gets a buffer, holding four floats per entry, so the chart's bar data must
     * already exist and contain that set when this runs.
     */
    override fun initBuffers() {
        mBarBuffers =
            arrayOfNulls<BarBuffer>(
                DATA_SET_COUNT
            )
        mBarBuffers[DATA_SET_INDEX] = HorizontalBarBuffer(
            4 * (mChart.barData.getDataSetByIndex(DATA_SET_INDEX) as IBarDataSet).entryCount,
            DATA_SET_COUNT,
            false
        )
    }

    fun setLabels(labels: List<String>) {
        this.labels = labels
    }

    /**
     * Height of one row: text band, gap, bar and the gap before the next row; for example 20 + 8 +
     * 12 + 16 gives 56 px.
     */
    fun getBarItemHeight(): Float =
        labelTextHeight + labelMargin + barHeight + itemMargin

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setBarWidth(1f)

        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.feed(dataSet)

        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(buffer.buffer)

        // Index j+1 is a slot's top pixel, j+2 its right edge and j+3 its bottom; the loop stops
        // at the first slot whose bottom is above the content top and skips slots whose top is
        // below the content bottom.
        for (j in 0 until buffer.size() step 4) {
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) {
                break
            }

            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) {
                continue
            }

            mRenderPaint.color = dataSet.getColor(j / 4)
            mBarRect.left = mViewPortHandler.contentLeft()
            // The bar sits under the text band at a fixed barHeight, whatever the slot's own
            // height, and always starts at the content's left edge.
            mBarRect.top = buffer.buffer[j + 1] + labelTextHeight + labelMargin
            // Example: left 32, minBarWidth 24 and a value edge at 40 give a right edge of 56.
            mBarRect.right = max(buffer.buffer[j + 2], mBarRect.left + minBarWidth)
            mBarRect.bottom = mBarRect.top + barHeight

            canvas.drawRoundRect(
                mBarRect,
                barRadius,
                barRadius,
                mRenderPaint
            )
        }
    }

    /**
     * Reads the pixel coordinates that drawDataSet left in the buffer, so it relies on the bars
     * having been drawn for this frame first.
     */
    override fun drawValues(c: Canvas) {
        val dataSet = mChart.barData.dataSets[DATA_SET_INDEX]
        if (!dataSet.isDrawValuesEnabled || dataSet.entryCount == 0) {
            return
        }

        val buffer = mBarBuffers[DATA_SET_INDEX]
        val valueFormatter = dataSet.valueFormatter
        val contentLeft = mViewPortHandler.contentLeft()
        val availableWidth = mViewPortHandler.contentWidth() - labelMargin
        // Example: a content width of 1000 with labelMargin 20 leaves 980, so the value text is
        // cut to at most 294 px.
        val maxValueTextWidth = availableWidth * valueTextWidthPercentage

        for (j in 0 until buffer.size() step 4) {
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) {
                break
            }

            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) {
                continue
            }

            val entryIndex = j / 4
            val entry = dataSet.getEntryForIndex(entryIndex)
            val valueText = TextUtils.ellipsize(
                valueFormatter.getFormattedValue(entry.y, entry, 0, mViewPortHandler),
                mValuePaint as TextPaint,
                maxValueTextWidth,
                TextUtils.TruncateAt.END
            ).toString()
            val valueTextWidth = Utils.calcTextWidth(mValuePaint, valueText).toFloat()
            // The label takes whatever width the value text leaves free
            val labelText = TextUtils.ellipsize(
                labels[entryIndex],
                labelPaint,
                availableWidth - valueTextWidth,
                TextUtils.TruncateAt.END
            ).toString()
            // Places the baseline so the text's descent ends at the bottom of the text band; both
            // texts share it, measured with the label paint's metrics.
            val textY = buffer.buffer[j + 1] + labelTextHeight - labelPaint.fontMetricsInt.descent
            // The value starts at the left edge and the label follows after labelMargin; a 100 px
            // value puts the label 120 px in with up to 880 px of room, so the row fills exactly
            // the content width.
            val labelX = valueTextWidth + contentLeft + labelMargin

            drawText(c, valueText, contentLeft, textY, mValuePaint)
            drawText(c, labelText, labelX, textY, labelPaint)
        }
    }

    private fun drawText(canvas: Canvas, valueText: String, x: Float, y: Float, paint: Paint) {
        canvas.drawText(valueText, x, y, paint)
    }

    companion object {
        private const val DATA_SET_COUNT = 1
        private const val DATA_SET_INDEX = 0
    }
}
