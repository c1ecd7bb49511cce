/*
 * Lists six internal authorization states; the enum carries no data or behavior.
 */
package com.intuit.spc.authorization.handshake.internal

internal enum class InternalAuthorizationState {
    PROTECTED_DATA_UNAVAILABLE,
    ACTIVATION_REQUIRED,
    SIGNED_OUT,
    SIGNED_IN,
    SIGNED_IN_BUT_RESTRICTED,
    REFRESH_ACCESS_TOKEN_REQUIRED,
}
