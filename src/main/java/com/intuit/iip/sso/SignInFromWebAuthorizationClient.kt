/*
 * Decides whether the last web sign-in attempt is recent enough to still count as a session.
 */
@file:JvmName("SignInFromWebAuthorizationClient")

package com.intuit.iip.sso

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import java.util.Date

fun AuthorizationClient.isValidSession(): Boolean {
    // Requires a recorded attempt date, or the non-null assertion throws; the difference is in
    // milliseconds, so 1200000 is twenty minutes.
    val secondsSinceNow = (Date().time - secureDataInternal.signInFromWebAttemptDateTime!!.time)
    Logger.getInstance().logDebug("SignInFromWeb - isValidSession - secondsSinceNow - $secondsSinceNow - sessionTimeoutInterval 1200000")
    return (secondsSinceNow >= 1 && secondsSinceNow < 1200000)
}
