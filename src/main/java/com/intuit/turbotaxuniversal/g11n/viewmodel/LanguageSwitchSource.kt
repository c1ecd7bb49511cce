package com.intuit.turbotaxuniversal.g11n.viewmodel

/**
 * Enumeration class for identifying the language switch source
 */
enum class LanguageSwitchSource {
    /**
     * Values name where a language switch was started from, such as sign-up, the home screen or
     * settings.
     */
    SIGN_UP,
    HOME,
    SETTING
}
