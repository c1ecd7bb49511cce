/*
 * Runs a local biometric check through AndroidX BiometricPrompt and reports the outcome as a
 * FidoResult to a FidoAuthViewModel. On first creation it marks the prompt as shown, then hands
 * startAuthentication a suspending block that shows the prompt and waits until a callback resumes
 * it with Success, Cancel or Failure. The view model is built from a metrics context read from the
 * fragment's arguments, so those arguments must hold the screen id that newInstance puts there.
 * Failures the view model publishes are shown in an error dialog, and dismissing it calls back
 * into the view model.
 */
package com.intuit.iip.fido.android.auth

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.showFidoErrorDialog
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LocalBiometricAuthFragment : Fragment() {

    /**
     * Scoped to this fragment's viewModelStore. The factory reads metricsContext, and so the
     * arguments, only when the view model is first created, which is why first access happens in
     * onCreate and not during construction.
     */
    val viewModel: FidoAuthViewModel by ViewModelLazy(
        FidoAuthViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass.isAssignableFrom(FidoAuthViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return FidoAuthViewModel(metricsContext) as T
                    }
                    // The factory only builds FidoAuthViewModel, so any other requested class
                    // fails here.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    )

    /**
     * Resolved when the fragment object is constructed; it supplies the offering id for metrics
     * and the testing configuration for error dialogs.
     */
    private val authClient: AuthorizationClient =
        getIdentityClient(IdentityClient.appToken).authorizationClient

    private val metricsScreenId by lazy {
        // A missing argument, or one that is not a MetricsScreenId, throws IllegalStateException
        // on first access.
        requireArguments().getSerializable(METRICS_SCREEN_ID) as? MetricsScreenId
            ?: error("Missing serializable argument with key \"$METRICS_SCREEN_ID\"")
    }

    internal val metricsContext by lazy {
        MetricsContext(
            screenId = metricsScreenId.value,
            offeringId = authClient._offeringId,
            mapOf(
                MetricsAttributeName.FIDO to "true",
            )
        )
    }

    /**
     * Lazy so requireContext is only called once the fragment is attached.
     */
    private val dialogWrapper by lazy { DialogWrapper(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start, so recreating the fragment from saved state does not start a
        // second prompt.
        if (savedInstanceState == null) {
            viewModel.promptShown()
            viewModel.startAuthentication(FidoAuthViewModel.AuthenticationType.LOCAL_BIOMETRIC) {
                // Suspends until one callback resumes the continuation; each isActive check keeps
                // a finished or cancelled continuation from being resumed again.
                suspendCancellableCoroutine { continuation ->
                    val callback = object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            when (errorCode) {
                                // System cancellation and the Cancel button resume with Cancel at
                                // once.
                                BiometricPrompt.ERROR_CANCELED,
                                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                                ->
                                    if (continuation.isActive) {
                                        continuation.resume(FidoResult.Cancel)
                                    }

                                BiometricPrompt.ERROR_USER_CANCELED ->
                                    if (continuation.isActive) {
                                        lifecycleScope.launch {
                                            // Report the cancellation after a short delay.
                                            delay(100)

                                            continuation.resume(FidoResult.Cancel)
                                        }
                                    }
                                else ->
                                    if (continuation.isActive) {
                                        // Any other error code, such as a lockout, becomes a
                                        // Failure whose message is the platform's error text.
                                        continuation.resume(FidoResult.Failure(Exception(errString.toString())))
                                    }
                            }
                        }

                        override fun onAuthenticationFailed() {
                            // User has tried and failed biometric authentication. Let the user try again. Also,
                            // that doesn't indicate an error condition.
                        }

                        // Resumes with Success only if the continuation is still waiting.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            continuation.takeIf { it.isActive }?.resume(FidoResult.Success)
                        }
                    }

                    // The main executor runs the callbacks on the main thread. Without
                    // confirmation, a passive biometric succeeds with no extra tap, and the Cancel
                    // button reports ERROR_NEGATIVE_BUTTON.
                    BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.intuit_identity_authenticate))
                            .setDescription(getString(R.string.intuit_identity_nnl_asm_auth_default_prompt))
                            .setNegativeButtonText(getString(android.R.string.cancel))
                            .setConfirmationRequired(false)
                            .build()
                    )
                }
            }
        }
        // Registered on every onCreate, including recreation, so a failure still held by the view
        // model is shown again; a null value shows nothing.
        viewModel.failure.observe(this) { failure ->
            failure?.let {
                dialogWrapper.showFidoErrorDialog(it.throwable, authClient.testingConfiguration, {
                    viewModel.errorDismissed()
                })
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(metricsScreenId: MetricsScreenId) = LocalBiometricAuthFragment().apply {
            arguments = Bundle().apply {
                putSerializable(METRICS_SCREEN_ID, metricsScreenId)
            }
        }

        private const val METRICS_SCREEN_ID = "MetricsScreenId"
    }
}
