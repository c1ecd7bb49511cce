/*
 * Lists the appointment slots a schedule screen can offer and receives the slot the user picks,
 * which may be null.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot

internal interface UpdateDateAndTimeOnScheduleFragmentDataBridge {
    val availableDateAndTimeSlots : List<Slot>
    fun setNewlySelectedDateAndTime(newlySelectedDateAndTime : Slot?)
}
