/*
 * Contract through which the scheduling screens read slot data: available slots and the selected
 * slot as LiveData, grouping by date, per-day counts, and the SMS reminder preference, on top of
 * CreateCallbackFragmentDataBridge.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import androidx.lifecycle.MutableLiveData
import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import org.threeten.bp.LocalDate

interface CreateScheduleFragmentDataBridge : CreateCallbackFragmentDataBridge {
    fun timeSlotsByDate(availableSlots: List<Slot>): Map<LocalDate, List<Slot>>?
    fun getNumOfAvailableTimeSlots(slots: List<Slot>, selectedDate: LocalDate): Int
    fun getAvailableSlots(): MutableLiveData<List<Slot>>
    fun setSlot(selectedSlot: Slot?)
    fun getSelectedSlot(): MutableLiveData<Slot>
    var smsReminderPreference: Boolean
}
