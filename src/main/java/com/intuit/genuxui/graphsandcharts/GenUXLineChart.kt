/*
 * Draws a list of chart items as a themed line chart from MPAndroidChart inside Compose. The
 * composable turns three theme attributes into colors on each recomposition and hands them to an
 * AndroidView. That view's factory builds and configures the LineChart once per view, and its
 * update block supplies the data. The update block maps each item's position to x and its value to
 * y. It then either builds a styled data set or, when the chart already holds one, swaps the new
 * entries and colors into that set.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

/**
 * A Compose wrapper around MPAndroidChart's LineChart.
 *
 * @param modifier Modifier applied to the chart layout.
 * @param segments Data points to render.
 * @param lineColorId Theme color attribute used for the line and circles.
 * @param fillColorId Theme color attribute used for the fill.
 */
@Composable
fun GenUXLineChart(
    modifier: Modifier = Modifier,
    segments: List<GenUXChartItem>,
    lineColorId: Int,
    fillColorId: Int
) {
    // Each attribute becomes a Compose Color and then a packed ARGB int, the form MPAndroidChart
    // setters take; the lambdas below capture these ints.
    val textColor = colorFromAttr(com.intuit.genuxui.R.attr.ids_color_text_primary).toArgb()
    val lineColor = colorFromAttr(lineColorId).toArgb()
    val fillColor = colorFromAttr(fillColorId).toArgb()

    // Full width and aspect ratio are chained before the caller's modifier, so those constraints
    // are applied first and the caller's modifier is added after them.
    val composeModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(`LiveLiterals$GenUXLineChartKt`.`Float$arg_0$call_aspectRatio$$this$call_then$val_tmp0_modifier$fun_GenUXLineChart`())
        .then(modifier)

    // factory runs once when the view is created, and update runs after it and again on
    // recomposition, so data and color changes reach the chart only through update.
    AndroidView(
        modifier = composeModifier,
        factory = { context ->
            LineChart(context).apply {
                description.isEnabled = `LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`()
                legend.isEnabled = `LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`()
                setTouchEnabled(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setTouchEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`())
                isDragEnabled = `LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDragEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`()
                setScaleEnabled(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setScaleEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`())
                setPinchZoom(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setPinchZoom$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`())
                setDrawGridBackground(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawGridBackground$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`())
                xAxis.apply {
                    setDrawGridLines(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawGridLines$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`())
                    // textColor is applied only here at creation, so a later change to the text
                    // color attribute reaches the axis labels only if the view is created again.
                    setTextColor(textColor)
                    position = XAxis.XAxisPosition.BOTTOM
                    // Labels sit on the bottom axis and are formatted from each entry's x value,
                    // which is the item's index in segments.
                    valueFormatter = MonthValueFormatter()
                }
                axisLeft.isEnabled = `LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setEnabled_2$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`()
                axisRight.isEnabled = `LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setEnabled_3$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`()
            }
        },
        update = { chart ->
            val entries = segments.mapIndexed { index, segment ->
                Entry(index.toFloat(), segment.value.toFloat())
            }
            if (chart.data != null && chart.data.dataSetCount > `LiveLiterals$GenUXLineChartKt`.`Int$arg_1$call_greater$branch$cond$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()) {
                // Reuses the first data set so other styling set in the else branch stays, colors
                // are reapplied, and the chart updates in place.
                val set = chart.data.getDataSetByIndex(`LiveLiterals$GenUXLineChartKt`.`Int$arg_0$call_getDataSetByIndex$set_dataSet$branch$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()) as LineDataSet
                // The cast holds because only the else branch sets data, and it always builds a
                // LineDataSet. Each item sits at x equal to its index, so values 10 and 25 become
                // points (0, 10) and (1, 25), and an empty segments list gives an empty set.
                set.values = entries
                set.color = lineColor
                set.setCircleColor(lineColor)
                set.fillColor = fillColor
                // The data object is notified first so it recomputes its bounds from the new
                // entries, then the chart recalculates axes and layout from those bounds; skipping
                // either step leaves stale ranges.
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            } else {
                // Runs on the first update, or whenever the chart holds no data sets; styling other
                // than colors is applied only here.
                val dataSet = LineDataSet(entries, `LiveLiterals$GenUXLineChartKt`.`String$arg_1$call_$init$$$$this$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()).apply {
                    mode = LineDataSet.Mode.LINEAR
                    // cubicIntensity is used only by the cubic Bézier mode, so under LINEAR it
                    // does not change the drawn line.
                    cubicIntensity = `LiveLiterals$GenUXLineChartKt`.`Float$arg_0$call_setCubicIntensity$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()
                    setDrawFilled(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawFilled$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`())
                    setDrawCircles(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawCircles$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`())
                    lineWidth = `LiveLiterals$GenUXLineChartKt`.`Float$arg_0$call_setLineWidth$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()
                    circleRadius = `LiveLiterals$GenUXLineChartKt`.`Float$arg_0$call_setCircleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()
                    setCircleColor(lineColor)
                    circleHoleRadius = `LiveLiterals$GenUXLineChartKt`.`Float$arg_0$call_setCircleHoleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`()
                    // The circle hole is always white, whatever the theme colors are.
                    setCircleColorHole(Color.White.toArgb())
                    this.color = lineColor
                    this.fillColor = fillColor
                    setDrawHorizontalHighlightIndicator(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawHorizontalHighlightIndicator$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`())
                }
                // setDrawValues on LineData applies to every data set it holds, here just the one
                // built above.
                val lineData = LineData(dataSet).apply {
                    setDrawValues(`LiveLiterals$GenUXLineChartKt`.`Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`())
                }
                // Once data is assigned, chart.data is no longer null, so later updates take the
                // in-place branch whenever the data-set count passes the check above.
                chart.data = lineData
            }
        }
    )
}
