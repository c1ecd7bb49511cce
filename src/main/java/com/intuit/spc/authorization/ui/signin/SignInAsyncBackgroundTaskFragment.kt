package com.intuit.spc.authorization.ui.signin

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.Logger
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.ui.AsyncBackgroundTaskFragment
import com.intuit.spc.authorization.ui.common.AlertDialogFragment
import com.intuit.spc.authorization.ui.signin.viewmodel.SignInViewModel

/**
 * Performs the Sign In in the background and presents its result.
 */
internal class SignInAsyncBackgroundTaskFragment : AsyncBackgroundTaskFragment(), AlertDialogFragment.OnClickListener, View.OnClickListener {

    private val signInViewModel: SignInViewModel by ViewModelLazy(SignInViewModel::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass.isAssignableFrom(SignInViewModel::class.java))
                    // Username and password must be present in the arguments. A missing value
                    // fails with a NullPointerException at the first view model access, which
                    // happens in onCreate.
                    SignInViewModel(
                        identityClient,
                        requireArguments().getString(ARG_USERNAME)!!,
                        requireArguments().getString(ARG_PASSWORD)!!,
                        metricsContext
                    ) as T
                else
                    throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    })

    // Metrics context for the Sign In screen
    internal val metricsContext: MetricsContext by lazy {
        MetricsContext("Sign In", authorizationClient._offeringId)
    }

    /**
     * Reads the flow type under its literal key. A missing or different value means normal Sign In
     * mode.
     */
    private val isReAuthenticateMode
        get() = (SignInConfigurationInternal.SignInFlowType.Reauthenticate == requireArguments().getSerializable("ARG_SIGN_IN_FLOW_TYPE"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        signInViewModel.signInStartedEvent.observe(this) { signInStarted() }
        signInViewModel.signInCompletedEvent.observe(this) { signInCompleted(it) }
        signInViewModel.signInChallengeRequiredEvent.observe(this) { signInChallengeRequired(it) }
        signInViewModel.signInFailedEvent.observe(this) { signInFailed(it) }

        // Skip Sign In if we have just restored an Activity upon App Kill
        if (!CommonUtil.isNotFromAppKillRestore(arguments)) return

        // Called from onCreate, so each new fragment instance starts exactly one sign-in. The view
        // model is scoped by provideViewModel and keeps its own state across configuration
        // changes.
        signInViewModel.signIn()
    }

    /*
     * Sign In has started, show progress
     */
    private fun signInStarted() {
        // Stays up until one of the result handlers dismisses it.
        displayProgressDialog(R.string.intuit_identity_signing_in)
    }

    /*
     * Sign In is successful, continue with the contact info status check.
     */
    private fun signInCompleted(token: AuthenticationResult.Completed) {
        // In case, AsyncBackgroundTaskFragment was destroyed while performing background work
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) return

        dismissProgressDialog()
        metricsContext.broadcastApiEvent(MetricsEventName.SIGN_IN_SUCCESS)

        // Null scopes become an empty list, and the list is copied to an ArrayList for the next
        // fragment. The phone country list is passed through as given and may be null.
        startCheckContactInfoStatusAsyncBackgroundTaskFragment(ArrayList(token.scopes ?: emptyList()), requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED"))
    }

    /*
     * Sign In with MFA, starts MFA flow
     */
    private fun signInChallengeRequired(challengeRequiredResponse: AuthenticationResult.ChallengesAvailable) {
        // In case, AsyncBackgroundTaskFragment was destroyed while performing background work
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) return

        dismissProgressDialog()
        // An empty challenge list means the account has no usable MFA method, so sign-in cannot
        // continue. That case is reported as a failure and offers three choices instead.
        if (challengeRequiredResponse.challengeOptions.isNotEmpty()) { // MFA flow started
            // Create a new SignInChallengeOrchestratorFragment and start the challenge process
            val signInMfaOrchestratorFragment = SignInChallengeOrchestratorFragment.newInstance(SignInChallengeOrchestratorFragment.Config(challengeRequiredResponse.challengeOptions, ArrayList(challengeRequiredResponse.scopes ?: emptyList()), requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")))
            // The orchestrator is pushed on top of this fragment and added to the back stack, so
            // going back returns here.
            authorizationClientActivityInteraction.pushFragmentOntoStack(signInMfaOrchestratorFragment, shouldAddToBackStack = true, allowStateLoss = false)
        } else {
            val exception = IntuitIdentityInternalException(null, requireActivity(), R.string.intuit_identity_no_mfa_error)
            // The failure is emitted here at once, because this dialog's buttons are handled by
            // the View onClick, which emits no failure event.
            authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.Failure(exception))
            // Display alert dialog
            val alertDialogFragmentArguments = Bundle()
            alertDialogFragmentArguments.apply {
                putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.intuit_identity_sign_in_failure)
                // We always want to display the Intuit Identity Exception message to the User
                putString("ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", exception.localizedMessage)
                // This layout supplies stacked_button_0..2. Their clicks arrive at onClick(View),
                // not at the dialog listener.
                putInt("ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID", R.layout.alert_three_vertically_layed_out_buttons)
                putInt("ARG_ALERT_STACKED_BUTTON0_LABEL_ID", R.string.intuit_identity_alert_try_again)
                putInt("ARG_ALERT_STACKED_BUTTON1_LABEL_ID", R.string.intuit_identity_alert_create_new_account)
                putInt("ARG_ALERT_STACKED_BUTTON2_LABEL_ID", R.string.intuit_identity_alert_contact_us)
            }
            // Dismissed when a dialog button is clicked.  Dialog button click results in onClick being called.
            authorizationClientActivityInteraction.presentAlertDialog(alertDialogFragmentArguments, this@SignInAsyncBackgroundTaskFragment, "UnableToSignInAlertDialog")
        }
    }

    /*
     * Sign In has failed, if so, update UI with alert explaining failure if appropriate.  Allow User to retry.
     */
    private fun signInFailed(exception: Exception) {
        // In case, AsyncBackgroundTaskFragment was destroyed while performing background work
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) return

        dismissProgressDialog()

        // The count is incremented before the dialog is built, so the third consecutive failure
        // already shows the sign-in help button (count >= 3).
        authorizationClient.incrementSignInFailureCountInternal()
        Logger.getInstance().logError("$TAG: Unable to Sign In")
        Logger.getInstance().log(exception)
        // Display alert dialog
        val alertDialogFragmentArguments = Bundle()
        var errorMessage: String? = null

        when (exception) {
            is IdentityServerException -> {
                with(exception) {
                    // Only a 401 with ACCESS_DENIED or INACTIVE_IDENTITY gets the special blocked
                    // or inactive dialogs. Any other server error, including other 401s, falls to
                    // the generic dialog below.
                    if (httpStatusCode == 401 && identityServerErrorType in listOf(IdentityServerException.IdentityServerErrorType.ACCESS_DENIED, IdentityServerException.IdentityServerErrorType.INACTIVE_IDENTITY)) {
                        errorMessage = localizedMessage
                        alertDialogFragmentArguments.putString("ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", localizedMessage)
                        // The exception is stored in the dialog arguments so onClick can report it
                        // and choose the help URL.
                        alertDialogFragmentArguments.putSerializable("ARG_ALERT_EXCEPTION_OBJECT", exception)

                        when (identityServerErrorType) {
                            IdentityServerException.IdentityServerErrorType.ACCESS_DENIED -> {
                                // Payload text for Dialog in case when User login was blocked
                                alertDialogFragmentArguments.putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.intuit_identity_mfa_user_login_blocked_dialog_title_text)

                                with(exception) {
                                    // A risk-profiling denial gets a single OK button. Other
                                    // denials add a negative button whose label falls to the help
                                    // URL branch in onClick.
                                    if (isRiskProfilingErrorAndAccessDenied) {
                                        alertDialogFragmentArguments.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_ok)
                                    } else {
                                        alertDialogFragmentArguments.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_mfa_user_login_blocked_dialog_dismiss_button_text)
                                        alertDialogFragmentArguments.putInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_mfa_user_login_blocked_dialog_alternate_button_text)
                                    }
                                }
                            }
                            IdentityServerException.IdentityServerErrorType.INACTIVE_IDENTITY -> {
                                // Payload text for Dialog
                                alertDialogFragmentArguments.putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.intuit_identity_sign_in_failure)
                                alertDialogFragmentArguments.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_dismiss)
                                // This label selects the inactive-account help link when the
                                // negative button is clicked.
                                alertDialogFragmentArguments.putInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_mfa_user_login_inactive_dialog_alternate_button_text)
                            }
                            else -> {}
                        }
                    } else {
                        errorMessage = localizedMessage
                        alertDialogFragmentArguments.apply {
                            putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.intuit_identity_sign_in_failure)
                            // We always want to display the Intuit Identity Exception message to the User
                            putString("ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", exception.localizedMessage)
                            // Display negative button only if this sign in attempt was from Sign In (not re-authentication) and the attempt count is at least 3 or the account is locked out
                            if (!isReAuthenticateMode && (authorizationClient.signInFailureCountInternal >= 3 || (exception is IdentityServerException && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.LOCKED_OUT))) {
                                putInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_sign_in_help)
                            }
                            putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_ok)
                            putSerializable("ARG_ALERT_EXCEPTION_OBJECT", exception)
                        }
                    }
                }
            }
            is RemediationCanceledException -> {
                // No alert is shown when a remediation was canceled
                return
            }
            else -> {
                errorMessage = exception.localizedMessage
                // We always want to display the Intuit Identity Exception message to the User
                alertDialogFragmentArguments.putInt("ARG_ALERT_DIALOG_TITLE_RES_ID", R.string.intuit_identity_sign_in_failure)
                alertDialogFragmentArguments.putString("ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", errorMessage)
                // Display negative button only if this sign in attempt was from Sign In (not re-authentication) and the attempt count is at least 3 or the account is locked out
                if (!isReAuthenticateMode && (authorizationClient.signInFailureCountInternal >= 3 || (exception is IdentityServerException && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.LOCKED_OUT))) {
                    alertDialogFragmentArguments.putInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_sign_in_help)
                }
                alertDialogFragmentArguments.putInt("ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID", R.string.intuit_identity_alert_ok)
                alertDialogFragmentArguments.putSerializable("ARG_ALERT_EXCEPTION_OBJECT", exception)
            }
        }
        // Dismissed when a dialog button is clicked.  Dialog button click results in onClick being called.
        authorizationClientActivityInteraction.presentAlertDialog(alertDialogFragmentArguments, this@SignInAsyncBackgroundTaskFragment, "UnableToSignInAlertDialog")

        // Track the HTTP status code, if any, as it can be useful for debugging
        val statusCode: Int? = if (exception is NetworkCommunicationException) {
            exception.httpStatusCode
        } else {
            null
        }

        val data = mapOf(MetricsAttributeName.SCREEN_ID to "Sign In", MetricsAttributeName.EVENT_CATEGORY to "error")

        // The error domain is derived from this class's package.
        metricsContext.broadcastError(MetricsEventName.SIGN_IN_FAILURE, MetricsEventBroadcaster.getErrorDomain(this@SignInAsyncBackgroundTaskFragment.javaClass.`package`), statusCode.toString(), errorMessage)
    }

    /**
     * Intentionally empty: this fragment shows no back button behavior or enabled state of its own
     * while the task runs.
     */
    override fun backButtonClicked(backButton: ImageButton) {}

    override fun setButtonsAndLinksEnabled() {}

    // ALERT
    override fun onClick(dialogFragment: AlertDialogFragment, dialogArguments: Bundle, whichButtonClicked: Int) {
        // A bundle value that is not an Exception gives null through the safe cast. The catch only
        // covers a ClassCastException thrown while reading the bundle, and then a generic
        // placeholder exception is reported instead.
        val exception = try {
            dialogArguments.getSerializable("ARG_ALERT_EXCEPTION_OBJECT") as? Exception
        } catch (exception: ClassCastException) {
            Exception("Unrecognized exception")
        }
        // Every button, including positive and dismiss, reports the sign-in failure, wrapped,
        // before any navigation happens. Dialog arguments that lack an exception report a wrapped
        // null.
        authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(
            InternalEvent.SignIn.Failure(
                IntuitIdentityWrappedException(exception)))

        when (whichButtonClicked) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // The action is chosen by the label resource stored when the dialog was built, not
                // by the error type. A label change in signInFailed must be matched here.
                when (dialogArguments.getInt("ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID")) {
                    // EXTERNAL LINK: inactive user login dialog negative button
                    R.string.intuit_identity_mfa_user_login_inactive_dialog_alternate_button_text -> {
                        // Open the help URL
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse(
                                    if (exception is IdentityServerException && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INACTIVE_IDENTITY) {
                                        // The same label can lead to two URLs. Only an
                                        // INACTIVE_IDENTITY exception gets the inactive-account
                                        // link; otherwise the general Sign In help URL is used.
                                        authorizationClient.configurationUtilInternal.getInactiveAccountHelpLink(offeringId)
                                    } else {
                                        authorizationClient.configurationUtilInternal.signInHelpUrl
                                    }
                                )
                            )
                        )
                    }
                    // NAVIGATE TO: ACCOUNT RECOVERY, only when Sign In failure count reaches 3 or user's account is locked
                    R.string.intuit_identity_alert_sign_in_help -> {
                        // The tag lookup and the requireArguments call can throw
                        // IllegalStateException once this fragment is detached. That exception is
                        // logged and the click is otherwise ignored.
                        try {
                            // The lookup relies on SignInFragment being added with its class name
                            // as the tag.
                            val signInFragment =
                                parentFragmentManager.findFragmentByTag(
                                    SignInFragment::class.java.name
                                ) as SignInFragment?
                            if (signInFragment != null) {
                                signInFragment.startAccountRecovery(
                                    requireArguments().getString(ARG_USERNAME),
                                    startWithPii = false,
                                    identifierFirst = false
                                )
                            } else {
                                // SignInFragment is gone, e.g. after the app was killed in the background; sign in again
                                authorizationClientActivityInteraction.signInAgain(
                                    getString(R.string.sign_in_again_on_error_message),
                                    isError = true
                                )
                            }
                        } catch (exception: IllegalStateException) {
                            Logger.getInstance().log(exception)
                        }
                    }
                    // EXTERNAL LINK: Sign In help Url
                    else -> {
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse(
                                    if (exception is IdentityServerException && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INACTIVE_IDENTITY) {
                                        authorizationClient.configurationUtilInternal.getInactiveAccountHelpLink(offeringId)
                                    } else {
                                        authorizationClient.configurationUtilInternal.signInHelpUrl
                                    }
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    // ALERT: buttons of the no MFA option alert dialog
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stacked_button_0 -> {
                // Try again
                this@SignInAsyncBackgroundTaskFragment.safePopParentBackStack()
                authorizationClientActivityInteraction.signInAgain("no MFA option for this account", isError = false)
            }
            R.id.stacked_button_1 -> {
                // Create Account
                authorizationClientActivityInteraction.activityShouldFinish(this)
                authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.SignUpRequested())
            }
            R.id.stacked_button_2 -> {
                // Contact us: open the Sign In help Url
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authorizationClient.configurationUtilInternal.signInHelpUrl)))
                authorizationClientActivityInteraction.activityShouldFinish(this)
            }
        }
    }

    companion object {
        const val ARG_USERNAME: String = "ARG_USERNAME"
        const val ARG_PASSWORD: String = "ARG_PASSWORD"
        const val ARG_UPDATE_PASSWORD_REQUIRED: String = "ARG_UPDATE_PASSWORD_REQUIRED"
    }

}
