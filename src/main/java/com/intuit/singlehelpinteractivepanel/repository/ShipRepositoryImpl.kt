/*
 * Fetches appointment details over the network and publishes the first appointment found into a
 * StateFlow that callers observe. A fetch builds a GraphQL query whose shape depends on whether a
 * realmId is present and sends it through NetworkDataProvider. On success it logs completion,
 * stores the appointment and ends the performance interaction as a success. Each failure result
 * instead ends that interaction as a failure and logs the result, leaving the stored value
 * unchanged. Logging and teardown are forwarded to WidgetLogger.
 */
package com.intuit.singlehelpinteractivepanel.repository

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.model.AppLogEvent
import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayload
import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayloadVariables
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.model.response.AppointmentDetailsResponse
import com.intuit.singlehelpinteractivepanel.network.data.NetworkDataProvider
import com.intuit.singlehelpinteractivepanel.network.model.ResultWrapper
import com.intuit.singlehelpinteractivepanel.utilities.PerformanceUtil
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ShipRepositoryImpl(
    private val networkDataProvider: NetworkDataProvider,
    private val widgetLogger: WidgetLogger,
    private val sandbox: ISandbox
) : ShipRepository {

    /**
     * Starts as null. Only getAvailableAppointment writes it, so it holds the last successful
     * fetch's result, which is itself null when both appointment lists are null or empty.
     */
    private val _appointmentDetails: MutableStateFlow<Appointment?> = MutableStateFlow(null)

    override fun getAppointmentDetails(): StateFlow<Appointment?> {
        return _appointmentDetails
    }

    override suspend fun getAppointmentDetails(payloadVariables: AppointmentDetailsRequestPayloadVariables) {
        val appointmentDetailsRequestPayload = AppointmentDetailsRequestPayload(
            query = getQuery(realmId = payloadVariables.realmId),
            variables = payloadVariables,
        )
        // Success and every failure subtype end the same performance interaction name, differing
        // only in status. On success the interaction ends after the appointment is stored; on
        // failure it ends before the error is logged.
        when (val result = networkDataProvider.getAppointmentDetails(appointmentDetailsRequestPayload)) {
            is ResultWrapper.Success -> {
                // appointmentExisted inspects both the authId-only list and the realm-and-authId
                // list.
                widgetLogger.logFlowEvent(
                    LogLevelType.info,
                    "FETCH_APPOINTMENT_COMPLETED",
                    additionalInfo = mutableMapOf(
                        "appointmentExisted" to (!result.value.data?.appointments?.appointmentsByAuthId?.appointmentList.isNullOrEmpty() ||
                            !result.value.data?.appointments?.appointmentsByRealmIdAndAuthId?.appointmentList.isNullOrEmpty())
                    )
                )
                // Prefers the first entry of the authId-only list. For example, an empty authId
                // list and a realm list [A, B] stores A, while both lists null or empty stores
                // null, overwriting any earlier appointment.
                getAvailableAppointment(result.value)
                PerformanceUtil.endCustomerInteraction(sandbox,"ship_android_fetch_appointment_details", CIStatus.SUCCESS)
            }
            is ResultWrapper.Error, is ResultWrapper.NetworkError, is ResultWrapper.RecoverableError -> {
                PerformanceUtil.endCustomerInteraction(sandbox,"ship_android_fetch_appointment_details", CIStatus.FAILURE)
                widgetLogger.logFlowEvent(
                    LogLevelType.error,
                    "FETCH_APPOINTMENT_FAILED",
                    messageDetail = result.toString()
                )
            }
        }
    }

    private fun getAvailableAppointment(appointmentDetailsResponse: AppointmentDetailsResponse) {
        _appointmentDetails.value =
            appointmentDetailsResponse.data?.appointments?.appointmentsByAuthId?.appointmentList?.firstOrNull()
                ?: appointmentDetailsResponse.data?.appointments?.appointmentsByRealmIdAndAuthId?.appointmentList?.firstOrNull() ?: null
    }


    /**
     * '$' would start a Kotlin string template, so each query is written with '%' and converted
     * afterwards, which means any literal '%' would be converted too. A null or empty realmId
     * selects the authId-only query that excludes REALM_ID; any other realmId selects the
     * realm-and-authId query. Both request the count plus the id and scheduledDateTime of each
     * appointment.
     */
    private fun getQuery(realmId: String?): String {
        return if (realmId.isNullOrEmpty())
            ("query GetAppointments(%authId: String!) {" + "appointments {" + "appointmentsByAuthId(authId: %authId, excludeFields: [REALM_ID]) {" + "count appointmentList { id, scheduledDateTime }" + "}" + "}" + "}").replace(
                '%',
                '$'
            )
        else
            ("query GetAppointments(%authId: String!, %realmId: String!) {" + "appointments {" + "appointmentsByRealmIdAndAuthId(authId: %authId, realmId: %realmId) {" + "count appointmentList { id, scheduledDateTime }" + "}" + "}" + "}").replace(
                '%',
                '$'
            )

    }

    /**
     * Passes each field of the event unchanged to WidgetLogger.logFlowEvent.
     */
    override suspend fun logEvent(logEvent: AppLogEvent) {
        widgetLogger.logFlowEvent(logEvent.levelType, logEvent.message, messageDetail =  logEvent.messageDetail, additionalInfo = logEvent.additionalInfo)
    }

    /**
     * Tears down only the logger; the appointment StateFlow keeps its last value.
     */
    override suspend fun onDestroy() {
        widgetLogger.onDestroy()
    }
}
