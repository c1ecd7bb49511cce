package com.intuit.turbotaxuniversal.abtest

/**
 * Selects which of the login or sign up buttons gets primary styling.
 */
enum class WelcomeScreenTestButtonConfig {
    /**
     * login = primary
     * sign up = secondary
     */
    LoginPrimary,

    /**
     * login = secondary
     * sign up = primary
     */
    SignUpPrimary
}
