package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.threeten.bp.LocalDate

/**
 * Class which implements [DayViewDecorator]
 * Disables the dates when there are no available slots in the date
 */
class DisableDaysDecorator(availableDateMap: Map<LocalDate, List<Slot>>) :
    DayViewDecorator {

    /**
     * Available slots keyed by date
     */
    private var mAvailableDateMap: Map<LocalDate, List<Slot>> = mapOf()

    init {
        mAvailableDateMap = availableDateMap
    }

    /**
     * Decorates every day that doesn't have any available slots
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Maps each available date to whether it differs from this day; only a matching key yields
        // false.
        val update = mAvailableDateMap.keys.associateWith { it != day.toLocalDate() }
        // Days absent from the map default to true, so every day without slots is disabled; an
        // empty map disables all days.
        return update[day.toLocalDate()] ?: true
    }

    /**
     * Disable the decorated days
     */
    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
