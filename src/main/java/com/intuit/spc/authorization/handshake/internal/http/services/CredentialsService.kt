/*
 * Sends the app instance's push data, optional FIDO UAF data and engaged subject context as one
 * JSON body to a synchronize endpoint. The call is marked as needing authorization and expects no
 * response body.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import com.intuit.spc.authorization.handshake.internal.http.data.credentials.EngagedSubjectContext
import com.intuit.spc.authorization.handshake.internal.http.data.credentials.FidoUafData
import com.intuit.spc.authorization.handshake.internal.http.data.credentials.PushData
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CredentialsService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment in the base URL.
     */
    @AuthorizationRequired
    @POST("/v1/digital-identities/application-instance/synchronize")
    fun syncPushToken(
        @Body request: SyncPushTokenRequest
    ): ErrorHandlingCall<Unit>


    // Data

    data class SyncPushTokenRequest(
        @SerializedName("pushData") val pushData: PushData,
        @SerializedName("fidoUafData") val fidoUafData: List<FidoUafData>?,
        @SerializedName("engagedSubjectContext") val engagedSubjectContext: EngagedSubjectContext
    )

}
