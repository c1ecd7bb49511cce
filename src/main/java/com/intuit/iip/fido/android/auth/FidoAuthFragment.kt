/*
 * A fragment that runs a FIDO sign-in for the authenticator type and metrics screen passed in its
 * arguments. newInstance stores these values in a Bundle under string keys, and the delegated
 * properties read them back by the same keys. onCreate starts authentication only on first
 * creation. It then ties the view model's progress and failure state to dialogs, unless the
 * argument flags hide them. Failures arrive through the view model's failure observable and end
 * with errorDismissed, called either when the error dialog is dismissed or at once when that
 * dialog is hidden.
 */
package com.intuit.iip.fido.android.auth

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.booleanArg
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.requireSerializableArg
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoAuthenticatorType.BIOMETRIC
import com.intuit.iip.fido.FidoAuthenticatorType.SCREEN_LOCK
import com.intuit.iip.fido.FidoResult.Failure
import com.intuit.iip.fido.android.applicationFidoClient
import com.intuit.iip.fido.android.auth.FidoAuthViewModel.AuthenticationType
import com.intuit.iip.fido.android.showFidoErrorDialog
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

internal class FidoAuthFragment : Fragment() {

    /**
     * The factory reads metricsContext, which needs the fragment's arguments, so the view model
     * should first be used only after newInstance has attached them.
     */
    val viewModel: FidoAuthViewModel by provideViewModel {
        FidoAuthViewModel(metricsContext)
    }

    private val fidoClient by applicationFidoClient()

    private val authClient = getIdentityClient(IdentityClient.appToken).authorizationClient

    /**
     * This key, like the others read here, must match the one written in newInstance.
     */
    private val authenticatorType by requireSerializableArg<FidoAuthenticatorType>(
        "FidoAuthenticatorType")

    private val metricsScreenId by requireSerializableArg<MetricsScreenId>("MetricsScreenId")

    /**
     * A missing key reads as false, so both dialogs show by default.
     */
    private val hideProgressDialog by booleanArg("HideProgressDialog", false)

    private val hideErrorDialog by booleanArg("HideErrorDialog", false)

    /**
     * Lazy so the arguments are read only on first use; every event sent through this context
     * carries the FIDO attribute set to "true".
     */
    internal val metricsContext by lazy {
        MetricsContext(
            metricsScreenId.value,
            authClient._offeringId,
            mapOf(MetricsAttributeName.FIDO to "true")
        )
    }

    /**
     * Lazy because requireContext throws while the fragment is not attached.
     */
    private val dialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means the fragment is being recreated, so skipping this avoids starting
        // a second authentication.
        if (savedInstanceState == null) {
            // With no else branch, this when only compiles while FidoAuthenticatorType has just
            // these two values; the same holds for the fallback mapping below.
            val type = when (authenticatorType) {
                BIOMETRIC -> AuthenticationType.FIDO_BIOMETRIC
                SCREEN_LOCK -> AuthenticationType.FIDO_SCREEN_LOCK
            }
            viewModel.startAuthentication(type) {
                fidoClient.authenticate(authenticatorType, viewModel, {
                    // Reports the fallback from the FIDO prompt to signature sign-in
                    val name = when (authenticatorType) {
                        BIOMETRIC -> MetricsEventName.BIOMETRIC_SIGN_IN_SIGNATURE_FALLBACK
                        SCREEN_LOCK -> MetricsEventName.SCREEN_LOCK_SIGN_IN_SIGNATURE_FALLBACK
                    }
                    metricsContext.broadcastAppSessionEvent(name)
                })
            }
        }

        // Unlike the authentication start, this runs on every creation, so a restored fragment
        // binds the progress dialog again.
        if (!hideProgressDialog) {
            dialogWrapper.showProgressWhen(this, viewModel.isInProgress)
        }

        // The observer is bound to this fragment's lifecycle; a null value means there is no
        // failure pending.
        viewModel.failure.observe(this) { failure ->
            if (failure == null) return@observe

            if (hideErrorDialog) {
                // With the error dialog hidden, the failure is handed on through fidoCompleted so
                // the host can react to it itself, and cleared so a restore does not hand it on again.
                viewModel.errorDismissed()
            } else {
                handleError(failure)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The dismiss callback clears the failure in the view model, so the dialog is not shown again
     * for the same failure.
     */
    private fun handleError(result: Failure) {
        dialogWrapper.showFidoErrorDialog(
            result.throwable,
            authClient.testingConfiguration,
            {
                viewModel.errorDismissed()
            }
        )
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            authenticatorType: FidoAuthenticatorType,
            metricsScreenId: MetricsScreenId,
            hideProgressDialog: Boolean = false,
            hideErrorDialog: Boolean = false
        ): FidoAuthFragment {
            // Values go into arguments rather than constructor parameters so the delegated
            // properties can read them back from the Bundle.
            val fragment = FidoAuthFragment()
            val args = Bundle()
            args.putSerializable("FidoAuthenticatorType", authenticatorType)
            args.putSerializable("MetricsScreenId", metricsScreenId)
            args.putBoolean("HideProgressDialog", hideProgressDialog)
            args.putBoolean("HideErrorDialog", hideErrorDialog)
            fragment.arguments = args
            return fragment
        }
    }
}
