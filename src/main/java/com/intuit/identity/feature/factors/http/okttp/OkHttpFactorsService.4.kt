package com.intuit.identity.feature.factors.http.okttp

import com.intuit.identity.feature.factors.http.FactorsService
import com.intuit.identity.feature.factors.http.NotificationTemplate
import kotlinx.serialization.Serializable
import okhttp3.OkHttpClient

/**
 * Internal, so code outside this module reaches it only through FactorsService.
 */
internal class OkHttpFactorsService(
    private val webService: DefaultAuthorizationWebService,
    private val client: OkHttpClient,
) : FactorsService {

    // Serializable request and response bodies used to start one-time password
    // verification by email and by text message.

    @Serializable
    internal data class InitializeEmailOneTimePasswordRequest(
        val emailAddress: EmailAddress,
        val verifierPolicyId: VerifierPolicyId,
        val notificationTemplate: NotificationTemplate? = null
    )

    /**
     * verifierSessionId has no default, so a response body without it fails to deserialize instead
     * of yielding null.
     */
    @Serializable
    internal data class InitializeEmailOneTimePasswordResponse(
        val verifierSessionId: String
    )

    /**
     * Unlike the email request, the phone number and policy id are plain strings here.
     */
    @Serializable
    internal data class InitializeTextMessageOneTimePasswordRequest(
        val phoneNumber: String,
        val verifierPolicyId: String,
        val notificationTemplate: NotificationTemplate? = null
    )

    @Serializable
    internal data class InitializeTextMessageOneTimePasswordResponse(
        val verifierSessionId: String
    )

}
