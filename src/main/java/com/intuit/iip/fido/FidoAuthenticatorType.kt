/*
 * Picks which local authenticator a FIDO operation uses: biometric or screen lock.
 */
package com.intuit.iip.fido

enum class FidoAuthenticatorType {
    BIOMETRIC,
    SCREEN_LOCK
}
