/*
 * Wraps a month calendar view that limits selection to a range starting at the current month and
 * greys out days through a decorator. It forwards library date selections to its own listener.
 * Only the constructor that takes attributes sets the initial selection, arrows, colours,
 * formatters and tile size, and registers the wrapper as its own date listener. Months convert
 * between the library's day type and LocalDate through the two extension functions at the end.
 * After construction, callers set the display range, the disabled days and the arrow visibility.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import org.threeten.bp.LocalDate

open class CalendarWrapper : MaterialCalendarView, OnDateSelectedListener {

    /**
     * Captured once when the view is created, so a calendar kept open past midnight still treats
     * the earlier day as today.
     */
    private val today = LocalDate.now()

    var onDateSelectedListener: OnCalendarDateSelectedListener? = null

    /**
     * This constructor skips initializeCalendar and setOnDateChangedListener, so selections made
     * on a calendar built this way are never passed on to onDateSelectedListener.
     */
    constructor(context: Context) : super(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeCalendar(context)
        setOnDateChangedListener(this)
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // The wrapper passes itself rather than the widget argument; the two are the same object
        // because the wrapper registers itself as the listener.
        onDateSelectedListener?.onDateSelected(this, date, selected)
    }

    fun setInitialSelectedDate(selectedDate: LocalDate? = null) {
        // With no argument, or a null one, today's date is selected.
        setSelectedDate((selectedDate ?: today).toCalendarDay())
    }

    fun setDisplayRange(maxDate: LocalDate) {
        // The range always begins on the first day of the current month, so if today is the 17th,
        // days 1 to 16 remain shown but fall before today.
        val startDate = LocalDate.of(today.year, today.month, 1)
        state().edit()
            .setMinimumDate(startDate.toCalendarDay())
            .setMaximumDate(maxDate.toCalendarDay())
            .commit()

        // Show out-of-range and disabled days instead of hiding them.
        showOtherDates = 6
    }

    /**
     * Passing 0 to the arrow setters clears each arrow mask to null instead of loading a drawable.
     */
    fun hideCalendarNavButtons() {
        setLeftArrow(0)
        setRightArrow(0)
    }

    fun setDisabledDays(availableDateMap: Map<LocalDate, List<Slot>>) {
        // Each call registers another DisableDaysDecorator and does not remove the ones added
        // earlier.
        addDecorator(DisableDaysDecorator(availableDateMap))
    }

    private fun setLeftArrow(drawableRes: Int) {
        setLeftArrowMask(if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes))
    }

    private fun setRightArrow(drawableRes: Int) {
        setRightArrowMask(if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes))
    }

    private fun initializeCalendar(context: Context) {
        // Runs before the arrows and appearance are set, so the calendar starts with today
        // selected.
        setInitialSelectedDate()
        showCalendarNavButtons()
        setIntialAppearance(context)
    }

    private fun showCalendarNavButtons() {
        setLeftArrow(R.drawable.ic_baseline_keyboard_arrow_left_24)
        setRightArrow(R.drawable.ic_baseline_keyboard_arrow_right_24)
    }

    private fun setIntialAppearance(context: Context) {
        val selectionColor = IDSBaseDesignData.getThemedColor(context, R.attr.ids_ProductColor)
        setSelectionColor(selectionColor)
        setWeekDayTextAppearance(R.style.oicuw_calendarWeekdayTextAppearance_style)
        setHeaderTextAppearance(R.style.oicuw_calendarHeaderTextAppearance_style)
        setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))

        val metrics = resources.displayMetrics
        // Converts 44dp to pixels for the current screen density; at density 2.0 this gives 88,
        // and toInt drops any fraction.
        val tileSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44.0f,
            metrics
        ).toInt()
        setTileSize(tileSize)
    }
}

/** The calendar library counts months from 0; LocalDate from 1. */
internal fun LocalDate.toCalendarDay(): CalendarDay = CalendarDay.from(year, monthValue - 1, dayOfMonth)

/**
 * Adds back the 1 that toCalendarDay subtracts, so converting a date there and back returns the
 * same date.
 */
internal fun CalendarDay.toLocalDate(): LocalDate = LocalDate.of(year, month + 1, day)
