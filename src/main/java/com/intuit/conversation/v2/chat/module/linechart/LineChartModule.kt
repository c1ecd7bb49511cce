/*
 * Renders LineChartItem messages as MPAndroidChart line charts inside a RecyclerView.
 * onCreateViewHolder inflates the layout and applies the fixed chart styling once per created
 * view, while bind fills in text, buttons and chart data each time an item is shown. Points are
 * placed at x = list index, and two lookup maps built in setChartData turn axis positions back
 * into label text. One lazily created ChartTooltipPresenter is shared by every view holder this
 * module creates and is handed to each chart's TooltipMarker.
 */
package com.intuit.conversation.v2.chat.module.linechart

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.module.ChartTooltipPresenter
import com.intuit.conversation.v2.chat.module.TooltipMarker
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.parseToColor

import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

/**
 * themeColor is the fallback for the important number, the buttons and the line whenever a message
 * gives no color that parseToColor accepts.
 */
class LineChartModule(private val themeColor: Int) :
    Module<LineChartItem, LineChartModule.LineChartViewHolder>(), ActionButtonStackClickPlugin {

    /**
     * Built on first use and then reused, so every view holder of this module passes the same
     * presenter to its marker.
     */
    private val tooltipPresenter: ChartTooltipPresenter by lazy {
        ChartTooltipPresenter()
    }

    /**
     * Runs once per created view, so only styling that does not depend on a message is set here;
     * message data arrives later through bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): LineChartViewHolder {
        val view = parent.inflate(R.layout.cf_line_chart_layout)

        val lineChartMinHeight = parent.resources.getDimension(R.dimen.cf_line_chart_min_height).toInt()
        val spacing = parent.resources.getDimension(R.dimen.cf_spacing_xxxsmall)
        val chartBackGroundColor = ContextCompat.getColor(parent.context, R.color.cf_chartBackground)
        val chartGridColor = ContextCompat.getColor(parent.context, R.color.cf_chartGridLineColor)
        val chartLabelColor = ContextCompat.getColor(parent.context, R.color.cf_chartLabelColor)

        view.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChartView).apply {
            // enable/disable various interactions
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            // Tap highlighting stays on while drag and zoom are off, because the highlighted point
            // is what the marker set in setChartData displays.
            isHighlightPerTapEnabled = true

            // hide chart legend
            legend.isEnabled = false

            // hide the description label
            description.isEnabled = false

            // x axis configuration
            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = chartLabelColor
                // A granularity of 1 keeps x labels on whole indexes, which matches the Int keys
                // of xValues, and the 0.5 padding on each side keeps the first and last points off
                // the chart edges.
                granularity = 1f
                spaceMin = 0.5f
                spaceMax = 0.5f
                yOffset = spacing
                setDrawAxisLine(false)
                setDrawGridLines(false)

                setAxisFont(this, parent)
            }

            // y axis configuration
            axisLeft.isEnabled = false
            with(axisRight) {
                isEnabled = true
                textColor = chartLabelColor
                gridColor = chartGridColor
                setDrawAxisLine(false)
                // Forcing exactly two labels places them at axisMinimum and axisMaximum, the only
                // two values for which setChartData stores text in yValues.
                setLabelCount(2, true)

                setAxisFont(this, parent)
            }

            minimumHeight = lineChartMinHeight
            // An empty no-data text means a chart without entries shows nothing instead of the
            // library's placeholder message.
            setNoDataText("")
            extraBottomOffset = 10f
            extraTopOffset = 10f
            minOffset = 0f
            setDrawGridBackground(false)

            setBackgroundColor(chartBackGroundColor)
        }
        return LineChartViewHolder(view, themeColor, tooltipPresenter)
    }

    /**
     * The medium font is applied only on API 26+, where Resources.getFont exists, and the 12f size
     * only on API 29+; older devices keep the library defaults.
     */
    private fun setAxisFont(axis: AxisBase, parent: ViewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            axis.typeface = parent.resources.getFont(R.font.avenir_next_intuit_medium)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            axis.textSize = 12f
        }
    }

    override fun onBindViewHolder(moduleViewHolder: LineChartViewHolder, moduleItem: LineChartItem) =
        moduleViewHolder.bind(moduleItem)

    /**
     * Lets ActionButtonStackClickPlugin find the button stack that bind fills for this item.
     */
    override fun getActionButtonStackView(view: View) = view.findViewById<ButtonStackView>(R.id.lineChartButtons)

    class LineChartViewHolder(
        override val containerView: View,
        private val themeColor: Int,
        private val tooltipPresenter: ChartTooltipPresenter
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        // Every view's text and visibility is set on each call, because a recycled holder would
        // otherwise keep the previous message's state.
        fun bind(lineChartItem: LineChartItem) {
            val lineChart = lineChartItem.lineChart

            containerView.findViewById<TextView>(R.id.lineChartTitle).text = lineChart.title

            containerView.findViewById<TextView>(R.id.lineChartSubtitle).apply {
                val subTitle = lineChart.subtitle
                visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
                text = subTitle
            }

            containerView.findViewById<TextView>(R.id.lineChartImportantNumber).apply {
                val importantNumber = lineChart.importantNumber
                visibility = if (importantNumber.isEmpty()) View.GONE else View.VISIBLE
                // A color string that parseToColor cannot turn into a color yields null here, so
                // the theme color is used.
                setTextColor(lineChart.importantNumberColor.parseToColor() ?: themeColor)
                text = importantNumber
            }

            containerView.findViewById<TextView>(R.id.lineChartFooter).apply {
                val footer = lineChart.footer.text
                visibility = if (footer.isEmpty()) View.GONE else View.VISIBLE
                text = footer
            }

            with(containerView.findViewById<ButtonStackView>(R.id.lineChartButtons)) {
                buttonTextColor = themeColor
                if (lineChart.buttons.isEmpty()) {
                    // The list is cleared as well as hidden so a recycled view drops the previous
                    // message's buttons.
                    buttonItems = emptyList()
                    visibility = View.GONE
                } else {
                    // Each button keeps its position in the message as the analytics buttonIndex.
                    val buttonItems = lineChart.buttons.mapIndexed { index, button ->
                        ButtonStackView.ButtonItem(button, getButtonAnalyticsProps(lineChartItem, index))
                    }
                    this.buttonItems = buttonItems
                    visibility = View.VISIBLE
                }
            }

            setChartData(lineChart)
        }

        // A line chart message is reported with CarouselType.NONE and a carouselIndex of -1.
        private fun getButtonAnalyticsProps(lineChartItem: LineChartItem, buttonIndex: Int) =
              ButtonStackView.ButtonAnalyticsProperties(
                messageId = lineChartItem.id,
                messageType = Property.MessageType.LINE_CHART,
                buttonIndex = buttonIndex,
                carouselType = Property.CarouselType.NONE,
                carouselIndex = -1
            )

        // Builds the data set, axis formatters and marker from the message. For example, items
        // ("Jan", 5) and ("Feb", 8) become entries (0, 5) and (1, 8) with xValues {0: "Jan", 1:
        // "Feb"}.
        private fun setChartData(lineChart: com.intuit.conversation.v2.chat.data.LineChart) {
            val entries = ArrayList<Entry>()
            val xValues = mutableMapOf<Int, String>()
            val yValues = mutableMapOf<Float, String>()

            lineChart.items.forEachIndexed { index, element ->
                xValues[index] = element.label
                entries.add(Entry(index.toFloat(), element.value.toFloat()))
            }

            val dataSet = LineDataSet(entries, "").apply {
                // do not show any values
                setDrawValues(false)
                setDrawCircleHole(false)

                lineWidth = 3f
                circleRadius = 4f
                // set the colors
                color = lineChart.chartColor.parseToColor() ?: themeColor
                // The same parsed chart color is used for the line, the circles and the highlight,
                // each falling back to themeColor.
                circleColor = lineChart.chartColor.parseToColor() ?: themeColor
                highLightColor = lineChart.chartColor.parseToColor() ?: themeColor
            }

            containerView.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChartView).apply {
                // Assigning new LineData replaces whatever the recycled chart showed before.
                data = LineData(dataSet)

                // use x-axis values
                xAxis.valueFormatter = object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String? {
                        // An axis value such as 1.0f truncates to index 1 and yields "Feb" in the
                        // example above; an index with no entry gives null.
                        return xValues[value.toInt()]
                    }
                }

                // set y-axis values
                axisRight.apply {
                    // With min 0 labelled "$0" and max 100 labelled "$100", yValues becomes {0f:
                    // "$0", 100f: "$100"}, keyed by the exact floats that the forced labels are
                    // drawn at.
                    axisMinimum = lineChart.yAxis.minValue.toFloat()
                    yValues[axisMinimum] = lineChart.yAxis.minLabel

                    axisMaximum = lineChart.yAxis.maxValue.toFloat()
                    yValues[axisMaximum] = lineChart.yAxis.maxLabel

                    valueFormatter = object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
                            // The lookup needs an exact Float match, so any value other than the
                            // stored minimum and maximum is drawn as an empty label.
                            return yValues[value] ?: ""
                        }
                    }
                }

                // setup the chart marker
                val marker = TooltipMarker(
                    presenter = tooltipPresenter,
                    chartItems = lineChart.items,
                    messageType = Property.MessageType.LINE_CHART,
                    messageId = lineChart.messageId,
                    context = context,
                    layoutResource = R.layout.cf_tooltip_marker
                ).apply {
                    // Ties the marker to this chart view so it can lay itself out against the
                    // chart's bounds.
                    setChartView(containerView.findViewById(R.id.lineChartView))
                }
                // A new marker is set on each bind so the tooltip reads the current message's
                // items and id.
                containerView.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChartView).marker = marker

                // notifyDataSetChanged makes the chart recompute from the new data and axis
                // limits, and invalidate then redraws it.
                notifyDataSetChanged()
                invalidate()
            }

            // Gives screen readers one text for the whole chart, for example "$5 Jan, $8 Feb",
            // joined with the default ", " separator.
            containerView.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChartView).contentDescription =
                lineChart.items.joinToString { "${it.valueText} ${it.label}" }
        }
    }
}
