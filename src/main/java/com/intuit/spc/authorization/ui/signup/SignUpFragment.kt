package com.intuit.spc.authorization.ui.signup

import com.intuit.spc.authorization.ui.common.view.focusOutListener
import android.content.DialogInterface
import android.content.IntentSender
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.browser.customtabs.CustomTabsCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.InternalEvent
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.SignUpConfiguration
import com.intuit.identity.common.Country
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.identity.custom.widget.TypeFacedTextView
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal.SignUpFlowType
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal.SignUpMode
import com.intuit.identity.listeners.SmartLockAccountSelectionHandler
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.util.ISOCountryCodeUtil
import com.intuit.iip.common.filterNotNull
import com.intuit.iip.common.hideKeyboard
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.CountryUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.iip.common.util.getListOfSecurityQuestionMetaData
import com.intuit.iip.common.util.extensions.disableRotation
import com.intuit.iip.common.util.extensions.currentOrientation
import com.intuit.iip.common.util.extensions.reEnableRotation
import com.intuit.iip.common.validators.ValidatorViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.putExtraData
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.databinding.SignUpBinding
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.Offerings
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.handshake.internal.configuration.doesRegionRequireMarketingConsent
import com.intuit.spc.authorization.handshake.internal.configuration.getDefaultConsentStateForRegion
import com.intuit.spc.authorization.handshake.internal.configuration.isRegionOptOut
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.responses.validate.EmailStatusType
import com.intuit.spc.authorization.resource.ExternalIdentitySSOResource
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment.EditFieldType
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState
import com.intuit.spc.authorization.ui.CountryAdapter
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper
import com.intuit.spc.authorization.ui.common.AlertDialogFragment
import com.intuit.spc.authorization.ui.common.view.BaseInputView
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordDelegate
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputDelegate
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * Provides a UI flow that allows the user to provide their email address, password, etc. and create a brand-new
 * Intuit account.
 */
class SignUpFragment :
    BaseAuthorizationClientActivityFragment(),
    AlertDialogFragment.OnClickListener,
    View.OnClickListener,
    PhoneInputDelegate,
    SmartLockAccountSelectionHandler,
    ExternalIdentitySSOResource.IExternalIdentitySSOClient,
    CreatePasswordDelegate {
    private var _binding: SignUpBinding ? = null
    /**
     * Access throws between onDestroyView and the next onCreateView, so listeners that outlive the
     * view must not touch binding.
     */
    internal val binding get() = _binding!!


    private var prefilledUserIdOverridden = false
    private var overrideEmailAutoFillFlag = false
    private var selectedCountry: Country ? = null
    private var credentialsClient: CredentialsClient ? = null
    private var previousOrientationForEmailField = 0
    private var signUpMode = SignUpMode.ACCOUNT_CREATION
    private var signUpFlowType = SignUpFlowType.NORMAL
    private var skipFidoSuggestionPrompt = false
    private var addressCountry: String ? = null
    private var inputTextColor = 0
    private var errorTextColor = 0
    private var linkTextColor = 0
    private var helperTextSize = 0
    private var labelTextColor = 0
    private lateinit var localeCountry: String
    private var isMarketingConsentOptOut = false
    var isMarketingConsentShown = false
        private set
    var isMarketingConsentConsented = false
        private set
    private var marketingConsentOptOutMessage = 0
    private val editTextFieldErrorRows = HashMap<TypeFacedEditText, LinearLayout>()
    internal var isSecurityQuestionLayoutInitialization = true
    private var shouldExecuteValidationTasks = false

    /**
     * Flag indicating the validation state of the email address field.
     */
    private var validEmail = false

    /**
     * Flag indicating the validation state of the user ID field.
     */
    private var validUserId = false

    /**
     * Flag indicating the validation state of the password field.
     */
    private var validPassword = false

    /**
     * Flag indicating the validation state of the security question answer field.
     */
    private var validSecurityQuestionAnswer = false

    /**
     * Flag indicating the validation state of the postal code field.
     */
    private var validPostal = false

    private var postalLength = 5
    private var validPhone = false

    private val SAVED_VALID_EMAIL = "SAVED_VALID_EMAIL"
    private val SAVED_VALID_USER_ID = "SAVED_VALID_USER_ID"
    private val SAVED_VALID_PASSWORD = "SAVED_VALID_PASSWORD"
    private val SAVED_VALID_SECURITY_QUESTION_ANSWER = "SAVED_VALID_SECURITY_QUESTION_ANSWER"
    private val SAVED_VALID_PHONE = "SAVED_VALID_PHONE"
    private val SAVED_VALID_POSTAL = "SAVED_VALID_POSTAL"

    private val signUpLearnMoreURL = "https://accounts-help.lc.intuit.com/questions/1582580-creating-an-account"
    private val signUpValidator by lazy { authorizationClient.signUpInputValidatorsInternal() }
    private val externalIdentitySSOResource by lazy {
        ExternalIdentitySSOResource(this, authorizationClientActivityInteraction, requireActivity())
    }
    private val validatorViewModel: ValidatorViewModel by provideViewModel { ValidatorViewModel(identityClient) }


    /**
     * This is evaluated once when the fragment object is built, from the default Locale at that
     * moment, not from the selected phone country.
     */
    private val isTextMessageVerificationSupported =
        (ConfigurationUtil.supportedCountriesForSMSMessaging.contains(Locale.getDefault().country.uppercase(Locale.getDefault())))

    private val isVoiceCallVerificationSupported =
        (ConfigurationUtil.supportedCountriesForVoiceCalling.contains(Locale.getDefault().country.uppercase(Locale.getDefault())))

    private val countryList: MutableList<Country> = ArrayList()

    internal val metricsContext: MetricsContext by lazy { MetricsContext("Sign Up", authorizationClient._offeringId) }

    /*
     * Since this Fragment may be recreated at arbitrary times during its lifecycle, instantiate results callback members
     * outside an onCreate() method.
     */
    private val rcHintIntentResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        (activity as AuthorizationClientActivity?)?.handleRcHint(result.resultCode, result.data)
    }

    /**
     * @suppress
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureEmailAddressValidator()
        configureUsernameAvailabilityCheck()
        // Minimal flow adjustments done here
        if (signUpFlowType.isMinimal()) {
            // The email layout is only kept for the minimal email and phone flow
            if (signUpFlowType != SignUpFlowType.MINIMAL_EMAIL_AND_PHONE) {
                binding.emailLayout.visibility = View.GONE
            }
            binding.userIdLayout.visibility = View.GONE
            binding.createPasswordView.visibility =View.GONE
            binding.securityQuestionLayout.visibility = View.GONE
            binding.countryLayout.visibility = View.GONE
            binding.postalLayout.visibility = View.GONE
            binding.phoneInputView.setRequired(true)
            binding.phoneInputView.setVerificationForced(true)
            binding.phoneInputView.setEditTextHint(R.string.intuit_identity_sign_up_minimal_phone_hint)
            binding.phoneInputView.setMessagingRateTextResource(R.string.intuit_identity_sign_up_phone_message)
        }
    }

    /**
     * @suppress
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeCountry = CommonUtil.getCurrentLocale(requireContext()).country
        /*
         * differentiate the opt out message as France has a separate content that we have to show
         */
        marketingConsentOptOutMessage = if (localeCountry.equals("FR", ignoreCase = true)) {
            R.string.intuit_identity_marketing_consent_message_france
        } else {
            R.string.intuit_identity_marketing_consent_message_opt_out
        }
        val areVerificationBroadcastingMethodsAvailable = isTextMessageVerificationSupported || isVoiceCallVerificationSupported
        if (hasRequiredBundle()) {
            val bundle = requireArguments()
            // The credentials picker is on unless the caller explicitly passes false. Without a
            // client, showSignInHintIfPossible does nothing.
            if(bundle.getBoolean(ARG_USE_GOOGLE_CREDENTIALS_PICKER, true)) {
                credentialsClient = Credentials.getClient(requireActivity())
            }
            // Mode and flow type are taken only when the stored value has the expected enum type;
            // otherwise the ACCOUNT_CREATION and NORMAL defaults stand.
            if (bundle.getSerializable(ARG_SIGN_UP_MODE) is SignUpMode) {
                signUpMode = requireArguments().getSerializable(ARG_SIGN_UP_MODE) as SignUpMode
            }
            if (bundle.getSerializable(ARG_SIGN_UP_FLOW_TYPE) is SignUpFlowType) {
                signUpFlowType = requireArguments().getSerializable(ARG_SIGN_UP_FLOW_TYPE) as SignUpFlowType
            }
            skipFidoSuggestionPrompt = bundle.getBoolean(ARG_SKIP_FIDO_SUGGESTION_PROMPT, false)
        }
        // For minimal sign up if requireFidoBiometric is set and if we do not have the available biometric support
        // then we should instead show the classic flow
        if (authorizationClient.testingConfiguration.requireFidoBiometricForMinimalSignUp && signUpFlowType.isMinimal()) {
            if (!BiometricUtils.isBiometricAuthSupported(requireContext())) {
                signUpFlowType = SignUpFlowType.NORMAL
                // The fallback is written back into the arguments so a recreated fragment, which
                // rereads them, also stays on the classic flow.
                requireArguments().putSerializable(ARG_SIGN_UP_FLOW_TYPE, signUpFlowType)
            }
        }
        // Screen-loaded metrics are sent only on first creation, not on recreation from saved
        // state. At this point isMarketingConsentShown is still false, because it is computed
        // later in configureMarketingConsent.
        if (savedInstanceState == null) {
            // Add required metrics here for sign up screen
            val baseMetricAttributes: Map<MetricsAttributeName, String> = mapOf(
                MetricsAttributeName.MARKETING_CONSENT_PREFERENCE_SHOWN to isMarketingConsentShown.toString(),
                MetricsAttributeName.MARKETING_CONSENT_PREFERENCE_COUNTRY to localeCountry,
                MetricsAttributeName.MINIMAL to signUpFlowType.isMinimal().toString(),
                MetricsAttributeName.BIOMETRIC_AUTH_AVAILABLE to BiometricUtils.isBiometricAuthSupported(requireContext()).toString(),
                MetricsAttributeName.PHONE_VERIFICATION_SUPPORTED to  areVerificationBroadcastingMethodsAvailable.toString()
                )
            val experimentAttributes = authorizationClient.experimentConfiguration?.metricAttributes() ?: mapOf()
            val metricAttributes = baseMetricAttributes.plus(experimentAttributes)
            val additionalContext = mutableMapOf<String, String>()
            (authorizationClient as AuthorizationClientInternal).putExtraData(additionalContext)
            //Broadcast the screen loaded metrics event
            metricsContext.broadcastScreenLoaded(metricAttributes, additionalContext)
        }
    }

    /**
     * @suppress
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        // Focus listeners are cleared so callbacks fired while the view tears down cannot read
        // binding after it is nulled below.
        binding.userIdEditText.onFocusChangeListener = null
        binding.emailEditText.onFocusChangeListener = null
        binding.postalEditText.onFocusChangeListener = null
        binding.securityAnswerEditText.onFocusChangeListener = null
        binding.oneIntuitAnimationView.setListener(null)
        // Nulling the binding last lets the lines above still reach the views.
        _binding = null
    }

    /**
     * @suppress
     */
    public override fun onDestroy() {
        // The custom tabs service is unbound before super.onDestroy while the activity reference
        // used by the resource is still valid.
        externalIdentitySSOResource.unbindCustomTabsService()
        super.onDestroy()
    }

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ? {
        // The binding is inflated before the bundle check, so onDestroyView can always dereference
        // it even when this returns a null view.
        _binding = SignUpBinding.inflate(inflater, container, false)
        val rootView = binding.root

        if (!hasRequiredBundle()) {
            Logger.getInstance().logError("Failed to get required bundle in SignUpFragment\$onCreateView()")
            // A null view means the fragment shows nothing when its arguments are missing or
            // empty.
            return null
        }
        // Safely attempts to restore data in case activity is recreated (e.g. due to low memory)
        if (savedInstanceState != null) {
            // Saved validity flags are restored before any configure step, because configure steps
            // read them.
            restoreSavedInstanceState(savedInstanceState)
        }
        val wrapper = binding.wrapper
        updateMarginForBackButton(wrapper)
        val createPasswordView = binding.createPasswordView
        createPasswordView.setCreatePasswordDelegate(this)
        createPasswordView.setOfferingId(offeringId)
        createPasswordView.setHiddenConfirmPassword(isHiddenConfirmPassword)
        createPasswordView.setScreenId("Sign Up")
        val phoneInputView = binding.phoneInputView
        val verifyPhoneSwitch =
            phoneInputView.findViewById<View>(R.id.verify_Switch) as SwitchCompat
        val backgroundColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_view_background_color)
        val titleColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.title_color)
        val subtitleColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_subtitle_color)
        val bodyColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_body_color)
        labelTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_label_color)
        val helperColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_helper_color)
        errorTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_password_error)
        inputTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_input_color)
        linkTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_link_color)
        val primaryButtonTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_primary_button_text_color)
        val secondaryTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_secondary_button_text_color)
        val titleTextSize: Int = resources.getInteger(R.integer.intuit_identity_title_text_size)
        val subtitleTextSize: Int = resources.getInteger(R.integer.intuit_identity_subtitle_text_size)
        helperTextSize = resources.getInteger(R.integer.intuit_identity_helper_text_size)
        val inputTextSize: Int = resources.getInteger(R.integer.intuit_identity_input_text_size)
        val linkTextSize = resources.getInteger(R.integer.intuit_identity_link_text_size)
        val buttonTextSize: Int = resources.getInteger(R.integer.intuit_identity_button_text_size)
        rootView.setBackgroundColor(backgroundColor)
        binding.cardTitleTV.setTextColor(titleColor)
        binding.cardSubtitleTV.setTextColor(subtitleColor)
        binding.emailTV.setTextColor(labelTextColor)
        binding.emailEditText.setTextColor(inputTextColor)
        binding.emailEditText.setHintTextColor(helperColor)
        binding.userIdTV.setTextColor(labelTextColor)
        binding.userIdEditText.setTextColor(inputTextColor)
        binding.userIdEditText.setHintTextColor(helperColor)
        binding.securityQuestionTV.setTextColor(labelTextColor)
        binding.securityAnswerTV.setTextColor(labelTextColor)
        binding.securityAnswerEditText.setTextColor(inputTextColor)
        binding.securityAnswerEditText.setHintTextColor(helperColor)
        binding.countryTV.setTextColor(labelTextColor)
        binding.postalTV.setTextColor(labelTextColor)
        binding.postalEditText.setTextColor(inputTextColor)
        binding.postalEditText.setHintTextColor(helperColor)
        binding.cancelButton.setTextColor(secondaryTextColor)
        binding.signUpButton.setTextColor(primaryButtonTextColor)
        binding.alreadyHaveAccountTV.setTextColor(bodyColor)
        verifyPhoneSwitch.setTextColor(labelTextColor)
        binding.marketingConsentSwitch.setTextColor(labelTextColor)
        binding.cardTitleTV.textSize = titleTextSize.toFloat()
        binding.cardSubtitleTV.textSize = subtitleTextSize.toFloat()
        binding.emailTV.textSize = helperTextSize.toFloat()
        binding.emailEditText.textSize = inputTextSize.toFloat()
        binding.userIdTV.textSize = helperTextSize.toFloat()
        binding.userIdEditText.textSize = inputTextSize.toFloat()
        binding.securityQuestionTV.textSize = helperTextSize.toFloat()
        binding.securityAnswerTV.textSize = helperTextSize.toFloat()
        binding.securityAnswerEditText.textSize = inputTextSize.toFloat()
        binding.countryTV.textSize = helperTextSize.toFloat()
        binding.postalTV.textSize = helperTextSize.toFloat()
        binding.postalEditText.textSize = inputTextSize.toFloat()
        binding.cancelButton.textSize = buttonTextSize.toFloat()
        binding.signUpButton.textSize = buttonTextSize.toFloat()
        binding.alreadyHaveAccountTV.textSize = linkTextSize.toFloat()
        binding.signInTV.textSize = linkTextSize.toFloat()
        verifyPhoneSwitch.textSize = helperTextSize.toFloat()
        binding.marketingConsentSwitch.textSize = helperTextSize.toFloat()
        //check if the color has been set for the link color then use the link color else set the default link color for Sign up screen
        val linkSelector = ContextCompat.getColorStateList(requireActivity().applicationContext, R.color.link_text_style)
        val linkPressColor = linkSelector?.getColorForState(intArrayOf(android.R.attr.state_pressed), Color.WHITE) ?: Color.WHITE
        // The link colour replaces the selector only when the selector's pressed colour resolves
        // to white, which is also the fallback when the selector is missing.
        if (linkPressColor == Color.WHITE) binding.signInTV.setTextColor(linkTextColor)
        // Configuration runs after colours and sizes are stored in fields, because later steps
        // read linkTextColor, labelTextColor and helperTextSize.
        configureFragmentView()
        return rootView
    }

    /**
     * Sets up the callbacks for hooking feedback from email address validation on to the UI
     */
    private fun configureEmailAddressValidator() {
        validatorViewModel.emailValidateResultLiveEvent.observe(viewLifecycleOwner) {
            when(it.statusType) {
                EmailStatusType.VALID -> {
                    setEditTextFieldErrorRowDisplayState(
                        binding.emailEditText, EditTextFieldErrorDisplayState.PASSED
                    )
                }
                EmailStatusType.WARNING -> {
                    // Both WARNING and ERROR show the suggestion when the server offers one, and
                    // fall back to a fixed message only when there is none.
                    if (!it.suggestedEmail.isNullOrEmpty()) {
                        setEditTextFieldWarningRowDisplayStateWithDynamicString(
                            binding.emailEditText,
                            it.suggestedEmail
                        )
                    } else {
                        setEditTextFieldErrorRowDisplayState(
                            binding.emailEditText, EditTextFieldErrorDisplayState.WARNING,
                            R.string.intuit_identity_warning_double_check_email_address
                        )
                    }
                }
                EmailStatusType.ERROR -> {
                    if (!it.suggestedEmail.isNullOrEmpty()) {
                        setEditTextFieldWarningRowDisplayStateWithDynamicString(binding.emailEditText, it.suggestedEmail)
                    } else {
                        setEditTextFieldErrorRowDisplayState(
                            binding.emailEditText, EditTextFieldErrorDisplayState.WARNING,
                            R.string.intuit_identity_warning_invalid_email_address_format
                        )
                    }
                }
                // UNKNOWN resets the field to neutral rather than marking it, so an unknown server
                // answer never blocks or passes the field.
                EmailStatusType.UNKNOWN -> {
                    setEditTextFieldErrorRowDisplayState(
                        binding.emailEditText, EditTextFieldErrorDisplayState.DEFAULT
                    )
                }
            }
        }
    }



    /**
     * Sets up the post validation handler used for checking username availability
     */
    private fun configureUsernameAvailabilityCheck() {
        validatorViewModel.isUsernameAvailableLiveEvent.observe(viewLifecycleOwner, { isUserNameAvailable ->
            Logger.getInstance().logDebug("Username is " +
                    (if (isUserNameAvailable) "" else "NOT ") + "available")
            // Only an unavailable name is acted on. An available name leaves the current field
            // state as is.
            if (!isUserNameAvailable) {
                // The ID field is marked when it is shown; otherwise the email acts as the user ID
                // and is marked instead.
                if (shouldShowUserId()) {
                    validUserId = false
                    applyCheckMarkToTextField(binding.userIdEditText, EditTextFieldErrorDisplayState.ERROR)
                } else {
                    // The Email address is being used in addition to the userId field
                    validEmail = false
                    applyCheckMarkToTextField(binding.emailEditText, EditTextFieldErrorDisplayState.ERROR)
                }
                //build and show the dialog
                with(Bundle()) {
                    this.putInt(
                        "ARG_ALERT_DIALOG_TITLE_RES_ID",
                        R.string.intuit_identity_user_id_unavailable_alert_title
                    )
                    this.putInt(
                        "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID",
                        R.layout.alert_three_vertically_layed_out_buttons

                    )
                    this.putInt(
                        "ARG_ALERT_STACKED_BUTTON0_LABEL_ID",
                        R.string.intuit_identity_alert_sign_in

                    )
                    // The second button text depends on which field acts as the user ID.
                    if (shouldShowUserId()) {
                        this.putInt(
                            "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                            R.string.intuit_identity_alert_userid_availability_choose_different_id

                        )
                    } else {
                        this.putInt(
                            "ARG_ALERT_STACKED_BUTTON1_LABEL_ID",
                            R.string.intuit_identity_alert_email_availability_use_different_email

                        )
                    }
                    authorizationClientActivityInteraction.presentAlertDialog(
                        this,
                        this@SignUpFragment,
                        "CheckUsernameAvailability"
                    )
                    // The page-view metric is sent after the dialog is requested.
                    broadcastMetricsEvent("Account Already Exists", null, null, null, "page", "pageView")
                }
            }
        }
        )
    }

    // =========================================
    // Begin code for showing Google Smart Lock
    // =========================================
    /**
     * Display Google Smart Lock for requesting the user's email address
     */
    private fun showSignInHintIfPossible() {
        // The hint picker is offered only for an empty email field, so it never overwrites typed
        // text.
        if (binding.emailEditText.hasText()) {
            // There is already text in the EditText field, so there's no point in showing Smart Lock
            return
        }
        val pickerConfig = CredentialPickerConfig.Builder()
            .setShowCancelButton(true)
            // sign-in prompt
            .setPrompt(3)
            .build()
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(pickerConfig)
            .setEmailAddressIdentifierSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.YAHOO, IdentityProviders.MICROSOFT)
            .build()
        val intent = credentialsClient?.getHintPickerIntent(hintRequest)
        if (intent != null) {
            try {
                // Disable rotation while the hint picker is presented.
                requireActivity().disableRotation()
                rcHintIntentResultLauncher.launch(
                    IntentSenderRequest.Builder(intent.intentSender)
                        .build()
                )
                (this.authorizationClientActivityInteraction as AuthorizationClientActivity)
                    .smartLockAccountSelectionHandler = this
            } catch (e: IntentSender.SendIntentException) {
                requireActivity().reEnableRotation()
                Logger.getInstance().logWarn("Could not start hint picker Intent")
            }
        }
    }

    override fun autofillAccountInfo(credential: Credential?) {
        // Only a non-empty credential ID fills the email; otherwise the picker result is ignored.
        if (with(CommonUtil) { credential?.id.notNullOrEmpty() }) {
            binding.emailEditText.setText(credential!!.id)
            //mark the email as autofilled for the focus-out metrics event
            overrideEmailAutoFillFlag = true
            val focusSearch = binding.emailEditText.focusSearch(View.FOCUS_DOWN) as? TextView
            //move focus to the next field
            focusSearch?.requestFocus() ?: binding.emailEditText.clearFocus()
        }
    }


    override fun onAccountPickerDismiss(resultCode: Int) {
        Logger.getInstance().logDebug(
            """
                resultCode=$resultCode
                """.trimIndent())
    }
    // =========================================
    // End code for showing Google Smart Lock
    // =========================================
    /**
     * Restores cached valid form validation state when restoring the view of SignUpFragment being created from a
     * saved bundle, so that the form /does not/ necessarily have to be revalidated.
     *
     * @param savedInstanceState the instance state containing the cached form validation data.
     */
    private fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        validEmail = savedInstanceState.getBoolean(SAVED_VALID_EMAIL)
        validUserId = savedInstanceState.getBoolean(SAVED_VALID_USER_ID)
        validPassword = savedInstanceState.getBoolean(SAVED_VALID_PASSWORD)
        validSecurityQuestionAnswer = savedInstanceState.getBoolean(SAVED_VALID_SECURITY_QUESTION_ANSWER)
        // Phone validity is pushed into the phone view, and then validPhone is read back from the
        // view so both agree.
        binding.phoneInputView.setPhoneValid(savedInstanceState.getBoolean(SAVED_VALID_PHONE))
        validPhone = binding.phoneInputView.isValid()
        validPostal = savedInstanceState.getBoolean(SAVED_VALID_POSTAL)
    }

    /**
     * @suppress
     */
    public override fun onResume() {
        super.onResume()
        // The current orientation is stored so the email focus handler can tell whether a focus
        // gain came from a rotation.
        previousOrientationForEmailField = requireActivity().currentOrientation
        if (binding.emailEditText.getText() != null) {
            // The email is re-validated so validEmail matches the field text after returning to
            // the screen.
            validateEmail(binding.emailEditText.getText().toString())
        }
        restoreViewStateOnResume(binding.userIdEditText, binding.userIdTV, validUserId)
        restoreViewStateOnResume(binding.securityAnswerEditText, binding.securityAnswerTV, validSecurityQuestionAnswer)
        restoreViewStateOnResume(binding.postalEditText, binding.postalTV, validPostal)
        // Async validation is enabled only while resumed; onPause disables it again, so focus-out
        // handlers fired in between do not start network checks.
        enableInlineValidationAsyncRequests()
        Logger.getInstance().logVerbose("onResume() SignUpFragment - re-enabled async calls")
    }

    /**
     * @suppress
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SAVED_VALID_EMAIL, validEmail)
        outState.putBoolean(SAVED_VALID_USER_ID, validUserId)
        outState.putBoolean(SAVED_VALID_PASSWORD, validPassword)
        outState.putBoolean(SAVED_VALID_SECURITY_QUESTION_ANSWER, validSecurityQuestionAnswer)
        outState.putBoolean(SAVED_VALID_PHONE, validPhone)
        outState.putBoolean(SAVED_VALID_POSTAL, validPostal)
        // Only the validity flags are saved. Field text is restored by the views themselves.
        super.onSaveInstanceState(outState)
    }

    /**
     * @suppress
     */
    public override fun onPause() {
        super.onPause()
        // Network validation is cancelled on pause so its results are not delivered to a paused
        // screen.
        cancelValidationAsyncTasks()
        Logger.getInstance().logVerbose("onPause() SignUpFragment - canceled async validation calls")
    }

    /**
     * Restores an EditText and it's label's visibility assuming that they aren't hidden behind the already entered text.
     * Also, add the green check or red X to the field if valid.
     *
     * @param editTextField  - the text field
     * @param alternateTextView - the TextView that shows the helper text when there is an EditText
     * @param hasValidValue - boolean indicating if the validation field is valid
     */
    private fun restoreViewStateOnResume(
        editTextField: TypeFacedEditText,
        alternateTextView: TextView,
        hasValidValue: Boolean
    ) {
        // An empty field gets no mark at all, even when its stored flag is false.
        if (!editTextField.text.isNullOrEmpty()) {
            //there is text so let's make sure that the labels are visible accordingly
            alternateTextView.visibility = View.VISIBLE
            //lets add the green check or red X if the text is valid or not.
            if (hasValidValue) {
                applyCheckMarkToTextField(editTextField, EditTextFieldErrorDisplayState.PASSED)
            } else {
                applyCheckMarkToTextField(editTextField, EditTextFieldErrorDisplayState.ERROR)
            }
        }
    }

    /**
     * Highlights a non-password entry field (see BaseInputView.applyCheckMarkToNonPasswordField) to indicate whether
     * the field contains a valid value.
     *
     * @param displayState - the state by which to make a decision whether to add the green check or the red X
     * @param editTextField - the EditText to apply the check mark on
     */
    private fun applyCheckMarkToTextField(editTextField: TypeFacedEditText?, displayState: EditTextFieldErrorDisplayState ) {
        if (editTextField == null) {
            Logger.getInstance().logError("editTextField must not be null")
            // A null field is treated as a programming error and fails loudly instead of being
            // skipped.
            throw IllegalArgumentException("editTextField must not be null")
        }
        BaseInputView.applyCheckMarkToNonPasswordField(editTextField, displayState, inputTextColor, errorTextColor)
    }

    /**
     * Configures the fragment view.
     */
    private fun configureFragmentView() {
        configureLogo()
        configureTitleFields()
        configureUserIdEditText()
        configureEmailAddressEditText()
        configureSecurityQuestion()
        configureCountryAndPostalCode()
        configureSignUpButton()
        configureCancelButton()
        configureSignInLayout()
        configureLegalPrivacy()
        configureMoneyTransmitterLicense()
        configurePhoneInputView()
        configureSignUpWithGoogleButton()
        configureMarketingConsent()
        configureClassicSignUp()
    }

    /**
     * Updates the sign-up logo to reflect whether the sign-up experience is a legacy (transitional) sign-up experience
     * vs. One Intuit Account. Also handles animation of logo if the sign-up experience is a One Intuit Account sign-up
     * experience.
     */
    private fun configureLogo() {
        binding.oneIntuitAnimationView.visibility = if (useOneIntuitAccountExperience()) View.VISIBLE else View.GONE
        if (!useOneIntuitAccountExperience()) {
            if (hasRequiredBundle() && requireArguments().containsKey("ARG_LEGACY_LOGO_RESOURCE")) {
                configureLegacyLogo(
                    requireArguments().getInt("ARG_LEGACY_LOGO_RESOURCE"),
                    binding.wrapper, binding.legacyAppLogo
                )
            } else {
                binding.legacyIntuitLogo.visibility = View.VISIBLE
            }
        }
        binding.cardTitleTV.visibility = if (useOneIntuitAccountExperience()) View.GONE else View.VISIBLE
        if (useOneIntuitAccountExperience()) {
            if (authorizationClient.testingConfiguration.skipOneIntuitAnimation) {
                // Tests can skip the animation. Setting the flag first makes the branch below show
                // the card and leave touches enabled.
                didPlayAnimation = true
            }
            val authorizationClientActivity = activity as AuthorizationClientActivity?
            if (didPlayAnimation) {
                binding.cardContainerLayout.visibility = View.VISIBLE
                authorizationClientActivity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                authorizationClientActivity?.backButtonView?.alpha = 1f
            } else {
                binding.cardContainerLayout.visibility = View.GONE
                // The back button is made transparent, not removed, so its layout position is kept
                // while the animation plays.
                authorizationClientActivity?.backButtonView?.alpha = 0f
                // Touches on the window are blocked while the logo animation plays.
                // ConfigureLogoListener is expected to lift the flag. Without it the screen stays
                // untouchable.
                authorizationClientActivity?.getWindow()?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.oneIntuitAnimationView.setListener(SignUpLogoListener(authorizationClientActivity, this))
            }
            val oneIntuitAccountLogoArgs = OneIntuitAccountUIHelper.getOneIntuitAccountLogoArgs(
                requireArguments()
            )
            binding.oneIntuitAnimationView.configure(
                oneIntuitAccountLogoArgs, getApplicationDisplayName(), didPlayAnimation
            )
            // Set did play animation flag only for one intuit sign up experience.
            didPlayAnimation = true
        } else {
            binding.oneIntuitAnimationView.visibility = View.GONE
        }
    }

    /**
     * Configures the screen title fields according to the type of sign-up experience currently in use.
     */
    private fun configureTitleFields() {
        if (useOneIntuitAccountExperience()) {
            configureOneIntuitAccountSubtitle()
        } else {
            if (requireArguments().containsKey("ARG_LEGACY_LOGO_RESOURCE")) {
                binding.cardTitleTV.visibility = View.GONE
            } else {
                binding.cardTitleTV.setText(R.string.intuit_identity_sign_up_create_account)
            }
            binding.cardSubtitleTV.visibility = View.GONE
        }
    }

    /**
     * Configure the screen subtitle according to the user sign-up mode for this sign-up experience.
     */
    private fun configureOneIntuitAccountSubtitle() {
        if (signUpMode == SignUpMode.ACCOUNT_UPDATE) {
            val updateAccountSubtitle = resources.getString(R.string.intuit_identity_sign_up_subtitle_account_update)
            addLearnMoreLink(updateAccountSubtitle, signUpLearnMoreURL, binding.cardSubtitleTV)
        } else {
            val cardTitleTV = binding.cardTitleTV
            cardTitleTV.visibility = View.VISIBLE
            cardTitleTV.setText(R.string.intuit_identity_sign_up_minimal_title)
            cardTitleTV.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, cardTitleTV.resources.getDimension(R.dimen.intuit_identity_minimal_sign_up_title_text_size)
            )
            cardTitleTV.setTypeface(cardTitleTV.typeface, Typeface.BOLD)
            val subtitleTV = binding.cardSubtitleTV
            val cardSubtitleLayoutParams = binding.cardSubtitleTV.layoutParams as LinearLayout.LayoutParams
            cardSubtitleLayoutParams.topMargin = 0
            subtitleTV.layoutParams = cardSubtitleLayoutParams
            setLearnMoreLink(signUpLearnMoreURL, subtitleTV)
        }
        binding.cardSubtitleTV.setLinkTextColor(linkTextColor)
    }

    private fun configurePhoneInputView() {
        val phoneInputView = binding.phoneInputView
        phoneInputView.setRequired(isPhoneNumberRequired())
        phoneInputView.setVerificationForced(isPhoneVerificationForced)
        val phoneCountries = requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
        // A missing phone country list becomes an empty list.
        phoneInputView.setAppDefinedAllowedCountryIso2Codes(phoneCountries?.toList() ?: listOf())
        phoneInputView.setScreenId("Sign Up")
        phoneInputView.setOfferingId(offeringId)
        phoneInputView.setDelegate(this)
        if (signUpMode == SignUpMode.ACCOUNT_UPDATE) {
            phoneInputView.setPhoneNumber(
                authorizationClient.secureDataInternal.recoveryPhoneNumber
            )
            // In update mode the stored recovery number is shown with verification unchecked.
            phoneInputView.uncheckVerificationSwitch()
        }
    }

    private fun configureSignUpWithGoogleButton() {
        // Google sign-up is shown only when the argument is true; a missing argument reads as
        // false.
        if (!requireArguments().getBoolean("ARG_USE_GOOGLE_SSO")) {
            return
        }

        // The custom tab is warmed up as soon as the button is offered, before any tap.
        externalIdentitySSOResource.warmUpChromeTab()
        val googleSignInButton = binding.signUpGoogleSSOLayout.googleSsoButton
        googleSignInButton.visibility = View.VISIBLE
        googleSignInButton.setText(R.string.intuit_identity_sign_up_with_google)
        googleSignInButton.setOnClickListener {
                broadcastMetricsEvent(
                    "Sign up with Google", null, null, null, "page", "pageView"
                )
                externalIdentitySSOResource.signInWithExternalProvider()
        }

        binding.signUpGoogleSSOLayout.googleSsoLayout.visibility = View.VISIBLE
    }


    private fun configureMarketingConsent() {
        if (authorizationClient.testingConfiguration.forceDisplayMarketingPreferenceConsent) {
            isMarketingConsentShown = true
        } else {
            isMarketingConsentShown = doesRegionRequireMarketingConsent(localeCountry)
            isMarketingConsentOptOut = isRegionOptOut(localeCountry)
            // When the region needs consent, the switch starts at the opposite of the region's
            // default consent state. Forcing display by test configuration leaves both the opt-out
            // flag and the initial checked state false.
            isMarketingConsentConsented = if (doesRegionRequireMarketingConsent(
                    localeCountry
                )
            ) !getDefaultConsentStateForRegion(localeCountry) else false
        }
        initMarketingConsentSwitch()
    }

    private fun configureClassicSignUp() {
        val classicSignUpTextView = binding.classicSignUpTextView
        if (signUpFlowType.isMinimal()) {
            classicSignUpTextView.visibility = View.VISIBLE
            classicSignUpTextView.setOnClickListener {
                metricsContext.broadcastTap("Use Email and Password Instead Button")
                navigateToClassicSignUp()
            }
        } else {
            classicSignUpTextView.visibility = View.GONE
        }
    }

    private fun navigateToClassicSignUp() {
        // The arguments are switched to NORMAL before being reused to start the classic flow.
        requireArguments().putSerializable(ARG_SIGN_UP_FLOW_TYPE, SignUpFlowType.NORMAL)
        // The configuration is either relaunched in a new activity or requested through an event.
        // In both cases this screen then finishes.
        if (CommonUtil.shouldFinishBeforeProceeding(authorizationClientActivityInteraction)) {
            authorizationClient.startAuthorizationClientActivity(
                requireContext(),
                requireArguments().let { SignUpConfigurationInternal(it) },
                authorizationClient.appToken!!
            )
        } else {
            authorizationClient.internalIdentityEvents.tryEmit(
                InternalEvent.SignIn.SignUpRequested(initialFragmentOptions = null, SignUpConfiguration.Flow.Classic)
            )
        }
        authorizationClientActivityInteraction.activityShouldFinish(this@SignUpFragment)
    }

    private fun initMarketingConsentSwitch() {
        if (!isMarketingConsentShown) {
            binding.marketingConsentSwitch.visibility = View.GONE
            return
        }
        val messageId = if (isMarketingConsentOptOut) marketingConsentOptOutMessage else R.string.intuit_identity_marketing_consent_message
        val offeringName = this.offeringGroupName
        //the offering group name is substituted into the message
        val message = String.format(resources.getString(messageId), offeringName)
        with(binding.marketingConsentSwitch) {
            this.visibility = View.VISIBLE
            this.isChecked = isMarketingConsentConsented
            // The offering name fills the string's format placeholder. A null name is formatted as
            // the text "null".
            this.text = message
            // The consent value sent on sign-up always follows the switch's latest state.
            this.setOnCheckedChangeListener { _, isChecked ->
                isMarketingConsentConsented = isChecked
            }
        }
    }

    /**
     * @suppress
     */
    public override fun getCustomTabsCallback(): CustomTabsCallback = ChromeTabCallback()

    /**
     * @suppress
     */
    override val userId: String
        get() = effectiveUserIdFromUI

    /**
     * @suppress
     */
    override val isEmailUserId: Boolean
        get() = !binding.userIdLayout.isShown

    override fun onPasswordChanged(isValid: Boolean) {
        validPassword = isValid
    }

    override fun handlePhoneEditorAction(fldType: EditFieldType): Boolean {
        Logger.getInstance().logInfo("handleEditorAction called: fieldType=$fldType")
        onEditorAction(fldType)
        validateFormAndTrySignUp("Keyboard")
        return true
    }

    override fun onPhoneFocusOut(text: CharSequence, wasAutoFilled: Boolean) {
        broadcastFocusOutMetricsEvent("Phone", text, wasAutoFilled)
    }

    /**
     * Removes an error row from a non-password EditText
     *
     * @param editTextField - the EditText
     * @param errorRowId - the ID of the error row
     */
    private fun removeEditTextFieldErrorRow(editTextField: TypeFacedEditText, errorRowId: Int) {
        val errorRow = editTextFieldErrorRows[editTextField]
        // The row is removed only when its ID matches, so a warning-row removal never drops an
        // error row for the same field.
        if (errorRow != null && errorRow.id == errorRowId) {
            val parentLayout = editTextField.parent as LinearLayout
            parentLayout.removeView(errorRow)
            // The map entry is dropped together with the view so the next lookup inflates a fresh
            // row.
            editTextFieldErrorRows.remove(editTextField)
        }
    }

    /**
     * Configure a non-password EditText field and possibly display an error row according to the specified display
     * state. If the display state is PASSED or DEFAULT, then the error row is hidden. Otherwise, the error string
     * is inserted into the error row.
     *
     * @param editTextField - a non-password EditText field
     * @param displayState - the EditTextFieldErrorDisplayState state to transition to for this field
     * @param errorMessageStringId - the string resource ID
     */
    fun setEditTextFieldErrorRowDisplayState(
        editTextField: TypeFacedEditText,
        displayState: EditTextFieldErrorDisplayState?,
        vararg errorMessageStringId: Int
    ) {
        val editTextFieldErrorRow = getEditTextFieldErrorRow(
            editTextField, editTextFieldErrorRows, binding.root
        )!!
        when (displayState) {
            EditTextFieldErrorDisplayState.ERROR -> {
                applyCheckMarkToTextField(
                    editTextField, EditTextFieldErrorDisplayState.ERROR
                )
                val errorMessageTextView = editTextFieldErrorRow.findViewById<TypeFacedTextView>(
                    R.id.edit_text_error_layout_text_view
                )
                // ERROR and WARNING read the first message ID, so callers must pass at least one;
                // an empty vararg throws ArrayIndexOutOfBoundsException.
                errorMessageTextView.setText(errorMessageStringId[0])
                errorMessageTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity().applicationContext,
                        R.color.intuit_identity_edit_text_error_layout_background_color
                    )
                )
                // The message row is hidden while the field has focus and shown only after focus
                // leaves, so typing is not interrupted by an error row.
                if (!editTextField.hasFocus()) {
                    editTextFieldErrorRow.visibility = View.VISIBLE
                } else {
                    editTextFieldErrorRow.visibility = View.GONE
                }
            }

            EditTextFieldErrorDisplayState.PASSED -> {
                editTextFieldErrorRow.visibility = View.GONE
                applyCheckMarkToTextField(
                    editTextField, EditTextFieldErrorDisplayState.PASSED
                )
            }

            EditTextFieldErrorDisplayState.WARNING -> {
                applyCheckMarkToTextField(
                    editTextField, EditTextFieldErrorDisplayState.WARNING
                )
                val errorMessageTextView = editTextFieldErrorRow.findViewById<TypeFacedTextView>(R.id.edit_text_error_layout_text_view)
                errorMessageTextView.setText(errorMessageStringId[0])
                errorMessageTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity().applicationContext,
                        R.color.intuit_identity_edit_text_warning_layout_background_color
                    )
                )
                if (!editTextField.hasFocus()) {
                    editTextFieldErrorRow.visibility = View.VISIBLE
                } else {
                    editTextFieldErrorRow.visibility = View.GONE
                }
            }

            EditTextFieldErrorDisplayState.DEFAULT -> {
                editTextFieldErrorRow.visibility = View.GONE
                applyCheckMarkToTextField(
                    editTextField, EditTextFieldErrorDisplayState.DEFAULT
                )
            }
            else -> {
                editTextFieldErrorRow.visibility = View.GONE
                applyCheckMarkToTextField(
                    editTextField, EditTextFieldErrorDisplayState.DEFAULT
                )
            }
        }
    }

    override fun phoneNumberChanged(isValid: Boolean, country: Country, phoneNumber: String) {
        validPhone = isValid
    }

    /**
     * Add a non-password field warning error message and provide the user with a button to accept the suggested value
     * in case of an autocorrection of the email address
     *
     * @param editTextField - a non-password EditText field
     * @param suggestedEmail - the suggested value
     */
    private fun setEditTextFieldWarningRowDisplayStateWithDynamicString(editTextField: TypeFacedEditText, suggestedEmail: String?) {
        val template = requireActivity().applicationContext.getString(R.string.intuit_identity_email_suggestion)
        val suggestionMessage = String.format(template, suggestedEmail)
        applyCheckMarkToTextField(editTextField, EditTextFieldErrorDisplayState.WARNING)
        val editTextFieldErrorRow = getEditTextFieldErrorRow(
            editTextField, editTextFieldErrorRows,
            binding.root, R.layout.sign_up_warning_layout
        )!!
        // The warning layout variant is used here because it also carries the suggested-email
        // button.
        val errorMessageTextView = editTextFieldErrorRow.findViewById<View>( R.id.edit_text_error_layout_text_view) as TypeFacedTextView
        errorMessageTextView.text = suggestionMessage
        editTextFieldErrorRow.visibility = View.VISIBLE
        //add logic to accept suggested value if given
        val suggestedEmailButton = editTextFieldErrorRow.findViewById<View>(R.id.suggested_email_Button) as Button
        configureSuggestedEmailButton(suggestedEmailButton, suggestedEmail)

    }

    /**
     * Configures the user ID field of the sign-up UI and sets up code for field editing when user enters their user ID.
     */
    private fun configureUserIdEditText() {
        if (!shouldShowUserId()) {
            binding.userIdLayout.visibility = View.GONE
        } else {
            // In update mode the existing username is shown only when the user chose it, not when
            // it was generated.
            if (signUpMode == SignUpMode.ACCOUNT_UPDATE && authorizationClient.secureDataInternal.isUsernameAutogenerated == false) {
                val userId = authorizationClient.secureDataInternal.username
                binding.userIdEditText.setText(userId)
            }
            // Prefill runs before validation, so a prefilled ID can make the field read-only
            // below.
            prefillUserIdIfApplicable(binding.userIdEditText)
            validateUserId(binding.userIdEditText.text.toString())
            // The ID is locked only when it is valid and the caller asked for read-only. An
            // invalid prefill stays editable so the user can correct it.
            if (validUserId && requireArguments().getBoolean(ARG_USER_ID_READ_ONLY)) {
                disableEditTextField(binding.userIdEditText)
            } else {
                binding.userIdEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        binding.userIdTV.setTextColor(labelTextColor)
                        validateUserIdField()
                    } else {
                        binding.userIdTV.setTextColor(linkTextColor)
                        binding.userIdEditText.hint = null
                        binding.userIdTV.visibility = View.VISIBLE
                    }
                }
                binding.userIdEditText.setOnFocusOutTextChangedListener(focusOutListener { _, textFilledOnFocusOut, focusOutProgrammatically ->
                    broadcastFocusOutMetricsEvent("User ID", textFilledOnFocusOut, focusOutProgrammatically)
                })
                binding.userIdEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        if (editable.toString().isNotEmpty()) {
                            binding.userIdEditText.hint = null
                            binding.userIdTV.visibility = View.VISIBLE
                        }
                        validateUserId(editable.toString())
                        if (validUserId) {
                            setEditTextFieldErrorRowDisplayState(
                                binding.userIdEditText, EditTextFieldErrorDisplayState.PASSED
                        )
                        } else {
                            applyCheckMarkToTextField(
                                binding.userIdEditText, EditTextFieldErrorDisplayState.DEFAULT
                        )
                        }
                        // Password rules may depend on the user ID, so the password is re-checked
                        // whenever the ID changes.
                        binding.createPasswordView.validate()
                    }
                })
                binding.userIdEditText.setOnEditorActionListener { _, actionId, _ ->
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        handled = onEditorAction(EditFieldType.USERID)
                        // Focus moves on to the password even when the ID was invalid; the
                        // returned flag only reports whether an error was shown.
                        binding.createPasswordView.requestFocus()
                    }
                    handled
                }
            }
        }
    }

    private fun validateEmailAsync(email: String) {
        if (!with(CommonUtil) { email.notNullOrEmpty() }) {
            Logger.getInstance().logWarn("skipping validateEmailAsync() due to problem getting text from " + "email edit text field")
            return
        }
        // When the email acts as the user ID and still equals the prefilled value, server email
        // validation is skipped.
        if (!shouldShowUserId() && fieldHasPrefilledUserId(binding.emailEditText)) {
            Logger.getInstance().logDebug("skipping validateEmailAsync() because Email Field has Prefilled Email Address")
            return
        }
        validatorViewModel.validateEmail(email)
    }

    private fun checkUsernameAvailability(userId: String?) {
        if (userId.isNullOrEmpty()) {
            Logger.getInstance().logWarn("skipping username availability check due to missing userId")
            return
        }
        validatorViewModel.isUsernameAvailable(userId)
    }

    /**
     * Configures the email address field and sets up code for field editing when user enters their email address.
     */
    private fun configureEmailAddressEditText() {
        // In the phone-only minimal flow the email field is hidden, so no email listeners are
        // attached.
        if (signUpFlowType == SignUpFlowType.MINIMAL_PHONE) {
            return
        }
        if (signUpMode == SignUpMode.ACCOUNT_UPDATE) {
            val email = authorizationClient.secureDataInternal.primaryEmailAddress
            binding.emailEditText.setText(email)
        }
        if (!shouldShowUserId()) {
            prefillUserIdIfApplicable(binding.emailEditText)
            if (binding.emailEditText.hasText()) {
                validateEmail(binding.emailEditText.text.toString())
                // A locked email returns early, so no focus or text listeners are attached to it.
                if (validEmail && requireArguments().getBoolean(ARG_USER_ID_READ_ONLY)) {
                    disableEditTextField(binding.emailEditText)
                    return
                }
            }
        }
        binding.emailEditText.onFocusChangeListener =
            OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    binding.emailTV.setTextColor(labelTextColor)
                    validateEmailField()
                } else {
                    overrideEmailAutoFillFlag=false
                    /*
                     * Only show the "Google's Smart Lock" if the screen wasn't rotated since last time the field became focused
                     */
                    if (previousOrientationForEmailField == requireActivity().currentOrientation) {
                        showSignInHintIfPossible()
                    }
                    previousOrientationForEmailField = requireActivity().currentOrientation
                    binding.emailTV.setTextColor(linkTextColor)
                    binding.emailEditText.hint = null
                    binding.emailTV.visibility = View.VISIBLE
                }
            }
        binding.emailEditText.setOnFocusOutTextChangedListener(focusOutListener { _, text, focusOutProgrammatically ->
            broadcastFocusOutMetricsEvent("Email", text, overrideEmailAutoFillFlag || focusOutProgrammatically)
        })
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Clearing the email leaves its previous mark in place, because validation runs
                // only when text exists.
                if (binding.emailEditText.hasText()) {
                    validateEmail(editable.toString())
                    if (validEmail) {
                        setEditTextFieldErrorRowDisplayState(
                            binding.emailEditText, EditTextFieldErrorDisplayState.PASSED
                        )
                    } else {
                        setEditTextFieldErrorRowDisplayState(
                            binding.emailEditText, EditTextFieldErrorDisplayState.DEFAULT
                        )
                    }
                }
                binding.createPasswordView.validate()
            }
        })
        binding.emailEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                handled = onEditorAction(EditFieldType.EMAIL)
                // The ID field is the next target only when it is visible and focusable; a locked
                // or hidden ID goes straight to the password.
                if (binding.userIdEditText.isShown && binding.userIdEditText.isFocusable) {
                    binding.userIdEditText.requestFocus()
                } else {
                    binding.createPasswordView.requestFocus()
                }
            }
            handled
        }
    }

    /**
     * Configures country and its postal code.
     *
     * Uses the device's country as the address country, populates the country spinner and sets up the postal code
     * field accordingly.
     */
    private fun configureCountryAndPostalCode() {
        // Minimal flows collect no address, so country and postal code are never configured.
        if (signUpFlowType.isMinimal()) return

        //safety check in case the arguments are missing

        if (!hasRequiredBundle()) {
            return
        }
        // The starting address country comes from the phone's country code, not from the locale
        // used for consent.
        addressCountry = PhoneInputUtil.getPhoneCountryCode(requireContext())
        configureCountrySpinner()
        configurePostalCodeField()
    }

    /**
     * Configures the country spinner if the parameters are handed over
     */
    private fun configureCountrySpinner() {
        val countriesList = requireArguments().getStringArrayList("ARG_COUNTRIES_LIST_PROVIDED")?.map {
            // Three-letter codes are converted to two-letter codes. Entries that cannot be
            // converted become null and are dropped by filterNotNull.
            if(it.length == 3) ISOCountryCodeUtil.convertToAlpha2CountryCode(it) else it
        }?.filterNotNull()

        // The country spinner is shown only when the caller supplied a non-empty country list.
        // Otherwise selectedCountry stays null and no country is sent on sign-up.
        if (!(countriesList.isNullOrEmpty())) {
            binding.countryLayout.visibility = View.VISIBLE
            // The filtered country list is built only once per fragment instance. Later calls, for
            // example after the view is recreated, only reorder the existing list.
            if (countryList.isEmpty()) {
                countryList.addAll(
                    CountryUtil.filterCountryList(
                        CountryUtil.readSortedCountryListFromFile(
                            (requireActivity().applicationContext)
                        ),
                        countriesList
                    )
                )
            }
            // Move the address country to the top of the list
            for (country in countryList) {
                // The matching country is moved to index 0 so it becomes the spinner's initial
                // selection.
                if (country.iso2 == addressCountry) {
                    countryList.remove(country)
                    countryList.add(0, country)
                    // The break is required because the list is changed while it is being
                    // iterated. Continuing the loop after remove/add would throw
                    // ConcurrentModificationException.
                    break
                }
            }
            // Initialize adapter
            with(binding.countrySpinner) {
                adapter = getCountryAdapter(countryList)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        selectedCountry = binding.countrySpinner.getItemAtPosition(position) as Country
                        // addressCountry is upper-cased here so the US/CA comparisons and the
                        // top-of-list matching behave the same for spinner choices and device
                        // defaults.
                        addressCountry = selectedCountry!!.iso2.uppercase(Locale.getDefault())
                        // This runs before the length filter below is applied, because it updates
                        // postalLength (5 for US, 6 for CA) for the newly chosen country.
                        configurePostalCodeField()
                        // The phone country follows the address country only while no phone number
                        // has been typed, so an entered number is never re-interpreted.
                        if (binding.phoneInputView.formattedNationalNumber.isEmpty()) { // if no text entered
                            binding.phoneInputView.selectCountry(selectedCountry) // resets Country code & hint
                        }
                        // A postal code that is invalid for the new country is cleared. The clear
                        // fires afterTextChanged, which resets the field's check mark to DEFAULT.
                        clearPostalCodeIfInvalid()
                        // Changing the country to Canada and back to the US shrinks the limit from
                        // 6 to 5. Text that is already entered is not truncated by the filter,
                        // only new input is limited.
                        binding.postalEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(postalLength))
                    }

                    private fun clearPostalCodeIfInvalid() {
                        validatePostal(binding.postalEditText.text.toString().trim())
                        if (!validPostal) {
                            binding.postalEditText.setText("")
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * Initializes the Adapter for the country spinner
     *
     * @param countryList the countries to show
     * @return the country adapter
     */
    private fun getCountryAdapter(countryList: List<Country>): CountryAdapter {
        val countryAdapter = CountryAdapter(requireContext(), countryList)
        countryAdapter.hideCountryCode = true
        // No need to show country codes in view
        countryAdapter.useCountryNameForView = true
        return countryAdapter
    }

    /**
     * Configures the postal code field and sets up code for postal code editing.
     */
    private fun configurePostalCodeField() {
        if (displayPostalFieldIfNeeded()) {
            setPostalCodeChangeListeners()
        }
    }

    /**
     * Sets up the listeners for postal code editing.
     */
    private fun setPostalCodeChangeListeners() {
        binding.postalEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.postalTV.setTextColor(labelTextColor)
                validatePostalField()
            } else {
                binding.postalTV.setTextColor(linkTextColor)
                binding.postalEditText.hint = null
                binding.postalTV.visibility = View.VISIBLE
            }
        }
        binding.postalEditText.setOnFocusOutTextChangedListener(focusOutListener { _, textFilledOnFocusOut, focusOutProgrammatically ->
            broadcastFocusOutMetricsEvent("Postal Code", textFilledOnFocusOut, focusOutProgrammatically)
        })
        binding.postalEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                validatePostal(editable.toString())
                if (validPostal) {
                    setEditTextFieldErrorRowDisplayState(
                        binding.postalEditText,
                        EditTextFieldErrorDisplayState.PASSED
                    )
                } else {
                    setEditTextFieldErrorRowDisplayState(
                        binding.postalEditText, EditTextFieldErrorDisplayState.DEFAULT

                    )
                }
            }
        })
    }

    /**
     * Determines whether to display a hidden postal code field (only shown when needed).
     *
     * @return true if the postal code display state was applied, false otherwise.
     */
    private fun displayPostalFieldIfNeeded(): Boolean {
        // Set up Zip code field using address country.
        if (!signUpFlowType.isMinimal() && requireArguments().getBoolean(ARG_SHOW_POSTAL) && ("US".equals(
                addressCountry,
                ignoreCase = true
            ) || "CA".equals(addressCountry, ignoreCase = true))
        ) {
            // The postal field appears only when postal entry is requested by argument, the flow
            // is not minimal, and the address country is US or CA.
            binding.postalLayout.visibility = View.VISIBLE
            if ("US".equals(addressCountry, ignoreCase = true)) {
                binding.postalTV.setText(R.string.intuit_identity_sign_up_zip)
                binding.postalEditText.setHint(R.string.intuit_identity_sign_up_zip_hint)
                binding.postalEditText.inputType = InputType.TYPE_CLASS_NUMBER
                postalLength = 5
            } else if ("CA".equals(addressCountry, ignoreCase = true)) {
                binding.postalTV.setText(R.string.intuit_identity_sign_up_postal)
                binding.postalEditText.setHint(R.string.intuit_identity_sign_up_postal_hint)
                // Canadian codes mix letters and digits. This input type forces capitals and turns
                // off suggestions, while still letting letters and digits be typed.
                binding.postalEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                postalLength = 6
            }
            return true
        }
        binding.postalLayout.visibility = View.GONE
        return false
    }

    /**
     * Configures the security question portion of the sign-up UI according to whether the fragment arguments require
     * the user specifying a security question and answer.
     */
    private fun configureSecurityQuestion() {
        if (!signUpFlowType.isMinimal() && shouldShowSecurityQuestion()) {
            val listOfSecurityQuestions = getListOfSecurityQuestionMetaData(requireActivity())
            val attributeIds: MutableList<String> = ArrayList()
            val questions: MutableList<String> = ArrayList()
            // IDs and question texts are split into parallel lists; index i in one matches index i
            // in the other.
            for ((id, question) in listOfSecurityQuestions) {
                attributeIds.add(id)
                questions.add(question)
            }
            //since we are using a custom drop down item for the spinner to inflate we will also have to pass our custom layout item
            //while also mentioning the id of the text view that supports multi lines in the custom drop down item created
            //to avoid string clipping we use a custom view to inflate the spinner item that makes use of wrap content and supports the
            //TextView of the drop down item to support multi lines.
            val securityQuestionAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                requireActivity(),
                R.layout.custom_spinner_dropdown_item,
                R.id.multiline_spinner_text_view,
                questions
            )
            binding.securityQuestionsSpinner.adapter = securityQuestionAdapter
            binding.securityQuestionsSpinner.onItemSelectedListener = SignUpSecurityQuestionSelectedListener(questions, this)
            binding.securityAnswerEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    binding.securityAnswerTV.setTextColor(labelTextColor)
                    validateSecurityAnswerField()
                } else {
                    binding.securityAnswerTV.setTextColor(linkTextColor)
                    binding.securityAnswerTV.visibility = View.VISIBLE
                    binding.securityAnswerEditText.hint = null
                }
            }
            binding.securityAnswerEditText.setOnFocusOutTextChangedListener(focusOutListener { _, textFilledOnFocusOut, focusOutProgrammatically ->
                broadcastFocusOutMetricsEvent("Security Question Answer", textFilledOnFocusOut, focusOutProgrammatically)
            })
            binding.securityAnswerEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    validateSecurityAnswer(editable.toString())
                }
            })
            // The answer field always offers Next, so the editor handler below is reached.
            binding.securityAnswerEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.securityAnswerEditText.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = onEditorAction(EditFieldType.SECURITYQUESTIONANSWER)
                    // Set focus for postal box if it exists, otherwise jump to phone number
                    if (binding.postalEditText.isShown && binding.postalEditText.isFocusable) {
                        binding.postalEditText.requestFocus()
                    } else {
                        binding.phoneInputView.editText.requestFocus()
                    }
                }
                handled
            }
        } else {
            binding.securityQuestionLayout.visibility = View.GONE
        }
    }

    /**
     * Validates all sign-up form data and, if all UI-level validations pass, starts the sign-up action.
     *
     * @param metricsElementId the name of the element used to trigger this action
     */
    private fun validateFormAndTrySignUp(metricsElementId: String) {
        // adding dummy layout is needed to make sure the country spinner don't have focus when the sign up button is clicked
        binding.dummyLayout.requestFocus()
        /*
         * Manually clear the focus because the focus may still be on the phone number's edit text here.
         */
        binding.phoneInputView.clearEditTextFocus()
        // All fields are validated before the first error is looked up, because
        // firstFieldWithError only reads the cached flags.
        validateAllFields()
        val invalidField = firstFieldWithError
        if (invalidField == null) {
            metricsContext.broadcastTap(metricsElementId, mapOf(MetricsAttributeName.MINIMAL to signUpFlowType.isMinimal().toString()))
            signUpAction()
        } else {
            // Focusing the first invalid field also scrolls it into view, which is why the lookup
            // follows screen order.
            invalidField.requestFocus()
        }
    }

    /**
     * Creates or updates the account according to the sign-up mode.
     */
    private fun signUpAction() {
        authorizationClientActivityInteraction.dismissKeyboard()
        // A minimal flow always creates an account, even in ACCOUNT_UPDATE mode.
        if (signUpMode == SignUpMode.ACCOUNT_CREATION || signUpFlowType.isMinimal()) {
            createAccount()
        } else if (signUpMode == SignUpMode.ACCOUNT_UPDATE) {
            updateAccount()
        }
    }

    /**
     * Configures the sign-up button so that tapping it dismisses the keyboard and validates the form before signing up.
     */
    private fun configureSignUpButton() {
        setSignUpButtonStyle()
        binding.signUpButton.let {
            it.setOnClickListener { btn ->
                btn.hideKeyboard()
                validateFormAndTrySignUp("Bottom Button")
            }
        }
    }

    /**
     * Sets the style associated with the sign up button.
     */
    private fun setSignUpButtonStyle() {
        if (useOneIntuitAccountExperience()) {
            binding.signUpButton.setBackgroundResource(R.drawable.primary_button)
        } else {
            binding.signUpButton.setBackgroundResource(R.drawable.important_button)
        }
    }

    /**
     * Sets up the cancel button so that if it is enabled, cause the current screen to be dismissed and the previous
     * screen presented.
     */
    private fun configureCancelButton() {
        // Set up the cancel button and its functionality if not show one intuit account experience.
        if (useOneIntuitAccountExperience()
            || false == requireArguments().getBoolean(ARG_DISPLAY_CANCEL_OPTION, false)
        ) {
            hideCancelButton()
        } else {
            binding.cancelButton.setOnClickListener {
                binding.cancelButton.setBackgroundResource(R.drawable.secondary_button_without_shadow)
                performBackAction(true)
            }
        }
    }

    /**
     * Hides the cancel button UI.
     */
    private fun hideCancelButton() {
        binding.cancelButtonLayout.visibility = View.GONE
    }

    /**
     * When the suggested email is clicked, it replaces the email address already entered if any
     *
     * @param suggestedEmailButton
     * @param suggestedEmail
     */
    private fun configureSuggestedEmailButton(suggestedEmailButton: Button, suggestedEmail: String?) {
        // Tapping the suggestion replaces the whole field, trimmed. That fires the text watcher,
        // which re-validates the email.
        suggestedEmailButton.setOnClickListener { v: View? ->
            binding.emailEditText.setText(suggestedEmail?.trim())
        }
    }

    /**
     * Configures the "Already have an account?" layout and link allowing to choose if user is trying to
     * sign-up for a new account or  if they were trying to sign in.
     */
    private fun configureSignInLayout() {
        binding.signInLayout.setOnClickListener {
            toSignIn("Sign In Button")
        }
    }

    /**
     * Navigate to signIn Flow from the sign in link
     *
     * @param uiElementId the UI element that triggered the navigation
     */
    private fun toSignIn(uiElementId: String) {
        cancelAllAsyncTasks()
        if (!hasRequiredBundle()) {
            return
        }
        metricsContext.broadcastTap(uiElementId)
        authorizationClientActivityInteraction.activityShouldFinish(this)
        authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignUp.SignInRequested(requireArguments()))
    }

    /**
     * Configures the legal and privacy notice text and URLs below the create account button.
     */
    private fun configureLegalPrivacy() {
        configureLegalLinks(binding.signUpLegalPrivacyLayout.legalPrivacyTv,
            binding.signUpLegalPrivacyLayout.updatedOnTextView, false,
            getString(R.string.intuit_identity_sign_up_license_privacy))
    }

    /**
     * Configures the money transmitter license link text and URL below the legal/privacy notice text.
     */
    private fun configureMoneyTransmitterLicense() {
        val mtlURL = requireArguments().getString(ARG_MTL_URL)
        if (with(CommonUtil) { mtlURL.notNullOrEmpty() }) {
            binding.MTLLinkTV.visibility = View.VISIBLE
            binding.MTLLinkTV.setLinkTextColor(linkTextColor)
            binding.MTLLinkTV.textSize = helperTextSize.toFloat()
            val licenseMessage = getString(R.string.intuit_identity_money_transit_license_message)
            val hyperlinkSQ = getString(R.string.intuit_identity_money_transit_licenses_link)
            // The link text is found inside the message and wrapped in an anchor. If the
            // translated message lacks that exact text, no link appears.
            val linkTextFormatted = licenseMessage.replace(
                    hyperlinkSQ, "<a href=\"" + mtlURL + "\">" + getString(R.string.intuit_identity_money_transit_licenses_link) + "</a>"
                )
            binding.MTLLinkTV.text = HtmlCompat.fromHtml(linkTextFormatted, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.MTLLinkTV.movementMethod = LinkMovementMethod.getInstance()
            // URL spans are replaced so link taps go through the activity interaction; the flag
            // chooses an external browser.
            CommonUtil.applyDefensiveURLSpan(
                binding.MTLLinkTV,
                authorizationClientActivityInteraction,
                requireArguments().getBoolean(ARG_MTL_EXT_BROWSER, false)
            )
        }
    }

    /**
     * Triggers the appropriate validation logic if the specified edited field is emitting a field update action as if
     * it has just been edited.
     *
     * @param editFieldType the field editing action to trigger proper validation behavior for.
     *
     * @return true if the validation triggered was for a field that produced an error, false otherwise.
     */
    private fun onEditorAction(editFieldType: EditFieldType): Boolean {
        when (editFieldType) {
            EditFieldType.EMAIL -> validateEmail(binding.emailEditText.getText().toString())
            EditFieldType.USERID -> validateUserId(binding.userIdEditText.getText().toString())
            EditFieldType.SECURITYQUESTIONANSWER -> validateSecurityAnswer(
                binding.securityAnswerEditText.getText().toString().trim())
            else -> {}
        }

        // Returns true only when the field just validated is invalid and an error row was shown.
        if (editFieldType == EditFieldType.EMAIL && !validEmail) {
            setEditTextFieldErrorRowDisplayState(
                binding.emailEditText, EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_email_address
            )
            //trigger error validation
            return true
        } else if (editFieldType == EditFieldType.USERID && !validUserId) {
            setEditTextFieldErrorRowDisplayState(
                binding.userIdEditText, EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_user_id
            )
            return true
        } else if (editFieldType == EditFieldType.SECURITYQUESTIONANSWER && !validSecurityQuestionAnswer) {
            setEditTextFieldErrorRowDisplayState(
                binding.securityAnswerEditText, EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_security_question_answer
            )
            return true
        }
        return false
    }

    /**
     * Validate the email field and, when applicable, check the username availability and validate the email
     * address asynchronously.
     */
    private fun validateEmailField() {
        // A pending suggestion row is removed before re-validating, so a stale suggestion does not
        // stay next to a corrected email.
        removeEditTextFieldErrorRow(binding.emailEditText, R.id.warning_layout)
        val emailText = binding.emailEditText.text.toString().trim()
        // An empty field is validated too, so a cleared email leaves validEmail false and shows
        // an error.
        if (binding.emailEditText.hasText()) {
            //indicate that the prefilled email address has been overridden
            if (!fieldHasPrefilledUserId(binding.emailEditText)) {
                // Once the user changes the prefilled value, later reconfiguration no longer
                // restores it.
                prefilledUserIdOverridden = true
            }
        }
        validateEmail(emailText)
        if (validEmail) {
            // Email format is valid
            setEditTextFieldErrorRowDisplayState(
                binding.emailEditText, EditTextFieldErrorDisplayState.PASSED
            )
            if (!shouldShowUserId()) {
                if (shouldExecuteValidationTasks) {
                    // Send email in by itself for user availability
                    if (this.signUpFlowType != SignUpFlowType.MINIMAL_EMAIL_AND_PHONE) {
                        checkUsernameAvailability(emailText)
                    }
                }
            }
        } else {
            setEditTextFieldErrorRowDisplayState(
                binding.emailEditText, EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_email_address
            )
        }
        // Server email validation runs only for a locally valid email and only while async
        // validation is enabled.
        if (validEmail && shouldExecuteValidationTasks) {
            validateEmailAsync(emailText)
        }
    }

    private fun validateUserIdField() {
        if (shouldShowUserId()) {
            //indicate that the prefilled email address has been overridden
            if (!fieldHasPrefilledUserId(binding.userIdEditText)) {
                prefilledUserIdOverridden = true
            }
            val effectiveUserIdText = binding.userIdEditText.text.toString().trim()
            // Skip validation when updating an account whose chosen user ID matches the email address.
            if (signUpMode == SignUpMode.ACCOUNT_UPDATE &&
                 authorizationClient.secureDataInternal.isUsernameAutogenerated == false
                && effectiveUserIdText == binding.emailEditText.text.toString().trim()
            ) {
                return
            }
            validateUserId(effectiveUserIdText)

            if (validUserId) {
                // Update with asynchronous username availability if necessary
                if (shouldExecuteValidationTasks) {
                    checkUsernameAvailability(effectiveUserIdText)
                }
                setEditTextFieldErrorRowDisplayState(
                    binding.userIdEditText, EditTextFieldErrorDisplayState.PASSED
                )
            } else {
                setEditTextFieldErrorRowDisplayState(
                    binding.userIdEditText, EditTextFieldErrorDisplayState.ERROR,
                    R.string.intuit_identity_invalid_user_id
                )
            }
        }
    }

    private fun validateSecurityAnswerField() {
        validateSecurityAnswer(binding.securityAnswerEditText.text.toString().trim())
        if (validSecurityQuestionAnswer) {
            setEditTextFieldErrorRowDisplayState(
                binding.securityAnswerEditText, EditTextFieldErrorDisplayState.PASSED
            )
        } else {
            setEditTextFieldErrorRowDisplayState(
                binding.securityAnswerEditText, EditTextFieldErrorDisplayState.ERROR,
                R.string.intuit_identity_invalid_security_question_answer
            )
        }
    }

    private fun validatePostalField() {
        validatePostal(binding.postalEditText.text.toString().trim())
        if (validPostal) {
            setEditTextFieldErrorRowDisplayState(
                binding.postalEditText, EditTextFieldErrorDisplayState.PASSED
            )
        } else {
            setEditTextFieldErrorRowDisplayState(
                binding.postalEditText, EditTextFieldErrorDisplayState.ERROR,
                if ("US".equals(addressCountry, ignoreCase = true)) R.string.intuit_identity_invalid_zip else R.string.intuit_identity_invalid_postal
            )
        }
    }

    /**
     * Triggers the proper field validation actions for all editable fields as if they've just been edited.
     */
    private fun validateAllFields() {
        when (signUpFlowType) {
            SignUpFlowType.MINIMAL_PHONE -> {
                binding.phoneInputView.validate()
            }
            SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> {
                validateEmailField()
                binding.phoneInputView.validate()
            }
            else -> {
                validateEmailField()
                validateUserIdField()
                binding.createPasswordView.validate()
                validateSecurityAnswerField()
                validatePostalField()
                binding.phoneInputView.validate()
            }
        }
    }

    /**
     * Get the first field that does not have a valid value. This method should return the fields in the order they
     * appear. The order here matters because it ultimately influences the scrolling of the UI when the validation fails.
     */
    private val firstFieldWithError: View?
        get() {
            var firstFieldWithError: View? = null
            when (signUpFlowType) {
                SignUpFlowType.MINIMAL_PHONE -> {
                    firstFieldWithError = null
                    // Phone validity is read from the view, not validPhone, so it reflects the
                    // latest validate() call.
                    if (!binding.phoneInputView.isValid) {
                        firstFieldWithError = binding.phoneInputView.editText
                    }
                }
                SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> {
                    if (!validEmail) {
                        firstFieldWithError = binding.emailEditText
                    }
                    else if (!binding.phoneInputView.isValid) {
                        firstFieldWithError = binding.phoneInputView.editText
                    }
                }
                else -> {
                    if (!validEmail) {
                        firstFieldWithError = binding.emailEditText
                    } else if (!validUserId && this.shouldShowUserId()) {
                        firstFieldWithError = binding.userIdEditText
                    } else if (!validPassword) {
                        firstFieldWithError = binding.createPasswordView
                    } else if (!validSecurityQuestionAnswer && shouldShowSecurityQuestion()) {
                        firstFieldWithError = binding.securityAnswerEditText
                    } else if (!validPostal && postalRequired()) {
                        firstFieldWithError = binding.postalEditText
                    } else if (!binding.phoneInputView.isValid) {
                        firstFieldWithError = binding.phoneInputView.editText
                    }
                }
            }
            return firstFieldWithError
        }

    /**
     * Validates the user ID with the sign-up user ID validator.
     */
    private fun validateUserId(userIdText: String) {
        // A blank or whitespace-only ID is rejected before the validator runs. The validator
        // itself gets the untrimmed text.
        validUserId = userIdText.trim().isNotEmpty() && signUpValidator.createUserIdValidator.isValid(userIdText)
    }

    private fun validateEmail(emailText: String) {
        validEmail = emailText.trim().isNotEmpty() && emailText.length < 256 && emailText.length > 4 && !emailText.contains(" ") && !emailText.contains("\t") && signUpValidator.emailAddressValidator.isValid(emailText)
    }

    /**
     * Validation of the Security Answer field: it must not be blank and must have between 2 and 63 characters.
     *
     * @param securityQuestionAnswer
     */
    private fun validateSecurityAnswer(securityQuestionAnswer: String) {
        // The answer must be non-blank and 2 to 63 characters long; the length counts whatever
        // string the caller passes in.
        validSecurityQuestionAnswer = securityQuestionAnswer.isNotBlank() && securityQuestionAnswer.length > 1 && securityQuestionAnswer.length < 64
    }

    private fun validatePostal(postal: String) {
        val withoutSpaces = postal.replace("\\s+".toRegex(), "")
        // This resets on every call, so a country other than US or CA, or empty input, always
        // leaves the postal code invalid.
        validPostal = false
        if (with(CommonUtil) { postal.notNullOrEmpty() }) {
            if ("US".equals(addressCountry, ignoreCase = true)) {
                // Only the length is checked here: 5 characters after whitespace removal.
                // Digits-only input relies on the TYPE_CLASS_NUMBER input type set when the field
                // is shown.
                validPostal = withoutSpaces.length == 5
            } else if ("CA".equals(addressCountry, ignoreCase = true)) {
                // A Canadian code must have exactly 6 characters once whitespace is removed. Any
                // other length leaves validPostal false and skips the per-character check.
                if (withoutSpaces.length != 6) {
                    return
                }
                var charMatchCount = 0
                // The six positions are read from the original input, not from withoutSpaces, so a
                // space inside the code makes a position fail. Example: "K1A0B1" passes, and "K1A
                // 0B1" has six characters once spaces are dropped but fails at index 3.
                for (i in 0..5) {
                    // Even indices must be letters and odd indices digits (letter, digit, letter,
                    // digit, letter, digit); the loop stops at the first mismatch.
                    val isMatch = if (i % 2 == 0) {
                        postal[i].isLetter()
                    } else {
                        postal[i].isDigit()
                    }
                    if (!isMatch) {
                        break
                    }
                    charMatchCount++
                }
                if (charMatchCount == 6) {
                    validPostal = true
                }
            }
        } else {
            validPostal = false
        }
    }

    /**
     * Returns whether the specified field contains the prefilled user ID passed in the fragment arguments
     * (ignoring case).
     *
     * @param textEditField the current user ID form field
     * @return true if the field holds the prefilled user ID, false otherwise
     */
    private fun fieldHasPrefilledUserId(textEditField: TypeFacedEditText): Boolean {
        val prefilledUserId = requireArguments().getString(ARG_PREFILLED_USER_ID)
        return with(CommonUtil) { prefilledUserId.notNullOrEmpty() } && textEditField.hasText() && textEditField.text.toString().equals(prefilledUserId, ignoreCase = true)
    }


    /**
     * Sets the enabled state of the create account button, taking care of required related UI updates.
     * @param shouldEnable
     */
    fun setCreateAccountButtonEnabled(shouldEnable: Boolean) {
        if (shouldEnable) {
            binding.signUpButton.alpha = 1f
        } else {
            // The disabled button is dimmed by a fractional alpha from resources, for example 0.5
            // for a 50% fraction.
            binding.signUpButton.alpha = resources.getFraction(R.fraction.intuit_identity_primary_button_passive_alpha, 1, 1)
        }
        binding.signUpButton.isEnabled = shouldEnable
    }

    /**
     * Collects the sign-up form data and starts the asynchronous background task fragment that creates the new
     * Intuit account.
     */
    private fun createAccount() {
        setCreateAccountButtonEnabled(false)
        // Pending availability checks are cancelled before submitting, so a late "unavailable"
        // dialog does not appear over the submission.
        cancelValidationAsyncTasks()
        val securityQuestionMetaData = getListOfSecurityQuestionMetaData(requireActivity())
        var securityQuestionAttributeId: String? = null
        if (requireArguments().getBoolean(ARG_SHOW_SECURITY_QUESTION)) {
            for ((id1, question1) in securityQuestionMetaData) {
                // There is no break, so if two questions share the same text the last matching ID
                // wins.
                if (binding.securityQuestionsSpinner.selectedItem.toString() == question1) {
                    securityQuestionAttributeId = id1
                }
            }
        }
        val signUpDataObject = SignUpDataObject()
        // Missing data results in a NullPointerException, which is handled here
        try {
            // Minimal flows send only email, phone and consent fields; username, password,
            // security question and address are omitted.
            if (!signUpFlowType.isMinimal()) {
                signUpDataObject.username = effectiveUserIdFromUI
                signUpDataObject.password = binding.createPasswordView.password
                signUpDataObject.securityQuestion = securityQuestionAttributeId
                signUpDataObject.formattedNationalNumber = binding.phoneInputView.formattedNationalNumber
                if (shouldShowSecurityQuestion()) {
                    signUpDataObject.securityQuestionAnswer =
                        binding.securityAnswerEditText.text.toString().trim()

                }
                selectedCountry?.let {
                    signUpDataObject.country = it
                }
                // The postal code is sent only when its field is visible; it is sent even if not
                // required.
                if (binding.postalLayout.visibility == View.VISIBLE) {
                    signUpDataObject.postal = binding.postalEditText.text.toString().trim()
                }
            }
            if (signUpFlowType != SignUpFlowType.MINIMAL_PHONE) {
                signUpDataObject.email = binding.emailEditText.text.toString().trim()
            }
            if (requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED") != null) {
                signUpDataObject.defaultPhoneList = requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
            }
            if (binding.phoneInputView.formattedNationalNumber.isNotEmpty()) {
                signUpDataObject.phoneNumber = binding.phoneInputView.unformattedNumberWithCountryCode
            }
            if (binding.phoneInputView.shouldVerifyPhone()) {
                // When the chosen country cannot receive SMS, verification is sent as off
                // regardless of the switch or forced setting.
                if (binding.phoneInputView.doesSelectedCountrySupportSms()) {
                    signUpDataObject.isPhoneVerificationRequired = binding.phoneInputView.isVerificationRequired
                    signUpDataObject.forcePhoneVerifications = binding.phoneInputView.isVerificationForced
                } else {
                    Logger.getInstance().logInfo("Selected country does not support SMS so overriding verification")
                    signUpDataObject.isPhoneVerificationRequired = false
                    signUpDataObject.forcePhoneVerifications = false
                }
            }
            signUpDataObject.isOneIntuitAccountConsent = useOneIntuitAccountExperience()
            // Consent fields are omitted entirely when the switch was not shown.
            if (isMarketingConsentShown) {
                signUpDataObject.isMarketingConsentShown = true
                signUpDataObject.isMarketingConsentGiven = isMarketingConsentConsented
                signUpDataObject.marketingConsentCountry = localeCountry
            }
            signUpDataObject.flowType = signUpFlowType
        } catch (e: NullPointerException) {
            Logger.getInstance().logError("Failed to create account due to missing info")
            // The button stays disabled after this return, because nothing re-enables it here.
            return
        }
        // Scopes and namespace are attached only when the hosting activity has an intent.
        if (requireActivity().intent != null) {
            val scopeForSignUp = authorizationClient.scopes
            val scopeList = scopeForSignUp?.let { ArrayList(it) }
            signUpDataObject.scopes = scopeList 
            signUpDataObject.namespaceId = authorizationClient.namespaceId  
        }
        authorizationClientActivityInteraction.dismissKeyboard()
        val createAccountArguments = Bundle()
        createAccountArguments.putSerializable("ARG_SIGN_UP_DATA_OBJECT", signUpDataObject)
        // The test flag stops after the data is built, so everything up to submission still runs.
        if (authorizationClient.testingConfiguration.skipAccountCreation) return
        startSignUpAsyncBackgroundTaskFragment(createAccountArguments, this@SignUpFragment)
    }

    private fun updateAccount() {
        setCreateAccountButtonEnabled(false)
        cancelValidationAsyncTasks()
        val signUpDataObject = SignUpDataObject()
        // Missing data results in a NullPointerException, which is handled here
        try {
            signUpDataObject.email = binding.emailEditText.text.toString().trim()
            signUpDataObject.username = effectiveUserIdFromUI
            signUpDataObject.password = binding.createPasswordView.password
            if (requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED") != null) {
                signUpDataObject.defaultPhoneList = requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
            }
            if (binding.phoneInputView.formattedNationalNumber.isNotEmpty()) {
                signUpDataObject.phoneNumber = binding.phoneInputView.unformattedNumberWithCountryCode
            }
            if (binding.phoneInputView.shouldVerifyPhone())
            {
                if (binding.phoneInputView.doesSelectedCountrySupportSms()) {
                    signUpDataObject.isPhoneVerificationRequired = binding.phoneInputView.isVerificationRequired
                    signUpDataObject.forcePhoneVerifications = binding.phoneInputView.isVerificationForced
                } else {
                    Logger.getInstance().logInfo("Selected country does not support SMS so overriding verification")
                    signUpDataObject.isPhoneVerificationRequired = false
                    signUpDataObject.forcePhoneVerifications = false
                }
            }
        } catch (e: NullPointerException) {
            Logger.getInstance().logError("Failed to update account due to missing info")
            return
        }
        authorizationClientActivityInteraction.dismissKeyboard()
        val updateAccountArguments = Bundle()
        updateAccountArguments.putSerializable("ARG_SIGN_UP_DATA_OBJECT", signUpDataObject)
        updateAccountArguments.putSerializable(ARG_SIGN_UP_MODE, signUpMode)
        // Update mode passes the mode and FIDO-prompt flag on to the background task; create mode
        // does not.
        updateAccountArguments.putBoolean(ARG_SKIP_FIDO_SUGGESTION_PROMPT, skipFidoSuggestionPrompt)
        startSignUpAsyncBackgroundTaskFragment(updateAccountArguments, this@SignUpFragment)
    }

    /**
     * Handles a click on the back button.
     */
    public override fun backButtonClicked(backButton: ImageButton) {
        performBackAction(false)
    }

    /**
     * Returns whether the fragment contains the bundle data required for function.
     *
     * @return true if a valid bundle is present, false otherwise.
     */
    private fun hasRequiredBundle(): Boolean {
        // An empty bundle counts as missing; many getters then fall back to defaults.
        val bundle = arguments
        return bundle != null && !bundle.isEmpty
    }

    /**
     * Cleanly de-initializes the fragment and emit a sign-up flow cancellation event.
     */
    private fun performBackAction(isFromCancelButton: Boolean) {
        cancelAllAsyncTasks()
        metricsContext.broadcastTap("Cancel")
        // In update mode, leaving needs confirmation via a dialog. Its button handling is in
        // onClick for the dialog.
        if (signUpMode == SignUpMode.ACCOUNT_UPDATE) {
            //build and show the dialog
            with(Bundle()) {
                this.putInt(
                    "ARG_ALERT_DIALOG_TITLE_RES_ID",
                    R.string.intuit_identity_alert_dialog_cancel_account_creation_title
                )
                this.putInt(
                    "ARG_ALERT_DIALOG_MESSAGE_RES_ID",
                    R.string.intuit_identity_alert_dialog_cancel_account_creation_message

                )
                this.putInt(
                    "ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID",
                    R.string.intuit_identity_alert_dialog_cancel_account_creation_button
                )
                this.putInt(
                    "ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID",
                    R.string.intuit_identity_alert_dismiss
                )
                authorizationClientActivityInteraction.presentAlertDialog(
                    this,
                    this@SignUpFragment,
                    "CancelAccountCreation"
                )
            }
        } else {
            dismissKeyboardAndGoBack()
            authorizationClientActivityInteraction.activityShouldFinish(this)
            // Cancel and back emit different events so listeners can tell them apart.
            if(isFromCancelButton) {
                authorizationClient.internalIdentityEvents.tryEmit(
                    InternalEvent.SignUp.Cancel
                )
            }
            else {
                authorizationClient.internalIdentityEvents.tryEmit(
                    InternalEvent.SignUp.BackButton
                )
            }
        }
    }

    /**
     * Should Show the SecurityQuestionLayout
     */
    private fun shouldShowSecurityQuestion(): Boolean {
        return if (!hasRequiredBundle()) {
            false
        } else requireArguments().getBoolean(ARG_SHOW_SECURITY_QUESTION)
    }

    /**
     * Should Show the UserIdLayout
     */
    private fun shouldShowUserId(): Boolean {
        // Calling this has a side effect. Outside minimal flows with a bundle, it shows or hides
        // userIdLayout to match the offering. Every caller, including validation and getters,
        // re-applies that visibility.
        if (signUpFlowType.isMinimal()) return false
        if (!hasRequiredBundle()) return false

        // Visibility of the user ID field depends on the asset alias from the identity client
        // configuration, not on any fragment argument.
        val assetAlias = identityClient.configuration.assetAlias
        val showUserId = Offerings.shouldShowUserId(assetAlias)
        if (showUserId) {
            binding.userIdLayout.visibility = View.VISIBLE
        } else {
            binding.userIdLayout.visibility = View.GONE
        }
        Logger.getInstance().logDebug(
            """
                shouldShowUserId=$showUserId
                """.trimIndent())
        return showUserId
    }

    /**
     * Disables the specified EditText field from being edited.
     *
     * @param editTextField
     * the EditText field to disable.
     */
    private fun disableEditTextField(editTextField: EditText) {
        editTextField.keyListener = null
        editTextField.isEnabled = false
        editTextField.isFocusable = false
        editTextField.isFocusableInTouchMode = false
    }

    /**
     * Determines what effective user ID form field needs to be edited and re-enables it for editing, assuming it isn't
     * already enabled for editing.
     */
    private fun reEnableEffectiveUserIdFieldIfNeeded() {
        // The read-only argument is removed first; otherwise the configure call below would lock
        // the field again.
        requireArguments().remove(ARG_USER_ID_READ_ONLY)
        val effectiveUserIdField: TypeFacedEditText
        if (shouldShowUserId()) {
            effectiveUserIdField = binding.userIdEditText
            configureUserIdEditText()
            // The field's validity is reset so the next focus-out re-validates and rechecks
            // availability.
            validUserId = false
        } else {
            effectiveUserIdField = binding.emailEditText
            configureEmailAddressEditText()
            validEmail = false
        }
        // Enabling only applies when the field was locked. An editable field keeps its current
        // input type.
        if (!effectiveUserIdField.isEnabled) {
            effectiveUserIdField.isEnabled = true
            effectiveUserIdField.isFocusable = true
            effectiveUserIdField.isFocusableInTouchMode = true
            effectiveUserIdField.inputType = InputType.TYPE_CLASS_TEXT
            applyCheckMarkToTextField(
                effectiveUserIdField, EditTextFieldErrorDisplayState.ERROR
            )
        }
    }

    /**
     * Fills in the field with the prefilled user ID passed in the fragment arguments.
     *
     * @param effectiveUserIdField the field in which to fill the prefilled user ID.
     */
    private fun prefillUserIdIfApplicable(effectiveUserIdField: TypeFacedEditText) {
        //if the prefilledUserId is overridden do not prefill the userID
        if (prefilledUserIdOverridden) {
            return
        }
        val prefilledUserId = requireArguments().getString(ARG_PREFILLED_USER_ID)
        if (with(CommonUtil) { prefilledUserId.notNullOrEmpty() }) {
            effectiveUserIdField.setText(prefilledUserId!!.trim())
        }
    }

    /**
     * @return True if postal code is required and false otherwise.
     */
    private fun postalRequired(): Boolean {
        return (hasRequiredBundle() && requireArguments().getBoolean(ARG_REQUIRE_POSTAL)
                && binding.postalLayout.visibility == View.VISIBLE)
    }

    /**
     * The phone number is required when requested or when phone verification is forced.
     *
     * @return True if phone is required and false otherwise.
     */
    private fun isPhoneNumberRequired(): Boolean {
        // Forced verification implies a required number even if the caller did not request one.
        return hasRequiredBundle() && (requireArguments().getBoolean(ARG_REQUIRE_PHONENUMBER) || isPhoneVerificationForced)
    }

    /**
     * Check if user prompted phone verification is forced
     *
     * @return True if verification is forced and false otherwise.
     */
    private val isPhoneVerificationForced: Boolean
        get() {
            return hasRequiredBundle() && requireArguments().getBoolean(ARG_SIGNUP_FORCE_PHONE_VERIFICATION)
        }

    /*** Queries the fragment argument bundle for whether the confirm password field should be hidden.
     *
     * @return  {@code true} if the confirm password field should be hidden, {@code false} if the confirm password
     * field should not be hidden.
     */
    private val isHiddenConfirmPassword: Boolean
        get() = if (!hasRequiredBundle()) false else requireArguments().getBoolean(ARG_HIDE_CONFIRM_PASSWORD, false)

    /**
     * Determines whether to use the One Intuit Account sign-in visual style.
     *
     * @return true if the One Intuit Account style is enabled, false if the transitional sign-in style is enabled-
     */
    private fun useOneIntuitAccountExperience(): Boolean {
        // When no argument is passed, the One Intuit experience is on by default.
        return hasRequiredBundle() && requireArguments().getBoolean("ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE", true)
    }

    /**
     * Gets the offering group name used for One Intuit Account one offering arbitration screens.
     *
     * @return The offering group name, or, if an offering group name is not available/defined, then the application
     * display name.
     */
    private val offeringGroupName: String?
        get() {
            val defaultOfferingGroupName = if (hasRequiredBundle()) requireArguments().getString(
                "ARG_OFFERING_GROUP_NAME"
            ) else null
            // Without a group-name argument, the app display name fills the consent message.
            return defaultOfferingGroupName ?: getApplicationDisplayName()
        }

    /**
     * @suppress
     */
    override fun getApplicationDisplayName(): String {
        return getAppNameFromInfo()
    }

    /**
     * Cancels both fragment asynchronous tasks and inline validation asynchronous tasks.
     */
    private fun cancelAllAsyncTasks() {
        Logger.getInstance().logVerbose("Canceling all async tasks in SignUpFragment")
        disableInlineValidationAsyncTasks()
        // The background sign-up task fragment is removed along with the validation work, so no
        // result arrives after navigating away.
        removeOldAsyncFragment(SignUpAsyncBackgroundTaskFragment::class.java.name)
        cancelValidationAsyncTasks()
    }

    /**
     * Cancels any on-going inline validation async tasks that are ongoing or queued to be executed.
     */
    private fun cancelValidationAsyncTasks() {
        Logger.getInstance().logVerbose("Canceling async validation tasks in SignUpFragment")
        disableInlineValidationAsyncTasks()
        // Only the availability job is cancelled; email validation already started is not
        // cancelled here.
        validatorViewModel.isUsernameAvailableJob?.cancel()
    }

    /**
     * Disallows execution of inline validation calls that are launched in the future (i.e. after they have been canceled)
     * to execute until enabled again later.
     */
    private fun disableInlineValidationAsyncTasks() {
        Logger.getInstance().logVerbose("Disabling inline validation async tasks in SignUpFragment")
        shouldExecuteValidationTasks = false
    }

    /**
     * Allows execution of new inline validation calls.
     */
    private fun enableInlineValidationAsyncRequests() {
        Logger.getInstance().logVerbose("Enabling inline validation async tasks in SignUpFragment")
        shouldExecuteValidationTasks = true
    }

    /**
     * Gets the effective profile's user specified user ID.
     *
     * @return the effective profile's user specified user ID.
     */
    private val effectiveUserIdFromUI: String
        get() {
            val effectiveUserIdEditText = if (shouldShowUserId()) binding.userIdEditText else binding.emailEditText
            return effectiveUserIdEditText.text.toString().trim()
        }

    /**
     * Broadcasts a field focus-out metrics event. A null elementValue is treated as an empty string.
     *
     * @param elementId the ID of the field that lost focus.
     * @param elementValue the text of the field, used to report whether the field has a value.
     * @param wasAutoFilled whether the field was autofilled.
     */
    private fun broadcastFocusOutMetricsEvent(
        elementId: String,
        elementValue: CharSequence ? ,
        wasAutoFilled: Boolean
    ) {
        // A null value is reported as having no value.
        metricsContext.broadcastFieldFocusOut(elementId,
            elementValue?.isNotEmpty()?: false,
            wasAutoFilled, mapOf(MetricsAttributeName.MINIMAL to signUpFlowType.isMinimal().toString())
        )
    }

    /**
     * Handler responsible for triggering the appropriate UX response to buttons being selected in the "foreground"
     * Activity UI.
     *
     * @see {@link View.OnClickListener#onClick(View)}
     *
     * @param v the Android view the user has selected as a button and dispatched a click event for.
     */
    override fun onClick(v: View) {
        // In minimal flows the first stacked button switches to classic sign-up. Other buttons are
        // ignored.
        if (signUpFlowType.isMinimal()) {
            if (R.id.stacked_button_0 == v.id) {
                val flowMinimalAnalytics = mapOf(MetricsAttributeName.MINIMAL to "true")
                metricsContext.broadcastTap("Create Account Different Way", flowMinimalAnalytics)
                navigateToClassicSignUp()
            }
        } else {
            if (R.id.stacked_button_0 == v.id) {
                broadcastMetricsEvent(
                    "Account Already Exists", "Sign In Button", null, null, "dom", "click"
                )
                toSignIn("Duplicate User Sign In Button")
            } else if (R.id.stacked_button_1 == v.id) {
                broadcastMetricsEvent(
                        "Account Already Exists", "Choose a different ID Button", null,
                        null, "dom", "click"
                    )
                // Focus is requested before re-enabling; a locked field only becomes focusable in
                // the call below.
                if (shouldShowUserId()) {
                    binding.userIdEditText.requestFocus()
                } else {
                    binding.emailEditText.requestFocus()
                }
                reEnableEffectiveUserIdFieldIfNeeded()
            }
        }
    }

    /**
     * Broadcast a metric event for sign up screen
     *
     * @param screenId the screen ID
     * @param elementId
     * @param elementValue
     * @param linkText
     * @param eventCategory
     * @param eventName
     *
     */
    private fun broadcastMetricsEvent(
        screenId: String,
        elementId: String ?,
        elementValue: CharSequence?,
        linkText: String ?,
        eventCategory: String ,
        eventName: String ,
        additionalAttributes: Map<MetricsAttributeName, String?> = emptyMap()
    ) {
        val eventDataMap = mutableMapOf<MetricsAttributeName, String>()
        // Null attribute values are dropped. The fixed keys set below override any same-named
        // extra attribute.
        eventDataMap.putAll(additionalAttributes.filterNotNull())
        eventDataMap[MetricsAttributeName.SCREEN_ID] = screenId
        if (!elementId.isNullOrEmpty()) {
            eventDataMap[MetricsAttributeName.UI_ELEMENT_ID] = elementId
        }
        if (elementValue!=null) {
            eventDataMap[MetricsAttributeName.UI_ELEMENT_VALUE] = CommonUtil.getAnalyticsElementValue(elementValue).toString()
        }
        if (!linkText.isNullOrEmpty()) {
            eventDataMap[MetricsAttributeName.UI_ELEMENT_TEXT] = linkText
        }
        eventDataMap[MetricsAttributeName.EVENT_CATEGORY] = eventCategory
        MetricsEventBroadcaster.broadcastEvent(eventName, eventDataMap, offeringId)
    }

    /**
     *
     * @param dialogFragment
     * the dialog fragment whose button in question was selected.
     * @param whichButtonClicked
     * an identifier indicating the button the user clicked in the Activity-level generic dialog.
     * @param dialogArguments
     * any arguments associated with the dialog.
     */
    override fun onClick(
        dialogFragment: AlertDialogFragment,
        dialogArguments: Bundle,
        whichButtonClicked: Int
    ) {
        // Make disabled effective user id field editable again.
        if (dialogArguments.getBoolean(ARG_MAKE_EFFECTIVE_USER_ID_FIELD_EDITABLE)) {
            reEnableEffectiveUserIdFieldIfNeeded()
        }
        // Determine whether to leave the activity based on which alert dialog's button was clicked and/or which alert
        // dialog was clicked.
        val alertDialogTitle = dialogArguments.getInt("ARG_ALERT_DIALOG_TITLE_RES_ID")
        // Only the cancel-account-creation dialog acts on its buttons; other dialogs only trigger
        // the optional re-enable above.
        if (R.string.intuit_identity_alert_dialog_cancel_account_creation_title == alertDialogTitle) {
            if (whichButtonClicked == DialogInterface.BUTTON_NEGATIVE) {
                // Sign-out runs asynchronously. The screen finishes and emits Cancel right away,
                // without waiting for the callback.
                authorizationClient._signOutAsyncInternal(InternalSignOutReason.AppInitiated("SignUp Canceled")) {
                    val metricAttributes = mutableMapOf<MetricsAttributeName, String>(
                        MetricsAttributeName.EVENT_CATEGORY to "api",
                    )
                    // A status code is reported only for network failures.
                    if (it is NetworkCommunicationException) {
                        metricAttributes[MetricsAttributeName.SERVER_STATUS_CODE] =
                            "${it.httpStatusCode}"
                    }
                    metricAttributes[MetricsAttributeName.REASON] = "SignUp Canceled"
                    MetricsEventBroadcaster.broadcastEvent(
                        "sign_out",
                        metricAttributes,
                        authorizationClient.offeringId
                    )
                    authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignOutCompleted)
                }
                dismissKeyboardAndGoBack()
                authorizationClientActivityInteraction.activityShouldFinish(this)
                authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignUp.Cancel)
                metricsContext.broadcastTap("Cancel Account Creation Button")
            } else if (whichButtonClicked == DialogInterface.BUTTON_POSITIVE) {
                metricsContext.broadcastTap("Dismiss Account Creation Cancellation Button")
            }
        }
    }

    /**
     * @suppress
     */
    override fun onExternalIdentitySSOInitializationFailure(exception: Exception) {
            with(Bundle()) {
                this.putInt(
                    "ARG_ALERT_DIALOG_TITLE_RES_ID",
                    R.string.intuit_identity_sign_up_failure
                )
                this.putString(
                    "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE",
                    getString(R.string.intuit_identity_webview_error_message_text)
                )
                authorizationClientActivityInteraction.presentAlertDialog(
                    this,
                    null,
                    "SignUpAsyncBackgroundTaskAlertDialog"
                )
            }
    }

    /**
     * @suppress
     */
    override fun getExternalIdentitySignInUrl(): String? = try {
        (authorizationClient).retrieveGoogleSignInUrlInternal()
    } catch (e: UnsupportedEncodingException) {
        // When the URL cannot be encoded, null is returned instead of throwing.
        null
    }

    public override fun handleCreatePasswordEditorAction() {

    }

    /**
     * A [CustomTabsCallback] that logs the navigation events of the custom tab used for external identity sign-in.
     */
    private inner class ChromeTabCallback : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            Logger.getInstance().logDebug("navigationEvent=$navigationEvent")
        }
    }

    companion object {
        const val ARG_SHOW_USER_ID = "ARG_SHOW_USER_ID"
        const val ARG_USER_ID_READ_ONLY = "ARG_USER_ID_READ_ONLY"
        const val ARG_MAKE_EFFECTIVE_USER_ID_FIELD_EDITABLE = "ARG_MAKE_EFFECTIVE_USER_ID_FIELD_EDITABLE"
        const val ARG_PREFILLED_USER_ID = "ARG_PREFILLED_USER_ID"
        const val ARG_SIGN_UP_MODE = "ARG_SIGN_UP_MODE"
        const val ARG_SIGN_UP_FLOW_TYPE = "ARG_SIGN_UP_FLOW_TYPE"
        const val ARG_USE_GOOGLE_CREDENTIALS_PICKER = "ARG_USE_GOOGLE_CREDENTIALS_PICKER"
        const val ARG_SHOW_SECURITY_QUESTION = "ARG_SHOW_SECURITY_QUESTION"
        const val ARG_SHOW_POSTAL = "ARG_SHOW_POSTAL"
        const val INTENT_SIGNUP_FRAGMENT_OPTIONS = "INTENT_SIGNUP_FRAGMENT_OPTIONS"
        const val ARG_SKIP_FIDO_SUGGESTION_PROMPT = "ARG_SKIP_FIDO_SUGGESTION_PROMPT"
        const val ARG_DISPLAY_CANCEL_OPTION = "ARG_SIGNUP_DISPLAY_CANCEL_OPTION"

        /**
         * Bundle key for passing a boolean signalling whether a phone number is required
         *
         */
        const val ARG_REQUIRE_PHONENUMBER = "ARG_REQUIRE_PHONENUMBER"
        /**
         * Bundle key for passing a boolean signalling whether the integrator expects the SDK to verify the phone if provided
         *
         */
        const val ARG_SIGNUP_FORCE_PHONE_VERIFICATION = "ARG_SIGNUP_FORCE_PHONE_VERIFICATION"
        const val ARG_REQUIRE_POSTAL = "ARG_REQUIRE_POSTAL"
        const val ARG_HIDE_CONFIRM_PASSWORD = "ARG_HIDE_CONFIRM_PASSWORD"
        const val ARG_MTL_URL = "ARG_MTL_URL"
        const val ARG_MTL_EXT_BROWSER = "ARG_MTL_EXT_BROWSER"
        // Whether the One Intuit animation has already been played
        private var didPlayAnimation = false

        @JvmStatic
        fun newInstance(config: SignUpConfigurationInternal) = SignUpFragment().apply {
                arguments = config.bundle
        }

        @JvmField
        var RC_HINT = 1
    }
}
