package com.intuit.identity.feature.fido

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.fido.http.FidoService
import com.intuit.identity.feature.fido.http.legacy.FidoServiceV1
import com.intuit.identity.feature.fido.http.okhttp.FidoServiceV2
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

/**
 * Represents the FIDO feature which provides methods to interact with FIDO services.
 *
 * This class encapsulates the functionality provided by various versions of the FIDO service
 * and facilitates registration, authentication, and de-registration operations.
 */
internal class FidoFeature(
    private val httpService: OkHttpService,
    private val legacyHttpClient: HttpClient,
    private val identityClient: IdentityClient
) {

    /**
     * Both services are lazy, so a version that is never selected never builds its client.
     */
    private val fidoServiceV1: FidoService by lazy { FidoServiceV1(legacyHttpClient) }
    /**
     * Once created, each instance is kept and reused by every later call that selects its version.
     */
    private val fidoServiceV2: FidoService by lazy { FidoServiceV2(httpService) }

    /**
     * Defines the current version of the FIDO service based on the identity service API version.
     */
    private val fidoService: FidoService
        get() = when (identityClient.identityServiceAPIVersion) {
            // Default is handled the same as V1, so a client without an explicit version uses the
            // legacy HttpClient path.
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> fidoServiceV1
            // The version is read again on every call instead of once at construction, so a change
            // in identityClient affects the very next request. A registration begun on one version
            // could then be finished on the other. Because the when is exhaustive over the enum,
            // adding a new version stops this from compiling until that version is mapped here.
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> fidoServiceV2
        }

    /**
     * Initiates the registration process for FIDO.
     *
     * @param policy The FIDO policy.
     * @param message The FIDO message.
     * @return The response from the server to complete registration.
     */
    suspend fun regInit(policy: String, message: String): String =
        fidoService.regInit(policy, message)

    /**
     * Completes the registration process for FIDO.
     *
     * @param policy The FIDO policy.
     * @param message The FIDO message containing registration information.
     * @return The response from the server indicating success or failure.
     */
    suspend fun regFinish(
        policy: String,
        message: String
    ): FidoRegFinishResponse = fidoService.regFinish(policy, message)

    /**
     * De-registers a FIDO registration.
     *
     * @param registrationHandle The handle of the registration to remove.
     * @param message The FIDO message.
     * @return The response from the server to complete de-registration.
     */
    suspend fun dereg(registrationHandle: String?, message: String): String =
        fidoService.dereg(registrationHandle, message)

    /**
     * Initializes the authentication process using FIDO.
     *
     * @param userIdPseudonym The user id pseudonym.
     * @param clientId The client identifier.
     * @param policy The FIDO policy.
     * @param message The FIDO message.
     * @return The response from the server to complete authentication.
     */
    suspend fun authInit(userIdPseudonym: String, clientId: String, policy: String, message: String): String =
        fidoService.authInit(userIdPseudonym, clientId, policy, message)

    /**
     * Completes the authentication process using FIDO.
     *
     * @param userIdPseudonym The user id pseudonym.
     * @param clientId The client identifier.
     * @param policy The FIDO policy.
     * @param message The FIDO message.
     * @return The response from the server to complete authentication.
     */
    suspend fun authFinish(
        userIdPseudonym: String,
        clientId: String,
        policy: String,
        message: String
    ): FidoAuthFinishResponse = fidoService.authFinish(userIdPseudonym, clientId, policy, message)

}
