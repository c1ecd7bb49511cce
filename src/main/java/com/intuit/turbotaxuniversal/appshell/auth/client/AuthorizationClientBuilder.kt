/*
 * Builds the authorization client from the app configuration and returns null instead of throwing
 * when the authorization library rejects the setup. Values are read from the shared Configuration
 * object and the client is constructed. The session policy and the biometric suggestion delegate
 * are then attached before the client is returned, so callers must handle a null result.
 */
package com.intuit.turbotaxuniversal.appshell.auth.client

import android.content.Context
import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.BiometricAuthSuggestionContext
import com.intuit.spc.authorization.BiometricAuthSuggestionDelegate
import com.intuit.spc.authorization.SessionPolicy
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.config.Configuration

object AuthorizationClientBuilder {
    const val TAG = "AuthorizationClientBuilder"
    @JvmStatic
    fun build(context: Context): AuthorizationClient? {
        // Only the authorization library's own exception is caught, so any other exception raised
        // while reading configuration or constructing the client reaches the caller.
        try {
            val oauthAppToken = Configuration.app.oauthAppToken
            val loginApplicationIdentifier = Configuration.app.assetAlias
            val loginApplicationVersion = Configuration.app.assetId
            val productionConfiguration: Boolean = Configuration.app.isProductionConfiguration
            // Outside production configuration, the library's shared logger is turned on at its
            // SENSITIVE level before the client is created.
            if (!productionConfiguration) {
                Logger.getInstance().setLoggingEnabled(true)
                Logger.getInstance().setLogLevel(Logger.LogLevel.SENSITIVE)
            }
            val client: AuthorizationClient =
                AuthorizationClient(
                    context,
                    TTUGeneralUtil.getIdentityEnvironment(context),
                    oauthAppToken,
                    0,
                    loginApplicationIdentifier,
                    loginApplicationVersion
                )
            client.setWindowManagerFlagSecure(false)
            client.setSessionPolicy(SessionPolicy.createStandardTaxSessionPolicy())
            client.setBiometricAuthSuggestionDelegate(object : BiometricAuthSuggestionDelegate {
                // Suggest biometric sign-in only after the first and the third sign-in
                override fun shouldSuggestBiometricAuth(suggestionContext: BiometricAuthSuggestionContext): Boolean {
                    // A sign-in history of 1 or 3 entries returns true, while 0, 2, 4 or more
                    // entries return false.
                    return suggestionContext.signInHistory.size == 1 || suggestionContext.signInHistory.size == 3
                }
            })
            return client
        } catch (exception: IntuitAuthorizationException) {
            // Only the method name is logged here, not the exception itself, and the caller gets
            // null.
            com.intuit.turbotaxuniversal.logging.Logger.w(com.intuit.turbotaxuniversal.logging.Logger.Type.ALL, TAG, "build")
            return null
        }
    }
}
