package com.intuit.genuxui.graphsandcharts

import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The line chart's x axis names the month of each index, whatever the day of month is today. */
class MonthValueFormatterTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun februaryIsNamedOnTheThirtyFirstOfAMonth() {
        Locale.setDefault(Locale.US)
        val formatter = MonthValueFormatter()
        // The formatter's calendar starts at today; put today on January 31.
        val calendar = MonthValueFormatter::class.java.getDeclaredField("currentCalendar")
            .apply { isAccessible = true }.get(formatter) as Calendar
        calendar.set(2024, Calendar.JANUARY, 31)

        assertEquals("Feb", formatter.getFormattedValue(1f, null))
        assertEquals("Apr", formatter.getFormattedValue(3f, null))
    }
}
