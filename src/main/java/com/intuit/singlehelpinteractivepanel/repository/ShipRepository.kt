/*
 * Declares appointment fetching, with the result read through a StateFlow, plus event logging and
 * teardown. The suspend overload triggers a fetch and the no-argument overload exposes its result.
 */
package com.intuit.singlehelpinteractivepanel.repository

import com.intuit.singlehelpinteractivepanel.model.AppLogEvent
import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayloadVariables
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import kotlinx.coroutines.flow.StateFlow

interface ShipRepository {
    fun getAppointmentDetails(): StateFlow<Appointment?>
    suspend fun getAppointmentDetails(payloadVariables: AppointmentDetailsRequestPayloadVariables)
    suspend fun logEvent(logEvent: AppLogEvent)
    suspend fun onDestroy()
}
