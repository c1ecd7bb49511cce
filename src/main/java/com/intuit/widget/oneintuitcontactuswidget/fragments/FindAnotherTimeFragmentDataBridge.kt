/*
 * Contract for supplying slot data to the find-another-time screen: grouping slots by date,
 * possibly null, and counting slots on one date.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import org.threeten.bp.LocalDate

interface FindAnotherTimeFragmentDataBridge {
    fun timeSlotsByDate(availableSlots: List<Slot>): Map<LocalDate, List<Slot>>?
    fun getNumOfAvailableTimeSlots(slots: List<Slot>, selectedDate: LocalDate): Int
}
