/*
 * A chart tooltip marker shows the highlighted point's formatted value and, from the second point
 * on, its percent change from the previous point with an arrow and a color. The chart calls
 * refreshContent on each highlight. That call fills both text views, reports an analytics click
 * through the presenter, and then lets MarkerView lay out the updated view. getOffset places the
 * marker centered just above the point.
 */
package com.intuit.conversation.v2.chat.module

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.ChartDataPoint

internal class TooltipMarker(
    private val presenter: ChartTooltipPresenter,
    private val chartItems: List<ChartDataPoint>,
    private val messageType: Property.MessageType,
    private val messageId: String,
    context: Context,
    layoutResource: Int,
) : MarkerView(context, layoutResource) {
    private val extraVerticalOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        context.resources.displayMetrics,
    )

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // The entry's x value is used as an index into chartItems, so points must be plotted at x
        // = 0, 1, 2 and so on, in list order.
        val index = entry.x.toInt()
        val formattedCurrentValue = chartItems[index].valueText
        // The first point has no predecessor, so its delta text stays empty.
        val formattedDelta: String = if (index > 0) {
            val percentChange = presenter.calculatePercentChange(chartItems[index].value, chartItems[index - 1].value)
            val formattedPercentChange: String = presenter.formatPercentChange(percentChange)
            val arrow = presenter.getUnicodeArrowFor(percentChange)
            context.getString(R.string.cf_chart_marker_delta, formattedPercentChange, arrow).also {
                findViewById<TextView>(R.id.chartMarkerPercentChange).setTextColor(getPercentChangeColor(context, percentChange))
            }
        } else {
            ""
        }
        findViewById<TextView>(R.id.chartMarkerValue).text = formattedCurrentValue
        findViewById<TextView>(R.id.chartMarkerPercentChange).text = formattedDelta
        presenter.sendAnalyticsClickEvent(messageId, messageType, formattedCurrentValue, index)
        // MarkerView's refreshContent re-measures and lays out the view, so it must run after the
        // texts change.
        super.refreshContent(entry, highlight)
    }

    /**
     * For a 100x40 px view at density 2, where 5dp is 10px, this offset is (-50, -50).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat() - extraVerticalOffset)

    private fun getPercentChangeColor(context: Context, percentChange: Double): Int = when {
        // Zero and NaN changes both take the increase color.
        percentChange >= 0 || percentChange.isNaN() -> ContextCompat.getColor(context, R.color.cf_chartTooltipIncrease)
        else -> ContextCompat.getColor(context, R.color.cf_chartTooltipDecrease)
    }
}
