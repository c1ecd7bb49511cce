/*
 * Picks one scheduled appointment out of an ExpertConnection response and copies its fields into
 * this app-side model. fromResponse returns null when the response, its appointment list or a
 * matching entry is missing, so callers must handle the absent case.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.ExpertConnection

data class ScheduledAppointment(
     val appointmentDate: String? = null,
     val caseNumber: String? = null,
     val createdDate: String? = null,
     val description: String? = null,
     val externalId: String? = null,
     val id: String? = null,
     val queueName: String? = null,
     val slotId: String? = null,
     val status: String? = null,
     val type: String? = null,
     val webRTCEnabled: Boolean
) {

    companion object {
        fun fromResponse(expertConnection: ExpertConnection? = null): ScheduledAppointment? {
            // lastOrNull keeps the last match in list order: for statuses [SCHEDULED A, CANCELLED
            // B, SCHEDULED C] it yields C. The comparison is exact and case-sensitive, so
            // "scheduled" would not match.
            return expertConnection?.appointments?.lastOrNull { it.status == "SCHEDULED" }?.let { appointment ->
                ScheduledAppointment(
                    appointmentDate = appointment.appointmentDate,
                    caseNumber = appointment.caseNumber,
                    createdDate = appointment.createdDate,
                    description = appointment.description,
                    externalId = appointment.externalId,
                    id = appointment.id,
                    queueName = appointment.queueName,
                    slotId = appointment.slotId,
                    status = appointment.status,
                    type = appointment.type,
                    webRTCEnabled = appointment.webRTCEnabled
                )
            }
        }
    }
}
