/*
 * Holds the shared command name constant for signing in from the web.
 */
package com.intuit.iip.sso

object IdentityCommandConstants {
    const val SIGN_IN_FROM_WEB = "sign-in-from-web"
}
