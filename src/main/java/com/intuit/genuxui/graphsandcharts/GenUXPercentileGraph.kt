/*
 * Draws a percentile graph as an MPAndroidChart bar chart inside Compose, with a fixed number of
 * bars climbing in height and the bar for the given percentile picked out in its own colour. The
 * factory configures the chart once and swaps in a PercentileGraphRenderer that gets label size
 * and typeface from Compose. The update block rebuilds every bar's height, colour and attached
 * data from GenUXPercentileGraphData on each recomposition, then either refills the existing data
 * set or installs a new one.
 */
package com.intuit.genuxui.graphsandcharts

import android.graphics.Typeface
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.intuit.genuxui.foundations.body03Regular
import com.intuit.genuxui.foundations.getRegularTypeFace
import com.intuit.genuxui.graphsandcharts.data.GenUXPercentileGraphData

/**
 * Sets the loop count, the colour array size and the chart's maximum visible value count, so all
 * three stay in step.
 */
private const val PERCENTILE_BAR_COUNT = 20

@Composable
fun GenUXPercentileGraph(data: GenUXPercentileGraphData) {
    // Converts the body03Regular size into pixels for the current screen density, because the
    // chart renderer draws on a Canvas in pixels.
    val labelTextSize = with(LocalDensity.current) { body03Regular.fontSize.toPx() }
    // Uses the platform default typeface when the regular typeface lookup returns null.
    val labelTypeface = LocalContext.current.getRegularTypeFace() ?: Typeface.DEFAULT
    val fontProvider = object : PercentileLabelFontProvider {
        override val textSize: Float = labelTextSize
        override val typeFace: Typeface = labelTypeface
    }
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(PercentileGraphLiveLiterals.aspectRatio),
        factory = { context ->
            BarChart(context).apply {
                // AndroidView calls the factory only once, so the provider and settings captured
                // here are not reapplied on later recompositions.
                setDrawBarShadow(PercentileGraphLiveLiterals.drawBarShadow)
                setDrawValueAboveBar(PercentileGraphLiveLiterals.drawValueAboveBar)
                description.isEnabled = PercentileGraphLiveLiterals.descriptionEnabled
                setMaxVisibleValueCount(PERCENTILE_BAR_COUNT)
                setPinchZoom(PercentileGraphLiveLiterals.pinchZoom)
                setDrawGridBackground(PercentileGraphLiveLiterals.drawGridBackground)
                axisLeft.isEnabled = PercentileGraphLiveLiterals.axisLeftEnabled
                // Multiplying by scaledDensity/density scales the top axis padding by the user's
                // font scale, leaving room for larger labels above the tallest bar.
                axisLeft.spaceTop = PercentileGraphLiveLiterals.axisLeftSpaceTop * context.resources.displayMetrics.scaledDensity / context.resources.displayMetrics.density
                axisRight.isEnabled = PercentileGraphLiveLiterals.axisRightEnabled
                xAxis.isEnabled = PercentileGraphLiveLiterals.xAxisEnabled
                legend.isEnabled = PercentileGraphLiveLiterals.legendEnabled
                setTouchEnabled(PercentileGraphLiveLiterals.touchEnabled)
                setClipValuesToContent(PercentileGraphLiveLiterals.clipValuesToContent)

                // Passes the chart's own animator and viewport handler so the custom renderer
                // draws within the same bounds and animation state as the chart.
                renderer = PercentileGraphRenderer(
                    this,
                    animator,
                    viewPortHandler,
                    fontProvider
                )
            }
        },
        update = {
            val barEntries = ArrayList<BarEntry>()
            val colorsToAssign = IntArray(PERCENTILE_BAR_COUNT)
            var entryWithRank: GenUXPercentileGraphData? = null
            for (yAxis in 0 until PERCENTILE_BAR_COUNT) {
                // Colour each bar by its position relative to the percentile; the matching bar is highlighted and carries the data
                if (data.percentile >
                    (PercentileGraphLiveLiterals.rangeBaseOffset + yAxis) * PercentileGraphLiveLiterals.rangeStepMultiplier
                ) {
                    // Bars whose threshold lies below the percentile get the lower colour and
                    // carry no data.
                    colorsToAssign[yAxis] = data.lowerRangeColor
                    entryWithRank = null
                } else if ((data.percentile == 0 && yAxis > 0) ||
                    (data.percentile > PercentileGraphLiveLiterals.higherRangeMin &&
                            data.percentile < (PercentileGraphLiveLiterals.higherRangeOffset + PercentileGraphLiveLiterals.higherRangeScale * yAxis).toInt())
                ) {
                    // With percentile 0, every bar after the first that reaches this branch gets
                    // the higher colour, leaving only bar 0 able to be highlighted.
                    colorsToAssign[yAxis] = data.higherRangeColor
                    entryWithRank = null
                } else {
                    // Only bars reaching this branch get the highlight colour and carry the data
                    // object as their entry data.
                    colorsToAssign[yAxis] = data.highlightColor
                    entryWithRank = data
                }
                // Bar heights follow one linear rule below lowerEntryLimit and a different one
                // from there on, with the x value equal to the bar index.
                if (yAxis < PercentileGraphLiveLiterals.lowerEntryLimit) {
                    barEntries.add(
                        BarEntry(
                            yAxis.toFloat(),
                            (PercentileGraphLiveLiterals.lowerEntryBase + yAxis * PercentileGraphLiveLiterals.lowerEntryStep).toFloat(),
                            entryWithRank
                        )
                    )
                } else {
                    barEntries.add(
                        BarEntry(
                            yAxis.toFloat(),
                            (yAxis * PercentileGraphLiveLiterals.upperEntryStep - PercentileGraphLiveLiterals.upperEntryOffset).toFloat(),
                            entryWithRank
                        )
                    )
                }
            }
            // Reuse the existing data set when the chart already has one
            if (it.data != null && (it.data.dataSetCount > PercentileGraphLiveLiterals.minDataSetCount)) {
                // Notifies the data before the chart, so the data's bounds are recalculated before
                // the chart recomputes its axes from them.
                val set = it.data.getDataSetByIndex(PercentileGraphLiveLiterals.dataSetIndex) as BarDataSet
                set.values = barEntries
                // Colour i belongs to entry i, since both were filled in the same loop.
                set.setColors(*colorsToAssign)
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                // Runs on the first update, when the chart has no data yet.
                val set = BarDataSet(barEntries, PercentileGraphLiveLiterals.barDataSetLabel).apply {
                    setDrawIcons(PercentileGraphLiveLiterals.drawIcons)
                    setColors(*colorsToAssign)
                }
                val dataChart = BarData(listOf(set))
                dataChart.setBarWidth(PercentileGraphLiveLiterals.barWidth)
                it.data = dataChart
            }
        }
    )
}
