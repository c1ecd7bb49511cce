/*
 * Builds the header map for outgoing requests: authorization headers from the default
 * authorization client when the user is signed in, then a User-Agent and a fresh random
 * transaction id. The User-Agent is computed once at construction from device build info, while
 * the authorization check and id run on every getHeaders call. A signed-out state or an
 * IntuitIdentityException is logged and yields no auth headers instead of an error.
 */
package com.intuit.conversation.v2.network

import android.os.Build

import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IntuitIdentityException
import com.intuit.spc.authorization.AuthorizationClientIntegration

import java.util.LinkedHashMap
import java.util.UUID

internal class HeaderProvider(
    private val authClientIntegration: AuthorizationClientIntegration,
    private val logger: CFSplunkLogger
) {
    private val userAgent: String

    init {
        val androidVersion = Build.VERSION.RELEASE
        val androidBrand = Build.MANUFACTURER
        // Removes whitespace, hyphens, underscores and en dashes from the model, so "Pixel 4-XL"
        // becomes "Pixel4XL".
        val androidModel = Build.MODEL.replace("[\\s\\-_–]".toRegex(), "")
        userAgent = "Conversation-Framework-Android/2.3.2/Android $androidVersion/$androidBrand $androidModel"
    }

    /**
     * Insertion order is kept: auth headers first, then User-Agent and intuit_tid, which replace
     * any auth header with the same key.
     */
    fun getHeaders(): Map<String, String> = LinkedHashMap<String, String>().apply {
        val authHeaders =
            try {
                val authResponse = authClientIntegration.getDefaultAuthorizationClient().checkAuthorization()
                if(authResponse.identityAuthorizationState == IdentityAuthorizationState.SignedIn) {
                    authResponse.webRequestAuthorizationHeaders
                } else {
                    logger.i("Authorization state SIGNED_OUT")
                    emptyMap()
                }
            } catch (e: IntuitIdentityException) {
                logger.e("Failed to obtain auth headers from Authorization Client", e)
                emptyMap()
            }

        putAll(authHeaders)

        put("User-Agent", userAgent)
        // A new UUID on each call gives every request its own transaction id.
        put("intuit_tid", UUID.randomUUID().toString())
    }
}
