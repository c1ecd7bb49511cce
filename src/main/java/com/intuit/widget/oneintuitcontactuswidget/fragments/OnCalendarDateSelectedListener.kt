/*
 * Callback that receives a calendar date that was selected or deselected on a CalendarWrapper.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.prolificinteractive.materialcalendarview.CalendarDay

interface OnCalendarDateSelectedListener {
    fun onDateSelected(widget: CalendarWrapper, date: CalendarDay, selected: Boolean)
}
