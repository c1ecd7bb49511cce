/*
 * Guards FIDO authenticator deregistration behind a step-up authorization and hands the actual
 * work to FidoDeregViewModel once step-up succeeds. newInstance puts the authenticator type into
 * the argument bundle, and the lazy authenticatorType reads it back on first use. onCreate ties a
 * progress dialog to the view model's in-progress LiveData, and onDestroy dismisses that dialog.
 * Step-up completion starts deregistration, and cancellation is forwarded to the view model.
 */
package com.intuit.iip.fido.android.dereg

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.android.applicationFidoClient
import com.intuit.iip.stepup.StepUpGuardedFragment

class FidoDeregFragment : StepUpGuardedFragment() {

    private val fidoClient by applicationFidoClient()
    override val identityClient: IdentityClient by lazy { getIdentityClient(IdentityClient.appToken) }
    private val authClient: AuthorizationClient by lazy { identityClient.authorizationClient }

    /**
     * The factory builds only FidoDeregViewModel, passing it authClient; a request for any other
     * ViewModel class throws IllegalArgumentException.
     */
    val viewModel: FidoDeregViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create (modelClass: Class<T>) : T {
                if (modelClass.isAssignableFrom(FidoDeregViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return FidoDeregViewModel (authClient) as T
                }
                throw IllegalArgumentException ("Unknown ViewModel class")
            }
        }
    }

    /**
     * Read lazily, so the bundle is first checked in stepUpCompleted; a missing value or a value
     * of another type throws IllegalStateException there.
     */
    private val authenticatorType by lazy {
        requireArguments().getSerializable(ARG_AUTHENTICATOR_TYPE) as? FidoAuthenticatorType
            ?: throw IllegalStateException ("Missing serializable argument with key \"$ARG_AUTHENTICATOR_TYPE\"")
    }

    private val dialogWrapper by lazy { DialogWrapper(requireContext()) }

    override val stepUpPolicy: StepUpAuthorizationPolicy = StepUpAuthorizationPolicy.FidoRegistration

    companion object {
        private const val ARG_AUTHENTICATOR_TYPE = "FidoAuthenticatorType"

        @JvmStatic
        fun newInstance (authenticatorType: FidoAuthenticatorType): FidoDeregFragment {
            val fragment = FidoDeregFragment()
            val args = Bundle().apply {
                putSerializable (ARG_AUTHENTICATOR_TYPE, authenticatorType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag starts true in the view model, so the dialog shows right away and stays until
        // deregistration returns.
        dialogWrapper.showProgressWhen(this, viewModel.isInProgress())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here means the dialog does not outlive the fragment when it is destroyed
        // before deregistration finishes.
        dialogWrapper.dismissProgressDialog()
    }

    override fun stepUpCompleted() {
        viewModel.startDeregistration(fidoClient, authenticatorType)
    }

    override fun stepUpCanceled() {
        viewModel.stepUpCanceled()
    }

    override fun isStepUpEnabled(): Boolean {
        // V1 and Default require step-up and V2 skips it; as an expression, this when must cover
        // every API version value.
        return when (getIdentityClient(IdentityClient.appToken).identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> true
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> false
        }
    }
}
