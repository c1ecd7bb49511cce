package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.identity.oauth.OAuthClient
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.spc.authorization.handshake.internal.AccessAndRefreshTokensFromResponseSetter
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.InternalAuthorizationState
import com.intuit.spc.authorization.handshake.internal.http.requests.refreshAccessToken
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.deleteAccessTokenAsync
import com.intuit.spc.authorization.handshake.internal.security.deleteRealmIds
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * What the networking layer needs from its authorization client: the client credentials, the
 * tokens of the signed-in user (refreshed when expired), the flow identifier shared by the calls
 * of one sign-in or sign-up flow, and the writes of tokens and user data that responses bring.
 */
internal class AuthProvider(private val client: AuthorizationClientInternal) {

    /** Only one refresh of the access token runs at a time. */
    private val refreshMutex = Mutex()

    val offeringId: String
        get() = client._offeringId

    /** Identifier of the current sign-in or sign-up flow, sent as `intuit_flowid`. */
    @Volatile
    var flowId: String? = null

    /** Context id of a pending authentication evaluation. */
    var authContextId: String?
        get() = client.secureDataInternal.authContextId
        set(value) {
            client.secureDataInternal.transactionBlocking { authContextId = value }
        }

    val clientId: String?
        get() = client.secureDataInternal.clientId

    val clientSecret: String?
        get() = client.secureDataInternal.clientSecret

    val scopes: List<String>
        get() = client.scopes

    val oAuthClient: OAuthClient
        get() = client.oAuthClient

    val internalAuthorizationState: InternalAuthorizationState
        get() = client.internalAuthorizationState

    var username: String?
        get() = client.secureDataInternal.username
        set(value) {
            client.secureDataInternal.transactionBlocking { username = value }
        }

    val proxyClientId: String?
        get() = client.secureDataInternal.proxyClientId

    val proxyClientSecret: String?
        get() = client.secureDataInternal.proxyClientSecret

    /** True until the proxy client has its own client id and secret. */
    fun isProxyActivationRequired(): Boolean = client.isProxyActivationRequiredInternal

    fun saveProxyClientIdAndSecret(clientId: String?, clientSecret: String?) {
        client.secureDataInternal.transactionBlocking {
            proxyClientId = clientId
            proxyClientSecret = clientSecret
        }
    }

    val refreshToken: String?
        get() = client.secureDataInternal.refreshToken

    val proxyAccessToken: String?
        get() = client.secureDataInternal.proxyAccessToken

    /** The SMS app hash that the current environment uses for verification messages. */
    val smsAppHash: String?
        get() = (client as? AuthorizationClient)?.smsAppHash ?: client.smsAppHashPreProd

    /** Registration handle of the enabled FIDO authenticator, biometric first. */
    val fidoRegistrationHandle: String?
        get() = client.secureDataInternal.transactionBlocking {
            if (isFidoBiometricEnabled) fidoBiometricRegistrationHandle else fidoScreenLockRegistrationHandle
        }

    fun getAppToken(): String = client.appToken

    /** True until the client has its own client id and secret. */
    fun isActivationRequired(): Boolean = client.isActivationRequiredInternal

    /** Starts a new flow and returns its identifier. */
    fun generateFlowIdentifier(): String {
        val newFlowId = UUID.randomUUID().toString()
        flowId = newFlowId
        return newFlowId
    }

    /** Starts a flow unless one is already running. */
    fun generateFlowIdentifierIfRequired() {
        if (flowId.isNullOrEmpty()) {
            generateFlowIdentifier()
        }
    }

    /**
     * The access token for an authorized request: refreshed first when it has expired. Null when
     * no user is signed in.
     */
    suspend fun checkAuthorization(): String? {
        if (client.internalAuthorizationState == InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED) {
            refreshMutex.withLock {
                // Another caller may have refreshed while this one waited.
                if (client.internalAuthorizationState == InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED) {
                    client.httpClientInternal.refreshAccessToken(
                        client.scopes,
                        client.secureDataInternal.realmId,
                        client.secureDataInternal.userContextRealmId
                    )
                }
            }
        }
        return client.secureDataInternal.accessToken
    }

    fun saveClientIdAndSecret(clientId: String?, clientSecret: String?) {
        client.secureDataInternal.transactionBlocking {
            this.clientId = clientId
            this.clientSecret = clientSecret
        }
        client.updateAuthorizationStateFlow()
    }

    /**
     * Stores the tokens of [response].
     *
     * @param isAccessTokenRestricted the token only allows finishing a pending challenge.
     * @param appendScopes the granted scopes are added to the client's scopes; otherwise they
     * replace them.
     * @param shouldExtendRefreshToken when false an existing refresh token keeps its end of
     * validity instead of getting the new lifetime.
     * @return the user id pseudonym read from the id token, if any.
     */
    fun storeAccessAndRefreshTokens(
        response: AuthorizationService.AccessAndRefreshTokenResponse,
        isAccessTokenRestricted: Boolean = false,
        appendScopes: Boolean = true,
        shouldExtendRefreshToken: Boolean = true,
    ): String? {
        val pseudonymId = kotlin.jvm.internal.Ref.ObjectRef<String>()
        client.secureDataInternal.transactionBlocking {
            val previousRefreshTokenEnd = if (refreshToken != null) refreshTokenValidEndDateTime else null
            AccessAndRefreshTokensFromResponseSetter(isAccessTokenRestricted, response, pseudonymId).invoke(this)
            if (!shouldExtendRefreshToken && previousRefreshTokenEnd != null) {
                refreshTokenValidEndDateTime = previousRefreshTokenEnd
            }
        }
        response.scope?.split(" ")?.filter { it.isNotEmpty() }?.let { granted ->
            client.scopes = if (appendScopes) (client.scopes + granted).distinct() else granted
        }
        client.updateAuthorizationStateFlow()
        return pseudonymId.element
    }

    /** Stores the client-credentials token used for sending auth metrics. */
    fun storeProxyAccessToken(response: AuthorizationService.AccessTokenResponse) {
        val start = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
        val end = start.clone() as Calendar
        end.add(Calendar.SECOND, response.expiresIn.toInt())
        client.secureDataInternal.transactionBlocking {
            proxyAccessToken = response.accessToken
            proxyAccessTokenValidStartDateTime = start.time
            proxyAccessTokenValidEndDateTime = end.time
        }
    }

    fun hasValidProxyAccessToken(): Boolean = client.secureDataInternal.transactionBlocking {
        proxyAccessToken != null && proxyAccessTokenValidEndDateTime?.after(Date()) == true
    }

    fun storeUsernameAutogenerated(isAutogenerated: Boolean) {
        client.secureDataInternal.transactionBlocking { isUsernameAutogenerated = isAutogenerated }
    }

    /** Stores the profile fields that an update of the user changed; null values are left as they were. */
    fun storeUserInfo(userId: String?, firstName: String?, lastName: String?, email: String?, phones: String?) {
        client.secureDataInternal.transactionBlocking {
            userId?.let { username = it }
            firstName?.let { this.firstName = it }
            lastName?.let { this.lastName = it }
            email?.let { primaryEmailAddress = it }
            phones?.let { recoveryPhoneNumber = it }
        }
    }

    /** Records a completed FIDO registration of [authenticatorType]. */
    fun storeFidoRegistration(authenticatorType: FidoAuthenticatorType, registrationHandle: String?, userIdPseudonym: String?) {
        client.secureDataInternal.transactionBlocking {
            when (authenticatorType) {
                FidoAuthenticatorType.BIOMETRIC -> {
                    isFidoBiometricEnabled = true
                    fidoBiometricRegistrationHandle = registrationHandle
                }
                FidoAuthenticatorType.SCREEN_LOCK -> {
                    isFidoScreenLockEnabled = true
                    fidoScreenLockRegistrationHandle = registrationHandle
                }
            }
            if (userIdPseudonym != null) {
                this.userIdPseudonym = userIdPseudonym
            }
        }
    }

    fun deleteAccessToken() {
        client.secureDataInternal.deleteAccessTokenAsync()
        client.updateAuthorizationStateFlow()
    }

    fun deleteTokenData() {
        client.secureDataInternal.deleteTokenDataAsync()
        client.updateAuthorizationStateFlow()
    }

    fun deleteRealmData() {
        client.secureDataInternal.deleteRealmIds()
    }

    /** Deletes everything stored for this client, including its activation. */
    fun deleteAllData() {
        try {
            client.secureDataInternal.deleteAllDataAsync()
            AuthorizationClientContext.deleteCache(client.contextInternal)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
        client.updateAuthorizationStateFlow()
    }
}
