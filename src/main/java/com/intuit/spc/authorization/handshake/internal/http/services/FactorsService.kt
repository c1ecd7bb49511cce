/*
 * Approves or denies a remote sign-in by PUTting its polling reference to the finalize or cancel
 * endpoint. Both calls are marked as needing authorization and return no body.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface FactorsService {

    @AuthorizationRequired
    @PUT("v1/oob/finalize")
    fun approve(
        @Body request: RemoteSignInApproveRequest
    ): ErrorHandlingCall<Unit>

    @AuthorizationRequired
    @PUT("v1/oob/cancel")
    fun deny(
        @Body request: RemoteSignInDenyRequest
    ): ErrorHandlingCall<Unit>


    // Data

    data class RemoteSignInApproveRequest(
        val pollingReference: String,
    )

    /**
     * Has the same shape as the approve request; neither class sets SerializedName, so the JSON
     * key comes from the property name.
     */
    data class RemoteSignInDenyRequest(
        val pollingReference: String,
    )

}
