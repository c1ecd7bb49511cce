/*
 * Runs a screen in the sign-in flow where a returning user adds or updates a phone number, email
 * or full name before sign-in finishes. A custom factory copies Config into a
 * WelcomeBackDataObject and builds the view model, whose form the fragment renders. Button presses
 * go to the view model, and its LiveData events come back as dialogs, a one-time-password
 * sub-challenge, post-sign-in tasks or a sign-out. Results of that sub-challenge arrive through
 * the onSubChallenge overrides, which either finish sign-in or, for the V2 API, start a
 * verifier-token sign-in.
 */
package com.intuit.spc.authorization.ui.welcomeback

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.Logger
import com.intuit.identity.SignOutReason
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.form.FormLayout
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.databinding.WelcomeBackBinding
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.editor.ConfirmationEditorData
import com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo.RecordContactInfoDelegate
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacySignUpConfirmationHandler
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Config is the type of fragmentConfig, which newInstance sets and which both the view-model
 * factory and the title logic read.
 */
internal class WelcomeBackFragment : BaseChallengeWithSubChallengesFragment<WelcomeBackFragment.Config> () {

    /**
     * The factory runs on the first viewModel access, here in configureWelcomeBackForm. It reads
     * fragmentConfig, authorizationClient and identityClient, so that access must come after
     * newInstance has assigned the config.
     */
    private val viewModel : WelcomeBackViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only WelcomeBackViewModel can be built; any other requested class reaches the
                // exception at the end.
                if (modelClass.isAssignableFrom(WelcomeBackViewModel::class.java)) {
                    val signUpInputValidator = authorizationClient.signUpInputValidatorsInternal()
                    val passwordTimerOverride = authorizationClient.testingConfiguration.passwordTimerOverride

                    // Nullable Config strings become empty strings through orEmpty. Scopes and the
                    // phone country list are passed on as given and may be null.
                    val welcomeBackDataObject = WelcomeBackDataObject().apply {
                        this.username = fragmentConfig.userName
                        this.isEmailUpdateRequired = fragmentConfig.isEmailUpdateRequired
                        this.isPhoneUpdateRequired = fragmentConfig.isPhoneNumberRequired
                        this.isPhoneVerificationRequired = fragmentConfig.isPhoneVerificationRequired
                        this.isPhoneVerificationForced = fragmentConfig.isForcePhoneVerification
                        this.isFullNameUpdateRequired = fragmentConfig.isFullNameVerificationRequired
                        this.phoneNumber = fragmentConfig.phoneNumber.orEmpty()
                        this.username = fragmentConfig.userName
                        this.email = fragmentConfig.email.orEmpty()
                        this.firstName = fragmentConfig.firstName.orEmpty()
                        this.lastName = fragmentConfig.lastName.orEmpty()
                        this.scopes = fragmentConfig.scopes
                        this.defaultPhoneList = fragmentConfig.phoneCountriesProvided
                    }

                    // Fragment params passed by the host app override the configured forced verification
                    authorizationClient.getFragmentParamsInternal(TAG)?.let { bundle ->
                        welcomeBackDataObject.isPhoneVerificationForced =
                            bundle.getBoolean(ARG_WELCOME_BACK_FORCE_PHONE_VERIFICATION, welcomeBackDataObject.isPhoneVerificationForced)
                        // When a params bundle exists but lacks the key, the configured forced
                        // verification value is kept.
                        Logger.getInstance().logInfo("WelcomeBack: forcePhoneVerification is ${welcomeBackDataObject.isPhoneVerificationForced}")
                    }

                    // The cast to T is unchecked; the isAssignableFrom test above is what links T
                    // to WelcomeBackViewModel. A positive testing timer override replaces the
                    // 270000 default, so an override of 60000 gives 60000 and an override of 0
                    // gives 270000. The full-name check accepts any string with a non-whitespace
                    // character, so " " fails and "A" passes.
                    @Suppress("UNCHECKED_CAST")
                    return WelcomeBackViewModel(
                        welcomeBackDataObject,
                        metricsContext,
                        identityClient,
                        if (passwordTimerOverride > 0L) passwordTimerOverride else 270000L,
                        { fullName: String -> fullName.isNotBlank() }, // Full name validation
                        signUpInputValidator.emailAddressValidator::isValid,
                        signUpInputValidator.userIdValidator::isValid
                    ) as T
                }

                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * Lazy because requireContext throws unless the fragment is attached; the dialog is first
     * built inside a click or observer callback.
     */
    private val dialogWrapper by lazy { DialogWrapper(requireContext()) }
    /**
     * Lazy so offeringId is read only on first use, such as the sign-out metrics event.
     */
    internal val metricsContext by lazy { MetricsContext("Update Contact Info", offeringId) }

    companion object {
        /**
         * Key looked up in the params bundle the host app registers under TAG; the factory reads
         * it as a Boolean.
         */
        const val ARG_WELCOME_BACK_FORCE_PHONE_VERIFICATION = "ARG_WELCOME_BACK_FORCE_PHONE_VERIFICATION"

        fun newInstance(config: Config): WelcomeBackFragment {
            return WelcomeBackFragment().apply {
                fragmentConfig = config
            }
        }
    }

    override val initialChallengeLayout: Int = R.layout.welcome_back

    /**
     * Holds a value only between onViewCreated and onDestroyView.
     */
    private var _viewBinding: WelcomeBackBinding? = null
    /**
     * Throws if used outside that window, because of the !!.
     */
    private val viewBinding get () = _viewBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on super.onViewCreated having created initialChallengeView from
        // initialChallengeLayout.
        _viewBinding = WelcomeBackBinding.bind(initialChallengeView!!)

        configureTitleAndMessage()
        configureWelcomeBackForm()

        viewBinding.wbContinueButton.setOnClickListener {
            // This testing flag skips the view model entirely and proceeds with the fixed username
            // "IAMTEST" and null scopes.
            if (authorizationClient.testingConfiguration.skipRecordContactInfo) {
                Logger.getInstance().logVerbose("Skipping recordContactInfo service call for tests")
                proceedToPostSignInTasks("IAMTEST", null)
            } else {
                // Focus is cleared from the focused view before the view model validates and
                // submits the form.
                requireActivity().currentFocus?.clearFocus()
                viewModel.continueButton()
            }
        }

        viewBinding.skipTV.setOnClickListener {
            viewModel.skip("Skip Button")
        }

        // Both progress dialogs are dismissed in the oneTimePassword observer, the only dismissal
        // in this file.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            dialogWrapper.showProgressDialog(R.string.intuit_identity_updating_info)
        }

        viewModel.showSkipDialog.observe(viewLifecycleOwner) {
            dialogWrapper.showProgressDialog(R.string.intuit_identity_skipping_update_info)
        }

        viewModel.showContinueErrorDialog.observe(viewLifecycleOwner) { errorMessage ->
            dialogWrapper.showCancelableDialog(getString(R.string.intuit_identity_welcome_back_error_title), errorMessage)
        }

        // Lets the user close the error or skip anyway. Skipping proceeds with the username and
        // scopes the view model holds at that moment.
        viewModel.showSkipErrorDialog.observe(viewLifecycleOwner) { errorMessage ->
            dialogWrapper.getDialogBuilder(
                getString(R.string.intuit_identity_welcome_back_generic_error_title),
                errorMessage,
            )
                .setPositiveButton(R.string.intuit_identity_alert_dismiss) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.intuit_identity_skip) { dialog, _ ->
                    dialog.dismiss()
                    proceedToPostSignInTasks(viewModel.welcomeBackDataObject.username, viewModel.welcomeBackDataObject.scopes)
                }
                .show()
        }

        // The lambda parameter named WelcomeBackDataObject is the emitted data object, not the
        // type.
        viewModel.oneTimePassword.observe(viewLifecycleOwner) { WelcomeBackDataObject ->
            dialogWrapper.dismissProgressDialog()

            // V1 and Default use the legacy handler keyed by the formatted national number. V2
            // wraps the same number in an SMS_OTP ChallengeOption. The when covers all three
            // versions.
            val verifySession: VerifySession = when(identityClient.identityServiceAPIVersion){
                IdentityServiceAPIVersion.V1, IdentityServiceAPIVersion.Default -> {
                    LegacySignUpConfirmationHandler(WelcomeBackDataObject.formattedNationalNumber)
                }
                IdentityServiceAPIVersion.V2 ->{
                    GraphQLVerifySession(
                        ChallengeOption(
                            AuthChallenge.SMS_OTP,
                            false,
                            WelcomeBackDataObject.formattedNationalNumber
                        )
                    )
                }
            }
            // The editor timer start is the current time in epoch milliseconds, from Date.getTime.
            val editBehaviour = ConfirmationEditorData(
                confirmationPhone = WelcomeBackDataObject.formattedNationalNumber,
                defaultPhoneCountryList = WelcomeBackDataObject.defaultPhoneList,
                phoneEditorTimerStartTime = Calendar.getInstance().time.time
            ).run {
                EditBehaviour.ShowEditorDialog(this, RecordContactInfoDelegate(WelcomeBackDataObject.username))
            }

            // When verification is forced, the sub-challenge's skip link shows the try-again-later
            // text instead of Skip.
            val cancelMessage = if (WelcomeBackDataObject.isPhoneVerificationForced) R.string.intuit_identity_mfa_try_again_later
                                else R.string.intuit_identity_skip

            // The added sub-challenge reports back through the onSubChallenge overrides at the end
            // of this class.
            addSubChallengeFragment(OneTimePasswordChallengeFragment.newInstance(
                OneTimePasswordChallengeFragment.Config(capableChallengeHandler = verifySession, editBehaviour = editBehaviour, skipLinkTextResId = cancelMessage)
            ))
        }

        // Like signUserOut, this is tied to the view lifecycle, so post-sign-in tasks run only
        // while the view is started.
        viewModel.proceedToPostSignIn.observe(viewLifecycleOwner) { welcomeBackDataObject ->
            proceedToPostSignInTasks(welcomeBackDataObject.username, welcomeBackDataObject.scopes)
        }

        // Receives the outcome of signInWithVerifierToken, which V2 starts in
        // onSubChallengePassed.
        viewModel.signInComplete.observe(viewLifecycleOwner) { asyncResult ->
            when(asyncResult) {
                is AsyncResult.Error -> {
                    // An error result is shown as a dialog.
                    dialogWrapper.showCancelableDialog(getString(R.string.intuit_identity_welcome_back_generic_error_title), getString(R.string.intuit_identity_sign_in_failure))
                }
                is AsyncResult.Success -> {
                    // Only Passed and ChallengeRequired lead on to post-sign-in tasks. Any other
                    // AuthResult, and any AsyncResult that is neither Error nor Success, is
                    // ignored.
                    when(asyncResult.result) {
                        is AuthResult.Passed, is AuthResult.ChallengeRequired-> {
                            proceedToPostSignInTasks(viewModel.welcomeBackDataObject.username, viewModel.welcomeBackDataObject.scopes)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // The observer is tied to the view lifecycle, so a sign-out request is acted on only
        // while the view is started.
        viewModel.signUserOut.observe(viewLifecycleOwner) {
            // Reached when the view model refuses a skip because verification is forced.
            signUserOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept, which is why viewBinding
        // throws after this point.
        _viewBinding = null
    }

    /**
     * Text changes only when email is not required and a phone is required; every other
     * combination keeps the layout's default text.
     */
    private fun configureTitleAndMessage() {
        if (!fragmentConfig.isEmailUpdateRequired && fragmentConfig.isPhoneNumberRequired) {
            // With no phone number, the title and message ask the user to add one and the info
            // text is hidden. With a number, the info and message text ask for an update and the
            // layout's title stays.
            when (fragmentConfig.phoneNumber.isNullOrEmpty()) {
                true -> {
                    viewBinding.wbTitleTV.text = getString(R.string.intuit_identity_welcome_back_add_phone)
                    viewBinding.wbMessageTV.text = getString(R.string.intuit_identity_welcome_back_phone_purpose_description)
                    viewBinding.wbInfoTV.visibility = View.GONE
                }
                false -> {
                    viewBinding.wbInfoTV.text = getString(R.string.intuit_identity_welcome_back_update_phone)
                    viewBinding.wbMessageTV.text = getString(R.string.intuit_identity_welcome_back_update_phone_message)
                }
            }
        }
    }

    /**
     * The form comes from the view model. Its callback passes a y position to the host activity to
     * scroll to, with true as the second argument.
     */
    private fun configureWelcomeBackForm() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Touching viewModel here is the first use that triggers the factory.
        viewBinding.formContainerLayout.addView(FormLayout(
            requireContext(),
            viewModel.form
        ) { yPosition ->
            authorizationClientActivityInteraction.scrollToYPosition(yPosition, true)
        }, layoutParams)
    }

    /**
     * The parent back stack is popped first, then the user is signed out with an app-initiated
     * reason, then the SIGN_OUT metrics event is sent with the same reason text.
     */
    private fun signUserOut() {
        Logger.getInstance().logInfo("Tried to skip while forcing verification!")
        safePopParentBackStack()
        authorizationClient.signOut(
            SignOutReason.AppInitiated("Skipped forced verification")
        )
        metricsContext.broadcastApiEvent(
            MetricsEventName.SIGN_OUT,
            mapOf(MetricsAttributeName.REASON to "Skipped forced verification")
        )
    }

    /**
     * Back acts as a skip unless verification is forced; in that case it only logs, and the user
     * stays on this screen.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        if (!fragmentConfig.isForcePhoneVerification) {
            viewModel.skip("Back Button")
        } else {
            Logger.getInstance().logInfo("User attempted to go back in WelcomeBack, but forcing verification so cannot allow")
        }
    }

    /**
     * After a passed OTP, V1 and Default finish right away. V2 must first sign in with the
     * verifier token, and its result returns through signInComplete.
     */
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        when(identityClient.identityServiceAPIVersion) {
            IdentityServiceAPIVersion.V1,
            IdentityServiceAPIVersion.Default -> {
                proceedToPostSignInTasks(viewModel.welcomeBackDataObject.username, viewModel.welcomeBackDataObject.scopes)
            }
            IdentityServiceAPIVersion.V2 -> {
                viewModel.signInWithVerifierToken()
            }
        }
    }

    /**
     * A failed OTP sub-challenge pops the parent back stack and does not finish sign-in.
     */
    override fun onSubChallengeFailed() = safePopParentBackStack()
    /**
     * The additionalChallenge argument is not used. The flow simply proceeds with the username and
     * scopes held by the view model.
     */
    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        proceedToPostSignInTasks(viewModel.welcomeBackDataObject.username, viewModel.welcomeBackDataObject.scopes)
    }
    /**
     * Skipping the OTP sub-challenge finishes the same way as an additional-challenge result.
     */
    override fun onSubChallengeSkipped() = proceedToPostSignInTasks(viewModel.welcomeBackDataObject.username, viewModel.welcomeBackDataObject.scopes)

    /**
     * Parcelable so it can be carried as fragmentConfig. By default every flag is false, the
     * strings are empty and both lists are null. The nullable strings are the reason the factory
     * calls orEmpty.
     */
    @Parcelize
    data class Config (
        val isEmailUpdateRequired: Boolean = false,
        val isPhoneNumberRequired: Boolean = false,
        val isPhoneVerificationRequired: Boolean = false,
        val isFullNameVerificationRequired: Boolean = false,
        val isForcePhoneVerification: Boolean = false,
        val phoneNumber: String? = "",
        val userName: String = "",
        val email: String? = "",
        val firstName: String? = "",
        val lastName: String? = "",
        val scopes: List<String>? = null,
        val phoneCountriesProvided: List<String>? = null
    ) : Parcelable
}
