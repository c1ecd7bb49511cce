/*
 * Drives the username-and-password sign-in screen. It reads its configuration from the fragment
 * arguments, inflates SignInBinding, and wires each view through the configure helpers that
 * onCreateView calls. Two flags, userIdEntered and passwordEntered, are updated by the text and
 * focus listeners and together gate the sign-in button and the keyboard Go action; signIn then
 * validates the fields, normalizes the credentials and hands them to a background task fragment.
 * Side paths cover Google sign-in through a custom tab, FIDO sign-in through a child
 * FidoAuthFragment whose result is observed in onAttachFragment, and a best-account lookup after
 * the user ID field loses focus. shouldExecuteAsyncTasks is set true in onResume and false in
 * onPause, and lookup results are dropped while it is false.
 */
package com.intuit.spc.authorization.ui.signin

import com.intuit.spc.authorization.ui.common.view.focusOutListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.AppearanceConfiguration
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.AuthorizationState
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal.SignInFlowType
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.SignUpSignInInputServices
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.auth.FidoAuthFragment
import com.intuit.spc.authorization.AuthorizationClientActivityViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.databinding.SignInBinding
import com.intuit.spc.authorization.handshake.BestAccountLookupCompletionHandler
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.handshake.internal.validators.RegExTextInputValidator
import com.intuit.spc.authorization.handshake.internal.validators.TextInputValidator
import com.intuit.spc.authorization.resource.ExternalIdentitySSOResource
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper
import com.intuit.spc.authorization.ui.common.ShakeDetector
import com.intuit.spc.authorization.ui.welcomeback.WelcomeBackFragment
import java.text.Normalizer
import java.util.EnumMap

/**
 * factoryProducer is handed to activityViewModels, so newInstance can supply the factory used for
 * the shared activity view model; when it is null the default factory is used.
 */
class SignInFragment(factoryProducer: (() -> ViewModelProvider.Factory)? = null) : BaseAuthorizationClientActivityFragment() {

    /**
     * Set true in onResume and false in onPause. While it is false, checkBestAccountInfo starts no
     * lookup and the lookup's completion handler ignores its result. It starts false, so no lookup
     * runs before the first resume.
     */
    @VisibleForTesting
    var shouldExecuteAsyncTasks: Boolean = false

    private val activityViewModel: AuthorizationClientActivityViewModel by activityViewModels(factoryProducer = factoryProducer)
    /**
     * Non-null only after onCreateView inflates the layout. viewBinding dereferences it with !!,
     * so every helper that touches a view must run after inflation; onCreateView returns null
     * before inflating when the arguments are missing.
     */
    private var _viewBinding: SignInBinding? = null
    /**
     * Fetched in onCreateView after configureFragmentView has run; validateUserInput reads its
     * userIdValidator with !!.
     */
    private var signInServices: SignUpSignInInputServices? = null
    /**
     * userIdEntered and passwordEntered record whether each field holds non-blank text after
     * trimming. The sign-in button is enabled only when both are true, and both the button click
     * and the keyboard Go action check them again before signing in.
     */
    private var userIdEntered = false
    private var passwordEntered = false
    /**
     * Colors and text size are loaded in onCreateView before configureFragmentView, because the
     * focus listeners and the money transmitter link read them.
     */
    private var linkTextColor = 0
    private var labelTextColor = 0
    private var helperTextSize = 0
    /**
     * Copied from arguments by hasRequiredBundle on its first successful call. Most configure
     * helpers dereference it with !!, relying on onCreateView having returned early when it is
     * null.
     */
    private var requiredBundle: Bundle? = null
    /**
     * Chosen by configureSignInWithFidoTextView: BIOMETRIC when biometric locking is enabled, else
     * SCREEN_LOCK when screen locking is enabled, else null. handleSignInWithFido adds a
     * FidoAuthFragment only when it is non-null.
     */
    private var authenticatorType: FidoAuthenticatorType? = null
    private var shakeDetector: ShakeDetector? = null

    internal val viewBinding: SignInBinding
        get() = _viewBinding!!

    /**
     * Used only by validateUserInput to check the password text before sign-in; the user ID is
     * checked by a validator taken from signInServices instead.
     */
    private val passwordValidator: TextInputValidator =
        RegExTextInputValidator(
            1,
            256, "[\\S]+", 0
        )

    /**
     * Created only when the arguments enable Google SSO; onDestroy unbinds its custom tabs service
     * when it exists.
     */
    private var googleSSOResource: ExternalIdentitySSOResource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shakeDetector = ShakeDetector(requireActivity(), 15.0, 1500, 500)
        // Every shake reveals the hidden debug button; presentDebugAlert hides it again after use
        // unless testing forces it to stay.
        shakeDetector!!.shakeListener = object : ShakeDetector.ShakeListener {
            override fun onShakeEvent() {
                showDebugButton()
            }
        }
        // The detector is registered as an observer of this fragment's lifecycle, so this fragment
        // makes no explicit start or stop calls on it.
        lifecycle.addObserver(shakeDetector!!)
    }

    /**
     * Each attached child that is a FidoAuthFragment gets its fidoCompleted result observed with
     * this fragment as lifecycle owner. Such children are added by handleSignInWithFido.
     */
    @Deprecated(message = "Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is FidoAuthFragment) {
            (childFragment).viewModel.fidoCompleted.observe(this) {
                // Success continues with the post-sign-in tasks for the client's stored username
                // and scopes. Failure re-runs configureSignInWithFidoTextView, which re-reads the
                // locking settings and may relabel or hide the link; an exception there is only
                // logged. Cancel leaves the screen unchanged.
                when(it) {
                    is FidoResult.Success -> {
                        val authorizationClient = authorizationClient
                        proceedToPostSignInTasks(authorizationClient.username, authorizationClient.getScopes())
                    }
                    is FidoResult.Failure -> {
                        try {
                            configureSignInWithFidoTextView()
                        } catch (e: Exception) {
                            Logger.getInstance().log(e)
                        }
                    }
                    FidoResult.Cancel -> {}
                }
                // Whatever the result, the finished child is removed so the next tap adds a fresh
                // one; a failure to commit the removal is only logged.
                try {
                    childFragmentManager.beginTransaction().remove(childFragment).commit()
                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            }
        }
    }

    /**
     * Pausing blocks new best-account lookups and cancels any lookup job in flight; onResume
     * enables them again.
     */
    override fun onPause() {
        super.onPause()
        cancelAsyncRequests()
    }

    override fun onResume() {
        super.onResume()
        enableAsyncRequests()
    }

    /**
     * Unbinding happens before super.onDestroy; nothing is unbound when Google SSO was never
     * configured.
     */
    override fun onDestroy() {
        googleSSOResource?.unbindCustomTabsService()
        super.onDestroy()
    }

    private fun enableAsyncRequests() {
        Logger.getInstance().logDebug("SignInFragment enabling async activity")
        shouldExecuteAsyncTasks = true
    }

    private fun cancelAsyncRequests() {
        Logger.getInstance().logDebug("SignInFragment cancelling all async activity")

        shouldExecuteAsyncTasks = false
        authorizationClient.cancelBestAccountLookupJobInternal();
    }

    /**
     * Order matters here: the arguments check comes first so no helper dereferences a null
     * requiredBundle, colors and helper text size are loaded before configureFragmentView reads
     * them, and the pageView event is sent after the views are configured. Returning null leaves
     * the fragment without a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (!hasRequiredBundle()) {
            Logger.getInstance().logError("Failed to get required bundle in SignInFragment\$onCreateView()")
            return null
        }
        _viewBinding = SignInBinding.inflate(inflater, container, false)
        linkTextColor = ContextCompat.getColor(requireContext(), R.color.intuit_identity_link_color)
        labelTextColor = ContextCompat.getColor(requireActivity().applicationContext, R.color.intuit_identity_label_color)
        helperTextSize = resources.getInteger(R.integer.intuit_identity_helper_text_size)
        configureFragmentView()

        val authorizationClient = authorizationClient
        signInServices = authorizationClient.signUpInputValidatorsInternal()

        // The pageView event always reports IDENTIFIER_FIRST as false and KNOWN_DEVICE as whether
        // the client already holds a username, and passes the offering ID as extra data.
        broadcastMetricsEvent(
            "pageView",
            null,
            "page",
            authorizationClient.authorizationState,
            object : HashMap<MetricsAttributeName, String>() {
                init {
                    put(MetricsAttributeName.IDENTIFIER_FIRST, "false")
                    put(MetricsAttributeName.KNOWN_DEVICE, isKnownDevice.toString())
                }
            },
            object : HashMap<String, String>() {
                init {
                    put("offeringId", authorizationClient.offeringId.toString())
                }
            }
        )

        return viewBinding.root
    }

    /**
     * True exactly when the authorization client holds a non-null username.
     */
    @VisibleForTesting
    val isKnownDevice: Boolean
        get() = (authorizationClient.username != null)

    /**
     * The FIDO link is configured here, after the view exists, rather than in
     * configureFragmentView; onAttachFragment calls the same method again after a FIDO failure.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureSignInWithFidoTextView()
    }

    /**
     * Each helper writes to viewBinding and most read requiredBundle, so this must run after
     * inflation and after hasRequiredBundle succeeded. configureSignInFlowType runs after the
     * logo, title, link and license helpers so that a Reauthenticate flow can hide views they made
     * visible, such as the money transmitter link.
     */
    private fun configureFragmentView() {
        configureLogo()
        configureTitles()
        configureUserIdEditText()
        configurePasswordEditText()
        configureForgotUserIdPasswordLayout()
        configureSignInButton()
        configureCancelButton()
        configureSignUpLayout()
        configureLegalPrivacy()
        configureSignUpDisplayOption()
        configureMoneyTransmitterLicense()
        configureSignInFlowType()
        configureSignInWithGoogleButton()
        configureDebugButton()
    }

    /**
     * Runs only when ARG_USE_GOOGLE_SSO is true. Any exception while building the resource or the
     * button is logged, and because the Google layout is made visible as the last step, a failure
     * earlier in the block leaves that layout's visibility unchanged.
     */
    private fun configureSignInWithGoogleButton() {
        if (!requiredBundle!!.getBoolean("ARG_USE_GOOGLE_SSO")) return
        try {
            googleSSOResource = ExternalIdentitySSOResource(
                this.googleSSOClient,
                authorizationClientActivityInteraction,
                requireActivity()
            )

            googleSSOResource!!.warmUpChromeTab()
            viewBinding.googleSsoLayout.googleSsoButton.visibility = View.VISIBLE
            viewBinding.googleSsoLayout.googleSsoButton.setText(R.string.intuit_identity_sign_in_with_google)
            // On tap the forced-verification and phone-proofing parameters are stored first, as
            // signIn also does, then the external flow starts and GOOGLE is recorded as the
            // external identity provider; signIn later resets it to null.
            viewBinding.googleSsoLayout.googleSsoButton.setOnClickListener {
                broadcastMetricsEvent("click", "Sign in with Google", "dom", null)
                setForcedVerificationParams()
                setPhoneProofingHelpUrlParams()
                googleSSOResource!!.signInWithExternalProvider()
                authorizationClient.secureDataInternal
                    .transactionAsync { externalIdentityProvider = SecureDataProperties.ExternalIdentityProvider.GOOGLE }
            }
            viewBinding.googleSsoLayout.googleSsoLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    /**
     * Initialized when the fragment object is constructed, so it already exists when
     * configureSignInWithGoogleButton passes it during onCreateView. It supplies a logging custom
     * tab callback, routes initialization failures to handleSSOFailure, and returns null as the
     * sign-in URL when the client throws while building it.
     */
    private val googleSSOClient = object : ExternalIdentitySSOResource.IExternalIdentitySSOClient {

        override fun getCustomTabsCallback(): CustomTabsCallback {
            return ChromeTabCallback()
        }

        override fun onExternalIdentitySSOInitializationFailure(exception: Exception) {
            handleSSOFailure(exception)
        }

        override fun getExternalIdentitySignInUrl(): String? {
            return try {
                authorizationClient.retrieveGoogleSignInUrlInternal()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Only logs each navigation event code; it does not change the screen.
     */
    private class ChromeTabCallback : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            Logger.getInstance().logDebug("navigationEvent=$navigationEvent")
        }
    }

    /**
     * Reports the failure in two ways: an InternalEvent.SignIn.Failure wrapping the exception on
     * the client's event stream, and an alert dialog whose arguments carry the title resource, the
     * message text and the exception itself.
     */
    private fun handleSSOFailure(exception: Exception) {
        authorizationClient.internalIdentityEvents.tryEmit(
            InternalEvent.SignIn.Failure(
                IntuitIdentityInternalException(exception)
            )
        )
        val args = Bundle()
        args.putInt(
            "ARG_ALERT_DIALOG_TITLE_RES_ID",
            R.string.intuit_identity_sign_in_failure
        )
        args.putString(
            "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE",
            getString(R.string.intuit_identity_webview_error_message_text)
        )
        args.putSerializable(
            "ARG_ALERT_EXCEPTION_OBJECT",
            exception
        )

        authorizationClientActivityInteraction.presentAlertDialog(
            args,
            null,
            "UnableToSignInAlertDialog"
        )
    }

    /**
     * Tapping the hidden button opens the debug alert. The button appears after a shake (see
     * onCreate) or at once when the testing configuration forces it.
     */
    private fun configureDebugButton() {
        viewBinding.hiddenDebugButtonTV.setOnClickListener {
            presentDebugAlert()
        }
        if (authorizationClient.testingConfiguration.forceDisplaySecretDebugButton) {
            showDebugButton()
        }
    }

    /**
     * With the One Intuit account experience the animated logo is shown and configured with the
     * brand arguments and app name, the card title is hidden, the window accepts touches again and
     * the activity's back button is made fully opaque. Otherwise the legacy app logo from
     * ARG_LEGACY_LOGO_RESOURCE is used when present, else the legacy Intuit logo, and the card
     * title stays visible.
     */
    private fun configureLogo() {
        viewBinding.oneIntuitAnimationView.visibility = if (useOneIntuitAccountExperience()) View.VISIBLE else View.GONE
        if (!useOneIntuitAccountExperience()) {
            if (hasRequiredBundle() && requiredBundle!!.containsKey("ARG_LEGACY_LOGO_RESOURCE")) {
                val legacyLogoResource = requiredBundle!!.getInt("ARG_LEGACY_LOGO_RESOURCE")
                val wrapper = viewBinding.wrapper
                val legacyAppLogo = viewBinding.legacyAppLogo
                configureLegacyLogo(legacyLogoResource, wrapper, legacyAppLogo)
            } else {
                viewBinding.legacyIntuitLogo.visibility = View.VISIBLE
            }
        }
        viewBinding.cardTitleTV.visibility = if (useOneIntuitAccountExperience()) View.GONE else View.VISIBLE
        if (useOneIntuitAccountExperience()) {
            activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            (activity as? AuthorizationClientActivity)?.backButtonView?.alpha = 1.0f
            val logoParam: Array<AppearanceConfiguration.IntuitBrand> = OneIntuitAccountUIHelper.getOneIntuitAccountLogoArgs(requiredBundle!!)
            viewBinding.oneIntuitAnimationView.configure(logoParam, getApplicationDisplayName(), true)
        } else {
            viewBinding.oneIntuitAnimationView.visibility = View.GONE
        }
    }

    /**
     * The title size is read as a pixel dimension and the typeface made bold before any text is
     * chosen, so the style applies whichever title branch runs afterwards.
     */
    private fun configureTitles() {
        viewBinding.cardTitleTV.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            viewBinding.cardTitleTV.resources.getDimension(R.dimen.intuit_identity_sign_in_title_header_text_size)
        )
        viewBinding.cardTitleTV.setTypeface(viewBinding.cardTitleTV.typeface, Typeface.BOLD)
        if (useOneIntuitAccountExperience()) {
            configureOneIntuitAccountSubtitle()
        } else {
            configureVariableTitles()
        }
    }

    /**
     * The generic subtitle gets a learn-more link to the configured URL, drawn in the link color
     * loaded in onCreateView.
     */
    private fun configureOneIntuitAccountSubtitle() {
        val signInSummary = resources.getString(R.string.intuit_identity_sign_in_subtitle_generic)
        val annualsProgramUrl = authorizationClient.configurationUtilInternal.signInLearnMoreLink
        addLearnMoreLink(signInSummary, annualsProgramUrl, viewBinding.cardSubtitleTV)
        viewBinding.cardSubtitleTV.setLinkTextColor(linkTextColor)
    }

    /**
     * A legacy logo hides the title even when a title override exists, because that branch is
     * checked first. The subtitle shows only when ARG_SIGNIN_SUBTITLE_OVERRIDE is set; for
     * example, a bundle with only a title override shows that title and hides the subtitle.
     */
    private fun configureVariableTitles() {
        val overridenTitle = requiredBundle!!.getString(ARG_SIGNIN_TITLE_OVERRIDE)
        val overridenSubtitle = requiredBundle!!.getString(ARG_SIGNIN_SUBTITLE_OVERRIDE)


        if (requiredBundle!!.containsKey("ARG_LEGACY_LOGO_RESOURCE")) {
            viewBinding.cardTitleTV.visibility = View.GONE
        } else if (overridenTitle != null) {
            viewBinding.cardTitleTV.text = overridenTitle
            Logger.getInstance().logInfo("Overrode title: $overridenTitle")
        } else {
            viewBinding.cardTitleTV.setText(R.string.intuit_identity_sign_in_signIn_header)
        }

        if (overridenSubtitle != null) {
            viewBinding.cardSubtitleTV.visibility = View.VISIBLE
            viewBinding.cardSubtitleTV.text = overridenSubtitle
            Logger.getInstance().logInfo("Overrode subtitle: $overridenSubtitle")
        } else {
            viewBinding.cardSubtitleTV.visibility = View.GONE
            Logger.getInstance().logInfo("No subtitle = hiding")
        }
    }

    /**
     * An explicit ARG_USER_NAME wins over the stored username, and the stored username is used
     * only when no external identity provider is recorded, so after a Google sign-in the field
     * stays empty. validateUserId runs once on the prefilled text so the button state matches it
     * before any typing.
     */
    private fun configureUserIdEditText() {
        val username: String? = authorizationClient.username
        val externalId: SecureDataProperties.ExternalIdentityProvider? = getExternalIdentityProvider()

        if (requiredBundle!!.containsKey(ARG_USER_NAME)) {
            viewBinding.userIDET.setText(
                (requiredBundle!!.getString(ARG_USER_NAME)!!).trim()
            )
            viewBinding.userIdTV.visibility = View.VISIBLE
        } else if (username != null && externalId == null) {
            viewBinding.userIDET.setText(username.trim())
            viewBinding.userIdTV.visibility = View.VISIBLE
        }
        validateUserId(viewBinding.userIDET.text.toString())

        // When read-only, the field loses its key listener and is disabled, and none of the focus,
        // text or editor listeners below are attached, so no best-account lookup is started from
        // this field.
        if (isUserIdReadOnly(username)) {
            viewBinding.userIDET.keyListener = null
            viewBinding.userIDET.isEnabled = false
        } else {
            // Gaining focus colors the label, clears the hint and hides any best-account warning;
            // losing focus restores the label color, validates the trimmed text and starts a
            // best-account lookup for it.
            viewBinding.userIDET.onFocusChangeListener =
                OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        viewBinding.userIdTV.setTextColor(linkTextColor)
                        viewBinding.userIDET.hint = null
                        viewBinding.userIdTV.visibility = View.VISIBLE
                        hideBestAccount()
                    } else {
                        viewBinding.userIdTV.setTextColor(labelTextColor)
                        val userId = viewBinding.userIDET.text.toString().trim()
                        validateUserId(userId)
                        checkBestAccountInfo(userId)
                    }
                }

            // Sends a focusout metric whose textModified value comes from the listener's third
            // argument.
            viewBinding.userIDET.setOnFocusOutTextChangedListener(focusOutListener { _, _, isTextActuallyModified ->
                broadcastMetricsEvent(
                    "focusout", "User ID", "dom",
                    null, null,
                    object : HashMap<String, String>() {
                        init {
                            put("textModified", isTextActuallyModified.toString())
                        }
                    }
                )
            })

            viewBinding.userIDET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    validateUserId(s.toString())
                }
            })

            // Next validates the trimmed ID and moves focus to the password field, returning true
            // to consume the action; any other action returns false so the default handling runs.
            viewBinding.userIDET.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val typedId = viewBinding.userIDET.text.toString().trim()
                    validateUserId(typedId)
                    viewBinding.passwordET.requestFocus()
                    handled = true
                }
                handled
            }
        }
    }

    /**
     * Get the external identity provider (if any) from the secure data.
     */
    private fun getExternalIdentityProvider(): SecureDataProperties.ExternalIdentityProvider? {
        // Any exception while reading secure data is logged and treated as no provider, so
        // configureUserIdEditText can still prefill the stored username.
        return try {
            authorizationClient.secureDataInternal.externalIdentityProvider
        } catch (e: java.lang.Exception) {
            Logger.getInstance().log(e)
            null
        }
    }

    /**
     * Read-only applies only when ARG_USERNAME_READ_ONLY is true and there is a username to show,
     * either stored in the client or passed as ARG_USER_NAME; with neither, the field stays
     * editable so a user ID can be typed.
     */
    private fun isUserIdReadOnly(persistedUsername: String?): Boolean {
        if (requiredBundle!!.getBoolean(ARG_USERNAME_READ_ONLY)) {
            return persistedUsername != null || requiredBundle!!.containsKey(ARG_USER_NAME)
        }
        return false
    }

    /**
     * The offering ID sent with the lookup is replaced by the testing configuration's override
     * when one is set. A result is applied only while shouldExecuteAsyncTasks is still true, so a
     * reply arriving after onPause leaves the views alone; a failed lookup is only logged.
     */
    private fun checkBestAccountInfo(userId: String?) {
        if (userId == null) {
            Logger.getInstance().logWarn("skipping best account check due to missing userId")
            return
        }

        if (!shouldExecuteAsyncTasks) {
            Logger.getInstance().logInfo("skipping best account check due to async activity being cancelled")
            return
        }

        var offeringId: String? = authorizationClient.offeringId
        val bestAccountOfferingIdOverride: IdentityConfiguration.TestingConfiguration.BestAccountOffering? = authorizationClient.testingConfiguration.bestAccountOfferingIdOverride
        if (bestAccountOfferingIdOverride != null) {
            Logger.getInstance().logInfo("Overriding offeringId ($offeringId) with (" + bestAccountOfferingIdOverride + ")")
            offeringId = bestAccountOfferingIdOverride.offeringId
        }

        authorizationClient.bestAccountLookupInternal(userId, offeringId, object : BestAccountLookupCompletionHandler {
            override fun bestAccountLookupCompleted(bestAccountEmailAddress: String?) {
                if (shouldExecuteAsyncTasks) {
                    if (bestAccountEmailAddress != null) {
                        showBestAccount(bestAccountEmailAddress)
                    } else {
                        hideBestAccount()
                    }
                }
            }

            override fun bestAccountLookupFailed(exception: java.lang.Exception?) {
                Logger.getInstance().log(exception)
            }
        })
    }

    /**
     * The message resource is a format string whose placeholder receives a line break followed by
     * an anchor to the account recovery URL with skip_arstart; LinkMovementMethod makes that
     * anchor tappable. While the warning shows, the ID field's lock icon is swapped for a warning
     * icon and its background is removed.
     */
    private fun showBestAccount(bestAccountEmailAddress: String) {
        val accountRecoveryLink: String = getAccountRecoveryUrl(bestAccountEmailAddress, true)
        val bestAccountLinkText = resources.getString(R.string.intuit_identity_sign_in_best_account_link_text)
        val hyperlink: String = "<br>" + "<a href=\"" + accountRecoveryLink + "\">" + bestAccountLinkText + "</a>"
        val bestAccountHTML = resources.getString(R.string.intuit_identity_sign_in_best_account_message)
        val formattedBestAccountHTML = String.format(bestAccountHTML, hyperlink)
        val bestAccountText = HtmlCompat.fromHtml(formattedBestAccountHTML, HtmlCompat.FROM_HTML_MODE_LEGACY)

        viewBinding.bestAccountTV.text = bestAccountText
        viewBinding.bestAccountTV.movementMethod = LinkMovementMethod.getInstance()

        val et = viewBinding.userIDET
        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_warning_with_arrow, 0)
        et.setPadding(et.paddingLeft, et.paddingTop, et.paddingRight, -30)
        et.setBackgroundResource(0)

        viewBinding.bestAccountLayout.visibility = View.VISIBLE
    }

    /**
     * Wraps the base class's three-argument overload. With skipArStart the parameter is appended
     * after an ampersand, so a URL ending in ?a=b becomes ?a=b&skip_arstart=true.
     */
    private fun getAccountRecoveryUrl(userId: String, skipArStart: Boolean): String {
        val url = getAccountRecoveryUrl(userId, false, false)
        return if (skipArStart) "$url&skip_arstart=true" else url
    }

    /**
     * Undoes showBestAccount: restores the lock icon and the edit text background, and sets the
     * bottom padding to the current left padding.
     */
    private fun hideBestAccount() {
        val et = viewBinding.userIDET

        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sign_in_lock_icon, 0)
        et.setPadding(et.paddingLeft, et.paddingTop, et.paddingRight, et.paddingLeft)
        et.setBackgroundResource(R.drawable.edit_text_style)

        viewBinding.bestAccountLayout.visibility = View.GONE
    }

    /**
     * Mirrors the user ID field: focus colors the label and clears the hint, losing focus
     * validates the trimmed text, and every edit re-validates. Go signs in only when both flags
     * are already true; otherwise it returns false and the keyboard's default action runs.
     */
    private fun configurePasswordEditText() {
        viewBinding.passwordET.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                viewBinding.signinPasswordTV.setTextColor(linkTextColor)
                viewBinding.passwordET.hint = null
                viewBinding.signinPasswordTV.visibility = View.VISIBLE
            } else {
                viewBinding.signinPasswordTV.setTextColor(labelTextColor)
                validatePassword(viewBinding.passwordET.text.toString().trim())
            }
        }
        viewBinding.passwordET.setOnFocusOutTextChangedListener(focusOutListener { _, _, isTextActuallyModified ->
            broadcastMetricsEvent(
                "focusout", "Password", "dom",
                null, null,
                object : HashMap<String, String>() {
                    init {
                        put("textModified", isTextActuallyModified.toString())
                    }
                }
            )
        })
        viewBinding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validatePassword(s.toString())
            }
        })
        viewBinding.passwordET.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_GO && userIdEntered && passwordEntered) {
                validatePassword(viewBinding.passwordET.text.toString())
                broadcastMetricsEvent("click", "Keyboard", "dom", null)
                signIn()
                handled = true
            }
            handled
        }
    }

    /**
     * The override title is used only when it is non-null and non-empty. A tap passes the user ID
     * field's text, untrimmed, into the recovery URL without skip_arstart.
     */
    private fun configureForgotUserIdPasswordLayout() {
        val overriddenForgotLinkTitle = requiredBundle!!.getString(ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE)
        if (with(CommonUtil) { overriddenForgotLinkTitle.notNullOrEmpty() }) {
            viewBinding.forgetUserIdPasswordTV.text = overriddenForgotLinkTitle
        }
        viewBinding.forgotUserIdPasswordLayout.setOnClickListener {
            broadcastMetricsEvent("click", "Forgot User ID/Password", "dom", null)
            startAccountRecovery(getAccountRecoveryUrl(viewBinding.userIDET.text.toString(), false))
        }
    }

    /**
     * The button starts disabled until both fields validate. A text override also removes the
     * button's compound drawables. On click both flags are checked again, and clearing focus fires
     * the focused field's focus-lost handler before signIn runs.
     */
    private fun configureSignInButton() {
        setSignInButtonStyle()
        disableSignInButton()
        val buttonTextOverride = requireArguments().getString(ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE)
        if (buttonTextOverride != null) {
            viewBinding.signInButton.text = buttonTextOverride
            viewBinding.signInButton.setCompoundDrawables(null, null, null, null)
        }
        viewBinding.signInButton.setOnClickListener {
            if (userIdEntered && passwordEntered) {
                if (requireActivity().currentFocus != null) {
                    requireActivity().currentFocus!!.clearFocus()
                }
                broadcastMetricsEvent("click", "Bottom Button", "dom", null)
                signIn()
            }
        }
    }

    private fun setSignInButtonStyle() {
        if (useOneIntuitAccountExperience()) {
            viewBinding.signInButton.setBackgroundResource(R.drawable.primary_button)
        } else {
            viewBinding.signInButton.setBackgroundResource(R.drawable.important_button)
        }
    }

    /**
     * Defaults to true when the arguments lack the key, and to false when there are no arguments
     * at all.
     */
    private fun useOneIntuitAccountExperience() = requiredBundle?.getBoolean("ARG_ONE_INTUIT_ACCOUNT_EXPERIENCE", true) ?: false

    /**
     * The name passed to the animated logo and to the debug alert comes from getAppNameFromInfo.
     */
    override fun getApplicationDisplayName(): String {
        return getAppNameFromInfo()
    }

    /**
     * False by default; the cancel button shows only when this flag is true and the One Intuit
     * account experience is off.
     */
    private fun shouldShowCancelButton(): Boolean {
        return requiredBundle?.getBoolean(ARG_DISPLAY_CANCEL_OPTION, false) ?: false
    }

    /**
     * A click swaps the button background, then runs the back action with viaCancelButton true, so
     * Cancel is emitted instead of BackButton.
     */
    private fun configureCancelButton() {
        val cancelButton = viewBinding.cancelButton
        if (!useOneIntuitAccountExperience() && shouldShowCancelButton()) {
            val buttonTextOverride = requireArguments().getString(ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE)
            if (with(CommonUtil) { buttonTextOverride.notNullOrEmpty() }) {
                cancelButton.text = buttonTextOverride
            }
            cancelButton.setOnClickListener {
                cancelButton.setBackgroundResource(R.drawable.secondary_button_without_shadow)
                performBackAction(true)
            }
        } else {
            hideCancelButton()
        }
    }

    private fun hideCancelButton() {
        val cancelButtonLayout = viewBinding.cancelButtonLayout
        val cancelButtonLayoutParams = cancelButtonLayout.layoutParams as LinearLayout.LayoutParams
        cancelButtonLayout.layoutParams = cancelButtonLayoutParams
        cancelButtonLayout.visibility = View.GONE
    }

    /**
     * Biometric locking takes precedence over screen locking; with neither, the link is hidden and
     * authenticatorType cleared. The biometric label follows the device's default type, for
     * example FACE selects the face sign-in string. The click listener is attached even when the
     * link is hidden, and any throwable hides the link and is logged.
     */
    private fun configureSignInWithFidoTextView() {
        val signInWithFingerprintTV = viewBinding.signInWithFidoTV
        try {
            if (authorizationClient.isBiometricLockingEnabledInternal) {
                authenticatorType = FidoAuthenticatorType.BIOMETRIC

                val signInWithTextId =
                    when (BiometricUtils.getDefaultBiometricType(requireContext())) {
                        BiometricType.FINGERPRINT -> R.string.intuit_identity_sign_in_with_fingerprint
                        BiometricType.FACE -> R.string.intuit_identity_sign_in_with_face
                        BiometricType.UNKNOWN -> R.string.intuit_identity_sign_in_with_biometric
                }

                signInWithFingerprintTV.text = getString(signInWithTextId)

                signInWithFingerprintTV.visibility = View.VISIBLE
            } else if (authorizationClient.isScreenLockingEnabledInternal) {
                authenticatorType = FidoAuthenticatorType.SCREEN_LOCK

                signInWithFingerprintTV.text = getString(R.string.intuit_identity_sign_in_with_screen_lock)
                signInWithFingerprintTV.visibility = View.VISIBLE
            } else {
                authenticatorType = null

                signInWithFingerprintTV.visibility = View.GONE
            }

            signInWithFingerprintTV.setOnClickListener { handleSignInWithFido() }
        } catch (e: Throwable) {
            signInWithFingerprintTV.visibility = View.GONE
            Logger.getInstance().logError("Error initializing sign in with fido link")
            Logger.getInstance().log(e)
        }
    }

    /**
     * The locking settings are checked again at tap time; if both are now off, the link is
     * rebuilt, which hides it. Otherwise a tap metric is sent and a FidoAuthFragment for the
     * chosen authenticator is added without a container, and its result arrives in the observer
     * set up in onAttachFragment.
     */
    private fun handleSignInWithFido() {
        if (authorizationClient.isBiometricLockingEnabledInternal || authorizationClient.isScreenLockingEnabledInternal) {
            broadcastSignInWithFidoButtonTapped()
            authenticatorType?.let {
                childFragmentManager
                    .beginTransaction()
                    .add(FidoAuthFragment.newInstance(it, MetricsScreenId.SIGN_IN), null)
                    .commit()
            }
        } else {
            configureSignInWithFidoTextView()
        }
    }

    /**
     * The UI element names the fingerprint button whenever biometric locking is on, even when the
     * label shown says face or biometric.
     */
    private fun broadcastSignInWithFidoButtonTapped() {
        val attributes = EnumMap<MetricsAttributeName, String>(MetricsAttributeName::class.java).apply {
            put(MetricsAttributeName.SCREEN_ID, "Sign In")
            put(MetricsAttributeName.EVENT_CATEGORY, "dom")
            put(MetricsAttributeName.FIDO, "true")
            if (authorizationClient.isBiometricLockingEnabledInternal) {
                put(MetricsAttributeName.UI_ELEMENT_ID, "Sign In with Fingerprint button")
            } else {
                put(MetricsAttributeName.UI_ELEMENT_ID, "Sign In with Screen Lock button")
            }
        }

        MetricsEventBroadcaster.broadcastEvent("click", attributes, offeringId)
    }

    /**
     * Applies the same check handleSignInWithFido makes at tap time.
     */
    @VisibleForTesting
    val isFidoEnabled: Boolean
        get() = authorizationClient.isBiometricLockingEnabledInternal || authorizationClient.isScreenLockingEnabledInternal

    /**
     * ARG_HIDE_CREATE_ACCOUNT hides the two sign-up texts. A tap removes the background task
     * fragment, asks the activity to finish this fragment, then emits SignUpRequested carrying a
     * copy of the arguments.
     */
    private fun configureSignUpLayout() {
        if (requiredBundle!!.getBoolean(ARG_HIDE_CREATE_ACCOUNT)) {
            viewBinding.doNotHaveAccountTV.visibility = View.GONE
            viewBinding.signUpTV.visibility = View.GONE
        }
        viewBinding.signUpLayout.setOnClickListener {
            cancelAllAsyncTasks()
            broadcastMetricsEvent("click", "Create Account", "dom", null)
            authorizationClientActivityInteraction.activityShouldFinish(this)

            authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.SignUpRequested(Bundle(requiredBundle)))
        }
    }

    /**
     * Reauthenticate hides the titles, the recovery, sign-up, legal and money transmitter links,
     * and the animated logo; Normal only adjusts the wrapper margin for the back button; any other
     * type changes nothing.
     */
    private fun configureSignInFlowType() {
        when (flowType) {
            SignInFlowType.Reauthenticate -> {
                hideTitles()
                hideLicenseLinks()
                hideOneIntuitLogos()
            }
            SignInFlowType.Normal -> updateMarginForBackButton(viewBinding.wrapper)
            else -> {}
        }
    }

    /**
     * Falls back to Normal when the argument is missing or is not a SignInFlowType.
     */
    private val flowType: SignInFlowType
        get() {
            val bundle = requireArguments()
            val flowType = bundle.getSerializable(ARG_SIGN_IN_FLOW_TYPE) as? SignInFlowType
            return flowType ?: SignInFlowType.Normal
        }

    private fun hideOneIntuitLogos() {
        viewBinding.oneIntuitAnimationView.visibility = View.GONE
    }

    private fun hideLicenseLinks() {
        viewBinding.forgotUserIdPasswordLayout.visibility = View.GONE
        viewBinding.signUpLayout.visibility = View.GONE
        viewBinding.licenseAndPrivacy.legalPrivacyTv.visibility = View.GONE
        viewBinding.MTLLinkTV.visibility = View.GONE
    }

    private fun hideTitles() {
        viewBinding.cardTitleTV.visibility = View.GONE
        viewBinding.cardSubtitleTV.visibility = View.GONE
    }

    /**
     * Sign-up is shown by default; only an explicit false hides the layout.
     */
    private fun configureSignUpDisplayOption() {
        if (!requiredBundle!!.getBoolean(ARG_DISPLAY_SIGNUP_OPTION, true)) {
            viewBinding.signUpLayout.visibility = View.GONE
        }
    }

    /**
     * The legal text resource depends on the One Intuit experience; configureLegalLinks then fills
     * both the legal text view and the updated-on view.
     */
    private fun configureLegalPrivacy() {
        val legalPrivacyText = getString(
            if (useOneIntuitAccountExperience()) R.string.intuit_identity_sign_in_license_privacy_one_intuit_account
            else R.string.intuit_identity_sign_in_license_privacy
        )
        configureLegalLinks(viewBinding.licenseAndPrivacy.legalPrivacyTv, viewBinding.licenseAndPrivacy.updatedOnTextView, legalPrivacyText)
    }

    /**
     * Runs only with a non-empty ARG_MTL_URL. The link label inside the message is replaced by an
     * anchor to that URL, so if the label string does not appear verbatim in the message no link
     * is produced. applyDefensiveURLSpan then handles link taps, receiving ARG_MTL_EXT_BROWSER
     * (false by default) as its flag.
     */
    private fun configureMoneyTransmitterLicense() {
        val mtlUrl = requiredBundle!!.getString(ARG_MTL_URL)
        if (with(CommonUtil) { mtlUrl.notNullOrEmpty() }) {
            val mtlLinkTV = viewBinding.MTLLinkTV
            mtlLinkTV.visibility = View.VISIBLE
            mtlLinkTV.setLinkTextColor(linkTextColor)
            mtlLinkTV.setTextSize(helperTextSize.toFloat())
            val mtlMessage = getString(R.string.intuit_identity_money_transit_license_message)
            val mtlLinkLabel = getString(R.string.intuit_identity_money_transit_licenses_link)
            mtlLinkTV.setText(
                HtmlCompat.fromHtml(
                    mtlMessage.replace(
                        mtlLinkLabel,
                        "<a href=\"" + mtlUrl + "\">" + getString(R.string.intuit_identity_money_transit_licenses_link) + "</a>"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            mtlLinkTV.movementMethod = LinkMovementMethod.getInstance()
            CommonUtil.applyDefensiveURLSpan(
                mtlLinkTV,
                authorizationClientActivityInteraction,
                requiredBundle!!.getBoolean(ARG_MTL_EXT_BROWSER, false)
            )
        }
    }

    /**
     * Sets userIdEntered from the trimmed text and enables the button only when the password flag
     * is also set. For example, two spaces trim to empty, so userIdEntered becomes false and the
     * button is disabled even with a password typed.
     */
    fun validateUserId(userId: String?) {
        val trimmedUserId = userId?.trim()
        if (with(CommonUtil) { trimmedUserId.notNullOrEmpty() }) {
            userIdEntered = true
            if (passwordEntered) {
                enableSignInButton()
            }
        } else {
            userIdEntered = false
            disableSignInButton()
        }
    }

    /**
     * Same rule for the password: typing a single letter with a user ID already present sets
     * passwordEntered and enables the button, and deleting it disables the button again.
     */
    private fun validatePassword(password: String?) {
        val trimmedPassword = password?.trim()
        if (with(CommonUtil) { trimmedPassword.notNullOrEmpty() }) {
            passwordEntered = true
            if (userIdEntered) {
                enableSignInButton()
            }
        } else {
            passwordEntered = false
            disableSignInButton()
        }
    }

    /**
     * The passive alpha comes from a fraction resource read with base and parent base 1, so the
     * resource's fraction is used as the alpha value.
     */
    private fun disableSignInButton() {
        val signInButton = viewBinding.signInButton
        signInButton.alpha = signInButton.resources.getFraction(
            R.fraction.intuit_identity_primary_button_passive_alpha,
            1,
            1
        )
        signInButton.isEnabled = false
    }

    private fun enableSignInButton() {
        val signInButton = viewBinding.signInButton
        signInButton.alpha = 1f
        signInButton.isEnabled = true
    }

    /**
     * Caches the arguments on the first successful call; later calls return true without reading
     * them again. Without arguments it logs a warning and returns false, and onCreateView then
     * creates no view.
     */
    private fun hasRequiredBundle(): Boolean {
        if (requiredBundle == null) {
            requiredBundle = arguments
            if (requiredBundle == null) {
                Logger.getInstance().logWarn("Required bundle missing for SignIn. " +
                        getString(R.string.bail_out_message))
                return false
            }
        }
        return true
    }

    /**
     * When validation fails only the field error is shown. On success the keyboard is dismissed,
     * the WelcomeBack and phone-proofing parameters are stored, the recorded external provider is
     * reset, and unless testing skips sign-in the trimmed, normalized credentials start the
     * background sign-in task; the password field is cleared whether or not sign-in was skipped.
     */
    private fun signIn() {
        if (validateUserInput()) {
            authorizationClientActivityInteraction.dismissKeyboard()
            setForcedVerificationParams()
            setPhoneProofingHelpUrlParams()
            authorizationClient.secureDataInternal.transactionAsync { externalIdentityProvider = null }

            if (!shouldSkipSignInForTesting()) {
                // NFC normalization composes characters into one form, so an e followed by a
                // separate combining accent becomes the single precomposed character.
                val userId = Normalizer.normalize(viewBinding.userIDET.text.toString().trim(), Normalizer.Form.NFC)
                val password = Normalizer.normalize(viewBinding.passwordET.text.toString().trim(), Normalizer.Form.NFC)

                startSignInAsyncBackgroundTaskFragment(storeUsernameAndPassword(userId, password), this)
            }
            clearEnteredPassword()
        }
    }

    private fun shouldSkipSignInForTesting() = authorizationClient.testingConfiguration.skipSignIn

    /**
     * Adds the credentials to the arguments bundle, or to a new bundle when there are none, and
     * returns it as the input for the background sign-in task.
     */
    private fun storeUsernameAndPassword(username: String, password: String): Bundle {
        var bundle = arguments
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putString("ARG_USERNAME", username)
        bundle.putString("ARG_PASSWORD", password)
        if (requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED") != null) {
            bundle.putStringArrayList(
                "ARG_PHONE_COUNTRIES_LIST_PROVIDED",
                requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
            )
        }
        return bundle
    }

    /**
     * Stores the force-phone-verification flag, false by default, as parameters keyed by
     * WelcomeBackFragment's TAG.
     */
    private fun setForcedVerificationParams() {
        val parameters = Bundle()
        val forcePhoneVerification =
            requireArguments().getBoolean(ARG_SIGNIN_FORCE_PHONE_VERIFICATION, false)
        parameters.putBoolean(
            "ARG_WELCOME_BACK_FORCE_PHONE_VERIFICATION",
            forcePhoneVerification
        )
        authorizationClient.setFragmentParamsInternal(WelcomeBackFragment().TAG, parameters)
    }

    /**
     * Passes the help URL to the client even when the argument is absent and the value is null.
     */
    private fun setPhoneProofingHelpUrlParams() {
        val phoneProofingHelpUrl = requireArguments().getString(ARG_PHONEPROOFING_HELP_URL)
        authorizationClient._setPhoneProofingHelpUrlInternal(phoneProofingHelpUrl)
    }

    /**
     * The cursor is placed at the end of the user ID. Emptying the password also fires its text
     * watcher, which clears passwordEntered and disables the sign-in button until a password is
     * typed again.
     */
    private fun clearEnteredPassword() {
        viewBinding.passwordET.setText("")
        viewBinding.userIDET.requestFocus()
        viewBinding.userIDET.setSelection(viewBinding.userIDET.text!!.length)
    }

    /**
     * The user ID is checked first, so when both fields fail only its error is shown. Errors
     * replace the hints, and both errors are cleared only when both checks pass; the validators
     * receive the untrimmed text.
     */
    private fun validateUserInput(): Boolean {
        val userIdValidator = signInServices!!.userIdValidator
        if (!userIdValidator.isValid(viewBinding.userIDET.text.toString())) {
            val error = getString(R.string.intuit_identity_invalid_user_id)
            viewBinding.userIDET.hint = null
            viewBinding.userIDET.error = error
            return false
        }

        if (!passwordValidator.isValid(viewBinding.passwordET.text.toString())) {
            val error = getString(R.string.intuit_identity_invalid_password)
            viewBinding.passwordET.hint = null
            viewBinding.passwordET.error = error
            return false
        }
        viewBinding.userIDET.error = null
        viewBinding.passwordET.error = null
        return true
    }

    /**
     * The toolbar back button follows the same path as the cancel button, differing only in the
     * event emitted.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        performBackAction(false)
    }

    /**
     * When the screen was opened from sign-in-from-web, the fragment stays and only the view model
     * is updated, enabling that flow again and setting shouldNotAutoRedirectToSignIn. Otherwise
     * background tasks are removed, the keyboard dismissed, a Cancel click metric sent for either
     * path, the activity told to finish this fragment, and Cancel or BackButton emitted.
     */
    private fun performBackAction(viaCancelButton: Boolean) {
        if (requireArguments().getBoolean(ARG_SIGN_IN_IS_TRIGGERED_FROM_SIGN_IN_FROM_WEB, false)) {
            activityViewModel.setSignInFromWebEnabled(true)
            activityViewModel.shouldNotAutoRedirectToSignIn = true
        } else {
            cancelAllAsyncTasks()
            dismissKeyboardAndGoBack()
            broadcastMetricsEvent("click", "Cancel", "dom", null)
            authorizationClientActivityInteraction.activityShouldFinish(this)

            if (viaCancelButton) {
                authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.Cancel)
            } else {
                authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.BackButton)
            }
        }
    }

    /**
     * Removes the SignInAsyncBackgroundTaskFragment by passing its class name to
     * removeOldAsyncFragment.
     */
    private fun cancelAllAsyncTasks() {
        removeOldAsyncFragment(SignInAsyncBackgroundTaskFragment::class.java.name)
    }

    /**
     * Every event carries SCREEN_ID "Sign In"; element and category are added only when non-empty
     * and the auth state only when non-null. additionalAttributes are copied last, so they
     * override any earlier key. Example: the pageView call produces SCREEN_ID, EVENT_CATEGORY
     * "page", EVENT_AUTH_STATE, IDENTIFIER_FIRST and KNOWN_DEVICE.
     */
    private fun broadcastMetricsEvent(
        event: String,
        element: String?,
        category: String?,
        authState: AuthorizationState?,
        additionalAttributes: Map<MetricsAttributeName, String>? = null,
        extraData: Map<String, String>? = null
    ) {
        val attributes = EnumMap<MetricsAttributeName, String>(MetricsAttributeName::class.java).apply {
            put(MetricsAttributeName.SCREEN_ID, "Sign In")
            if (!element.isNullOrEmpty())
                put(MetricsAttributeName.UI_ELEMENT_ID, element)
            if (!category.isNullOrEmpty())
                put(MetricsAttributeName.EVENT_CATEGORY, category)
            if (authState != null)
                put(MetricsAttributeName.EVENT_AUTH_STATE, authState.toString())

            /* Copy over the additional items */
            additionalAttributes?.let { putAll(it) }
        }

        MetricsEventBroadcaster.broadcastEvent(event, attributes, offeringId, extraData)
    }

    private fun showDebugButton() {
        viewBinding.hiddenDebugButtonTV.visibility = View.VISIBLE
    }

    private fun hideDebugButton() {
        viewBinding.hiddenDebugButtonTV.visibility = View.GONE
    }

    /**
     * After the alert is shown the button hides again unless testing forces it to stay, so each
     * shake reveals it for one use.
     */
    private fun presentDebugAlert() {
        val debugButtonInfo = FlightRecorder.getDeviceInfo()
        // When the arguments lack ARG_LOGGING_PROVIDER_AUTHORITY, an empty string is passed
        // instead.
        (this as BaseAuthorizationClientActivityFragment).showSupportDebugButton(debugButtonInfo, if (hasRequiredBundle()) requiredBundle!!.getString(ARG_LOGGING_PROVIDER_AUTHORITY) ?: "" else "", getAppNameFromInfo(), getApplicationDisplayName())
        if (!authorizationClient.testingConfiguration.forceDisplaySecretDebugButton) {
            hideDebugButton()
        }
    }

    /**
     * Argument keys for this fragment; the ones read here are taken from the arguments that
     * newInstance sets.
     */
    companion object {
        // Bundle keys
        const val INTENT_SIGNIN_FRAGMENT_OPTIONS = "INTENT_SIGNIN_FRAGMENT_OPTIONS"
        const val ARG_DISPLAY_CANCEL_OPTION = "ARG_SIGNIN_DISPLAY_CANCEL_OPTION" // boolean, optional
        const val ARG_HIDE_CREATE_ACCOUNT = "ARG_HIDE_CREATE_ACCOUNT" // boolean, optional
        const val ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE = "ARG_SIGNIN_SIGNIN_BUTTON_TEXT_OVERRIDE" // string, optional
        const val ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE = "ARG_SIGNIN_CANCEL_BUTTON_TEXT_OVERRIDE" // string, optional
        const val ARG_SIGNIN_TITLE_OVERRIDE = "ARG_SIGNIN_TITLE_OVERRIDE" // string, optional
        const val ARG_SIGNIN_SUBTITLE_OVERRIDE = "ARG_SIGNIN_SUBTITLE_OVERRIDE" // string, optional
        const val ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE = "ARG_SIGNIN_FORGOT_LINK_TITLE_OVERRIDE" // string, optional
        const val ARG_SIGNIN_ALLOW_SIGN_IN_FROM_WEB = "ARG_SIGNIN_ALLOW_SIGN_IN_FROM_WEB"
        const val ARG_SIGNIN_ALLOW_APP_TO_APP_SSO = "ARG_SIGNIN_ALLOW_APP_TO_APP_SSO"
        const val ARG_SIGNIN_FORCE_PHONE_VERIFICATION = "ARG_SIGNIN_FORCE_PHONE_VERIFICATION" // boolean, optional
        const val ARG_SIGNIN_INTUIT_WORKFORCE_STICKY_SESSION_ENABLED = "ARG_SIGNIN_INTUIT_WORKFORCE_STICKY_SESSION_ENABLED"
        const val ARG_DISPLAY_SIGNUP_OPTION = "ARG_DISPLAY_SIGNUP_OPTION" // boolean, optional
        const val ARG_MTL_URL = "ARG_MTL_URL" // string, optional
        const val ARG_MTL_EXT_BROWSER = "ARG_MTL_EXT_BROWSER" // boolean, optional
        const val ARG_LOGGING_PROVIDER_AUTHORITY = "ARG_LOGGING_PROVIDER_AUTHORITY" // string, optional
        const val ARG_USERNAME_READ_ONLY = "ARG_USERNAME_READ_ONLY" // boolean, optional
        const val ARG_USER_NAME = "ARG_USER_NAME" // string, optional
        const val ARG_IS_IDENTIFIER_FIRST = "ARG_IS_IDENTIFIER_FIRST"
        const val ARG_ACCOUNT_EXCLUSION_FILTER = "ARG_ACCOUNT_EXCLUSION_FILTER"
        const val ARG_ACCOUNT_IDENTIFIER_GROUP = "ARG_ACCOUNT_IDENTIFIER_GROUP"
        const val ARG_SIGN_IN_FLOW_TYPE = "ARG_SIGN_IN_FLOW_TYPE" // enum, optional
        const val ARG_SIGN_IN_IS_TRIGGERED_FROM_SIGN_IN_FROM_WEB =
            "ARG_SIGN_IN_IS_TRIGGERED_FROM_SIGN_IN_FROM_WEB" // boolean, optional
        const val ARG_PHONEPROOFING_HELP_URL = "ARG_PHONEPROOFING_HELP_URL" // string, optional

        /**
         * The configuration's bundle becomes the fragment arguments, so each argument read above
         * is supplied through SignInConfigurationInternal.
         */
        fun newInstance(config: SignInConfigurationInternal, factoryProducer: (() -> ViewModelProvider.Factory)? = null): SignInFragment {
            val fragment = SignInFragment(factoryProducer)
            val args = config.bundle
            fragment.arguments = args
            return fragment
        }
    }

}
