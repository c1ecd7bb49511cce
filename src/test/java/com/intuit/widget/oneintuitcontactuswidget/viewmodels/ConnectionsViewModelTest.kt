/*
 * Checks ConnectionsViewModel under Robolectric on SDK 35 in two tests. The first passes three
 * slots to timeSlotsByDate and getNumOfAvailableTimeSlots and reads the per-day grouping and one
 * day's count. The second builds the view model from a connection payload that has no callback
 * phone and reads phoneNumberForUpdate. Each test builds its own view model from the Robolectric
 * application, so the tests share no state.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** Scheduling an appointment: the offered days come from the open slots the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectionsViewModelTest {

    @Test
    fun openSlotsAreGroupedByDayAndFullSlotsLeftOut() {
        val viewModel = ConnectionsViewModel(RuntimeEnvironment.getApplication(), null, null, null, null)
        // Slot b falls on the same day as a, but its third value is "0", so the asserts expect it
        // to be dropped. Slot c's "2" still counts as one available slot on 4 March, which shows
        // the count is of slots, not of that value.
        val slots = listOf(
            Slot("a", "2026-03-03T12:00:00Z", "1"),
            Slot("b", "2026-03-03T13:00:00Z", "0"),
            Slot("c", "2026-03-04T12:00:00Z", "2")
        )

        val byDate = viewModel.timeSlotsByDate(slots)!!

        // The keys are compared as a list, so the returned map must keep the days in ascending
        // order, not just contain both of them.
        assertEquals(listOf(LocalDate.of(2026, 3, 3), LocalDate.of(2026, 3, 4)), byDate.keys.toList())
        assertEquals(listOf("a"), byDate.getValue(LocalDate.of(2026, 3, 3)).map { it.appointmentSlotID })
        assertEquals(1, viewModel.getNumOfAvailableTimeSlots(slots, LocalDate.of(2026, 3, 4)))
    }

    @Test
    fun appointmentWithoutCallbackPhoneShowsAnEmptyPhoneNumber() {
        val appointment = ConnectionPayload("id", null, "Ann", "Lee", null, null, "queue", null, null, null,
            null, null, "2026-03-03T12:00:00Z", 30, null, null, "scheduling", null)
        // The appointment reaches the view model only as the "CONNECTION" entry of this map. With
        // no callback phone in it, the expected value is an empty string, not null.
        val viewModel = ConnectionsViewModel(RuntimeEnvironment.getApplication(), hashMapOf("CONNECTION" to appointment), null, null, null)

        assertEquals("", viewModel.phoneNumberForUpdate)
    }
}
