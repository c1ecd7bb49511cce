/*
 * Collects a phone number, user ID and/or email address, plus the current password when asked, for
 * a contact-info challenge, with the fields and their verification rules taken from the parcelable
 * Config. onCreate wires the view-model events and starts the password requirement once.
 * onViewCreated binds the layout and configures each input; their validators and delegate
 * callbacks all feed updateValidationState, which decides whether Continue is enabled. onContinue
 * submits the entered values through the view model. On success the values are saved to secure
 * data, then either a one-time-password sub-challenge is pushed or the challenge is reported
 * passed; on error a dialog is shown and the password may be demanded. Flags that must outlive the
 * view (visibility, validity, progress) live in the view models, while the binding is only usable
 * between onViewCreated and onDestroyView.
 */
package com.intuit.spc.authorization.ui.challenge.collectcontactinfo

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageButton
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.validators.ValidatorViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeCollectContactInfoBinding
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.responses.validate.EmailStatusType
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.mfa.data.PhoneNumberConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacyVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import com.intuit.spc.authorization.ui.common.view.passwordinput.PasswordInputDelegate
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputDelegate
import com.intuit.spc.authorization.ui.common.view.validatededittext.ValidationResult
import kotlinx.parcelize.Parcelize

/**
 * Acts as its own phone and password input delegate so both views report changes straight back
 * here, and stacks the OTP step on top of itself through the sub-challenge base class.
 */
internal class CollectContactInfoChallengeFragment :
    BaseChallengeWithSubChallengesFragment<CollectContactInfoChallengeFragment.Config>(),
    PhoneInputDelegate,
    PasswordInputDelegate
{

    // Constants

    companion object {

        // Public

        const val CONTINUE_BUTTON_METRICS_ID = "Continue Button"

        /**
         * Sets fragmentConfig on the new instance; the lazy fields and lifecycle methods below all
         * read it, so instances should be built through here.
         */
        fun newInstance(config: Config): CollectContactInfoChallengeFragment {
            return CollectContactInfoChallengeFragment().apply {
                fragmentConfig = config
            }
        }

    }

    // Data Model

    @Parcelize
    data class Config(
        val title: String,
        val message: String,
        val metricsScreenId: MetricsScreenId,
        val fields: Set<ContactInfoField>,
        val passwordRequirementType: PasswordRequirementType,
        val learnMoreUrl: String?,
        val legalPrivacyTextResId: Int?,
        val authChallenge: AuthChallenge
    ): Parcelable

    // Views

    override val initialChallengeLayout = R.layout.fragment_challenge_collect_contact_info

    // Set in onViewCreated and cleared in onDestroyView; the viewBinding getter uses !! and throws
    // if reached outside that window.
    private var _viewBinding: FragmentChallengeCollectContactInfoBinding? = null
    private val viewBinding: FragmentChallengeCollectContactInfoBinding
        get() = _viewBinding!!

    // Properties

    private val viewModel: CollectContactInfoChallengeViewModel by provideViewModel {
        CollectContactInfoChallengeViewModel(identityClient)
    }

    private val validatorViewModel: ValidatorViewModel by provideViewModel {
        ValidatorViewModel(identityClient)
    }

    // Resolved on first use and supplies the email and user ID validators used by the input
    // validators below.
    private val inputValidators by lazy { authorizationClient.signUpInputValidatorsInternal() }

    // Built once from the config's screen id and the offering id; every metrics broadcast in this
    // fragment goes through this instance.
    private val metricsContext by lazy {
        MetricsContext(
            fragmentConfig.metricsScreenId.value, authorizationClient._offeringId, additionalScreenAttributes
        )
    }

    // First Phone entry in the configured fields, or null; null hides the phone input and leaves
    // it out of validation and submission.
    private val phoneContactInfoField by lazy {
        fragmentConfig.fields.mapNotNull { it as? ContactInfoField.Phone }.firstOrNull()
    }

    // When there is no Email entry, the email input is shown only after the user ID looks like an
    // email, and it is then required (see configureEmailInput).
    private val emailContactInfoField by lazy {
        fragmentConfig.fields.mapNotNull { it as? ContactInfoField.Email }.firstOrNull()
    }

    private val usernameContactInfoField by lazy {
        fragmentConfig.fields.mapNotNull { it as? ContactInfoField.Username }.firstOrNull()
    }

    // State

    private var canCancelRemediation = false

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after a restore the screen-loaded metric is not sent again and
        // the view model keeps its existing isEmailDisplayed value.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
            if (emailContactInfoField != null) {
                viewModel.isEmailDisplayed.value = true
            }
        }

        // Registered in onCreate with the fragment as owner, so the server email-check observer is
        // added once per fragment rather than once per view.
        configureEmailValidation()

        // A success goes to onCollectContactInfoComplete and an error to handleAsyncError; both
        // paths reset the progress state.
        viewModel.collectContactInfoEvent.observe(this) { result ->
            when (result) {
                is AsyncResult.Success -> onCollectContactInfoComplete(result.result)
                is AsyncResult.Error -> handleAsyncError(result.exception)
            }
        }

        viewModel.passwordRequiredEvent.observe(this) {
            viewModel.isPasswordRequired = true
            viewBinding.passwordInputView.isVisible = true
        }
        // wasPasswordTimerStarted lives in the view model, so a recreated fragment does not
        // request the password requirement a second time.
        if (!viewModel.wasPasswordTimerStarted) {
            viewModel.wasPasswordTimerStarted = true
            viewModel.requirePassword(fragmentConfig.passwordRequirementType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to initialChallengeView, not the view parameter; the !! assumes that view already
        // exists at this point.
        _viewBinding = FragmentChallengeCollectContactInfoBinding.bind(initialChallengeView!!)

        configureLearnMoreLink()
        configureLegalPrivacyText()

        viewBinding.titleTextView.setText(fragmentConfig.title)
        viewBinding.messageTextView.setText(fragmentConfig.message)

        // The order matters for the email field: configureUsernameInput may attach mirroring
        // listeners to it, and configureEmailInput later adds its own focus-out listener, which
        // also clears shouldCopyUsernameToEmail when there is no Email entry.
        configurePhoneInput()
        configureUsernameInput()
        configureEmailInput()
        configureConfirmEmailInput()

        viewBinding.passwordInputView.passwordInputDelegate = this
        viewBinding.passwordInputView.isVisible = viewModel.isPasswordRequired

        viewBinding.continueButton.setOnClickListener { onContinue() }

        viewModel.isEmailDisplayed.observe(viewLifecycleOwner) { isEmailDisplayed ->
            viewBinding.emailValidatedEditText.isVisible = isEmailDisplayed
        }

        viewModel.isConfirmEmailDisplayed.observe(viewLifecycleOwner) { isConfirmEmailDisplayed ->
            viewBinding.confirmEmailValidatedEditText.isVisible = isConfirmEmailDisplayed
        }

        // Both observers call the same method because the button state depends on both values, so
        // a change to either one recomputes it.
        viewModel.isContinueEnabled.observe(viewLifecycleOwner) {
            updateContinueButtonEnabled()
        }

        viewModel.isInProgress.observe(viewLifecycleOwner) {
            updateContinueButtonEnabled()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The focus-out lambdas read viewBinding, so they are detached before the binding is
        // nulled; otherwise a late callback would hit the !! getter.
        viewBinding.usernameValidatedEditText.setFocusOutTextChangedListener(null)
        viewBinding.emailValidatedEditText.setFocusOutTextChangedListener(null)
        viewBinding.confirmEmailValidatedEditText.setFocusOutTextChangedListener(null)
        _viewBinding = null
    }

    private fun updateContinueButtonEnabled() {
        // Enabled needs isContinueEnabled exactly true and isInProgress not true; for example,
        // continue true with progress null enables the button, and continue null disables it.
        val isEnabled = viewModel.isContinueEnabled.value == true && viewModel.isInProgress.value != true
        viewBinding.continueButton.isEnabled = isEnabled
        viewBinding.continueButton.alpha = if (isEnabled) {
            1F
        } else {
            // getFraction with base 1 and pbase 1 returns the resource's passive alpha as a plain
            // number.
            resources.getFraction(R.fraction.intuit_identity_primary_button_passive_alpha, 1, 1)
        }
    }

    // View Configuration

    private fun configurePhoneInput() {
        // The local copy lets the lazy value smart-cast to non-null inside the branch.
        val phoneContactInfoField = this.phoneContactInfoField
        if (phoneContactInfoField != null) {
            viewBinding.phoneInputView.isVisible = true
            viewBinding.phoneInputView.setDelegate(this)
            viewBinding.phoneInputView.setRequired(phoneContactInfoField.isRequired)
            // An optional phone starts out valid so an empty field doesn't block Continue; a
            // required one starts invalid until a number is entered.
            viewBinding.phoneInputView.setPhoneValid(!phoneContactInfoField.isRequired)
            viewBinding.phoneInputView.setMessagingRateTextDisplayed(false)
            // NONE disallows verification and REQUIRED also forces it; any other value allows it
            // without forcing it.
            viewBinding.phoneInputView.setVerificationAllowed(
                phoneContactInfoField.verificationType != VerificationType.NONE
            )
            viewBinding.phoneInputView.setVerificationForced(
                phoneContactInfoField.verificationType == VerificationType.REQUIRED
            )
            viewBinding.phoneInputView.setOfferingId(offeringId)
            viewBinding.phoneInputView.setScreenId(fragmentConfig.metricsScreenId.value)
        } else {
            viewBinding.phoneInputView.isVisible = false
        }
    }

    private fun configureUsernameInput() {
        val usernameContactInfoField = this.usernameContactInfoField
        if (usernameContactInfoField != null) {
            viewBinding.usernameValidatedEditText.isVisible = true
            viewBinding.usernameValidatedEditText.setLabel(getString(R.string.intuit_identity_sign_up_user_id))
            viewBinding.usernameValidatedEditText.setRequired(usernameContactInfoField.isRequired)
            viewBinding.usernameValidatedEditText.setValidator { username ->
                if (viewModel.shouldCopyUsernameToEmail == null && emailContactInfoField == null && inputValidators.emailAddressValidator.isValid(username)) {
                    viewBinding.emailValidatedEditText.isVisible = true
                    viewModel.shouldCopyUsernameToEmail = true
                    viewModel.isEmailDisplayed.value = true
                }
                // The result depends only on the user ID validator, whatever the email check above
                // decided.
                if (inputValidators.createUserIdValidator.isValid(username)) {
                    ValidationResult.Passed
                } else {
                    ValidationResult.Failed(getString(R.string.intuit_identity_invalid_user_id))
                }
            }
            viewBinding.usernameValidatedEditText.afterValidation { _ ->
                updateValidationState()
            }
            viewBinding.usernameValidatedEditText.setFocusOutTextChangedListener { text, wasAutofillApplied ->
                metricsContext.broadcastFieldFocusOut(
                    "User ID", text.isNotEmpty(), wasAutofillApplied
                )
                // While mirroring is on, the hidden copy into the email field also counts as an
                // email field interaction for metrics.
                if (viewModel.shouldCopyUsernameToEmail == true) {
                    metricsContext.broadcastFieldFocusOut(
                        "Email", text.isNotEmpty(), wasAutofillApplied
                    )
                }
            }
            // Mirroring is wired only when there is no Email entry; each user ID edit is copied
            // into the email field while the flag stays true.
            if (emailContactInfoField == null) {
                viewBinding.usernameValidatedEditText.addTextChangedListener { username ->
                    if (viewModel.shouldCopyUsernameToEmail == true) {
                        viewBinding.emailValidatedEditText.text = username
                    }
                }
                // When the user leaves the email field, mirroring stops so their own edits there
                // are not overwritten by later user ID changes.
                viewBinding.emailValidatedEditText.setFocusOutTextChangedListener { _, _ ->
                    viewModel.shouldCopyUsernameToEmail = false
                }
            }
        } else {
            viewBinding.usernameValidatedEditText.isVisible = false
        }
    }

    private fun configureEmailInput() {
        viewBinding.emailValidatedEditText.setLabel(getString(R.string.intuit_identity_sign_up_email))
        // Without an Email entry the field is required once it has been revealed.
        viewBinding.emailValidatedEditText.setRequired(emailContactInfoField?.isRequired ?: true)
        viewBinding.emailValidatedEditText.setEmailInputType()
        // A valid email shows the confirm field and makes it required; an invalid one makes
        // confirm optional, so an unfilled confirm never blocks Continue on its own.
        viewBinding.emailValidatedEditText.setValidator { email ->
            return@setValidator if (inputValidators.emailAddressValidator.isValid(email)) {
                viewModel.isConfirmEmailDisplayed.value = true
                viewBinding.confirmEmailValidatedEditText.setRequired(true)
                ValidationResult.Passed
            } else {
                viewBinding.confirmEmailValidatedEditText.setRequired(false)
                ValidationResult.Failed(getString(R.string.intuit_identity_invalid_email_address))
            }
        }
        viewBinding.emailValidatedEditText.afterValidation { _ ->
            updateValidationState()
        }
        viewBinding.emailValidatedEditText.setFocusOutTextChangedListener { text, wasAutofillApplied ->
            if (emailContactInfoField == null) {
                viewModel.shouldCopyUsernameToEmail = false
            }
            // The server-side check runs on every focus-out; its result comes back through the
            // observer set up in configureEmailValidation.
            validateEmailAsync()
            metricsContext.broadcastFieldFocusOut(
                "Email", text.isNotEmpty(), wasAutofillApplied
            )
        }
    }

    /*
     * Validate that the Email address is in correct format
     */
    private fun validateEmailAsync() {
        val email = viewBinding.emailValidatedEditText.text.trim().toString()
        // Text that is empty after trimming skips the server call and only logs a warning.
        if (with(CommonUtil) { email.notNullOrEmpty() }) {
            validatorViewModel.validateEmail(email)
        } else {
            Logger.getInstance().logWarn("skipping validateEmailAsync() due to problem getting text from email edit text field")
        }
    }

    private fun configureEmailValidation() {
        // A WARNING marks the email failed with a double-check message, and an ERROR also hides
        // the confirm field and makes it optional. The remaining statuses, other than UNKNOWN,
        // show the confirm field and make it required.
        validatorViewModel.emailValidateResultLiveEvent.observe(this) { result ->
            when (result.statusType) {
                EmailStatusType.WARNING -> {
                    val message = R.string.intuit_identity_warning_double_check_email_address
                    setEmailValidatedEditText(message)
                }

                EmailStatusType.ERROR -> {
                    // Don't allow confirm email to be filled out
                    viewModel.isConfirmEmailDisplayed.value = false
                    viewBinding.confirmEmailValidatedEditText.setRequired(false)
                    val errorMessage = R.string.intuit_identity_warning_invalid_email_address_format
                    setEmailValidatedEditText(errorMessage)
                }

                EmailStatusType.UNKNOWN -> {
                    getString(R.string.intuit_identity_invalid_email_address)
                }

                else -> {
                    // Success
                    viewModel.isConfirmEmailDisplayed.value = true
                    viewBinding.confirmEmailValidatedEditText.setRequired(true)
                    ValidationResult.Passed
                }
            }
        }
    }

    // Forces the email field into a failed state with the given string resource, with the
    // focus-loss flag set and no animation.
    private fun setEmailValidatedEditText(errorMessage: Int) {
        val message = getString(errorMessage)
        viewBinding.emailValidatedEditText.validate(
            ValidationResult.Failed(message), performFocousLoss = true, performAnimation = false
        )
    }

    private fun configureConfirmEmailInput() {
        viewBinding.confirmEmailValidatedEditText.setLabel(getString(R.string.intuit_identity_sign_up_confirm_email))
        // Only the starting required state; the email validator overwrites it whenever the email
        // is validated.
        viewBinding.confirmEmailValidatedEditText.setRequired(emailContactInfoField?.requireConfirmation ?: true)
        viewBinding.confirmEmailValidatedEditText.setEmailInputType()
        viewBinding.confirmEmailValidatedEditText.setValidator { confirmEmail ->
            return@setValidator if (viewBinding.emailValidatedEditText.isValid() && confirmEmail.equals(
                    viewBinding.emailValidatedEditText.text, ignoreCase = true
                )
            ) {
                ValidationResult.Passed
            } else {
                ValidationResult.Failed(getString(R.string.intuit_identity_invalid_confirm_email_address))
            }
        }
        viewBinding.confirmEmailValidatedEditText.afterValidation { _ ->
            updateValidationState()
        }
        viewBinding.confirmEmailValidatedEditText.setFocusOutTextChangedListener { text, wasAutofillApplied ->
            val field = "ConfirmEmail"
            metricsContext.broadcastFieldFocusOut(field, text.isNotEmpty(), wasAutofillApplied)
        }
    }

    private fun configureLearnMoreLink() {
        if (fragmentConfig.learnMoreUrl == null) {
            viewBinding.learnMoreTextView.isVisible = false
        } else {
            // Wraps the configured URL in an anchor with the localized label. LinkMovementMethod
            // makes it tappable, and the view is then handed to CommonUtil.applyDefensiveURLSpan
            // along with the activity interaction.
            viewBinding.learnMoreTextView.text = HtmlCompat.fromHtml(
                "<a href=\"${fragmentConfig.learnMoreUrl}\">${getString(R.string.intuit_identity_step_up_learn_more)}</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            viewBinding.learnMoreTextView.movementMethod = LinkMovementMethod.getInstance()
            CommonUtil.applyDefensiveURLSpan(
                viewBinding.learnMoreTextView, authorizationClientActivityInteraction, false
            )
        }
    }

    private fun configureLegalPrivacyText() {
        val legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId
        // The legal block appears only when a text resource is configured and the phone field is
        // present.
        if (legalPrivacyTextResId == null || phoneContactInfoField == null) {
            viewBinding.legalText.legalPrivacyLayout.isVisible = false
            return
        }

        configureLegalLinks(
            viewBinding.legalText.legalPrivacyTv,
            viewBinding.legalText.updatedOnTextView,
            getString(legalPrivacyTextResId)
        )
    }

    // PhoneInputDelegate

    override fun phoneNumberChanged(isValid: Boolean, country: Country, phoneNumber: String) {
        // Stores the phone validity in the view model so validateAllFields can read it when
        // recomputing.
        viewModel.isPhoneValid = isValid
        updateValidationState()
    }

    override fun handlePhoneEditorAction(fldType: BaseAuthorizationClientActivityFragment.EditFieldType): Boolean {
        // The keyboard action is taken only when the current number is valid.
        return viewModel.isPhoneValid
    }

    override fun onPhoneFocusOut(text: CharSequence, wasAutofillApplied: Boolean) {}

    override fun shouldHandleGoAction(): Boolean {
        return true
    }

    // PasswordInputDelegate

    override fun passwordDidChange(isEmpty: Boolean) {
        // Any non-empty password counts as valid here; no other rule is checked.
        viewModel.isPasswordValid = !isEmpty
        updateValidationState()
    }

    override fun handleGoAction() {
        onContinue()
    }

    // Actions

    private fun onContinue() {
        authorizationClientActivityInteraction.dismissKeyboard()
        metricsContext.broadcastTap(CONTINUE_BUTTON_METRICS_ID)
        // The progress dialog shown here is dismissed on the OTP path, by handleAsyncError, or
        // left for the pass notification when no OTP is needed.
        showProgressDialog(R.string.intuit_identity_updating_info)

        // Null when there is no phone field or the number is blank; takeIf turns a blank string
        // into null.
        val unformattedPhoneNumber =
            if (phoneContactInfoField != null) viewBinding.phoneInputView.getUnformattedNumberWithCountryCode()
                ?.takeIf { it.isNotBlank() } else {
                null
            }
        // Each value is null when its field is absent, hidden or blank, so empty strings are never
        // submitted. The email is sent whenever the field is displayed, which includes text
        // mirrored from the user ID, and the password only when one is required.
        viewModel.collectContactInfoAsync(
            phoneNumber = unformattedPhoneNumber,
            username = if (usernameContactInfoField != null && viewBinding.usernameValidatedEditText.text
                    .isNotBlank()
            ) viewBinding.usernameValidatedEditText.text else {
                null
            },
            emailAddress = if (viewModel.isEmailDisplayed.value == true && viewBinding.emailValidatedEditText.text
                    .isNotBlank()
            ) viewBinding.emailValidatedEditText.text else {
                null
            },
            currentPassword = if (viewModel.isPasswordRequired) viewBinding.passwordInputView.getPasswordValue() else null,
            fragmentConfig.authChallenge,
            authorizationClient._offeringId
        )
    }

    private fun validateAllFields(): Boolean {
        // We want to make sure to not enable the continue button if inputs are all optional and blank
        if ((usernameContactInfoField?.let { !it.isRequired && viewBinding.usernameValidatedEditText.text.isBlank() }
                ?: true) && (emailContactInfoField?.let { !it.isRequired && viewBinding.emailValidatedEditText.text.isBlank() }
                ?: true) && (phoneContactInfoField?.let { !it.isRequired && viewBinding.phoneInputView.getUnformattedNumberWithCountryCode().isNullOrBlank() }
                ?: true)
        ) {
            return false
        } else {
            // Make sure all required fields are valid
            var isEnabled = true
            // The phone result assigns isEnabled directly, and later fields only AND into it.
            // validate(false, false) reruns each validator without focus loss or animation,
            // including side effects such as showing the confirm field.
            if (phoneContactInfoField != null) {
                viewBinding.phoneInputView.validate()
                isEnabled = viewBinding.phoneInputView.isValid
            }
            if (usernameContactInfoField != null) {
                viewBinding.usernameValidatedEditText.validate(false, false)
                isEnabled = isEnabled && viewBinding.usernameValidatedEditText.isValid
            }
            // Email is checked only while it is displayed, and confirm only while confirm is
            // displayed, so hidden fields never block Continue.
            if (viewModel.isEmailDisplayed.value == true) {
                viewBinding.emailValidatedEditText.validate(false, false)
                isEnabled = isEnabled && viewBinding.emailValidatedEditText.isValid
                if (viewModel.isConfirmEmailDisplayed.value == true) {
                    viewBinding.confirmEmailValidatedEditText.validate(false, false)
                    isEnabled = isEnabled && viewBinding.confirmEmailValidatedEditText.isValid
                }
            }
            // A required password must also be non-empty, even when every contact field passes.
            if (viewModel.isPasswordRequired) {
                return isEnabled && viewModel.isPasswordValid
            }
            return isEnabled
        }
    }

    private fun updateValidationState() {
        viewModel.isContinueEnabled.value = validateAllFields()
    }

    private fun onCollectContactInfoComplete(updatedContactInfo: CollectContactInfoChallengeViewModel.ContactInfo) {
        // Once the save has succeeded, cancelling later counts as passing the challenge (see
        // cancelRemediation).
        canCancelRemediation = true
        viewModel.isInProgress.value = false
        updateContinueButtonEnabled()
        metricsContext.broadcastApiEvent(MetricsEventName.COLLECT_CONTACT_INFO_SUCCESS)

        // Update the data store
        authorizationClient.secureDataInternal.transactionAsync {
            updatedContactInfo.username?.let { username ->
                this.username = username
            }
            updatedContactInfo.phoneNumber?.let { phoneNumber ->
                recoveryPhoneNumber = phoneNumber
            }
        }

        // For sensitive attributes (e.g. phone number or email) we trigger an OTP if the sensitive attribute changed or verification was forced
        // Otherwise, we complete the challenge immediately
        if (phoneContactInfoField != null && (viewBinding.phoneInputView.isVerificationRequired || viewBinding.phoneInputView.isVerificationForced)) {
            dismissProgressDialog()

            // Determine the type of OTP challenge to launch
            val verificationCredential = phoneContactInfoField!!.verificationCredential
            // The when covers both credential kinds, SMS and VOICE, and maps each to its
            // confirmation type.
            val confirmationCodeEntryType: PhoneNumberConfirmationType = when (verificationCredential) {
                ContactInfoField.PhoneVerificationCredential.SMS -> SMSConfirmationType()
                ContactInfoField.PhoneVerificationCredential.VOICE -> VoiceConfirmationType()
            }
            // The phone destination uses the formatted national number, while the email
            // destination below uses the field text as entered.
            confirmationCodeEntryType.maskedDestination = viewBinding.phoneInputView.getFormattedNationalNumber()
            startOTP(confirmationCodeEntryType)
        } else if (emailContactInfoField != null && emailContactInfoField!!.requireVerification) {
            dismissProgressDialog()
            val confirmationCodeEntryType = EmailConfirmationType()
            confirmationCodeEntryType.maskedDestination = viewBinding.emailValidatedEditText.text
            startOTP(confirmationCodeEntryType)
        } else {
            notifyChallengePassed(AuthChallenge.COLLECT_CONTACT_INFO)
        }
    }

    private fun startOTP(
        confirmationCodeEntryType: ConfirmationCodeEntryType
    ) {
        // V1 and Default use the legacy session without client credentials, and V2 uses the
        // GraphQL session; either way the OTP screen gets EditBehaviour.NotEditable.
        val verifySession: VerifySession = when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> LegacyVerifySession(useClientCredentials = false, confirmationEntryType = confirmationCodeEntryType)
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> GraphQLVerifySession(confirmationEntryType = confirmationCodeEntryType)
        }
        val fragment = OneTimePasswordChallengeFragment.newInstance(OneTimePasswordChallengeFragment.Config(verifySession, EditBehaviour.NotEditable))
        addSubChallengeFragment(fragment)
    }

    // BaseChallengeFragment Overrides

    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        // Any sub-challenge passing, whatever its type, completes this challenge as
        // COLLECT_CONTACT_INFO.
        notifyChallengePassed(AuthChallenge.COLLECT_CONTACT_INFO)
    }

    override fun onSubChallengeFailed() {
        // Removes the OTP screen and returns to the form; the contact info saved earlier is kept.
        removeSubChallengeFragment()
    }

    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        notifyAdditionalChallengeRequired(additionalChallenge)
    }

    override fun backButtonClicked(backButton: ImageButton) {
        metricsContext.broadcastTap("Cancel")
        super.backButtonClicked(backButton)
    }

    // Reports success if the contact info was already saved and failure otherwise, using the flag
    // set in onCollectContactInfoComplete.
    fun cancelRemediation() {
        if (canCancelRemediation) {
            notifyChallengePassed(AuthChallenge.COLLECT_CONTACT_INFO)
        } else {
            notifyChallengeFailed()
        }
    }

    private fun handleAsyncError(exception: Exception) {
        metricsContext.broadcastError(
            MetricsEventName.COLLECT_CONTACT_INFO_FAILURE, this.javaClass.`package`?.name, exception
        )

        dismissProgressDialog()
        showCancelableDialog(
            title = if (exception is IUSServiceException && exception.errorType === IdentityServerException.IdentityServerErrorType.DUPLICATE_USER) {
                null
            } else {
                getString(R.string.intuit_identity_default_error)
            },
            message = exception.localizedMessage,
            onDismiss = {
                viewModel.isInProgress.value = false
                updateContinueButtonEnabled()
            },
        )
        // Asks the view model to require the password at once; the passwordRequiredEvent observer
        // in onCreate is what shows the password field.
        if (exception is IUSServiceException && exception.errorType === IdentityServerException.IdentityServerErrorType.CURRENT_PASSWORD_REQUIRED) {
            viewModel.requirePassword(PasswordRequirementType.Immediately)
        }
    }

}
