/*
 * Shows a chat message as a horizontal bar chart inside a RecyclerView that cannot be touched, and
 * reports the message's default action for clicks and analytics. onCreateViewHolder inflates the
 * layout and sets up the chart once: no legend, axes, zoom or touch, zero offsets and a custom
 * renderer. bind then fills the title, subtitle and footer, sizes the chart from the renderer's
 * per-bar height, and supplies entries, colors and labels. Bars, value texts and labels are all
 * matched by index into the same reversed point list, so those three must stay in step.
 */
package com.intuit.conversation.v2.chat.module.horizontalbarchart

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue
import com.intuit.conversation.v2.chat.plugin.DefaultActionClickPlugin
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.parseToColor
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.roundToInt

class HorizontalBarChartModule : Module<HorizontalBarChartItem, HorizontalBarChartModule.HorizontalBarChartViewHolder>(),
    DefaultActionClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalBarChartViewHolder {
        val viewHolder = HorizontalBarChartViewHolder(
            parent.inflate(R.layout.cf_horizontal_bar_chart_layout)
        )

        viewHolder.containerView.apply {
            findViewById<HorizontalBarChart>(R.id.barChart).apply {
                isDoubleTapToZoomEnabled = false
                isDragEnabled = false

                legend.isEnabled = false
                xAxis.isEnabled = false
                axisLeft.isEnabled = false
                axisRight.isEnabled = false
                setNoDataText("")
                setPinchZoom(false)
                description = null
                setDrawGridBackground(false)

                this.setBackgroundColor(
                    ContextCompat.getColor(this.context, R.color.cf_chartBackground)
                )

                animateY(0)

                //disable touch interaction
                setOnTouchListener { _, _ -> true }

                // A zero minimum makes bars start at the left edge, and zero top space lets the
                // largest value reach the far edge.
                axisLeft.axisMinimum = 0.0F
                axisLeft.spaceTop = 0.0F
                minOffset = 0.0F
                // With no offsets the plot fills the whole view, so the height set in bind maps
                // directly to the bars.
                setViewPortOffsets(0.0F, 0.0F, 0.0F, 0.0F)

                // bind casts the renderer to HorizontalBarChartRenderer for bar height and labels,
                // so swapping this renderer breaks binding.
                renderer = HorizontalBarChartRenderer(
                    context, this, animator, viewPortHandler
                )
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(
        moduleViewHolder: HorizontalBarChartViewHolder,
        moduleItem: HorizontalBarChartItem
    ) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun getDefaultAction(view: View, adapterPosition: Int, moduleItem: ModuleItem): Action {
        // The cast assumes this module only receives HorizontalBarChartItem, and any other item
        // throws.
        return (moduleItem as HorizontalBarChartItem).horizontalBarChart.defaultAction
    }

    override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
        val chartData = (moduleItem as HorizontalBarChartItem).horizontalBarChart
        val action = chartData.defaultAction

        // The when must cover every Action subtype because it is used as an expression. Each
        // branch pairs an action kind with its value, and EmptyAction reports an empty value.
        val actionProps = when (action) {
            is DeepLinkAction -> Property.CFAction.DEEPLINK to action.url
            is PostBackAction -> Property.CFAction.POSTBACK to action.text
            is WebViewAction -> Property.CFAction.WEBVIEW to action.url
            is EmptyAction -> Property.CFAction.NONE to ""
            is SecureFormAction -> Property.CFAction.SECURE_FORM to action.piiType.getAnalyticStringValue()
        }

        return mutableMapOf(
            Property.Key.MESSAGE_ID.key to chartData.messageId,
            Property.Key.MESSAGE_TYPE.key to Property.MessageType.HORIZONTAL_BAR_CHART.value,
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.CF_ACTION.key to actionProps.first.value,
            Property.Key.CF_ACTION_VALUE.key to actionProps.second
        )
    }

    class HorizontalBarChartViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The color is resolved once per holder and is used for any point whose color string fails
         * to parse.
         */
        val defaultBarColor = ContextCompat.getColor(
            containerView.context,
            R.color.cf_barChartBarDefault
        )

        fun bind(horizontalBarChartItem: HorizontalBarChartItem) {
            val data = horizontalBarChartItem.horizontalBarChart

            containerView.findViewById<AppCompatTextView>(R.id.title).text = data.title

            val subTitle = data.subtitle

            containerView.findViewById<AppCompatTextView>(R.id.subtitle).apply {
                this.text = subTitle

                // An empty subtitle is hidden with GONE, so it takes up no space in the layout.
                val visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE

                this.visibility = visibility
            }

            val footer = data.footer.text

            containerView.findViewById<AppCompatTextView>(R.id.footer).apply {
                this.text = footer

                val visibility = if (footer.isEmpty()) View.GONE else View.VISIBLE

                this.visibility = visibility
            }

            // Reverse the bar chart points, so it is rendered top to bottom
            val chartPoints = data.items.reversed()

            val barEntries = arrayListOf<BarEntry>()
            val labels = arrayListOf<String>()
            val barColors = arrayListOf<Int>()

            containerView.findViewById<HorizontalBarChart>(R.id.barChart).apply {

                val layoutParams = this.layoutParams
                // The chart grows with the number of bars. For example, a bar height of 40.5 and 3
                // points gives 121.5, which rounds to 122. With no points the height becomes 0.
                layoutParams.height = ((
                    this.renderer as HorizontalBarChartRenderer
                    ).getBarItemHeight() * chartPoints.size).roundToInt()

                this.layoutParams = layoutParams

                chartPoints.forEachIndexed { index, model ->
                    labels.add(model.label)
                    // The x value is the list index, so the formatter can map an entry back to its
                    // point through entry.x.toInt().
                    barEntries.add(BarEntry(index.toFloat(), model.value.toFloat()))

                    // When parseToColor returns null, the holder's default bar color is used
                    // instead.
                    val barColor = model.color.parseToColor()

                    if (barColor != null) {
                        barColors.add(barColor)
                    } else {
                        barColors.add(defaultBarColor)
                    }
                }

                val barDataSet = BarDataSet(barEntries, "")
                barDataSet.colors = barColors
                // Each bar shows the point's valueText instead of the numeric value, looked up in
                // the same reversed list the entries came from.
                barDataSet.valueFormatter = IValueFormatter { _, entry, _, _ ->
                    chartPoints[entry.x.toInt()].valueText
                }
                // Highlighting is turned off because touch is already blocked in
                // onCreateViewHolder.
                barDataSet.isHighlightEnabled = false

                val barData = BarData(barDataSet)

                this.data = barData

                (this.renderer as HorizontalBarChartRenderer).setLabels(labels)
            }

            // Makes the chart recompute with the new data so that a recycled holder does not show
            // stale bars.
            containerView.findViewById<HorizontalBarChart>(R.id.barChart).notifyDataSetChanged()

            // The accessibility text uses the unreversed list, which is the top-to-bottom order on
            // screen, joined with the default comma separator, e.g. "5 Rent, 3 Food".
            val contentDes = data.items.joinToString { it.valueText + " " + it.label }

            containerView.findViewById<HorizontalBarChart>(R.id.barChart).contentDescription = contentDes
        }
    }
}
