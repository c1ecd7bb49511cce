/*
 * Decides whether the app should ask the user to register biometric (FIDO) authentication, and
 * reports why through the authorization client. `shouldPromptForFidoBiometricRegistration` runs
 * its checks in a fixed order, and the first one that applies decides the result. Most early exits
 * broadcast a metric with the same boolean they return, plus a reason. The order is: primary
 * client slot, device biometric support, biometrics already enabled, then the testing frequency
 * override. Only when none of these apply does the client's own suggestion logic decide.
 */
package com.intuit.iip.common.util

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.spc.authorization.biometric.BiometricUtils

internal object FidoUtil {

    /**
     * Reasons attached to the evaluation metric. `toString` returns the camel-case text, so
     * anywhere a value is turned into a string, that text appears rather than the constant name.
     */
    internal enum class BiometricAuthSuggestionEvaluationReason(private val text: String) {
        BIOMETRIC_AUTH_NOT_AVAILABLE_OR_ENROLLED("biometricAuthNotAvailableOrEnrolled"),
        BIOMETRIC_AUTH_ALREADY_ENABLED("biometricAuthAlreadyEnabled"),
        TESTING_OVERRIDE_SPECIFIES_ALWAYS_DISPLAY_IF_ENROLLED("testingOverrideSpecifiesAlwaysDisplayIfEnrolled"),
        TESTING_OVERRIDE_SPECIFIES_NEVER_DISPLAY("testingOverrideSpecifiesNeverDisplay"),
        MAX_PROMPT_COUNT_LIMIT_REACHED("maxPromptCountLimitReached"),
        SUFFICIENT_TIME_ELAPSED_SINCE_LAST_PROMPT("sufficientTimeElapsedSinceLastPrompt"),
        INSUFFICIENT_TIME_ELAPSED_SINCE_LAST_PROMPT("insufficientTimeElapsedSinceLastPrompt"),
        NOT_PROMPTED_PREVIOUSLY("notPromptedPreviously"),
        MINIMAL_SIGN_UP_FLOW("minimalSignUpFlow"),
        APP_ACCEPTED_PROMPT_DISPLAY("appAcceptedPromptDisplay"),
        APP_DENIED_PROMPT_DISPLAY("appDeniedPromptDisplay"),
        NOT_PRIMARY_AUTH_CLIENT_INSTANCE("notPrimaryAuthClientInstance"),
        ONLY_WEAK_BIOMETRICS_AVAILABLE("onlyWeakBiometricsAvailable");

        override fun toString(): String {
            return text
        }
    }

    /**
     * You should prompt the user to enable biometric auth if this function returns true.
     */
    @JvmOverloads
    fun shouldPromptForFidoBiometricRegistration(
            authClient: AuthorizationClient,
            signUpFlowType: SignUpConfigurationInternal.SignUpFlowType? = SignUpConfigurationInternal.SignUpFlowType.NORMAL
    ):
            Boolean {
        // The slot check comes before any device query, so a secondary instance returns false even
        // on a fully enrolled device. The `@JvmOverloads` default of NORMAL for the flow type lets
        // Java callers omit it.
        if (authClient.authorizedIdentitySlot != 0) {
            // Only the primary client instance (slot 0) may suggest biometric auth.
            authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                false,
                BiometricAuthSuggestionEvaluationReason.NOT_PRIMARY_AUTH_CLIENT_INSTANCE)
            return false
        } else if (!BiometricUtils.isBiometricAuthSupported(authClient.contextInternal)) {
            // Weak biometrics only changes the reported reason; the result is still false when
            // strong biometric auth is unsupported.
            if (BiometricUtils.getHasWeakBiometrics(authClient.contextInternal)) {
                authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                    false,
                    BiometricAuthSuggestionEvaluationReason.ONLY_WEAK_BIOMETRICS_AVAILABLE
                )
            } else {
                authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                    false,
                    BiometricAuthSuggestionEvaluationReason.BIOMETRIC_AUTH_NOT_AVAILABLE_OR_ENROLLED
                )
            }
            return false
        } else if (authClient.isBiometricLockingEnabledInternal()) {
            authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                false,
                BiometricAuthSuggestionEvaluationReason.BIOMETRIC_AUTH_ALREADY_ENABLED
            )
            return false
        } else {
            // NEVER and ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED override normal evaluation. "If
            // enrolled" is already ensured by the support check above. Any other frequency falls
            // through to the else branch.
            when (authClient.testingConfiguration.biometricAuthSuggestionFrequency) {
                IdentityConfiguration.TestingConfiguration.BiometricAuthSuggestionFrequency.NEVER -> {
                    authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                        false,
                        BiometricAuthSuggestionEvaluationReason.TESTING_OVERRIDE_SPECIFIES_NEVER_DISPLAY
                    )
                    return false
                }
                IdentityConfiguration.TestingConfiguration.BiometricAuthSuggestionFrequency.ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED -> {
                    authClient.broadcastBiometricAuthSuggestionEvaluationMetricInternal(
                        true,
                        BiometricAuthSuggestionEvaluationReason.TESTING_OVERRIDE_SPECIFIES_ALWAYS_DISPLAY_IF_ENROLLED
                    )
                    return true
                }
                else -> {
                    // This branch broadcasts no metric of its own; the result and the flow type
                    // handling are left to the client call.
                    return authClient.shouldSuggestBiometricAuthInternal(signUpFlowType)
                }
            }
        }
    }
}
