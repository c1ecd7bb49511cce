/*
 * Supplies the OAuth client for the handshake, returning the injected mock when one is given and
 * otherwise building a new client on every call.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.AppToken
import com.intuit.identity.oauth.IntuitClientContext
import com.intuit.identity.oauth.OAuthClient
import com.intuit.identity.oauth.http.legacy.LegacyOAuthService
import com.intuit.identity.oauth.storage.securedata.SecureDataOAuthStorage
import com.intuit.identity.telemetry.data.AndroidDeviceInfo

/**
 * Provides the OAuth client, given a mock client (if applicable), the client internal, and app token.
 */
internal class OAuthClientProvider(
    private val mockOAuthClient: OAuthClient?,
    private val clientInternal: AuthorizationClientInternal,
    private val appToken: String
) : () -> OAuthClient {

    override fun invoke(): OAuthClient {
        // The built client calls the internal authorization service through the legacy adapter,
        // keeps its storage in the client's secure data, and carries Android device info and the
        // app token.
        return mockOAuthClient ?: OAuthClient(
            LegacyOAuthService(clientInternal.httpClientInternal.authorizationService),
            SecureDataOAuthStorage(clientInternal.secureDataInternal),
            IntuitClientContext(AndroidDeviceInfo),
            AppToken(appToken)
        )
    }
}
