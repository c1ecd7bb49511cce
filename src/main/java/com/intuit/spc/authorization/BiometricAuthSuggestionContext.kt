package com.intuit.spc.authorization

import java.util.Date

/**
 * Immutable state of biometric authentication for a given account, provided through
 * BiometricAuthSuggestionDelegate.shouldSuggestBiometricAuth to determine if AuthService should
 * suggest biometric authentication to the user.
 *
 * @property biometricAuthMethod Available biometric authentication method
 * @property suggestionHistory List of timestamps recording when biometric authentication was
 * suggested
 * @property signInHistory List of sign-in timestamps
 */
class BiometricAuthSuggestionContext(val biometricAuthMethod: BiometricAuthMethod,
                                     val suggestionHistory: List<Date>,
                                     val signInHistory: List<Date>)
