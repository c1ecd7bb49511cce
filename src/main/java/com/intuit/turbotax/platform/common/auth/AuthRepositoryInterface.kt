/*
 * Defines the auth repository: the current username and authorization state, a shared flow of
 * login and logout events, turning a URL into a hydrated web session URL, and logout with a reason
 * and optional screen settings.
 */
package com.intuit.turbotax.platform.common.auth

import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.IntuitIdentityException
import kotlinx.coroutines.flow.SharedFlow

interface AuthRepositoryInterface {
    val username: String?

    val authorizationState: IdentityAuthorizationState?

    val authEvent: SharedFlow<AuthEvent>

    @Throws(IntuitIdentityException::class)
    suspend fun getWebSessionHydrationUrl(url: String): String?

    fun logout(reason: LogoutReason, configuration: LogoutConfiguration? = null)

    data class LogoutConfiguration(
        val screenId: String? = null,
        val showSignInScreenAfterSignout: Boolean = true,
        val showSignoutView: Boolean = false,
        val resumeWebToApp: Boolean = false
    )

    /**
     * UserInitiated carries no data, while AppInitiated must supply a reason string.
     */
    sealed interface LogoutReason {
        object UserInitiated : LogoutReason
        data class AppInitiated(val reason: String) : LogoutReason
    }
}
