/*
 * Runs a one-time-password challenge screen. On first creation it asks the view model to send a
 * code through a VerifySession. When the send succeeds it places a CodeEntryFragment in the
 * sub-challenge container. For SMS-type codes, on devices with telephony and an SMS app hash, it
 * also listens for the code through the SMS Retriever. Outcomes of send, resend, verify and
 * user-info updates arrive as AsyncResult values on view-model LiveData observed in onCreate,
 * while the child's events are wired in onAttachFragment. The view model holds the shared state,
 * chiefly sendOneTimePasswordResult, which most handlers need before they act, and
 * didSendOneTimePassword, which stops a recreated fragment from sending again.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.identity.util.registerReceiverCompat
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry.CodeEntryFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry.CodeEntryStatus
import com.intuit.spc.authorization.ui.challenge.onetimepassword.editor.ConfirmationEditorDialog
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacySignUpConfirmationHandler
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.SignUpOneTimePasswordHandler
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordErrorAction
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordException
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession

import kotlinx.parcelize.Parcelize

/**
 * Open so that subclasses can override addCodeEntryFragment and additionalMetricsAttributesOnView.
 * The editor dialog also checks whether this instance is a
 * OneTimePasswordChallengeFragmentForSignUpMinimal.
 */
internal open class OneTimePasswordChallengeFragment : BaseChallengeFragment<OneTimePasswordChallengeFragment.Config>() {

    /**
     * capableChallengeHandler is the session used for send, resend and verify until a phone update
     * replaces it. editBehaviour decides whether edit and help open the editor dialog or fail the
     * challenge. challengeType is the first delivery channel and defaults to SMS.
     */
    @Parcelize
    data class Config(
        val capableChallengeHandler: VerifySession,
        val editBehaviour: EditBehaviour,
        val skipLinkTextResId: Int? = null,
        val secondaryCtaDelayTime: Long? = null,
        val challengeType: BaseMFATransaction.ChallengeType = BaseMFATransaction.ChallengeType.SMS
    ) : Parcelable

    companion object {
        /**
         * Sets fragmentConfig on the new instance, so onCreate can read the challenge type and
         * session from it.
         */
        fun newInstance(
            config: Config
        ) = OneTimePasswordChallengeFragment().apply {
            fragmentConfig = config
        }
    }

    /**
     * The layout must contain subChallengeFragmentLayout, which is both the container
     * addCodeEntryFragment replaces into and the id codeEntryFragment looks up.
     */
    override val fragmentLayout: Int = R.layout.fragment_challenge_with_sub_challenges

    /**
     * Scoped to this fragment by ViewModelProvider(this), so the send result and the
     * didSendOneTimePassword flag outlive a configuration change; created on first use in
     * onCreate.
     */
    private val oneTimePasswordChallengeModel: OneTimePasswordChallengeModel by lazy {
        ViewModelProvider(this).get(OneTimePasswordChallengeModel::class.java)
    }

    /**
     * Holds the editor dialog most recently built by showConfirmationEditor.
     */
    private var confirmationEditorDialog: ConfirmationEditorDialog? = null

    /**
     * Null until a user-info update succeeds. It is then set to a sign-up session built from the
     * view model's recorded phone number.
     */
    private var captchaCapableSession: VerifySession? = null
    /**
     * Every send, resend and verify call reads this getter. Once captchaCapableSession is set, it
     * replaces the configured handler for all later calls. The override is a plain field rather
     * than view-model state, so a recreated fragment falls back to fragmentConfig's handler.
     */
    private val captchaCapableChallengeHandler: VerifySession
        get() {
            return captchaCapableSession ?: fragmentConfig.capableChallengeHandler
        }

    /**
     * Created only after the retriever starts successfully. It is kept so onDetach can unregister
     * it and so a second start on resume does not register another receiver.
     */
    private var smsReceiver: OneTimePasswordSmsReceiver? = null

    /**
     * True for every EditBehaviour except NotEditable. It sets the CodeEntryFragment's isEditable
     * flag and decides whether onHelp opens the editor or fails the challenge.
     */
    private val isConfirmationEditable: Boolean by lazy {
        (fragmentConfig.editBehaviour !is EditBehaviour.NotEditable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset from the config on every creation. The editor handler compares the user's choice
        // against this value to pick a fresh send or a resend.
        oneTimePasswordChallengeModel.currentChallengeType = fragmentConfig.challengeType

        // Handles the first send and any later send started by the editor or by a successful phone
        // update. The progress dialog is dismissed before either branch runs.
        oneTimePasswordChallengeModel.onSendOneTimePasswordComplete.observe(this) { result ->
            dismissProgressDialog()
            when (result) {
                is AsyncResult.Success -> {
                    // Stored before metricsContext is touched below, because metricsContext's lazy
                    // initializer takes its screen id from this result.
                    oneTimePasswordChallengeModel.sendOneTimePasswordResult = result.result
                    metricsContext.broadcastScreenLoaded(
                        attributes = additionalMetricsAttributesOnView +
                                mapOf(
                                    MetricsAttributeName.CHALLENGE_TYPE to result.result.confirmationCodeEntryType.challengeType.name
                                )
                    )

                    // Replaces any existing child, so a send after an edit shows a fresh entry
                    // screen sized to the new codeLength with the skip delay from the config.
                    addCodeEntryFragment(
                        confirmationCodeEntryType = result.result.confirmationCodeEntryType,
                        codeLength = result.result.codeLength,
                        shouldDelaySkip = false,
                        delayTime = fragmentConfig.secondaryCtaDelayTime,
                    )

                    // Also started here, not only in onResume, because onResume can run before a
                    // send result exists, and startSmsRetrieverIfCapable returns early in that
                    // case.
                    startSmsRetrieverIfCapable()
                }
                is AsyncResult.Error -> {
                    Logger.getInstance().log(result.exception)
                    // The dialog callback fails the challenge, since a failed send never adds a
                    // code entry child to return to.
                    showCancelableDialog(
                        getString(R.string.intuit_identity_default_error),
                        result.exception.localizedMessage
                    ) {
                        notifyChallengeFailed()
                    }
                }
            }
        }

        // OneTimePasswordSmsReceiver is given this LiveData in startSmsRetrieverIfCapable. Each
        // retrieved code is pushed into the child's autofill LiveData, and it is dropped if no
        // code entry child is present.
        oneTimePasswordChallengeModel.onRetrievedOneTimePassword.observe(this) { code ->
            codeEntryFragment?.codeEntryModel?.codeAutoFillLiveData?.value = code
        }

        oneTimePasswordChallengeModel.onVerifyOneTimePasswordComplete.observe(this) { result ->
            when (result) {
                is AsyncResult.Success -> {
                    metricsContext.broadcastApiEvent(
                        eventName = MetricsEventName.MFA_SIGN_IN_SUCCESS,
                        attributes = additionalMetricsAttributesOnView
                    )

                    // Tells the child its code was accepted; postValue delivers it on a later
                    // main-thread pass.
                    codeEntryFragment?.codeEntryModel?.codeEntryStatus?.postValue(CodeEntryStatus.COMPLETE)

                    // The progress dialog stays up while the host handles the pass or the extra
                    // challenge; this branch never dismisses it.
                    showProgressDialog()

                    // Passed ends the challenge with the returned challenge. RequiresEvaluation
                    // asks for more: with null ChallengeOptions it requests the post-auth
                    // challenges, otherwise a Google Authenticator follow-up carrying those
                    // options.
                    when (val apiResult = result.result) {
                        is VerifyOneTimePasswordResult.Passed -> {
                            notifyChallengePassed(apiResult.challenge)
                        }
                        is VerifyOneTimePasswordResult.RequiresEvaluation -> {
                            val challengeOptions = apiResult.ChallengeOptions

                            if (challengeOptions == null) {
                                notifyAdditionalChallengeRequired(
                                    AdditionalChallenge.PostAuthChallenges
                                )
                            } else {
                                notifyAdditionalChallengeRequired(
                                    AdditionalChallenge.PostGoogleAuthenticatorChallenge(challengeOptions)
                                )
                            }
                        }
                    }
                }
                is AsyncResult.Error -> {
                    Logger.getInstance().log(result.exception)

                    // errorCode is filled only when the exception is an
                    // AuthorizationServerException and is null otherwise; errorDomain is this
                    // class's package name.
                    metricsContext.broadcastError(
                        eventName = MetricsEventName.MFA_SIGN_IN_FAILURE,
                        errorDomain = javaClass.`package`?.name,
                        errorCode = (result.exception as? AuthorizationServerException)?.serverErrorReason,
                        errorDescription = result.exception.message
                    )

                    // Tells the child that the entered code failed before any dialog appears.
                    codeEntryFragment?.codeEntryModel?.codeEntryStatus?.postValue(CodeEntryStatus.FAILED)

                    // Falls back to the generic error text when the exception has no message.
                    val message = result.exception.message
                        ?: getString(R.string.intuit_identity_default_error)

                    // Only VerifyOneTimePasswordException carries a title and an errorAction.
                    // Other errors get the fixed failure title and a dialog with no follow-up
                    // action.
                    if (result.exception is VerifyOneTimePasswordException) {
                        val title = result.exception.title
                        showCancelableDialog(title, message) {
                            // Runs from the dialog callback. SIGN_IN_AGAIN restarts sign-in
                            // through the host activity with the same message.
                            // RETURN_TO_CHALLENGE_OPTIONS_LIST fails this challenge. NONE does
                            // nothing, so the entry screen stays.
                            when (result.exception.errorAction) {
                                VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN -> {
                                    // If the host activity does not implement
                                    // AuthorizationClientActivityInteraction, the error is logged
                                    // and the challenge fails instead. return@showCancelableDialog
                                    // leaves only the callback lambda.
                                    val activityInteraction = activity as? AuthorizationClientActivityInteraction
                                        ?: run {
                                            Logger.getInstance()
                                                .logError("Failed to call signInAgain()")

                                            notifyChallengeFailed()

                                            return@showCancelableDialog
                                        }

                                    activityInteraction.signInAgain(
                                        message,
                                        true
                                    )
                                }
                                VerifyOneTimePasswordErrorAction.RETURN_TO_CHALLENGE_OPTIONS_LIST -> {
                                    notifyChallengeFailed()
                                }
                                VerifyOneTimePasswordErrorAction.NONE -> {}
                            }
                        }
                    } else {
                        showCancelableDialog(
                            getString(R.string.intuit_identity_mfa_confirmation_code_entry_failure_dialog_title_text),
                            message
                        )
                    }
                }
            }
        }

        // On success, the entry type and code length come from the stored send result rather than
        // from the resend result, so this depends on an earlier successful send. If that result is
        // missing, the !! throws and the catch only logs it.
        oneTimePasswordChallengeModel.onResendOneTimePasswordComplete.observe(this) { result ->
            if (result is AsyncResult.Success) {
                try {
                    val confirmationCodeEntryType = oneTimePasswordChallengeModel
                        .sendOneTimePasswordResult!!.confirmationCodeEntryType
                    addCodeEntryFragment(
                        confirmationCodeEntryType = confirmationCodeEntryType,
                        codeLength = oneTimePasswordChallengeModel.sendOneTimePasswordResult!!.codeLength,
                        shouldDelaySkip = false,
                        delayTime = fragmentConfig.secondaryCtaDelayTime
                    )
                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            } else if (result is AsyncResult.Error) {
                val errorMessage = result.exception.localizedMessage
                showCancelableDialog(
                    getString(R.string.intuit_identity_default_error),
                    errorMessage
                )
            }
            // Runs after both branches, including when rebuilding the entry screen threw.
            dismissProgressDialog()
        }

        // Follows updateUserInfoAsync started from the editor dialog. Success sends a code to the
        // recorded phone through a new session; an error goes to presentPhoneUpdateFailureDialog.
        oneTimePasswordChallengeModel.onUserInfoUpdated.observe(this) {
            dismissProgressDialog()
            when (it) {
                is AsyncResult.Success -> {
                    // after successfully updating UserInfo, send OTP code.
                    val oldPhone = oneTimePasswordChallengeModel.recordedPhoneNumber
                        ?: throw Exception("No recorded phone in onUserInfoUpdated!")

                    // Missing recorded phone or type makes this observer throw rather than send
                    // with incomplete data.
                    val oldChallengeType = oneTimePasswordChallengeModel.recordedChallengeType
                        ?: throw Exception("No recorded challenge type in onUserInfoUpdated!")

                    // The API version picks the session class: Default and V1 use
                    // LegacySignUpConfirmationHandler, and V2 uses SignUpOneTimePasswordHandler.
                    // Both are built with the recorded phone.
                    val tempsession = when (identityClient.identityServiceAPIVersion) {
                        IdentityConfiguration.IdentityServiceAPIVersion.Default,
                        IdentityConfiguration.IdentityServiceAPIVersion.V1 -> {
                            LegacySignUpConfirmationHandler(oldPhone)
                        }
                        IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                            SignUpOneTimePasswordHandler(oldPhone)
                        }
                    }

                    // Assigned before the send, so captchaCapableChallengeHandler returns the new
                    // session for this send and for every later resend and verify.
                    captchaCapableSession = tempsession
                    oneTimePasswordChallengeModel.sendOneTimePasswordAsync(
                        captchaCapableChallengeHandler,
                        identityClient,
                        oldChallengeType
                    )
                }
                is AsyncResult.Error -> {
                    presentPhoneUpdateFailureDialog(it.exception)
                }
            }
        }

        // The flag lives in the view model, so the code is sent once per view model, and it is set
        // before the async call starts. A fragment recreated after rotation does not send again.
        if (!oneTimePasswordChallengeModel.didSendOneTimePassword) {
            oneTimePasswordChallengeModel.didSendOneTimePassword = true
            // The send starts after the progress dialog is requested; the send observer dismisses
            // the dialog.
            showProgressDialog(R.string.intuit_identity_sending_code).also {
                oneTimePasswordChallengeModel.sendOneTimePasswordAsync(
                    captchaCapableChallengeHandler,
                    identityClient,
                    fragmentConfig.challengeType
                )
            }
        }
    }

    /**
     * Empty here. Subclasses can add attributes that are merged into the screen-loaded and
     * sign-in-success events and passed on to CodeEntryFragment.
     */
    protected open val additionalMetricsAttributesOnView: Map<MetricsAttributeName, String> = emptyMap()

    /**
     * Uses replace so the container holds one CodeEntryFragment at a time. Editability and
     * skip-link text come from this fragment's state and config; the caller supplies the type,
     * length and delay. The commit is asynchronous, so codeEntryFragment can still return the old
     * child right after this call.
     */
    protected open fun addCodeEntryFragment(
        confirmationCodeEntryType: ConfirmationCodeEntryType,
        codeLength: Int,
        shouldDelaySkip: Boolean,
        delayTime: Long? = null
    ) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.subChallengeFragmentLayout,
                CodeEntryFragment.newInstance(
                    CodeEntryFragment.Config(
                        confirmationCodeEntryType = confirmationCodeEntryType,
                        codeLength = codeLength,
                        isEditable = isConfirmationEditable,
                        skipLinkTextResId = fragmentConfig.skipLinkTextResId,
                        shouldDelaySkip = shouldDelaySkip,
                        delayTime = delayTime,
                        additionalMetricsAttributesOnView = additionalMetricsAttributesOnView
                    )
                )
            )
            .commit()
    }

    /**
     * Built on first access and fixed from then on. screenId comes from the send result's entry
     * type at that moment, so a later send with a different type keeps the first screen id. The
     * first access must happen after sendOneTimePasswordResult is set.
     */
    protected val metricsContext: MetricsContext by lazy {
        MetricsContext(
            screenId = oneTimePasswordChallengeModel
                .sendOneTimePasswordResult!!
                .confirmationCodeEntryType
                .metricsScreenIdValue,
            offeringId = authorizationClient._offeringId,
            screenAttributes = additionalScreenAttributes
        )
    }

    /**
     * Runs for each child attached, including every CodeEntryFragment added by a replace. The new
     * child's model events are wired here, with this fragment as the lifecycle owner.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is CodeEntryFragment) {
            // Reports a skip with the exit state name that the child supplies.
            childFragment.codeEntryModel.onSkip.observe(this) { exitStateName ->
                notifyChallengeSkipped(exitStateName)
            }

            childFragment.codeEntryModel.onEdit.observe(this) {
                editConfirmation()
            }

            // Needs a send result. When editable it opens the editor just as onEdit does;
            // otherwise it fails the challenge.
            childFragment.codeEntryModel.onHelp.observe(this) {
                if (oneTimePasswordChallengeModel.sendOneTimePasswordResult?.confirmationCodeEntryType == null) {
                    Logger.getInstance()
                        .logError("onEdit event fired, but confirmationCodeEntryType is null!")
                    return@observe
                }

                if (isConfirmationEditable) {
                    editConfirmation()
                } else {
                    notifyChallengeFailed()
                }
            }

            // Null codes are ignored. The challenge type comes from the stored send result's entry
            // type, not from currentChallengeType, and the code is verified through the current
            // session.
            childFragment.codeEntryModel.onCodeEntered.observe(this) { code ->
                if (code == null) {
                    return@observe
                }

                val challengeType = oneTimePasswordChallengeModel.sendOneTimePasswordResult
                    ?.confirmationCodeEntryType?.challengeType
                    ?: run {
                        Logger.getInstance()
                            .logError("onCodeEntered event fired, but confirmationCodeEntryType is null!")
                        return@observe
                    }

                oneTimePasswordChallengeModel.verifyOneTimePasswordAsync(
                    captchaCapableChallengeHandler,
                    identityClient,
                    code,
                    challengeType
                )
            }

            // Reacts only for Google Authenticator entry types: it records a tap and launches the
            // authenticator app. getLaunchIntentForPackage returns null when the app is not
            // installed, so the !! throws and the catch only logs the failure.
            childFragment.codeEntryModel.onAppLink.observe(this) {
                val confirmationCodeEntryType =
                    oneTimePasswordChallengeModel.sendOneTimePasswordResult
                        ?.confirmationCodeEntryType
                        ?: run {
                            Logger.getInstance()
                                .logError("onEdit event fired, but confirmationCodeEntryType is null!")
                            return@observe
                        }

                if (confirmationCodeEntryType is GoogleAuthenticatorConfirmationType) {
                    metricsContext.broadcastTap("Open Google Authenticator")

                    try {
                        startActivity(
                            activity?.packageManager?.getLaunchIntentForPackage(
                                "com.google.android.apps.authenticator2"
                            )!!
                        )
                    } catch (e: Exception) {
                        Logger.getInstance().log(e)
                    }
                }
            }
        }
    }

    /**
     * Invalid-credentials and invalid-password errors get a plain cancelable dialog. Every other
     * error shows its own message with two buttons: Dismiss only closes the dialog, and Skip
     * passes the challenge without a verified code.
     */
    private fun presentPhoneUpdateFailureDialog(err: Exception) {
        err.printStackTrace()

        if (err is IdentityServerException) {
            // invalid credentials or password
            if (IdentityServerException.IdentityServerErrorType.INVALID_CREDENTIALS == err.identityServerErrorType ||
                IdentityServerException.IdentityServerErrorType.INVALID_PASSWORD == err.identityServerErrorType
            ) {

                showCancelableDialog(
                    getString(R.string.intuit_identity_phone_update_request_failure_title),
                    getString(R.string.intuit_identity_phone_update_request_failure_invalid_credentials)
                )
                return
            }
        }

        showNonCancelableDialogWithTwoButtons(
            title = getString(R.string.intuit_identity_phone_update_request_failure_title),
            message = err.localizedMessage,
            positiveButtonLabelResId = R.string.intuit_identity_alert_dismiss,
            negativeButtonLabelResId = R.string.intuit_identity_skip,
            onPositiveButtonPressed = { dialog ->
                dialog.dismiss()
            },
            onNegativeButtonPressed = {
                notifyChallengePassed()
            })
    }

    /**
     * Tries on every resume. The null check in the success listener stops a second receiver from
     * being registered while one exists.
     */
    override fun onResume() {
        super.onResume()
        startSmsRetrieverIfCapable()
    }

    override fun onDetach() {
        super.onDetach()

        // The receiver is unregistered on every detach. A recreated fragment registers it again
        // when it resumes.
        if (smsReceiver != null) {
            // If the context is already gone, no unregister happens, but the reference is still
            // cleared.
            context?.unregisterReceiver(smsReceiver)
            smsReceiver = null
        }
    }

    /**
     * Returns without effect until there is a context and a send result. All three checks below
     * must hold: the device has telephony, the authorization client has an SMS app hash, and the
     * entry type is SMSConfirmationType or SmsOowConfirmationType. Any other entry type never
     * starts the retriever.
     */
    private fun startSmsRetrieverIfCapable() {
        val context = context ?: return

        val sendOneTimePasswordResult =
            oneTimePasswordChallengeModel.sendOneTimePasswordResult ?: return

        val hasTelephona = context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        val hasSmsHash = authorizationClient.smsAppHash != null

        val isSmsType = when (sendOneTimePasswordResult.confirmationCodeEntryType) {
            is SMSConfirmationType -> true
            is SmsOowConfirmationType -> true
            else -> false
        }

        if (hasTelephona && hasSmsHash && isSmsType) {
            val smsRetrieverClient = SmsRetriever.getClient(context)
            val task = smsRetrieverClient.startSmsRetriever()
            // The receiver is registered only after startSmsRetriever succeeds and only if none
            // exists. It captures the code length from the send result read at call time.
            task.addOnSuccessListener {
                Logger.getInstance().logInfo("Successfully started retriever, expect broadcast intent")

                if (smsReceiver == null) {
                    smsReceiver = OneTimePasswordSmsReceiver(
                        sendOneTimePasswordResult.codeLength,
                        oneTimePasswordChallengeModel.onRetrievedOneTimePassword
                    ).also {
                        context.registerReceiverCompat(it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
                    }
                }
            }

            // A failure is only logged; the code can still be typed by hand.
            task.addOnFailureListener { e ->
                Logger.getInstance().logError("Failed to start retriever: " + e.localizedMessage)
            }
        }
    }

    /**
     * Looked up from the container on each access, so it gives the current child, or null before
     * the first replace is committed.
     */
    private val codeEntryFragment: CodeEntryFragment?
        get() {
            return childFragmentManager.findFragmentById(R.id.subChallengeFragmentLayout) as? CodeEntryFragment
        }

    /**
     * Needs a send result. Only ShowEditorDialog opens the editor; any other behaviour, including
     * NotEditable reached through onEdit, fails the challenge.
     */
    private fun editConfirmation() {
        if (oneTimePasswordChallengeModel.sendOneTimePasswordResult?.confirmationCodeEntryType == null) {
            Logger.getInstance()
                .logError("onEdit event fired, but confirmationCodeEntryType is null!")
            return
        }

        (fragmentConfig.editBehaviour as? EditBehaviour.ShowEditorDialog)?.let {
            showConfirmationEditor(it)
        } ?: run {
            notifyChallengeFailed()
        }
    }

    private fun showConfirmationEditor(showEditorDialog: EditBehaviour.ShowEditorDialog) {
        val confirmationEditorData = showEditorDialog.confirmationEditorData
        val updateUserInfoDelegate = showEditorDialog.updateUserInfoDelegate

        val ctx = requireContext()

        // Parsed from the configured phone and the configured country list. It is replaced just
        // below by the view model's recorded country when one exists.
        var confirmationPhoneCountry: Country =
            PhoneInputUtil.countryFromPhone(
                ctx,
                confirmationEditorData.confirmationPhone,
                confirmationEditorData.defaultPhoneCountryList
            )

        // After an earlier update, the view model's recorded phone is shown instead of the
        // configured one.
        val recordedPhone =
            oneTimePasswordChallengeModel.recordedPhoneNumber
                ?: confirmationEditorData.confirmationPhone

        oneTimePasswordChallengeModel.recordedPhoneCountry?.let {
            confirmationPhoneCountry = it
        }

        // Always parsed from the configured phone, whatever country the view model has recorded.
        val recordedPhoneCountry: Country =
            PhoneInputUtil.countryFromPhone(
                requireContext(),
                confirmationEditorData.confirmationPhone,
                confirmationEditorData.defaultPhoneCountryList
            )

        val codeChallengeConfirmationEditorDialog: ConfirmationEditorDialog =
            ConfirmationEditorDialog()
                .also {
                    confirmationEditorDialog = it
                }

        // Both ARG_CONF_PHONE and ARG_RECORDED_PHONE receive recordedPhone, SMS is preselected,
        // and the password timer is not skipped. The password field is hidden only when this
        // instance is OneTimePasswordChallengeFragmentForSignUpMinimal.
        Bundle().apply {
            putString("ARG_CONF_PHONE", recordedPhone)
            putSerializable(
                "ARG_CONFIRMATION_COUNTRY",
                confirmationPhoneCountry
            )
            putString("ARG_RECORDED_PHONE", recordedPhone)
            putSerializable("ARG_RECORDED_COUNTRY", recordedPhoneCountry)

            confirmationEditorData.defaultPhoneCountryList?.let {
                this.putStringArrayList(
                    "ARG_PHONE_COUNTRIES_LIST_PROVIDED",
                    ArrayList<String>(it)
                )
            }

            putBoolean("ARG_CONF_USE_SMS", true)

            putLong(
                "ARG_START_TIME",
                confirmationEditorData.phoneEditorTimerStartTime
            )

            putBoolean(
                "ARG_HIDE_PASSWORD_FIELD",
                this@OneTimePasswordChallengeFragment is OneTimePasswordChallengeFragmentForSignUpMinimal
            )

            putBoolean("ARG_SKIP_PASSWORD_TIMER", false)

        }.let { bundle ->
            codeChallengeConfirmationEditorDialog.arguments = bundle
        }

        // Runs when the user confirms in the editor. It closes the dialog, maps the chosen type
        // with null counted as SMS, and then chooses an action by comparing the entered number
        // with recordedPhone.
        codeChallengeConfirmationEditorDialog.actionHandler = ConfirmationEditorDialog.ConfirmationCodeEditHandler { phoneCountry: Country, phone: String, confirmationType: ConfirmationEditorDialog.ConfirmationType, password: String? ->
            codeChallengeConfirmationEditorDialog.dismiss()

            val challengeType = when (confirmationType) {
                null,
                ConfirmationEditorDialog.ConfirmationType.CONF_TYPE_SMS -> BaseMFATransaction.ChallengeType.SMS

                ConfirmationEditorDialog.ConfirmationType.CONF_TYPE_VOICE -> BaseMFATransaction.ChallengeType.VOICE
            }

            // Computed before currentChallengeType is overwritten. For example, a current type of
            // SMS and a chosen VOICE gives true, and the current type then becomes VOICE.
            val challengeTypeHasChanged =
                challengeType != oneTimePasswordChallengeModel.currentChallengeType
            oneTimePasswordChallengeModel.currentChallengeType = challengeType

            // For the same number, a changed type sends a new code and an unchanged type resends.
            // For a different number, the account is updated first, and the onUserInfoUpdated
            // observer sends the code once the update succeeds.
            if (PhoneInputUtil.doNumbersMatch(
                    confirmationPhoneCountry.iso2,
                    recordedPhone,
                    phoneCountry.iso2,
                    phone
                )
            ) {
                if (challengeTypeHasChanged) {
                    Logger.getInstance().logInfo("Changed challenge type send the confirmation code")
                    sendChallenge(challengeType)
                } else {
                    Logger.getInstance().logInfo("No changes, just resend the confirmation code")
                    resendChallenge(challengeType)
                }
            } else {
                Logger.getInstance().logInfo("Changed phone number... need to update the account")
                showProgressDialog()
                oneTimePasswordChallengeModel.updateUserInfoAsync(
                    updateUserInfoDelegate,
                    identityClient,
                    phone,
                    phoneCountry,
                    challengeType,
                    password
                )
            }
        }

        codeChallengeConfirmationEditorDialog.show(
            childFragmentManager,
            "TAG_CONFIRMATION_EDITOR_DIALOG"
        )
    }

    /**
     * The outcome is handled by the send observer, which stores a new send result and rebuilds the
     * entry screen.
     */
    private fun sendChallenge(challengeType: BaseMFATransaction.ChallengeType) {
        showProgressDialog(R.string.intuit_identity_sending_code)
        oneTimePasswordChallengeModel.sendOneTimePasswordAsync(
            captchaCapableChallengeHandler,
            identityClient,
            challengeType
        )
    }

    /**
     * The outcome is handled by the resend observer, which keeps the stored send result and
     * rebuilds the entry screen from it.
     */
    private fun resendChallenge(challengeType: BaseMFATransaction.ChallengeType) {
        showProgressDialog(R.string.intuit_identity_sending_code)
        oneTimePasswordChallengeModel.resendOneTimePasswordAsync(
            captchaCapableChallengeHandler,
            identityClient,
            challengeType
        )
    }

    /**
     * With no send result or no negative metrics event value, the method returns before calling
     * super, so the back press goes no further. Otherwise the tap is recorded first and the base
     * handling runs after it.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        val events =
            oneTimePasswordChallengeModel.sendOneTimePasswordResult?.confirmationCodeEntryType?.takeIf {
                oneTimePasswordChallengeModel.sendOneTimePasswordResult != null
            }
                ?.negativeMetricsEventValue
                ?: return

        metricsContext.broadcastTap(events)

        super.backButtonClicked(backButton)
    }
}
