/*
 * Shows a chart message as a vertical bar chart inside a RecyclerView, using MPAndroidChart.
 * onCreateViewHolder inflates the layout and sets up the chart once per view: it turns off zoom,
 * draws labels only on the bottom and right axes, starts a Y animation and installs a custom
 * renderer. onBindViewHolder passes each item to the holder's bind, which fills the texts and
 * buttons and then calls setChartData. setChartData builds the bar entries, colors, width, axis
 * label maps and tooltip marker. All holders from one module share a single lazily created tooltip
 * presenter.
 */
package com.intuit.conversation.v2.chat.module.verticalbarchart

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.VerticalBarChart
import com.intuit.conversation.v2.chat.module.ChartTooltipPresenter
import com.intuit.conversation.v2.chat.module.TooltipMarker
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.conversation.v2.core.dsl.parseToColor
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_vertical_bar_chart_layout.view.*

class VerticalBarChartModule(
        private val themeColor: Int,
        private val cfAnimationDuration: Int
) : Module<VerticalBarChartItem, VerticalBarChartModule.VerticalBarChartViewHolder>(), ActionButtonStackClickPlugin {

    // Created on first use and passed to every holder this module creates, so every chart's
    // tooltip goes through this one presenter.
    private val tooltipPresenter by lazy {
        ChartTooltipPresenter()
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalBarChartViewHolder {
        val content = parent.inflate(R.layout.cf_vertical_bar_chart_layout)
        // getDimension returns pixels as a Float, and toInt drops the fraction.
        val minHeight = parent.resources.getDimension(R.dimen.cf_vertical_bar_chart_min_height).toInt()

        with(content) {
            val backgroundColor = ContextCompat.getColor(parent.context, R.color.cf_chartBackground)
            val gridLineColor = ContextCompat.getColor(parent.context, R.color.cf_chartGridLineColor)
            val labelColor = ContextCompat.getColor(parent.context, R.color.cf_chartLabelColor)

            barChart.apply {

                // disable user dragging on bars
                isDragEnabled = false
                // With dragging, scaling and zoom off, the chart stays fixed and only a tap can
                // change it, by highlighting a bar.
                setScaleEnabled(false)
                setPinchZoom(false)
                isDoubleTapToZoomEnabled = false

                setHighlightPerTapEnabled(true) // when tapped item is highlighted

                legend.isEnabled = false
                description.isEnabled = false
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = labelColor
                    // A step of 1 matches the whole-number x positions 0, 1, 2… that setChartData
                    // gives the bars and uses as keys into its label map.
                    granularity = 1f
                    setDrawAxisLine(false) // hide xAxis line
                    setDrawGridLines(false) // hide grid lines
                }
                // The data set is tied to the RIGHT axis in setChartData, so the right axis alone
                // carries the scale and labels.
                axisLeft.isEnabled = false
                axisRight.apply {
                    isEnabled = true
                    textColor = labelColor
                    gridColor = gridLineColor
                    setDrawAxisLine(false) // hide yAxis line
                    // Forcing exactly two labels puts them at the axis minimum and maximum, the
                    // only two values setChartData gives text to.
                    setLabelCount(2, true)
                }
                this.minimumHeight = minHeight
                // An empty text keeps the chart blank rather than showing a message before data is
                // bound.
                setNoDataText("")
                setDrawGridBackground(false)
                setBackgroundColor(backgroundColor)
                // The rise animation is started here, when the holder is created; binding later
                // only invalidates.
                animateY(cfAnimationDuration)
                renderer = VerticalBarChartRenderer(context, this, animator, viewPortHandler)
            }
        }
        return VerticalBarChartViewHolder(content, themeColor, tooltipPresenter)
    }

    override fun onBindViewHolder(moduleViewHolder: VerticalBarChartViewHolder, moduleItem: VerticalBarChartItem) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun getActionButtonStackView(view: View): ButtonStackView {
        return view.buttons
    }

    class VerticalBarChartViewHolder(
            override val containerView: View,
            private val themeColor: Int,
            private val tooltipPresenter: ChartTooltipPresenter
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Fills the header texts and buttons first and then the chart; each optional text view is
         * hidden when its string is empty.
         */
        fun bind(verticalBarChartItem: VerticalBarChartItem) {
            val verticalBarChart = verticalBarChartItem.verticalBarChart

            containerView.apply {
                title.text = verticalBarChart.title
                with(subtitle) {
                    val subtitle = verticalBarChart.subtitle
                    visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
                    text = subtitle
                }
                with(importantNumber) {
                    val importantNumber = verticalBarChart.importantNumber
                    visibility = if (importantNumber.isEmpty()) View.GONE else View.VISIBLE
                    // parseToColor can give null, for instance for a color string it cannot read,
                    // and then the theme color is used.
                    setTextColor(verticalBarChart.importantNumberColor.parseToColor()
                            ?: themeColor)
                    text = importantNumber
                }

                with(footer) {
                    val footerText = verticalBarChart.footer.text
                    visibility = if (footerText.isEmpty()) View.GONE else View.VISIBLE
                    text = footerText
                }

                buttons.apply {
                    buttonTextColor = themeColor
                    val buttons = verticalBarChart.buttons
                    // Clearing buttonItems as well as hiding the stack keeps a recycled holder
                    // from keeping the previous message's buttons.
                    if (buttons.isNullOrEmpty()) {
                        buttonItems = emptyList()
                        visibility = View.GONE
                    } else {
                        val buttonItems = mutableListOf<ButtonStackView.ButtonItem>()
                        // Each button label is paired with analytics properties that carry its
                        // index in the list.
                        verticalBarChart.buttons?.forEachIndexed { index, string ->
                            buttonItems.add(ButtonStackView.ButtonItem(string, getButtonAnalyticsProps(verticalBarChartItem, index)))
                        }
                        this.buttonItems = buttonItems
                        visibility = View.VISIBLE
                    }
                }
            }
            setChartData(verticalBarChart)
        }

        /**
         * The analytics record carries the chart item's id, the chart message type, the button
         * index, no carousel type, and -1 in its last slot.
         */
        private fun getButtonAnalyticsProps(chartItem: VerticalBarChartItem, buttonIndex: Int): ButtonStackView.ButtonAnalyticsProperties {
            return ButtonStackView.ButtonAnalyticsProperties(
                    chartItem.id,
                    Property.MessageType.VERTICAL_BAR_CHART,
                    buttonIndex, Property.CarouselType.NONE, -1
            )
        }

        private fun setChartData(verticalBarChart: VerticalBarChart) {
            val values = ArrayList<BarEntry>()
            val xAxisLabels = mutableMapOf<Int, String>()
            val yAxisLabels = mutableMapOf<Float, String>()
            val items = verticalBarChart.items
            val colors = ArrayList<Int>()

            // if zero line should be part of the chart
            val minValue = verticalBarChart.yAxis.minValue
            // Set only when the range strictly spans zero: min -5 and max 10 gives true, while min
            // 0 and max 10 gives false.
            val setZeroLine = minValue < 0 && verticalBarChart.yAxis.maxValue > 0

            // The list index is both the bar's x position and its label key, so item 2 is drawn at
            // x = 2 and labeled xAxisLabels[2].
            items.forEachIndexed { index, it ->
                xAxisLabels[index] = it.label
                values.add(BarEntry(index.toFloat(), it.value.toFloat()))
                colors.add(it.color.parseToColor() ?: themeColor)
            }

            val set = BarDataSet(values, "")
            set.colors = colors
            set.highLightColor = ContextCompat.getColor(containerView.barChart.context, R.color.cf_barChartHighlightColor)
            set.axisDependency = YAxis.AxisDependency.RIGHT
            set.setDrawValues(false)

            val data = BarData(set).apply {
                // The width is a fraction of the 1.0 spacing between bars and grows with the bar
                // count: 3 bars give 0.15, 5 give 0.25, 8 give 0.35 and 12 give 0.45.
                barWidth = when {
                    values.size < 4 -> 0.15f
                    values.size < 7 -> 0.25f
                    values.size < 10 -> 0.35f
                    else -> 0.45f
                }
            }

            // apply the changes to the chart
            containerView.barChart.apply {
                this.data = data
                xAxis.apply {
                    // One x label is asked for per item, so each bar can have its own label.
                    this.setLabelCount(items.size)
                    valueFormatter = object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                            // The axis value is truncated to an Int and looked up in the label
                            // map; a position with no entry gets no label text.
                            return xAxisLabels[value.toInt()]
                        }
                    }
                }
                axisRight.apply {
                    axisMinimum = verticalBarChart.yAxis.minValue.toFloat()
                    // Labels are keyed by the exact float axis value, so only the minimum and
                    // maximum get text. If min equals max, the max label replaces the min one.
                    yAxisLabels[axisMinimum] = verticalBarChart.yAxis.minLabel
                    axisMaximum = verticalBarChart.yAxis.maxValue.toFloat()
                    yAxisLabels[axisMaximum] = verticalBarChart.yAxis.maxLabel
                    setDrawZeroLine(setZeroLine)
                    valueFormatter = object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                            // Any other axis value, such as a grid line between the ends, gets an
                            // empty label.
                            return yAxisLabels[value] ?: ""
                        }
                    }
                }

                // A new marker is made on each bind, so its tooltip uses this message's items and
                // id rather than those of a recycled view.
                marker = TooltipMarker(
                    tooltipPresenter,
                    items,
                    Property.MessageType.VERTICAL_BAR_CHART,
                    verticalBarChart.messageId,
                    containerView.barChart.context,
                    R.layout.cf_tooltip_marker
                ).apply {
                    setChartView(containerView.barChart)
                }
                // The chart must first recompute its bounds from the new data and axis limits, and
                // then be invalidated so it redraws with them.
                notifyDataSetChanged()
                invalidate()
            }

            // Gives accessibility services a text version of the chart: each bar becomes
            // "valueText label" and the bars are joined by ", ", e.g. "$5 Jan, $7 Feb".
            containerView.barChart.contentDescription = verticalBarChart.items.joinToString(
                    transform = { barItem -> "${barItem.valueText} ${barItem.label}" }
            )
        }
    }
}
