/*
 * Draws a ring-shaped pie chart and a legend beneath it from a list of chart items, all stacked in
 * one column. Slice values are turned into fractions of their total and passed to an
 * MPAndroidChart PieChart embedded through AndroidView, with colors resolved from theme attributes
 * in the same order as the slices. The legend then lists each item in slice order, using the
 * private PieChartLegendItem row with dividers between rows, and a preview shows one legend row
 * under the QuickBooks theme.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with
import com.intuit.genuxui.graphsandcharts.`LiveLiterals$GenUXSegmentedPieRingKt` as LiveLiterals
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

/**
 * Public entry point: slices is read both for the chart and for the legend, so its order sets both
 * the slice order and the legend order.
 */
@Suppress("FunctionName")
@Composable
fun GenUXSegmentedPieRing(
    modifier: Modifier = Modifier,
    slices: List<GenUXChartItem>
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width column
    // instead of replacing that sizing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The total is computed during composition and captured by the update lambda below; a
        // total of zero is what selects the empty-entry branch there.
        val sum = slices.sumOf { it.value }
        // Colors are resolved once per slice in slice order, so the color at index i matches the
        // entry at index i in the data set.
        val pieColors = slices.map { item ->
            colorFromAttr(item.color).toArgb()
        }

        // The chart box takes a fraction of the column width and a fixed aspect ratio, and is
        // centered even though the column aligns other children to the start.
        Box(
            modifier = Modifier
                .fillMaxWidth(LiveLiterals.`Float$arg_0$call_fillMaxWidth$$$this$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`())
                .aspectRatio(LiveLiterals.`Float$arg_0$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`())
                .align(Alignment.CenterHorizontally)
        ) {
            // The factory builds the PieChart and applies its fixed options once, while update
            // runs again on recomposition and swaps in a new data set built from the current
            // slices.
            AndroidView(
                factory = { context ->
                    PieChart(context).apply {
                        description.isEnabled = LiveLiterals.`Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`()
                        legend.isEnabled = LiveLiterals.`Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`()
                        holeRadius = LiveLiterals.`Float$arg_0$call_setHoleRadius$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`()
                        // The entries are already fractions of the total, such as values 1 and 3
                        // giving 0.25 and 0.75 with a total of 4, so the library's percent mode
                        // turns those same shares into percentages.
                        setUsePercentValues(LiveLiterals.`Boolean$arg_0$call_setUsePercentValues$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`())
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { chart ->
                    // Each slice becomes its share of the total
                    val entries = if (sum == 0.0) emptyList<PieEntry>() else slices.map { entry ->
                        PieEntry((entry.value / sum).toFloat())
                    }

                    val pieDataSet = PieDataSet(entries, LiveLiterals.`String$arg_1$call_$init$$$$this$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`()).apply {
                        // The color list keeps one color per slice even when the entries list is
                        // empty because the total is zero.
                        colors = pieColors
                        sliceSpace = LiveLiterals.`Float$arg_0$call_setSliceSpace$fun_$anonymous$$arg_0$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`()
                    }

                    chart.data = PieData(pieDataSet).apply {
                        // The drawing of value labels on the slices is set by a constant, and the
                        // legend rows below show each item's displayValue.
                        setDrawValues(LiveLiterals.`Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`())
                    }
                }
            )

        }

        // One spacer separates the chart from the first legend row.
        Spacer(Modifier.height(LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`().dp))

        // One legend row per slice, each with a spacer above and below; three slices give three
        // rows.
        slices.forEachIndexed { index, item ->
            Spacer(Modifier.height(LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`().dp))
            PieChartLegendItem(item = item)
            Spacer(Modifier.height(LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`().dp))

            // Divider between legend rows
            if (index != slices.lastIndex) {
                // A thin full-width divider is drawn only when the row is not the last one, so n
                // slices get n−1 dividers, for example 2 for 3 slices.
                Box(
                    Modifier
                        .background(
                            colorFromAttr(R.attr.ids_color_divider_primary),
                            RectangleShape
                        )
                        .height(LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_height$$$this$call_fillMaxWidth$arg_0$call_Box$branch$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`().dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * A legend row has a circular swatch in the slice's color, then an optional title, then the item's
 * displayValue.
 */
@Composable
private fun PieChartLegendItem(item: GenUXChartItem) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The swatch is vertically centered, while the row itself aligns its children to the top.
        Box(
            Modifier
                .background(colorFromAttr(item.color), CircleShape)
                .size(LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`().dp)
                .align(Alignment.CenterVertically)
        )

        // With a title present, the weighted title fills the leftover width and pushes
        // displayValue to the row's end; with a null title there is no weighted child, so
        // displayValue sits right after the swatch.
        item.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .weight(LiveLiterals.`Float$arg_0$call_weight$$$this$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`())
                    .padding(start = LiveLiterals.`Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`().dp),
                style = body02Medium.with(R.attr.ids_color_text_primary)
            )
        }

        Text(
            text = item.displayValue,
            style = body02Medium.with(R.attr.ids_color_text_primary)
        )
    }
}

/**
 * The preview renders one legend row using sample values and a background attribute as the swatch
 * color.
 */
@Preview
@Composable
private fun PreviewLegendItem() {
    GenUXTheme.QuickBooks.Apply {
        PieChartLegendItem(
            item = GenUXChartItem(
                value = 1.0,
                displayValue = "1",
                title = "Title",
                color = R.attr.ids_color_background_secondary
            )
        )
    }
}
