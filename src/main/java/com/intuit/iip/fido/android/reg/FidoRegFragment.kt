/*
 * Runs FIDO authenticator registration behind a step-up check, using a view model that this
 * fragment drives and observes. When step-up completes, the fragment passes the application FIDO
 * client and the authenticator type from its arguments to the view model. It then reacts to the
 * view model's live data: it logs the outcome, shows a progress dialog while work runs, and
 * reports each failure before showing an error dialog. Create it through newInstance so the
 * required argument is present.
 */
package com.intuit.iip.fido.android.reg

import android.os.Bundle
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.sendProblemReportAsync
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.IFidoClient
import com.intuit.iip.fido.android.applicationFidoClient
import com.intuit.iip.fido.android.showFidoErrorDialog
import com.intuit.iip.stepup.StepUpGuardedFragment
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder

internal class FidoRegFragment : StepUpGuardedFragment() {

    override val stepUpPolicy = StepUpAuthorizationPolicy.FidoRegistration

    /**
     * Step-up is turned off only when the identity service API version is V2; every other version
     * keeps it on.
     */
    override fun isStepUpEnabled(): Boolean {
        return getIdentityClient(IdentityClient.appToken).identityServiceAPIVersion != IdentityConfiguration.IdentityServiceAPIVersion.V2
    }

    private val fidoClient: IFidoClient by applicationFidoClient()

    override val identityClient: IdentityClient by lazy { getIdentityClient(IdentityClient.appToken) }

    private val authClient by lazy { identityClient.authorizationClient }

    /**
     * The view model shares this fragment's metricsContext, so registration metrics carry the same
     * screen and offering attributes.
     */
    val viewModel: FidoRegViewModel by provideViewModel {
        // Events raised by the view model are forwarded to the authorization client's internal event stream
        FidoRegViewModel(metricsContext) { event ->
            authClient.internalIdentityEvents.emit(event)
        }
    }

    /**
     * Read lazily from the arguments bundle that newInstance fills. It throws if the arguments are
     * absent, or if the key is missing or holds something other than a FidoAuthenticatorType.
     */
    val authenticatorType: FidoAuthenticatorType by lazy {
        requireArguments().getSerializable(FIDO_AUTHENTICATOR_TYPE_KEY) as? FidoAuthenticatorType
                ?: error("Missing serializable argument with key \"$FIDO_AUTHENTICATOR_TYPE_KEY\"")
    }

    private val dialogWrapper: DialogWrapper by lazy { DialogWrapper(requireContext()) }

    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
                screenId = MetricsScreenId.APPLICATION_LOCK_SETTINGS.value,
                offeringId = authClient._offeringId,
                screenAttributes = mapOf(MetricsAttributeName.FIDO to "true")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are bound to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.fidoCompleted.observe(this) { result ->
            when (result) {
                is FidoResult.Success -> Logger.getInstance().logInfo("FIDO registration success")
                is FidoResult.Failure -> Logger.getInstance().logInfo("FIDO registration failure")
                is FidoResult.Cancel -> Logger.getInstance().logInfo("FIDO registration canceled")
            }
        }

        dialogWrapper.showProgressWhen(this, viewModel.isInProgress)

        // Null emissions are ignored. A non-null failure is reported under the FIDO topic first,
        // using the message or "No message", and only then shown to the user.
        viewModel.failure.observe(this) { result ->
            result?.also { failure ->
                (authClient as AuthorizationClientInternal).sendProblemReportAsync(
                        failure.throwable.message ?: "No message",
                        FlightRecorder.Topic.FIDO
                )
                // Dismissing the error dialog calls errorDismissed so the view model can clear or
                // advance its failure state.
                dialogWrapper.showFidoErrorDialog(
                        failure.throwable,
                        authClient.testingConfiguration,
                        { viewModel.errorDismissed() }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The progress dialog is built from this fragment's context, so it is closed here rather
        // than left showing after destruction.
        dialogWrapper.dismissProgressDialog()
    }

    /**
     * Registration begins only from this callback, so it never runs before step-up succeeds.
     */
    override fun stepUpCompleted() {
        viewModel.startRegistration(fidoClient, authenticatorType)
    }

    override fun stepUpCanceled() {
        viewModel.stepUpCanceled()
    }

    companion object {
        /**
         * One key is shared by newInstance for writing and authenticatorType for reading.
         */
        private const val FIDO_AUTHENTICATOR_TYPE_KEY = "FidoAuthenticatorType"

        @JvmStatic
        fun newInstance(
                authenticatorType: FidoAuthenticatorType
        ): FidoRegFragment {
            val fragment = FidoRegFragment()
            val args = Bundle().apply {
                putSerializable(FIDO_AUTHENTICATOR_TYPE_KEY, authenticatorType)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
