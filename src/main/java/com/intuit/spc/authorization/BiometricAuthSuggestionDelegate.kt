package com.intuit.spc.authorization

/**
 * Delegate responsible for deciding if biometric authentication should be suggested to the user.
 */
interface BiometricAuthSuggestionDelegate {
    /**
     * Queries the delegate to determine if the user should be suggested biometric authentication.
     * @param suggestionContext Immutable state of biometric authentication for the current account
     * @return True if biometric authentication should be suggested
     */
    fun shouldSuggestBiometricAuth(suggestionContext: BiometricAuthSuggestionContext): Boolean
}
