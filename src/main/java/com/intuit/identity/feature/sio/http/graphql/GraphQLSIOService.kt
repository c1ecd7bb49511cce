/*
 * Runs each sign-in step as one GraphQL request through a shared GraphQLService and hands back the
 * typed result of that step. Every method follows the same path: build a request model from the
 * input, pass it with its variables and response serializers, decorate the request, execute it,
 * and read one field from the decoded data. The decorations are always a client id header, an
 * authorization credential type, a flow identifier mode, a risk profiler calling context and a
 * metric name. The methods differ only in which credential type and flow identifier mode they
 * pick, and for some methods the caller's flags choose these.
 */
package com.intuit.identity.feature.sio.http.graphql

import com.intuit.identity.feature.sio.http.SIOService
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest.SignInWithAccessTokenInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest.SignInWithAccessTokenResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest.SignInWithIdentifiersResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest.SignInWithPasswordInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest.SignInWithPasswordResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType.Client
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType.User
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType.FlowIdentifierRequired
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType.GenerateFlowIdentifier
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType.GenerateFlowIdentifierIfRequired
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_ACCESS_TOKEN
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_DIGITAL_IDENTITY
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_IDENTIFIERS
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_INITIALIZE_VERIFIER_WITH_CREDENTIAL
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_PASSWORD
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_TIME_BASED_ONE_TIME_PASSWORD
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext.SIO_VERIFIER_TOKEN

/**
 * The constructor's graphQLService and clientId are the only state, and every method reads both;
 * clientId is nullable and is passed unchanged to the header call on each request.
 */
class GraphQLSIOService(private val graphQLService: GraphQLService, private val clientId: String?):
    SIOService {
    /**
     * Lets the caller choose the credential: useClientCredentials true sends Client authorization,
     * false sends User, and a flow identifier is generated only if required.
     */
    override suspend fun initializeVerifierWithCredential(
        input: InitializeVerifierWithCredentialInput,
        useClientCredentials: Boolean
    ): InitializeVerifierWithCredentialResult {
        // The two serializers tell the service how to encode the variables built from the request
        // model and how to decode the reply, so each pair must match its request model.
        val response = graphQLService.request(
            InitializeVerifierWithCredentialRequest(input),
            InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialVariables.serializer(),
            InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .authorization(if (useClientCredentials) Client else User)
            .flowIdentifier(GenerateFlowIdentifierIfRequired)
            .riskProfile(SIO_INITIALIZE_VERIFIER_WITH_CREDENTIAL)
            .broadcastMetric("InitializeVerifierWithCredential")
            .execute()
            .dataAssertNoErrors

            // Only the identityNativeInitializeVerifierWithCredential field of the decoded data is
            // returned; other response content is not passed back.
            return response.identityNativeInitializeVerifierWithCredential
    }

    /**
     * Has no credential flag and always sends User authorization, so this call relies on user
     * credentials rather than client credentials.
     */
    override suspend fun signInWithAccessToken(input: SignInWithAccessTokenInput): SignInWithAccessTokenResult {
        val response = graphQLService.request(
            SignInWithAccessTokenRequest(input),
            SignInWithAccessTokenRequest.SignInWithAccessTokenVariables.serializer(),
            SignInWithAccessTokenRequest.SignInWithAccessTokenResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .authorization(User)
            .flowIdentifier(GenerateFlowIdentifierIfRequired)
            .riskProfile(SIO_ACCESS_TOKEN)
            .broadcastMetric("SignInWithAccessToken")
            .execute()
            .dataAssertNoErrors

        return response.identityNativeSignInWithAccessToken
    }

    /**
     * Always sends Client authorization and always uses GenerateFlowIdentifier, unlike the methods
     * that generate one only if required or demand an existing one.
     */
    override suspend fun signInWithDigitalIdentity(input: SignInWithDigitalIdentityInput): SignInWithDigitalIdentityResult {
        val response = graphQLService.request(
            SignInWithDigitalIdentityRequest(input),
            SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityVariables.serializer(),
            SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .authorization(Client)
            .flowIdentifier(GenerateFlowIdentifier)
            .riskProfile(SIO_DIGITAL_IDENTITY)
            .broadcastMetric("SignInWithDigitalIdentity")
            .execute()
            .dataAssertNoErrors

        return response.identityNativeSignInWithDigitalIdentity
    }

    /**
     * Always sends Client authorization; authorization is set after flowIdentifier and riskProfile
     * here, unlike the first methods.
     */
    override suspend fun signInWithIdentifiers(
        input: SignInWithIdentifiersRequest.SignInWithIdentifiersInput
    ): SignInWithIdentifiersResult {
        val response = graphQLService.request(
            SignInWithIdentifiersRequest(input),
            SignInWithIdentifiersRequest.SignInWithIdentifiersVariables.serializer(),
            SignInWithIdentifiersRequest.SignInWithIdentifiersResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .flowIdentifier(GenerateFlowIdentifierIfRequired)
            .riskProfile(SIO_IDENTIFIERS)
            .authorization(Client)
            .broadcastMetric("SignInWithIdentifiers")
            .execute()
            .dataAssertNoErrors

        return response.identityNativeSignInWithIdentifiers
    }

    /**
     * Two flags steer the request: isFlowStart picks GenerateFlowIdentifier when true and
     * FlowIdentifierRequired when false, and useClientCredentials picks Client or User
     * authorization. For example, useClientCredentials false with isFlowStart true sends User
     * authorization with GenerateFlowIdentifier, while true and false sends Client authorization
     * with FlowIdentifierRequired.
     */
    override suspend fun signInWithPassword(
        input: SignInWithPasswordInput,
        useClientCredentials: Boolean,
        isFlowStart: Boolean
    ): SignInWithPasswordResult {
        // The risk profile context SIO_PASSWORD and the metric name "SignInWithPassword" are fixed
        // for this step whatever the flags are.
        val response = graphQLService.request(
            SignInWithPasswordRequest(input),
            SignInWithPasswordRequest.SignInWithPasswordVariables.serializer(),
            SignInWithPasswordRequest.SignInWithPasswordResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .flowIdentifier(if (isFlowStart) GenerateFlowIdentifier else FlowIdentifierRequired)
            .riskProfile(SIO_PASSWORD)
            .authorization(if (useClientCredentials) Client else User)
            .broadcastMetric("SignInWithPassword")
            .execute()
            .dataAssertNoErrors

        return response.identityNativeSignInWithPassword
    }

    /**
     * Always uses FlowIdentifierRequired, so unlike the password step it never asks for a new flow
     * identifier; only the credential type follows useClientCredentials.
     */
    override suspend fun signInWithTimeBasedOneTimePassword(
        input: SignInWithTimeBasedOneTimePasswordInput,
        useClientCredentials: Boolean
    ): SignInWithTimeBasedOneTimePasswordResult {
        val response = graphQLService.request(
            SignInWithTimeBasedOneTimePasswordRequest(input),
            SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordVariables.serializer(),
            SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .authorization(if (useClientCredentials) Client else User)
            .flowIdentifier(FlowIdentifierRequired)
            .riskProfile(SIO_TIME_BASED_ONE_TIME_PASSWORD)
            .broadcastMetric("SignInWithTimeBasedOneTimePassword")
            .execute()
            .dataAssertNoErrors

        return response.identityNativeSignInWithTimeBasedOneTimePassword
    }

    /**
     * Chooses Client or User authorization from useClientCredentials and generates a flow
     * identifier only if required, the same flow mode as the access token and identifiers steps.
     */
    override suspend fun signInWithVerifierToken(
        input: SignInWithVerifierTokenInput,
        useClientCredentials: Boolean
    ): SignInWithVerifierTokenResult {
        val response = graphQLService.request(
            SignInWithVerifierTokenRequest(input),
            SignInWithVerifierTokenRequest.SignInWithVerifierTokenVariables.serializer(),
            SignInWithVerifierTokenRequest.SignInWithVerifierTokenResponse.serializer()
        )
            .header(CLIENT_ID_HEADER, clientId)
            .flowIdentifier(GenerateFlowIdentifierIfRequired)
            .authorization(if (useClientCredentials) Client else User)
            .riskProfile(SIO_VERIFIER_TOKEN)
            .broadcastMetric("SignInWithVerifierToken")
            .execute()
            .dataAssertNoErrors

        // Returns the identityNativeSignInWithVerifierToken field, which is the field of the
        // response type given by the serializer above.
        return response.identityNativeSignInWithVerifierToken
    }

    companion object {
        /**
         * Header name sent with the constructor's clientId on all seven requests; changing it
         * changes the header every sign-in call sends.
         */
        const val CLIENT_ID_HEADER = "intuit_clientid"
    }
}
