/*
 * Declares the contract for loading appointment details, yielding either the response or an
 * HttpError inside a ResultWrapper; AppointmentDataProvider implements it.
 */
package com.intuit.singlehelpinteractivepanel.network.data

import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayload
import com.intuit.singlehelpinteractivepanel.model.response.AppointmentDetailsResponse
import com.intuit.singlehelpinteractivepanel.network.model.HttpError
import com.intuit.singlehelpinteractivepanel.network.model.ResultWrapper

interface NetworkDataProvider {
    suspend fun getAppointmentDetails(payload: AppointmentDetailsRequestPayload): ResultWrapper<AppointmentDetailsResponse, HttpError>
}
