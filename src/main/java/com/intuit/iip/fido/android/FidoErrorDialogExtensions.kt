/*
 * Builds and shows an alert dialog that explains a failed FIDO sign-in or registration, choosing
 * its title and message from the type of throwable and, for server errors, from the error type.
 * Server errors are mapped two ways: one table applies when the testing configuration selects the
 * V2 identity service API, and another applies otherwise. Any case that maps to no dialog falls
 * back to a generic error dialog that shows the throwable's localized message. Optional negative,
 * positive and dismiss buttons are then added before the dialog is shown, and a private helper
 * computes the app signing key hash that one error message can display.
 */
package com.intuit.iip.fido.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.http.remediation.handlers.RecentUafCredentialRemediationException
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.util.AppSignatureHelper
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.android.auth.AuthenticateNoMatchException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException

import java.security.MessageDigest

/**
 * Shows the dialog on the wrapper's context; each optional button is added only when both its
 * label and its callback are given, except for dismiss, whose label has a default.
 */
fun DialogWrapper.showFidoErrorDialog(
    throwable: Throwable,
    testingConfiguration: IdentityConfiguration.TestingConfiguration?,
    onDismiss: (() -> Unit)? = null,
    dismissButtonLabel: String = context.getString(android.R.string.ok),
    onNegative: (() -> Unit)? = null,
    negativeButtonLabel: String? = null,
    onPositive: (() -> Unit)? = null,
    positiveButtonLabel: String? = null
) {
    // Each branch returns a builder or null, and the elvis operator at the end of the when
    // replaces null with the generic error dialog.
    val dialogBuilder: AlertDialog.Builder = when (throwable) {
        is AuthenticateNoMatchException ->
            getDialogBuilder(
                title = context.getString(R.string.intuit_identity_sign_in_failure),
                message = context.getString(R.string.intuit_identity_fido_change_to_your_account)
            )
        is IUSServiceException -> {
            // A null testing configuration is not V2, so it takes the second mapping.
            if (testingConfiguration?.identityServiceAPIVersion == IdentityConfiguration.IdentityServiceAPIVersion.V2) {
                when (throwable.errorType) {
                    // These server errors share one generic FIDO message.
                    IdentityServerErrorType.REGISTRATION_NOT_FOUND,
                    IdentityServerErrorType.INVALID_NNL_REQUEST,
                    IdentityServerErrorType.MALFORMED_NNL_REQUEST,
                    IdentityServerErrorType.INVALID_UAF_REQUEST,
                    IdentityServerErrorType.MALFORMED_UAF_REQUEST,
                    IdentityServerErrorType.FAILED_OOB_REQUEST,
                    IdentityServerErrorType.USER_NOT_FOUND,
                    IdentityServerErrorType.CANCELLED_OOB_REQUEST,
                    IdentityServerErrorType.MAX_LIMIT_EXCEEDED,
                    IdentityServerErrorType.FAILED_CANCELLED_OOB_REQUEST,
                    IdentityServerErrorType.SERVICE_UNAVAILABLE -> {
                        // When the throwable has a localized message, it is appended after a
                        // space, for example "<default text> <server text>"; otherwise the default
                        // text stands alone.
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_default_error),
                            message = context.getString(R.string.intuit_identity_fido_default_error) +
                                (throwable.localizedMessage?.let { " $it" } ?: "")
                        )
                    }
                    IdentityServerErrorType.CHALLENGE_TOKEN_INVALID, IdentityServerErrorType.CHALLENGE_TOKEN_EXPIRED -> {
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_default_error),
                            message = context.getString(R.string.intuit_identity_fido_challenge_token_invalid_error)
                        )
                    }
                    IdentityServerErrorType.POLICY_NOT_FOUND -> {
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_default_error),
                            message = context.getString(R.string.intuit_identity_fido_policy_not_found_error)
                        )
                    }
                    IdentityServerErrorType.INTERNAL_SERVER_ERROR -> {
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_default_error),
                            message = context.getString(R.string.intuit_identity_fido_internal_server_error)
                        )
                    }
                    else -> null
                }
            } else {
                // Applies when the API version is not V2 or no testing configuration is given;
                // error types not listed here fall back to the generic dialog.
                when (throwable.errorType) {
                    IdentityServerErrorType.INVALID_CREDENTIALS,
                    IdentityServerErrorType.REGISTRATION_NOT_FOUND -> {
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_sign_in_failure),
                            message = context.getString(R.string.intuit_identity_fido_change_to_your_account)
                        )
                    }
                    IdentityServerErrorType.CHALLENGE_TOKEN_INVALID -> {
                        // Only an explicit true shows the key hash, so a null configuration or a
                        // null flag shows the plain "cannot be enabled" message.
                        if (testingConfiguration?.displayKeyHashOnFidoError == true) {
                            val keyHash = getKeyHash(context)

                            getDialogBuilder(
                                title = context.getString(R.string.intuit_identity_default_error),
                                message = String.format(
                                    context.getString(R.string.intuit_identity_sorry_it_looks_like_this_feature_is_not_enabled_for_this_app),
                                    keyHash
                                )
                            ).apply {
                                // The copy button is added only when a hash was computed, so a
                                // failed lookup still shows the dialog but without a copy action.
                                keyHash?.let { keyHash ->
                                    setNeutralButton(context.getString(R.string.intuit_identity_copy_to_clipboard)) { _, _ ->
                                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                                            setPrimaryClip(ClipData.newPlainText("", keyHash))
                                        }

                                        Toast.makeText(context, "Key hash copied to clipboard", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        } else {
                            getDialogBuilder(
                                title = context.getString(R.string.intuit_identity_default_error),
                                message = context.getString(R.string.intuit_identity_sorry_this_feature_cannot_be_enabled_at_this_time)
                            )
                        }
                    }
                    IdentityServerErrorType.ACCESS_DENIED -> {
                        getDialogBuilder(
                            title = context.getString(R.string.intuit_identity_sign_in_failure),
                            message = context.getString(R.string.intuit_identity_suspicious_behavior)
                        )
                    }
                    else -> null
                }
            }
        }
        is RecentUafCredentialRemediationException -> {
            // Because this when is used as an expression and has no else branch, it must cover
            // every BiometricType value, so adding a value requires a branch here.
            val biometricUnlockStringId = when (BiometricUtils.getDefaultBiometricType(context)) {
                BiometricType.UNKNOWN -> R.string.intuit_identity_biometric_unlock
                BiometricType.FINGERPRINT -> R.string.intuit_identity_fingerprint
                BiometricType.FACE -> R.string.intuit_identity_face_unlock
            }

            getDialogBuilder(
                title = context.getString(R.string.intuit_identity_sign_in_failure),
                message = when (throwable.authenticatorType) {
                    // The same label fills both placeholders of the shared format string, so the
                    // face, fingerprint or generic biometric wording appears twice.
                    FidoAuthenticatorType.BIOMETRIC ->
                        context.getString(R.string.intuit_identity_fido_remediation_digital_identity_has_recent_uaf_credential, context.getString(biometricUnlockStringId), context.getString(biometricUnlockStringId))
                    // Screen lock uses the same template as biometrics, with the screen lock label
                    // in both places; any other authenticator type gets a generic sign-in-again
                    // message.
                    FidoAuthenticatorType.SCREEN_LOCK ->
                        context.getString(R.string.intuit_identity_fido_remediation_digital_identity_has_recent_uaf_credential, context.getString(R.string.intuit_identity_screen_lock), context.getString(R.string.intuit_identity_screen_lock))
                    else ->
                        context.getString(R.string.intuit_identity_security_purposes_please_sign_in_again)
                }
            )
        }
        else -> null
    } ?: getDialogBuilder(
        title = context.getString(R.string.intuit_identity_default_error),
        message = throwable.localizedMessage
    )

    // Both the label and the callback must be non-null; with only one of them, no negative button
    // is added.
    if (negativeButtonLabel != null && onNegative != null) {
        dialogBuilder.setNegativeButton(negativeButtonLabel) { _, _ -> onNegative.invoke() }
    }

    if (positiveButtonLabel != null && onPositive != null) {
        dialogBuilder.setPositiveButton(positiveButtonLabel) { _, _ -> onPositive.invoke() }
    }

    // Without an onDismiss callback, no dismiss button or dismiss listener is added.
    if (onDismiss != null) {
        dialogBuilder.setPositiveButton(dismissButtonLabel) { dialog, _ -> dialog.dismiss() }

        // The dismiss listener runs whenever the dialog is dismissed, including by the dismiss
        // button, so onDismiss is called from one place.
        dialogBuilder.setOnDismissListener {
            onDismiss.invoke()
        }
    }

    dialogBuilder.create().show()
}

/**
 * Returns a Base64 text form of a digest of the app's first signing signature, or null when none
 * is found or any step throws.
 */
private fun getKeyHash(context: Context): String? {
    return try {
        // If the helper returns no signatures, the function returns null early.
        val info = AppSignatureHelper.getSignatures(context.packageManager, context.applicationContext.packageName).firstOrNull() ?: return null

        // In Java, "SHA" names SHA-1, which produces a 20-byte digest.
        val md = MessageDigest.getInstance("SHA")
        md.update(info.toByteArray())

        // Base64.DEFAULT pads the output and ends it with a newline, so 20 bytes become 28
        // characters ending in "=", followed by a newline, 29 in all.
        val hashKey = Base64.encode(md.digest(), Base64.DEFAULT)
        // Removing the last two characters drops the newline and the single "=" pad, so the result
        // is 27 characters long.
        String(hashKey).let { hashKey ->
            hashKey.substring(0, hashKey.length - 2)
        }
    } catch (e: Exception) {
        // Every exception, including a missing digest algorithm or a package manager failure, is
        // turned into null.
        null
    }
}
