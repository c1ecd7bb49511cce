/*
 * Draws a horizontal chart with a row of display values, a row of titles and a bar split into
 * colored pieces. GenUXProgressChart divides each segment's value by the sum of all values and
 * passes the resulting share and color pairs to GenUXProgressBar. GenUXProgressBar turns each
 * share into a width taken from the space it is given. The previews show the chart with titles and
 * with bars alone.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.body02Regular
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

/**
 * Lays out the value texts, then the title texts, then the bar, top to bottom and aligned to the
 * start, so the rows and the bar follow the list order of segments.
 */
@Composable
fun GenUXProgressChart(modifier: Modifier = Modifier, segments: List<GenUXChartItem>) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            segments.forEachIndexed { index, segment ->
                Text(
                    text = segment.displayValue,
                    // The last value is drawn in the primary text color instead of its segment color
                    color = colorFromAttr(
                        if (index != segments.lastIndex) {
                            segment.color
                        } else {
                            R.attr.ids_color_text_primary
                        }
                    ),
                    style = body02Medium
                )
            }
        }
        // When every title is null, the takeIf below also yields null for each segment, so nothing
        // is drawn in this row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            segments.forEach {
                // When any segment has a title, a null title is drawn as an empty text, so this
                // row holds as many texts as the value row and SpaceBetween spreads them alike.
                (it.title ?: "".takeIf { segments.any { s -> s.title != null } })?.also { title ->
                    Text(
                        text = title,
                        style = body02Regular.with(R.attr.ids_color_text_primary)
                    )
                }
            }
        }

        // Each segment's share of the total value, paired with its color
        val barSegments = segments.let { segmentList ->
            val total = segmentList.fold(initial = 0.0) { acc, segment ->
                acc + segment.value
            }

            // For values 400, 100 and 400 the total is 900, giving shares of about 0.444, 0.111
            // and 0.444, which sum to 1.
            segmentList.map { Pair((it.value / total), it.color) }
        }

        // The bar gets only shares and colors, so the display values and titles never change piece
        // widths.
        GenUXProgressBar(segments = barSegments)
    }
}

/**
 * Each piece's width is its share times the maximum width minus the 2dp gaps before every piece
 * but the first. With three pieces in 300dp, 4dp go to gaps, and a 0.444 share gets about 131.6dp.
 * The caller's modifier is applied to each piece after its padding, not to the row.
 */
@Composable
fun GenUXProgressBar(modifier: Modifier = Modifier, segments: List<Pair<Double, Int>>) {
    // BoxWithConstraints supplies maxWidth. Its value is read as a plain dp number for the width
    // arithmetic.
    BoxWithConstraints {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Only the first piece rounds its start corners and only the last rounds its end
            // corners, so the joined pieces read as one rounded bar.
            segments.forEachIndexed { index, pair ->
                GenUXSolidBar(
                    modifier = Modifier
                        .padding(
                            start = (if (index == 0) 0 else 2).dp,
                            top = 8.dp,
                            bottom = 8.dp
                        )
                        .then(modifier),
                    width = (pair.first.toFloat() * (this@BoxWithConstraints.maxWidth.value - 2f * segments.lastIndex)).dp,
                    height = 8.dp,
                    topStartRadius = (if (index == 0) 4 else 0).dp,
                    topEndRadius = (if (index == segments.lastIndex) 4 else 0).dp,
                    bottomStartRadius = (if (index == 0) 4 else 0).dp,
                    bottomEndRadius = (if (index == segments.lastIndex) 4 else 0).dp,
                    color = pair.second
                )
            }
        }
    }
}

/**
 * The values sum to 416, so the first piece takes about 48% of the width. The last item's null
 * title becomes an empty text because the other items have titles.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewMeterChart() {
    GenUXTheme.QuickBooks.Apply {
        GenUXProgressChart(
            segments = listOf(
                GenUXChartItem(
                    title = "San Francisco",
                    value = 200.0,
                    displayValue = "$120",
                    color = R.attr.ids_color_triplet_sky_10
                ), GenUXChartItem(
                    title = "Dbai",
                    value = 90.0,
                    displayValue = "$80",
                    color = R.attr.ids_color_treatments_graph_cyan_800
                ), GenUXChartItem(
                    title = "costo",
                    value = 70.0,
                    displayValue = "$256",
                    color = R.attr.ids_color_background
                ), GenUXChartItem(
                    title = null,
                    value = 56.0,
                    displayValue = "$256",
                    color = R.attr.ids_color_background
                )
            )
        )
    }
}

/**
 * Shares of 0.95 and 0.05 show a two-part meter with a thin second piece.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDoubleMeterBar() {
    GenUXTheme.QuickBooks.Apply {
        GenUXProgressChart(
            segments = listOf(
                GenUXChartItem(
                    value = 95.0,
                    color = R.attr.ids_color_action_bg_primary_default
                ),
                GenUXChartItem(
                    value = 5.0,
                    color = R.attr.ids_color_action_stroke_neutral_disabled
                )
            )
        )
    }
}

/**
 * The outer pieces get equal widths, each four times the middle one.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTripleMeterBar() {
    GenUXTheme.QuickBooks.Apply {
        GenUXProgressChart(
            segments = listOf(
                GenUXChartItem(
                    value = 400.0,
                    color = R.attr.ids_color_mint_400
                ),
                GenUXChartItem(
                    value = 100.0,
                    color = R.attr.ids_color_blue_400
                ),
                GenUXChartItem(
                    value = 400.0,
                    color = R.attr.ids_color_sunflower_400
                )
            )
        )
    }
}
