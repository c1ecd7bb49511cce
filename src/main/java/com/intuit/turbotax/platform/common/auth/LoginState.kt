/*
 * Two-value login status, separate from the AuthEvent signals.
 */
package com.intuit.turbotax.platform.common.auth

enum class LoginState {
    LOGGED_IN, LOGGED_OUT
}
