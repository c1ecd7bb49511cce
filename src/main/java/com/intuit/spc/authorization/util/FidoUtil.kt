package com.intuit.spc.authorization.util

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.TestingConfiguration
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.ui.signup.SignUpConfiguration

/**
 * Contains methods to help developers enable FIDO & Biometric Authentication.
 *
 * @see AuthorizationClient
 */
object FidoUtil {

    /**
     * The string passed to each entry is what toString returns, so the reason shows up in
     * broadcast metrics by that text and not by the enum name.
     */
    enum class BiometricAuthSuggestionEvaluationReason(private val text: String) {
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
        NOT_PRIMARY_AUTH_CLIENT_INSTANCE("notPrimaryAuthClientInstance");

        override fun toString(): String {
            return text
        }
    }

    /**
     * Determines if the user should be prompted to register for FIDO biometric authentication.
     *
     * @param authClient The [AuthorizationClient] instance that the UI is being provided for.
     * Note that only the first slot's [AuthorizationClient] instance is eligible to prompt users for Biometric Authentication.
     *
     * @param signUpFlowType An optional argument that lets the developer specify the sign-up flow type.
     */
    @JvmOverloads
    fun shouldPromptForFidoBiometricRegistration(
        authClient: AuthorizationClient,
        signUpFlowType: SignUpConfiguration.SignUpFlowType? = SignUpConfiguration.SignUpFlowType.NORMAL
    ): Boolean {
        // No-op if holding a reference to any secondary identity slot's AuthorizationClient instance
        if (authClient.authorizedIdentitySlot != 0) {
            // Every early return broadcasts a metric with its reason, so each exit can be told
            // apart in the metrics.
            authClient.broadcastBiometricAuthSuggestionEvaluationMetric(
                shouldSuggestBiometricAuth = false,
                reason = BiometricAuthSuggestionEvaluationReason.NOT_PRIMARY_AUTH_CLIENT_INSTANCE
            )

            return false
        }

        // Don't display if Biometric Authentication is not available, or has not been enrolled
        if (!BiometricUtils.isBiometricAuthSupported(authClient.context)) {
            // This runs before the already-enabled and testing-override checks, so even
            // ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED cannot force a prompt on an unsupported device.
            authClient.broadcastBiometricAuthSuggestionEvaluationMetric(
                shouldSuggestBiometricAuth = false,
                reason = BiometricAuthSuggestionEvaluationReason.BIOMETRIC_AUTH_NOT_AVAILABLE_OR_ENROLLED
            )

            return false
        }

        // Don't display if Biometric Authentication is already enabled
        if (authClient.isBiometricLockingEnabled) {
            authClient.broadcastBiometricAuthSuggestionEvaluationMetric(
                shouldSuggestBiometricAuth = false,
                reason = BiometricAuthSuggestionEvaluationReason.BIOMETRIC_AUTH_ALREADY_ENABLED
            )

            return false
        }

        // Check for testing override specified `BiometricAuthSuggestionFrequency` in TestingConfiguration
        when (authClient.testingConfiguration.biometricAuthSuggestionFrequency) {
            // The testing override is read only after the slot, support and already-enabled checks
            // have passed, so it never forces a prompt when one of those fails.
            TestingConfiguration.BiometricAuthSuggestionFrequency.NEVER -> {
                authClient.broadcastBiometricAuthSuggestionEvaluationMetric(
                    shouldSuggestBiometricAuth = false,
                    reason = BiometricAuthSuggestionEvaluationReason.TESTING_OVERRIDE_SPECIFIES_NEVER_DISPLAY
                )

                return false
            }

            TestingConfiguration.BiometricAuthSuggestionFrequency.ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED -> {
                authClient.broadcastBiometricAuthSuggestionEvaluationMetric(
                    shouldSuggestBiometricAuth = true,
                    reason = BiometricAuthSuggestionEvaluationReason.TESTING_OVERRIDE_SPECIFIES_ALWAYS_DISPLAY_IF_ENROLLED
                )

                return true
            }

            else -> { /* continue verifying whether or not to suggest biometric auth */
            }
        }

        // With no override in effect, the client decides, given the sign-up flow type (NORMAL by
        // default, or null if passed explicitly).
        return authClient.shouldSuggestBiometricAuth(signUpFlowType)
    }
}
