/*
 * Posts a user's consent choices as a JSON body under the consent key, to an endpoint marked as
 * needing authorization.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserConsent
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ConsentService {

    /**
     * If acceptAuthChallengeHeader is null, Retrofit omits the intuit_accept_authchallenge header;
     * a non-null value is sent as given.
     */
    @AuthorizationRequired
    @POST("v1/users/consent")
    fun collectConsent(
        @Body request: CollectConsentRequest,
        @Header("intuit_accept_authchallenge") acceptAuthChallengeHeader: String?
    ) : ErrorHandlingCall<Unit>


    // Data

    class CollectConsentRequest(
        @SerializedName("consent") val userConsentList: List<UserConsent>,
    )

}
