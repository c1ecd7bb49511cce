package com.intuit.genuxui.graphsandcharts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.Body02Regular
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.with
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

@Preview(showBackground = true)
@Composable
private fun PreviewVerticalBarChart() {
    GenUXTheme.QuickBooks.Apply {
        GenUXVerticalBarChart(
            chartItems = listOf(
                GenUXChartItem(value = 40.0, color = R.attr.ids_color_text_primary, title = "Jan"),
                GenUXChartItem(value = 25.0, color = R.attr.ids_color_text_primary, title = "Feb"),
                GenUXChartItem(value = 60.0, color = R.attr.ids_color_text_primary, title = "Mar")
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHorizontalBarChart() {
    GenUXTheme.QuickBooks.Apply {
        GenUXHorizontalBarChart(
            chartItems = listOf(
                GenUXChartItem(value = 40.0, color = R.attr.ids_color_text_primary, title = "Jan"),
                GenUXChartItem(value = 25.0, color = R.attr.ids_color_text_primary, title = "Feb"),
                GenUXChartItem(value = 60.0, color = R.attr.ids_color_text_primary, title = "Mar")
            )
        )
    }
}

/**
 * GenUXVerticalBarChart is a Composable which displays vertical bar chart.
 *
 * @param modifier    [Modifier] applied to this Bar Chart's outer most layout
 * @param chartItems  List of [GenUXChartItem] to be rendered in vertical bar chart
 */
@Composable
public fun GenUXVerticalBarChart(
    modifier: Modifier = Modifier,
    chartItems: List<GenUXChartItem>
) {
    // maxOf throws NoSuchElementException on an empty list, so callers must pass at least one
    // item. Bars are scaled against the largest value, so the tallest bar fills 90% of the
    // available height.
    val largestDataPoint = chartItems.maxOf { chartItem -> chartItem.value }

    // The fixed 200.dp height is applied before the caller's modifier, so a height set by the
    // caller is constrained by it rather than replacing it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        for (chartItem in chartItems) {
            Column(
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weight takes the space left in the column after the spacer and label, so
                // maxHeight here excludes the text height.
                BoxWithConstraints(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    val barHeight = getBarSize(
                        maxSize = maxHeight * 0.9f,
                        value = chartItem.value,
                        totalValue = largestDataPoint
                    )
                    Bar(
                        colorId = chartItem.color,
                        size = barHeight,
                        direction = VerticalBar
                    )
                }
                Spacer(
                    modifier = Modifier.size(
                        size = 8.dp
                    )
                )
                BarText(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    barItem = chartItem
                )
            }
        }
    }
}

/**
 * GenUXHorizontalBarChart is a Composable which displays horizontal bar chart.
 *
 * @param modifier    [Modifier] applied to this Bar Chart's outer most layout
 * @param chartItems  List of [GenUXChartItem] to be rendered in horizontal bar chart
 */
@Composable
public fun GenUXHorizontalBarChart(
    modifier: Modifier = Modifier,
    chartItems: List<GenUXChartItem>
) {
    // Horizontal bars are scaled against the sum of all values, not the maximum: for 40, 25 and 60
    // the total is 125, so the 60 bar gets 48% of the width. A sum of zero makes every fraction
    // NaN.
    val totalDataPoints = chartItems.sumOf { chartItem -> chartItem.value }

    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (chartItem in chartItems) {
            Row(
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill = false the box may measure narrower than its weighted share, and the
                // weight is applied only after the spacer and label are measured, so maxWidth is
                // the width left beside the text.
                BoxWithConstraints(
                    modifier = Modifier
                        .weight(
                            1f,
                            false
                        )
                ) {
                    val barWidth = getBarSize(
                        maxSize = maxWidth,
                        value = chartItem.value,
                        totalValue = totalDataPoints
                    )
                    Bar(
                        colorId = chartItem.color,
                        size = barWidth,
                        direction = HorizontalBar
                    )
                }
                Spacer(
                    modifier = Modifier.size(
                        size = 8.dp
                    )
                )
                BarText(barItem = chartItem)
            }
        }
    }
}

/**
 * Composable displaying values of the x or y axis
 *
 * @param barItem      [GenUXChartItem] represents value to be displayed as x or y axis value
 */
@Composable
private fun BarText(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    barItem: GenUXChartItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = barItem.value.toString(),
            style = Body02Regular.with(R.attr.ids_color_text_primary)
        )
        // The title line is left out when the title is null, empty or only whitespace.
        if (!barItem.title.isNullOrBlank()) {
            Text(
                text = barItem.title,
                style = Body02Regular.with(R.attr.ids_color_text_primary)
            )
        }
    }
}

/**
 * Composable which displays the bar of the bar chart
 *
 * @param colorId    Identifier of the bar color from IDS color theme
 * @param size       Length of the bar along its direction
 */
@Composable
private fun Bar(
    modifier: Modifier = Modifier,
    colorId: Int,
    size: Dp,
    direction: BarDirection
) {
    // The padding is on the cross axis only, giving 4.dp of space on each side of a bar without
    // shortening it along its length.
    val barModifier = if (direction == HorizontalBar) {
        Modifier.padding(vertical = 4.dp)
    } else if (direction == VerticalBar) {
        Modifier.padding(horizontal = 4.dp)
    } else {
        Modifier
    }

    // Only the axis matching the direction uses the computed size; the other axis is fixed at
    // 24.dp for vertical bars and 16.dp for horizontal bars.
    GenUXSolidBar(
        modifier = barModifier.then(modifier),
        width = if (direction is HorizontalBar) size
        else 24.dp,
        height = if (direction is VerticalBar) size
        else 16.dp,
        roundedCornerRadius = 4.dp,
        color = colorId
    )
}

/**
 * Calculates the bar's size based on it's value, the reference value and maximum size of the bar.
 * Bars below the minimum fraction are drawn at that minimum so they stay visible.
 *
 * @param maxSize      Maximum size of the bar
 * @param value        The bar's value
 * @param totalValue   Value the bar's value is measured against (sum or maximum of all values)
 *
 * @return Size of the bar
 */
private fun getBarSize(maxSize: Dp, value: Double, totalValue: Double): Dp {
    // Kotlin assert only runs on the JVM when assertions are enabled; otherwise a zero total
    // divides through to NaN or Infinity.
    assert(totalValue != 0.0)
    val barFraction = value / totalValue
    // Any fraction under 1%, including zero and negative values, is raised to 1% of maxSize so the
    // bar stays visible. With maxSize 180.dp a value of 0 still draws a 1.8.dp bar.
    val minBarFraction = 0.01f
    return when {
        barFraction < minBarFraction -> maxSize * minBarFraction
        else -> maxSize * barFraction.toFloat()
    }
}
