/*
 * Requests a hydration ticket by posting an optional realm id in the body, with ivid passed as a
 * query parameter.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.identity.network.AuthChallenge
import com.intuit.spc.authorization.handshake.internal.http.AcceptedAuthChallenges
import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilingRequired
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface IuxService {

    /**
     * Marked to accept a CAPTCHA auth challenge and to need both authorization and risk profiling.
     * If ivid is null, Retrofit leaves the query parameter out of the URL.
     */
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("v2/hydration_ticket")
    fun hydrationTicket(
        @Body body: HydrationTicketBody,
        @Query("ivid") ivid: String?,
    ): ErrorHandlingCall<Unit>


    // Data

    data class HydrationTicketBody(
        @SerializedName("realmId") val realmId: String?,
    )

}
