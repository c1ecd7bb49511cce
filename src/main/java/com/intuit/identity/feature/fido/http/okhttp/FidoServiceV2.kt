/*
 * Wraps the FIDO credential endpoints of an identity service behind the FidoService interface,
 * using OkHttpService for transport. Each operation builds a serializable request object, posts
 * it, then chains authorization, flow-identifier and risk-profile settings before execute decodes
 * either the success body or a FidoServiceErrorResponse. Registration and deregistration authorize
 * as the User, while authentication authorizes as the Client. Callers move opaque message strings
 * between the server and the local authenticator: an init call's returned message is expected to
 * feed the matching finish call.
 */
package com.intuit.identity.feature.fido.http.okhttp

import com.intuit.identity.feature.fido.FidoAuthFinishResponse
import com.intuit.identity.feature.fido.FidoRegFinishResponse
import com.intuit.identity.feature.fido.http.FidoService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import kotlinx.serialization.Serializable

/**
 * Holds no state beyond the injected httpService, so one instance can serve every operation.
 */
internal class FidoServiceV2(private val httpService: OkHttpService) : FidoService {

    @Serializable
    data class InitializeAddFidoCredentialRequest(
        val policyName: String,
        val message: String
    ) {}

    /**
     * Only message is read from this response; protocol and expiresInSecs are decoded, so they
     * must still be present in the JSON.
     */
    @Serializable
    data class InitializeAddFidoCredentialResponse(
        val protocol: String,
        val expiresInSecs: Long,
        val message: String
    ) {}

    override suspend fun regInit(policy: String, message: String): String {

        val req = InitializeAddFidoCredentialRequest(policyName = policy, message = message)

        // Init generates a flow identifier when none exists yet, whereas regFinish demands one, so
        // regInit is meant to run first within the same flow.
        val response = httpService.post(
            "v1/credentials/initialize/add-fido-credential",
            req,
            InitializeAddFidoCredentialRequest.serializer()
        )
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .riskProfile(RiskProfilerCallingContext.FIDO_REG_INIT)
            .execute(InitializeAddFidoCredentialResponse.serializer(), FidoServiceErrorResponse.serializer())

        return response.body.message

    }

    @Serializable
    data class FinishAddFidoCredentialRequest(
        val policyName: String,
        val message: String
    ) {}

    /**
     * authenticatorHandle is the server's identifier for the newly added credential and becomes
     * the registration handle returned to callers.
     */
    @Serializable
    data class FinishAddFidoCredentialResponse(
        val protocol: String,
        val authenticatorHandle: String,
        val message: String
    ) {}

    override suspend fun regFinish(policy: String, message: String): FidoRegFinishResponse {
        val req = FinishAddFidoCredentialRequest(policyName = policy, message = message)
        // FlowIdentifierRequired ties this finish call to the flow started by regInit rather than
        // creating a new one.
        val response = httpService.post(
            "v1/credentials/finish/add-fido-credential",
            req,
            FinishAddFidoCredentialRequest.serializer()
        )
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.FIDO_REG_FINISH)
            .execute(FinishAddFidoCredentialResponse.serializer(), FidoServiceErrorResponse.serializer())

        // The server's authenticatorHandle is renamed to registrationHandle, which is the same
        // value dereg later sends back as authenticatorHandle.
        return FidoRegFinishResponse(registrationHandle = response.body.authenticatorHandle, message = response.body.message)
    }

    /**
     * dereg never sets protocolFamily, so it always carries its declared default of "uaf".
     */
    @Serializable
    data class DeleteFidoCredentialRequest(
        val authenticatorHandle: String? = null,
        val protocolFamily: String? = "uaf",
        val message: String
    ) {}

    @Serializable
    data class DeleteFidoCredentialResponse(
        val protocol: String,
        val message: String
    ) {}

    override suspend fun dereg(registrationHandle: String?, message: String): String {
        // A null registrationHandle is passed through unchanged as a null authenticatorHandle
        // rather than being rejected here.
        val req = DeleteFidoCredentialRequest(authenticatorHandle = registrationHandle, message = message)
        val response = httpService.post(
            "v1/credentials/delete-fido-credential",
            req,
            DeleteFidoCredentialRequest.serializer()
        )
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .riskProfile(RiskProfilerCallingContext.FIDO_DEREG)
            .execute(DeleteFidoCredentialResponse.serializer(), FidoServiceErrorResponse.serializer())

        return response.body.message
    }

    @Serializable
    data class InitializeAuthenticateFidoRequest(
        val username: String,
        val policyName: String,
        val message: String
    ) {}

    @Serializable
    data class InitializeAuthenticateFidoResponse(
        val protocol: String,
        val expiresInSecs: Long,
        val message: String
    ) {}

    /**
     * Unlike registration, this runs with Client authorization, since the user has not yet
     * authenticated.
     */
    override suspend fun authInit(
        userIdPseudonym: String,
        clientId: String,
        policy: String,
        message: String
    ): String {

        // The pseudonym is sent in the username field; arguments are positional, so their order
        // must match the constructor's username, policyName, message order.
        val req = InitializeAuthenticateFidoRequest(userIdPseudonym, policy, message)
        val response = httpService.post(
            "v1/verifier/initialize/authenticate-fido",
            req,
            InitializeAuthenticateFidoRequest.serializer()
        )
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .riskProfile(RiskProfilerCallingContext.FIDO_AUTH_INIT)
            .execute(InitializeAuthenticateFidoResponse.serializer(), FidoServiceErrorResponse.serializer())

        return response.body.message
    }

    @Serializable
    data class VerifyAuthenticateFidoRequest(
        val username: String,
        val policyName: String,
        val message: String
    ) {}

    /**
     * verifierToken is the proof of a successful FIDO assertion and is the value authFinish
     * surfaces first.
     */
    @Serializable
    data class VerifyAuthenticateFidoResponse(
        val protocol: String,
        val username: String,
        val message: String,
        val verifierToken: String
    ) {}

    override suspend fun authFinish(
        userIdPseudonym: String,
        clientId: String,
        policy: String,
        message: String
    ): FidoAuthFinishResponse {
        val req = VerifyAuthenticateFidoRequest(userIdPseudonym, policy, message)
        // Besides the usual settings, this chain also calls fidoTest() before execute, which no
        // other operation here does.
        val response = httpService.post(
            "v1/verifier/verify/authenticate-fido",
            req,
            VerifyAuthenticateFidoRequest.serializer()
        )
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .riskProfile(RiskProfilerCallingContext.FIDO_AUTH_VERIFY)
            .fidoTest()
            .execute(VerifyAuthenticateFidoResponse.serializer(), FidoServiceErrorResponse.serializer())

        // The verifier token fills the first constructor argument and the server message the
        // second; the remaining two are always null on this path.
        return FidoAuthFinishResponse(response.body.verifierToken, response.body.message, null, null)
    }
}
