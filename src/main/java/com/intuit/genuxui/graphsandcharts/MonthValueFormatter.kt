/*
 * Turns a chart axis value into a short month name in the default locale by treating it as a
 * zero-based month index on one reused Calendar.
 */
package com.intuit.genuxui.graphsandcharts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class MonthValueFormatter(): IAxisValueFormatter {

    private val currentCalendar: Calendar = Calendar.getInstance()
    private val dateFormatter: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Day 1 comes first so that a 31st does not spill February into March; the value is then
        // truncated, so 1.9 gives February.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
        currentCalendar.set(Calendar.MONTH, value.toInt())
        return dateFormatter.format(currentCalendar.time)
    }

}
