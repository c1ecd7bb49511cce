/*
 * Runs the account-creation request behind a progress dialog and sends each result to the next
 * screen. onCreate reads the serialized SignUpDataObject, builds SignUpViewModel, subscribes to
 * its events, and on a fresh start chooses account update, minimal phone, minimal email-and-phone
 * or standard sign-up. Success leads to post-sign-up tasks or straight to the signed-up state.
 * Failures become alert dialogs, and a phone-verification event pushes a one-time password
 * challenge. The fragment registers itself as a back stack listener in onCreate and unregisters in
 * onDestroy, and each back stack change rewires the observers on the challenge screen's results.
 */
package com.intuit.spc.authorization.ui.signup

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.InternalEvent
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.ui.AsyncBackgroundTaskFragment
import com.intuit.spc.authorization.ui.captcha.CaptchaConfiguration
import com.intuit.spc.authorization.ui.captcha.CaptchaFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragmentForSignUpMinimal
import com.intuit.spc.authorization.ui.challenge.onetimepassword.editor.ConfirmationEditorData
import com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo.UpdateUserDelegate
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacySignUpConfirmationHandler
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.SignUpOneTimePasswordHandler
import com.intuit.spc.authorization.ui.common.AlertDialogFragment
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierFirstSignInFragment
import com.intuit.spc.authorization.ui.signup.viewmodel.SignUpViewModel
import java.util.Calendar

/**
 * Listens for three things: taps on the stacked buttons of the duplicate-account alerts through
 * onClick(View), alert dialog callbacks, which it ignores, and parent back stack changes.
 */
internal class SignUpAsyncBackgroundTaskFragment : AsyncBackgroundTaskFragment(),
    View.OnClickListener, AlertDialogFragment.OnClickListener,
    FragmentManager.OnBackStackChangedListener {

    /**
     * Read on first access. The safe cast turns a wrong type into null, so both a missing argument
     * and a non-SignUpDataObject value end in IllegalStateException.
     */
    private val signUpDataObject by lazy {
        requireArguments().getSerializable(ARG_SIGN_UP_DATA_OBJECT) as? SignUpDataObject
            ?: throw IllegalStateException("Missing sign up data object")
    }

    /**
     * The factory reads signUpDataObject, so creating the view model also forces the argument
     * check above.
     */
    private val signUpViewModel: SignUpViewModel by provideViewModel {
        SignUpViewModel(identityClient, metricsContext, signUpDataObject)
    }

    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val dialogWrapper: DialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    /**
     * One metrics context tagged "Sign Up" with the offering id is shared by the view model and
     * every handler here, so all events report under the same screen name.
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext("Sign Up", authorizationClient._offeringId)
    }

    /**
     * Fires on every change to the parent back stack, not only pushes made here, so it first
     * checks that the visible fragment in the container is the one-time password challenge.
     */
    override fun onBackStackChanged() {
        val fragment =
            parentFragmentManager.findFragmentById(R.id.authorization_client_activity_fragment_container)

        if (fragment !is OneTimePasswordChallengeFragment) {
            return
        }

        // Read on each change rather than cached, and chosen once here for all three result
        // handlers below.
        val skipPostSignUpFidoVerification =
            requireArguments().getBoolean("ARG_SKIP_FIDO_SUGGESTION_PROMPT")

        // Old observers are removed before new ones are added because this runs on every back
        // stack change. Without the removal, each change would stack another observer and one
        // result would trigger navigation several times.
        fragment.challengeResultModel.challengePassedEvent.removeObservers(this)
        fragment.challengeResultModel.challengeSkippedEvent.removeObservers(this)
        fragment.challengeResultModel.challengeFailedEvent.removeObservers(this)
        // Passed: V1 and Default continue locally. V2 signs in with the verifier token instead,
        // and if the token is null nothing happens.
        fragment.challengeResultModel.challengePassedEvent.observe(this) {
            when (identityClient.identityServiceAPIVersion) {
                IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                    if (skipPostSignUpFidoVerification) {
                        CommonUtil.proceedToSignedUp(
                            signUpDataObject.username,
                            signUpDataObject.scopes,
                            signUpViewModel.signUpSignInInfoObject,
                            authorizationClientActivityInteraction,
                            this
                        )
                    } else {
                        proceedToPostSignUpTasks(
                            signUpDataObject.username,
                            signUpDataObject.scopes,
                            signUpViewModel.signUpSignInInfoObject
                        )
                    }
                }

                IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                    identityClient.verifierToken?.let {
                        signUpViewModel.signInWithVerifier(it)
                    }
                }
            }

        }
        // Skipped: the minimal-flow check comes first, so a minimal flow goes to user update even
        // when verification was forced. Otherwise a forced verification signs the user out, and
        // any other skip continues as if passed.
        fragment.challengeResultModel.challengeSkippedEvent.observe(this) {
            if (signUpDataObject.flowType?.isMinimal() == true) {
                CommonUtil.proceedToUserUpdate(authorizationClientActivityInteraction, false)
            } else if (signUpViewModel.signUpSignInInfoObject.forcedPhoneVerification) {
                // The sign-out callback ignores its result, so the bailout event, activity finish
                // and SIGN_OUT metric all happen whatever the sign-out outcome was.
                authorizationClient._signOutAsyncInternal(
                    InternalSignOutReason.LibraryInitiated("Skipped forced verification")
                ) { _ ->
                    this.authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(
                        InternalEvent.SignUp.Bailout
                    )
                    this.authorizationClientActivityInteraction.activityShouldFinish(this)
                    metricsContext.broadcastApiEvent(
                        MetricsEventName.SIGN_OUT, mapOf(
                            MetricsAttributeName.REASON to "Skipped forced verification"
                        )
                    )
                }
            } else if (skipPostSignUpFidoVerification) {
                CommonUtil.proceedToSignedUp(
                    signUpDataObject.username,
                    signUpDataObject.scopes,
                    signUpViewModel.signUpSignInInfoObject,
                    authorizationClientActivityInteraction,
                    this
                )
            } else {
                proceedToPostSignUpTasks(
                    signUpDataObject.username,
                    signUpDataObject.scopes,
                    signUpViewModel.signUpSignInInfoObject
                )
            }
        }
        // Failed: unlike the passed and skipped paths, the non-forced branches pass null username
        // and scopes onward.
        fragment.challengeResultModel.challengeFailedEvent.observe(this) {
            if (signUpViewModel.signUpSignInInfoObject.forcedPhoneVerification) {
                authorizationClient._signOutAsyncInternal(
                    InternalSignOutReason.LibraryInitiated("Failed forced verification")
                ) { _ ->
                    this.authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(
                        InternalEvent.SignUp.Bailout
                    )
                    this.authorizationClientActivityInteraction.activityShouldFinish(this)
                    metricsContext.broadcastApiEvent(
                        MetricsEventName.SIGN_OUT, mapOf(
                            MetricsAttributeName.REASON to "Failed forced verification"
                        )
                    )
                }
            } else if (skipPostSignUpFidoVerification) {
                CommonUtil.proceedToSignedUp(
                    null,
                    null,
                    signUpViewModel.signUpSignInInfoObject,
                    authorizationClientActivityInteraction,
                    this
                )
            } else {
                proceedToPostSignUpTasks(
                    null,
                    null,
                    signUpViewModel.signUpSignInInfoObject
                )
            }
        }
    }

    /**
     * No buttons of its own to toggle, since this screen only shows a progress dialog.
     */
    override fun setButtonsAndLinksEnabled() {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Without it the parent manager would keep
        // calling this destroyed fragment on later back stack changes.
        parentFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shown before any request starts. It is dismissed by hideProgressDialogEvent or by the
        // restore branch below, and shown again by the "create another account" tap.
        dialogWrapper.showProgressDialog(R.string.intuit_identity_creating_account)

        // Watch the back stack for the one-time password challenge fragment
        parentFragmentManager.addOnBackStackChangedListener(this)

        signUpViewModel.signUpFailedEvent.observe(this) {
            handleSignUpError(it)
        }

        signUpViewModel.signUpSuccessEvent.observe(this) {
            // The event payload, not signUpDataObject, supplies the username, scopes and sign-in
            // info here.
            proceedToPostSignUpTasks(it!!.username, it.scopes, it.signUpSignInInfoObject)
        }

        signUpViewModel.showCaptchaEvent.observe(this) {
            showCaptcha()
        }

        signUpViewModel.hideProgressDialogEvent.observe(this) {
            dialogWrapper.dismissProgressDialog()
        }

        signUpViewModel.enableCreateAccountButtonEvent.observe(this) {
            enabledCreateAccountButton()
        }

        signUpViewModel.showPhoneVerification.observe(this) {
            showPhoneVerification()
        }

        signUpViewModel.continueToSignUpEvent.observe(this) {
            // Same flag and same two destinations as the challenge handlers in onBackStackChanged.
            if (requireArguments().getBoolean("ARG_SKIP_FIDO_SUGGESTION_PROMPT")) {
                CommonUtil.proceedToSignedUp(
                    signUpDataObject.username,
                    signUpDataObject.scopes,
                    signUpViewModel.signUpSignInInfoObject,
                    authorizationClientActivityInteraction,
                    this
                )
            } else {
                proceedToPostSignUpTasks(
                    signUpDataObject.username,
                    signUpDataObject.scopes,
                    signUpViewModel.signUpSignInInfoObject
                )
            }
        }

        // Shows a cancelable dialog with the exception's message and reports the error with the
        // HTTP status when one exists. For example, a network failure with 503 reports "503", and
        // any other exception type reports "0".
        signUpViewModel.updateUserFailureEvent.observe(this) {
            dialogWrapper.showCancelableDialog(
                getString(R.string.intuit_identity_alert_dialog_update_user_failure),
                it.localizedMessage
            )
            val statusCode = when (it) {
                is NetworkCommunicationException -> it.httpStatusCode
                else -> 0
            }
            metricsContext.broadcastError(
                MetricsEventName.SIGN_UP_UPDATE_USER,
                MetricsEventBroadcaster.getErrorDomain(this::class.java.`package`),
                statusCode.toString(),
                it.localizedMessage
            )
        }

        // Phone already in use: reports a SIGN_UP_FAILURE with an empty code, then builds a
        // three-button alert. This fragment is passed as its listener, so taps come back through
        // onClick(View).
        signUpViewModel.phoneNumberUnavailableEvent.observe(this) {
            metricsContext.broadcastError(
                MetricsEventName.SIGN_UP_FAILURE,
                MetricsEventBroadcaster.getErrorDomain(this::class.java.`package`),
                "",
                "We found an Intuit account with your phone number.",
                emptyMap()
            )
            val layoutArguments = Bundle().apply {
                putInt(
                    "ARG_ALERT_DIALOG_TITLE_RES_ID",
                    R.string.intuit_identity_minimal_sign_up_duplicate_account_title
                )
                putString(
                    "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", getString(
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_message
                    )
                )
                putInt(
                    "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID",
                    R.layout.alert_three_vertically_layed_out_buttons
                )
                // Button labels depend on the view model. Either "sign in" plus "create another
                // account", or a not-allowed sign-in label plus "dismiss". onClick for button 1
                // repeats this same check to decide what the tap does.
                if (signUpViewModel.shouldSuggestDuplicateAccountCreation()) {
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_sign_in
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_create_another_account
                    )
                } else {
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_not_allowed_sign_in
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_alert_dismiss
                    )
                }
                // The user must choose a button, because tapping outside does not close this
                // alert.
                putBoolean("ARG_ALERT_IS_CANCELABLE_ON_TOUCH_OUTSIDE", false)
            }
            authorizationClientActivityInteraction.presentAlertDialog(
                layoutArguments, this, "SignUpAsyncBackgroundTaskAlertDialog"
            )
        }

        // Same alert as the phone case above; only the reported message and the dialog message
        // resource differ.
        signUpViewModel.emailAddressUnavailableEvent.observe(this) {
            metricsContext.broadcastError(
                MetricsEventName.SIGN_UP_FAILURE,
                MetricsEventBroadcaster.getErrorDomain(this::class.java.`package`),
                "",
                "We found an Intuit account with your email address.",
                emptyMap()
            )
            val layoutArguments = Bundle().apply {
                putInt(
                    "ARG_ALERT_DIALOG_TITLE_RES_ID",
                    R.string.intuit_identity_minimal_sign_up_duplicate_account_title
                )
                putString(
                    "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE", getString(
                        R.string.intuit_identity_minimal_sign_up_duplicate_email
                    )
                )
                putInt(
                    "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID",
                    R.layout.alert_three_vertically_layed_out_buttons
                )
                if (signUpViewModel.shouldSuggestDuplicateAccountCreation()) {
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_sign_in
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_create_another_account
                    )
                } else {
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_minimal_sign_up_duplicate_account_not_allowed_sign_in
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_alert_dismiss
                    )
                }
                putBoolean("ARG_ALERT_IS_CANCELABLE_ON_TOUCH_OUTSIDE", false)
            }
            authorizationClientActivityInteraction.presentAlertDialog(
                layoutArguments, this, "SignUpAsyncBackgroundTaskAlertDialog"
            )
        }

        // Hands the sign-in request to the identity client with this fragment's own arguments
        // attached.
        signUpViewModel.continueToSignInEvent.observe(this) {
            identityClient.internalEvents.tryEmit(
                InternalEvent.SignUp.SignInRequested(
                    arguments
                )
            )
        }
        // The sign-up call is made only on a fresh start; when the fragment is rebuilt from a
        // saved state, no request is sent again; the progress dialog is dismissed and an error
        // is logged.
        if (CommonUtil.isNotFromAppKillRestore(arguments)) {
            // An absent or differently typed mode gives null, which falls through to the flow-type
            // choice.
            val mode =
                requireArguments().getSerializable("ARG_SIGN_UP_MODE") as? SignUpConfigurationInternal.SignUpMode
            if (mode == SignUpConfigurationInternal.SignUpMode.ACCOUNT_UPDATE) {
                signUpViewModel.accountUpdate()
            } else {
                // A null flow type, or any type other than the two minimal ones, runs the standard
                // sign-up. False here, unlike the true passed from the "create another account"
                // button.
                when (signUpDataObject.flowType) {
                    SignUpConfigurationInternal.SignUpFlowType.MINIMAL_PHONE -> {
                        signUpViewModel.minimalSignUp()
                    }

                    SignUpConfigurationInternal.SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> {
                        signUpViewModel.minimalWithEmailSignUp()
                    }

                    else -> {
                        signUpViewModel.signUp(false)
                    }
                }
            }
        } else {
            // On restore no request is resent, so the progress dialog shown above is closed here
            // to avoid leaving it spinning.
            dialogWrapper.dismissProgressDialog()
            Logger.getInstance()
                .logError("Missing SignUpDataObject in SignUpAsyncBackgroundTaskFragment.onCreate")
        }
    }

    /**
     * Builds a base alert from the title and the exception's message, falling back from
     * localizedMessage to message. It then adds buttons according to the first matching case.
     */
    private fun handleSignUpError(exception: Exception) {
        // Bail out if the fragment isn't attached
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) {
            return
        }

        val arguments = Bundle().apply {
            putInt(
                "ARG_ALERT_DIALOG_TITLE_RES_ID",
                R.string.intuit_identity_sign_up_failure
            )
            putString(
                "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE",
                exception.localizedMessage ?: exception.message
            )
        }

        when {
            // Duplicate user: a three-button alert whose listener is the target sign-up fragment,
            // so its taps go there and not to this fragment's onClick.
            exception is IdentityServerException
                    && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.DUPLICATE_USER
                    && isTargetFragmentNotNullAndAttached -> {
                arguments.apply {
                    putInt(
                        "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID",
                        R.layout.alert_three_vertically_layed_out_buttons
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_alert_sign_in_help
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_alert_dismiss
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON2_LABEL_ID",
                        R.string.intuit_identity_alert_sign_in
                    )
                }
                authorizationClientActivityInteraction.presentAlertDialog(
                    arguments,
                    targetFragment as SignUpFragment,
                    "SignUpAsyncBackgroundTaskAlertDialog"
                )
            }

            // Invalid username: asks the sign-up screen to make its user ID field editable and
            // offers a single OK button.
            exception is IdentityServerException
                    && exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INVALID_USERNAME
                    && isTargetFragmentNotNullAndAttached -> {
                arguments.apply {
                    putBoolean("ARG_MAKE_EFFECTIVE_USER_ID_FIELD_EDITABLE", true)
                    putInt(
                        "ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID",
                        R.string.intuit_identity_alert_ok
                    )
                }
                authorizationClientActivityInteraction.presentAlertDialog(
                    arguments,
                    targetFragment as SignUpFragment,
                    "SignUpAsyncBackgroundTaskAlertDialog"
                )
            }

            // This case checks errorType on IUSServiceException rather than
            // identityServerErrorType, and offers a different way to create the account plus
            // dismiss.
            exception is IUSServiceException && exception.errorType == IdentityServerException.IdentityServerErrorType.UNKNOWN_SESSION_ID && isTargetFragmentNotNullAndAttached -> {
                arguments.apply {
                    putInt(
                        "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID",
                        R.layout.alert_three_vertically_layed_out_buttons
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_create_account_a_different_way
                    )
                    putInt(
                        "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                        R.string.intuit_identity_alert_dismiss
                    )
                }

                authorizationClientActivityInteraction.presentAlertDialog(
                    arguments,
                    targetFragment as SignUpFragment,
                    "SignUpAsyncBackgroundTaskAlertDialog"
                )
            }

            else -> {
                // Reached for any other error, or when the target fragment is not attached. The
                // alert has no listener, so OK only closes it.
                arguments.apply {
                    putInt(
                        "ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID",
                        R.string.intuit_identity_alert_ok
                    )
                }
                authorizationClientActivityInteraction.presentAlertDialog(
                    arguments,
                    null,
                    "SignUpAsyncBackgroundTaskAlertDialog"
                )
            }
        }
    }

    /**
     * Both this fragment and its target must be attached, because the captcha screen is pointed at
     * the same target.
     */
    private fun showCaptcha() {
        // Bail out if the fragment is not attached
        if (!CommonUtil.isFragmentNotNullAndAttached(this) || !isTargetFragmentNotNullAndAttached) {
            return
        }

        // The flow type is written into this fragment's own argument bundle, which is then wrapped
        // whole in CaptchaConfiguration. The captcha screen therefore sees every sign-up argument
        // plus this flag.
        requireArguments().putSerializable(
            "captcha_flow_type",
            CaptchaFragment.CaptchaFlowType.SIGN_UP_CAPTCHA
        )
        Logger.getInstance().logDebug("Captcha - sign up challenge required")

        CaptchaFragment.newInstance(CaptchaConfiguration(requireArguments())).apply {
            // Forwarding the target means the captcha result goes to the sign-up screen, not to
            // this background fragment.
            setTargetFragment(this@SignUpAsyncBackgroundTaskFragment.targetFragment, 0)
        }.also {
            authorizationClientActivityInteraction.pushFragmentOntoStack(
                it, true, false
            )
        }
    }

    /**
     * Requires accountRecoveryPhone to be set; a null value throws at the non-null assertions
     * below. The handler type follows the service API version: the legacy confirmation handler for
     * V1 and Default, and the one-time password handler for V2.
     */
    private fun showPhoneVerification() {
        val verifySession = when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> LegacySignUpConfirmationHandler(
                signUpViewModel.signUpSignInInfoObject.accountRecoveryPhone!!
            )

            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> SignUpOneTimePasswordHandler(
                signUpViewModel.signUpSignInInfoObject.accountRecoveryPhone!!
            )
        }

        // The editor dialog lets the user change the phone. It is seeded with the current phone,
        // the country list and the current time in milliseconds as the timer start.
        val config = OneTimePasswordChallengeFragment.Config(
            capableChallengeHandler = verifySession,
            editBehaviour = EditBehaviour.ShowEditorDialog(
                ConfirmationEditorData(
                    confirmationPhone = signUpViewModel.signUpSignInInfoObject.accountRecoveryPhone!!,
                    defaultPhoneCountryList = signUpViewModel.signUpSignInInfoObject.defaultPhoneCountryList,
                    phoneEditorTimerStartTime = Calendar.getInstance().time.time
                ),
                UpdateUserDelegate()
            ),
            skipLinkTextResId = when {
                (signUpDataObject.flowType?.isMinimal() == true) -> R.string.intuit_identity_fido_registration_suggestion_prompt_progressive_profile_secondary_button_text
                // The minimal check comes first, so minimal flows always get the
                // progressive-profile label even under forced verification.
                signUpViewModel.signUpSignInInfoObject.forcedPhoneVerification -> R.string.intuit_identity_mfa_try_again_later
                else -> R.string.intuit_identity_skip
            },
            secondaryCtaDelayTime = when (signUpDataObject.flowType) {
                // Only the minimal email-and-phone flow delays the secondary action, by 5000 ms.
                // Every other flow passes null.
                SignUpConfigurationInternal.SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> SKIP_LINK_DELAY_MINIMAL_EMAIL_PHONE
                else -> null
            }
        )

        // Minimal flows use the dedicated minimal variant of the challenge screen with the same
        // config. If the push adds a back stack entry, onBackStackChanged then attaches the result
        // observers.
        val fragment = when {
            signUpDataObject.flowType?.isMinimal() == true -> {
                OneTimePasswordChallengeFragmentForSignUpMinimal.newInstance(config)
            }

            else -> {
                OneTimePasswordChallengeFragment.newInstance(config)
            }
        }

        authorizationClientActivityInteraction.pushFragmentOntoStack(
            fragment, true, false
        )
    }

    /**
     * Intentionally empty; this screen does not react to the back button.
     */
    override fun backButtonClicked(backButton: ImageButton) {}

    override fun onClick(v: View) {
        when (v.id) {
            // "Sign in" on a duplicate-account alert. The tap metric names the flow, and the email
            // flow also prefills the email on the sign-in screen.
            R.id.stacked_button_0 -> {
                when (signUpDataObject.flowType) {
                    SignUpConfigurationInternal.SignUpFlowType.MINIMAL_PHONE -> {
                        metricsContext.broadcastTap(
                            "Account Exists With Phone Number - Sign In Button",
                            mapOf(MetricsAttributeName.MINIMAL to true.toString())
                        )
                    }

                    SignUpConfigurationInternal.SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> {
                        metricsContext.broadcastTap(
                            "Account Exists With email - Sign In Button",
                            mapOf(MetricsAttributeName.MINIMAL to true.toString())
                        )
                        IdentifierFirstSignInFragment.emailAddressPrefill =
                            signUpDataObject.email

                    }

                    else -> {}
                }
                // For every flow type, the phone prefill is set and sign-in is requested after the
                // finish call, including non-minimal flows, where the phone may be null.
                authorizationClientActivityInteraction.activityShouldFinish(this)
                IdentifierFirstSignInFragment.phoneNumberPrefill =
                    signUpDataObject.phoneNumber

                authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(
                    InternalEvent.SignUp.SignInRequested(
                        arguments
                    )
                )
            }

            // Acts only for minimal flows. It re-checks the same condition that chose the labels,
            // so the tap matches the button text. The same tap name is reported for both minimal
            // flow types.
            R.id.stacked_button_1 -> {
                if (signUpDataObject.flowType?.isMinimal() == true) {
                    if (signUpViewModel.shouldSuggestDuplicateAccountCreation()) {
                        metricsContext.broadcastTap(
                            "Account Exists With Phone Number - Create Another Account Button",
                            mapOf(MetricsAttributeName.MINIMAL to true.toString())
                        )
                        // The progress dialog is restored because a second sign-up request starts,
                        // with true as its argument.
                        dialogWrapper.showProgressDialog(R.string.intuit_identity_creating_account)
                        signUpViewModel.signUp(true)
                    } else {
                        // The Dismiss metric is sent from the dismissal callback.
                        authorizationClientActivityInteraction.dismissAlertDialog(
                            "SignUpAsyncBackgroundTaskAlertDialog"
                        ) {
                            metricsContext.broadcastTap(
                                "Dismiss",
                                mapOf(MetricsAttributeName.MINIMAL to true.toString())
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Intentionally empty. This fragment acts only on stacked button taps, which arrive through
     * onClick(View).
     */
    override fun onClick(
        dialogFragment: AlertDialogFragment,
        dialogArguments: Bundle,
        whichButtonClicked: Int
    ) {
    }

    /**
     * The nullable cast means a missing target skips the call instead of failing.
     */
    private fun enabledCreateAccountButton() {
        (targetFragment as SignUpFragment?)?.setCreateAccountButtonEnabled(true)
    }

    internal companion object {
        /**
         * Bundle key under which callers must put a serializable SignUpDataObject, or the lazy
         * property above throws.
         */
        const val ARG_SIGN_UP_DATA_OBJECT = "ARG_SIGN_UP_DATA_OBJECT"

        /**
         * Milliseconds, so 5000 is a five-second delay before the secondary action appears in the
         * email-and-phone flow.
         */
        const val SKIP_LINK_DELAY_MINIMAL_EMAIL_PHONE = 5000L
    }
}
