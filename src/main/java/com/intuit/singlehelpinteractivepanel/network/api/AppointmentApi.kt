/*
 * Retrofit service with one suspend POST to /graphql whose payload becomes the request body. The
 * Headers annotation sends NETWORK_TAG_KEY with APPOINTMENT_DATA_API_TAG on every call. A non-2xx
 * response surfaces as an HttpException.
 */
package com.intuit.singlehelpinteractivepanel.network.api

import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayload
import com.intuit.singlehelpinteractivepanel.model.response.AppointmentDetailsResponse
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkConstants.APPOINTMENT_DATA_API_TAG
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkConstants.NETWORK_TAG_KEY
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppointmentApi : RetrofitAPI {
    @Headers("$NETWORK_TAG_KEY: $APPOINTMENT_DATA_API_TAG")
    @POST("/graphql")
    suspend fun getAppointmentDetails(
        @Body payload: AppointmentDetailsRequestPayload
    ): AppointmentDetailsResponse

}
