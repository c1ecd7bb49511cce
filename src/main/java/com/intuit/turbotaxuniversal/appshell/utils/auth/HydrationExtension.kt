package com.intuit.turbotaxuniversal.appshell.utils.auth

import com.intuit.identity.AppToken
import com.intuit.identity.IdentityUser
import com.intuit.identity.getIdentityClient
import com.intuit.turbotaxuniversal.config.Configuration
import java.net.URL

/**
 * Take a url and hydrates it for the current user's web session.
 * This is done via the [getWebSessionHydrationUrl] function provided by the [IdentityUser]
 *
 * Failures while hydrating (e.g. network call failures/no user present)
 * yield [HydrationResult.Failure]
 *
 * @return [HydrationResult] for the user's provided [URL]
 */
suspend fun URL.getHydratedUrl(): HydrationResult {
    // A new identity client is built on every call from the configured app token; nothing is
    // cached between calls.
    val identityClient = getIdentityClient(appToken = AppToken(Configuration.app.oauthAppToken))
    return try {
        // No signed-in user is reported as Failure without making any further call.
        val user = identityClient.getCurrentUser() ?: return HydrationResult.Failure
        val hydrationUrl = user.getWebSessionHydrationUrl(this.toString())
        if (hydrationUrl != null) {
            HydrationResult.Success(hydratedURL = hydrationUrl)
        } else {
            HydrationResult.Failure
        }
    } catch (e: Exception) {
        HydrationResult.Failure
    }
}

/**
 * Strict comparison: a count equal to the limit is already outside the throttle, e.g.
 * 3.withinThrottle(3) is false.
 */
fun Int.withinThrottle(throttleLimit: Int): Boolean {
    return this < throttleLimit
}
