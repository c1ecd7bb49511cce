/*
 * Holds one of two flows, wrapping either a scheduled appointment or a scheduled callback, so that
 * callers can branch on it with an exhaustive when.
 */
package com.intuit.fullservice.ui.models

import com.intuit.fullservice.data.models.ScheduledAppointment
import com.intuit.fullservice.data.models.ScheduledCallback

sealed class OicuFlow {
    data class Appointment(val scheduledAppointment: ScheduledAppointment) : OicuFlow()
    data class Callback(val scheduledCallback: ScheduledCallback) : OicuFlow()
}
