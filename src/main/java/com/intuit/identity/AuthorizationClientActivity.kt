/*
 * Hosts the authentication screens in one fragment container and picks the first screen from the
 * flow type and argument bundle carried by the launching intent. onCreate reads those extras,
 * applies the window, orientation and back-icon settings, and on a fresh start pushes the first
 * fragment. Fragments then call back through the AuthorizationClientActivityInteraction methods to
 * swap screens, scroll, show dialogs, restart sign-in or finish. The system back action and the
 * back icon both go to the current fragment's backButtonClicked. Alert dialogs requested while the
 * activity is paused are held in fields and shown on the next onResume.
 */
package com.intuit.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.credentials.Credential
import com.intuit.identity.BaseFlowConfiguration.FlowType
import com.intuit.identity.account.AccountFilter
import com.intuit.identity.account.AccountIdentifierGroup
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.listeners.SmartLockAccountSelectionHandler
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.common.util.extensions.reEnableRotation
import com.intuit.iip.fido.android.FidoSuggestBiometricFragment
import com.intuit.iip.sso.SignInFromWebFragment
import com.intuit.spc.authorization.AuthorizationClientActivityViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.AuthorizationClientActivityBinding
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper
import com.intuit.spc.authorization.ui.captcha.CaptchaConfiguration
import com.intuit.spc.authorization.ui.captcha.CaptchaFragment
import com.intuit.spc.authorization.ui.common.AlertDialogFragment
import com.intuit.spc.authorization.ui.signin.SignInFragment
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierFirstSignInFragment
import com.intuit.spc.authorization.ui.signin.intuitworkforce.IntuitWorkforceSignInFragment
import com.intuit.spc.authorization.ui.signup.SignUpFragment
import com.intuit.spc.authorization.ui.stepup.StepUpChallengeOrchestratorFragment
import com.intuit.spc.authorization.ui.welcomeback.WelcomeBackFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * AuthorizationClientActivity controls the user experience during authentication processes, including sign-in, sign-up, and step-up authentication.
 *
 * When using SPC sign-in, sign-up, or step-up screens, this Activity is shown to the user.
 */
open class AuthorizationClientActivity : AppCompatActivity(), View.OnClickListener, AuthorizationClientActivityInteraction {

    private val logger = TaggedIdentityLogger("Identity/View/Activity")
    /**
     * Copied from the INTENT_AUTHORIZED_IDENTITY_SLOT extra in init, and stays 0 when that extra
     * is absent.
     */
    private var authorizedIdentitySlot: Int = 0

    private var _binding: AuthorizationClientActivityBinding? = null

    /**
     * Throws if read before onCreate inflates the layout or after bailout skips inflation, so the
     * scroll and back-icon members need a started flow.
     */
    private val binding get() = _binding!!

    private var keyboardHandler: HardwareKeyboardHandler? = null
    /**
     * Set true in onResume and false in onPause; presentAlertDialog reads it to decide whether to
     * show a dialog now or park it in the three pending fields below.
     */
    private var isActive: Boolean = false
    private var pendingFragmentPresentingAlertDialog: Fragment? = null
    private var pendingAlertDialogFragmentArguments: Bundle? = null
    private var pendingAlertDialogFragmentTag: String? = null
    private var internalEventsJob: Job? = null
    /**
     * Starts as the default product string in onCreate and may be replaced by
     * configureAppNameFromBundle before any fragment config reads it.
     */
    lateinit var applicationDisplayName: String
        private set

    internal var smartLockAccountSelectionHandler: SmartLockAccountSelectionHandler? = null

    /**
     * Built lazily on first access; the factory passes the current authorizationClient, so the
     * intent must carry an AppToken extra by then.
     */
    private val activityViewModel: AuthorizationClientActivityViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(AuthorizationClientActivityViewModel::class.java)) {
                    return AuthorizationClientActivityViewModel(authorizationClient) as T
                }
                // Only AuthorizationClientActivityViewModel can be built by this factory; a
                // request for any other class fails here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the system back action to handleBackEvent, so the activity never pops or finishes
        // on back by itself and the current fragment decides.
        onBackPressedDispatcher.addCallback {
            handleBackEvent()
        }

        val flowType: FlowType? = intent.getSerializableExtra("INTENT_AUTHORIZATION_FLOW_TYPE") as? FlowType
        val fragmentArguments = intent.getBundleExtra("INTENT_FRAGMENT_ARGUMENTS")

        applicationDisplayName = getString(R.string.intuit_identity_default_product_name)

        // Without a flow type no screen can be chosen, so the activity finishes before any layout
        // is set.
        if (flowType == null) {
            logger.e("flowType is null")
            bailout()
        } else {
            _binding = AuthorizationClientActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)

            init()
            configureSecureWindow()
            configureScreenOrientation()
            configureBackButton()
            hideSupportActionBar()

            // A null state means a fresh start; after recreation the FragmentManager restores the
            // shown fragment, so the first screen is not pushed again.
            if (savedInstanceState == null) {
                // Marks the arguments so fragments can tell a fresh launch from a restore after
                // the process was killed.
                fragmentArguments?.putBoolean("ARG_NOT_FROM_APPKILL_RESTORE", true)
                configureAppNameFromBundle(fragmentArguments)
                // The whole push is skipped when the intent has no argument bundle.
                fragmentArguments?.let { configureInitialFragment(flowType, it) }?.let {
                    pushFragmentOntoStack(it, false, false)
                }
                configureFlowIdentifier(flowType)
            }

            // The ViewModel outlives recreation and LiveData hands its last value to a new
            // observer, so on recreation that first value is dropped instead of pushing a second
            // fragment over the restored one.
            var skipRestoredValue = savedInstanceState != null && activityViewModel.isSignInFromWebEnabled.value != null
            activityViewModel.isSignInFromWebEnabled.observe(this) { isSignInFromWebEnabled ->
                if (skipRestoredValue) {
                    skipRestoredValue = false
                    return@observe
                }
                // A true value replaces the screen with the sign-in-from-web fragment; false falls
                // back to the normal sign-in screen, flagged so it knows it came from that path.
                if (isSignInFromWebEnabled) {
                    val x = fragmentArguments?.let { configureSignInFromWebFragment(it) }
                    x?.let { pushFragmentOntoStack(it, false, false) }
                } else {
                    fragmentArguments?.putBoolean("ARG_SIGN_IN_IS_TRIGGERED_FROM_SIGN_IN_FROM_WEB", true)
                    val x = fragmentArguments?.let { configureSignInFragment(it) }
                    x?.let { pushFragmentOntoStack(it, false, false) }
                }
            }
        }
    }

    private fun configureFlowIdentifier(flowType: FlowType) {
        when (flowType) {
            // Only these three flows start a new flow id; RECAPTCHA and BIOMETRIC_REGISTRATION
            // keep the current one.
            FlowType.SIGN_UP, FlowType.SIGN_IN, FlowType.STEP_UP -> {
                authorizationClient.resetFlowId()
            }
            else -> {}
        }
    }

    private fun configureSignInFromWeb(fragmentArguments: Bundle) {
        activityViewModel.configureSignInFromWeb(fragmentArguments)
    }

    /**
     * The when covers every FlowType without an else, so a new enum value fails to compile until
     * it is handled here.
     */
    private fun configureInitialFragment(flowType: FlowType, fragmentArguments: Bundle): BaseAuthorizationClientActivityFragment {
        return when (flowType) {
            FlowType.SIGN_IN -> {
                setTitle(R.string.intuit_identity_sign_in_signIn_header)
                // Passes the arguments to the view model, whose isSignInFromWebEnabled value
                // drives the observer set up in onCreate.
                configureSignInFromWeb(fragmentArguments)
                configureSignInFragment(fragmentArguments)
            }
            FlowType.SIGN_UP -> SignUpFragment.newInstance(SignUpConfigurationInternal(fragmentArguments))
            FlowType.STEP_UP -> StepUpChallengeOrchestratorFragment.newInstance(
                StepUpChallengeOrchestratorFragment.Config(
                    if (fragmentArguments.containsKey("ARG_TARGET_AAL")) {
                        fragmentArguments.getInt("ARG_TARGET_AAL")
                    } else null,
                    fragmentArguments.getStringArrayList("ARG_POLICY_NAMES")
                )
            )
            FlowType.RECAPTCHA -> CaptchaFragment.newInstance(CaptchaConfiguration(fragmentArguments))
            FlowType.BIOMETRIC_REGISTRATION -> FidoSuggestBiometricFragment.newInstance()
        }
    }

    private fun configureSignInFromWebFragment(fragmentArguments: Bundle): SignInFromWebFragment {
        return SignInFromWebFragment.newInstance(
            SignInFromWebFragment.Config(
                authorizationClient.secureDataInternal.signInFromWebUserIdPseudonym,
                applicationDisplayName,
                OneIntuitAccountUIHelper.getOneIntuitAccountLogoArgs(fragmentArguments).toList()
            )
        )
    }

    /**
     * Picks the sign-in screen in order: the IntuitWorkforce flow type wins, then the
     * ARG_IS_IDENTIFIER_FIRST flag, else the default sign-in fragment.
     */
    private fun configureSignInFragment(fragmentArguments: Bundle): BaseAuthorizationClientActivityFragment {

        val signInFlowType = fragmentArguments.getSerializable("ARG_SIGN_IN_FLOW_TYPE") as? SignInConfigurationInternal.SignInFlowType

        return when {
            signInFlowType == SignInConfigurationInternal.SignInFlowType.IntuitWorkforce -> {
                // The sticky session flag defaults to false when the key is absent.
                val isStickySessionEnabled = fragmentArguments.getBoolean("ARG_SIGNIN_INTUIT_WORKFORCE_STICKY_SESSION_ENABLED", false)
                IntuitWorkforceSignInFragment.newInstance(isStickySessionEnabled)
            }
            fragmentArguments.getBoolean("ARG_IS_IDENTIFIER_FIRST", false) -> {
                // A missing key or a value of another Parcelable type gives null through the safe
                // cast.
                val accountIdentifierGroup = fragmentArguments.getParcelable<Parcelable>("ARG_ACCOUNT_IDENTIFIER_GROUP") as? AccountIdentifierGroup
                IdentifierFirstSignInFragment.newInstance(
                    IdentifierFirstSignInFragment.Config(
                        applicationDisplayName,
                        OneIntuitAccountUIHelper.getOneIntuitAccountLogoArgs(fragmentArguments).toList(),
                        fragmentArguments.getBoolean(
                            "ARG_USE_GOOGLE_SSO",
                            false
                        ),
                        fragmentArguments.getBoolean(
                            "ARG_DISPLAY_SIGNUP_OPTION",
                            true
                        ), fragmentArguments.getString("ARG_USER_NAME"),
                        accountIdentifierGroup,
                        fragmentArguments.getParcelable<Parcelable>("ARG_ACCOUNT_EXCLUSION_FILTER") as? AccountFilter,
                        fragmentArguments.getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED"),
                        fragmentArguments.getString("ARG_LOGGING_PROVIDER_AUTHORITY"),
                        fragmentArguments.getBoolean("ARG_SIGN_IN_IS_TRIGGERED_FROM_SIGN_IN_FROM_WEB", false),
                        fragmentArguments.getBoolean("ARG_SIGNIN_ALLOW_APP_TO_APP_SSO", false)
                    )
                )
            }
            else -> {
                SignInFragment.newInstance(SignInConfigurationInternal(fragmentArguments))
            }
        }
    }

    /**
     * Pulls the identity slot from the intent.
     */
    private fun init() {
        authorizedIdentitySlot =
            intent.getIntExtra("INTENT_AUTHORIZED_IDENTITY_SLOT", 0)
    }

    private fun configureBackButton() {
        // The icon shows by default but is always hidden in the step-up flow, whatever the intent
        // says.
        val shouldDisplayBackIcon = intent.getBooleanExtra("INTENT_SHOULD_DISPLAY_BACK_ICON", true) && !isStepUpFlow()
        with(binding.backIconButton) {
            visibility = if (shouldDisplayBackIcon) View.VISIBLE else View.GONE
            // A failure to set the image or listener is only logged, so the activity still opens.
            try {
                setImageResource(R.drawable.authclient_back_icon_image)
                setOnClickListener(this@AuthorizationClientActivity)
            } catch (e: Exception) {
                logger.e("Failed to configure back button", e)
            }
        }
    }

    private fun configureScreenOrientation() {
        // The value -1 is used as the "no override given" sentinel, so the system keeps its
        // default orientation unless the caller sets one.
        val screenOrientation: Int = intent.getIntExtra("INTENT_SCREEN_ORIENTATION_OVERRIDE", -1)
        if (screenOrientation != -1) {
            requestedOrientation = screenOrientation
        }
    }

    private fun configureSecureWindow() {
        // Defaults to true, so screenshots and screen recording are blocked unless the caller
        // passes false.
        if (intent.getBooleanExtra("INTENT_WINDOW_MANAGER_FLAG_SECURE", true)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            logger.w("!! FLAG_SECURE is set to false. Screen capture on sensitive data is enabled !!")
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Gives each base fragment a back-reference so it can call the interaction methods
        // implemented here.
        if (fragment is BaseAuthorizationClientActivityFragment) {
            fragment.authorizationClientActivityInteraction = this
        }

        // Fragments restored during super.onCreate attach before onCreate inflates the layout, so
        // a binding is made here to keep the scroll below from failing; onCreate later replaces it
        // with the one it sets as content.
        if (_binding == null) {
            _binding = AuthorizationClientActivityBinding.inflate(layoutInflater)
        }
        // Each newly attached fragment starts at the top of the shared scroll view.
        binding.authorizationClientActivityScrollView.scrollTo(0, 0)
    }

    private fun configureAppNameFromBundle(fragmentArguments: Bundle?) {
        fragmentArguments?.let {
            // The app name argument wins; without it the label from the app's ApplicationInfo is
            // used, and if loading that label throws, the default product string.
            applicationDisplayName = it.getString("ARG_ONE_INTUIT_ACCOUNT_APP_NAME", getAppNameFromInfo())
        }
    }

    private fun getAppNameFromInfo(): String {
        return try {
            applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            logger.e("Exception trying to get the app name from the ApplicationInfo", e)
            getString(R.string.intuit_identity_default_product_name)
        }
    }

    private fun hideSupportActionBar() {
        supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // Replays a dialog parked while paused. The pending target is cleared only after the call,
        // because presentAlertDialog with a null fragment falls back to
        // pendingFragmentPresentingAlertDialog as the target.
        pendingAlertDialogFragmentArguments?.let { pendingArguments ->
            presentAlertDialog(
                pendingArguments,
                fragmentPresentingAlertDialog = null,
                pendingAlertDialogFragmentTag,
            )
            pendingAlertDialogFragmentArguments = null
            pendingFragmentPresentingAlertDialog = null
            pendingAlertDialogFragmentTag = null
        }

        // This collector is launched on the first resume and runs until the activity is destroyed.
        // A Google SSO success event closes the activity.
        if (internalEventsJob?.isActive != true) internalEventsJob = lifecycleScope.launch {
            identityClient.internalEvents.collect {
                if (it == InternalEvent.SignIn.GoogleSSOSuccess) {
                    finish()
                }
            }
        }
    }

    /**
     * Internal function. Do not use.
     */
    @Deprecated(message = "", replaceWith = ReplaceWith(expression = "false"))
    open fun _hack_shouldNotFinishAfterSignInSignUpForMint(): Boolean {
        // Open so a subclass can override it; the base class returns false.
        return false
    }

    /**
     * Internal function. Do not use.
     */
    internal fun handleRcHint(resultCode: Int, data: Intent?) {
        // Does nothing unless a handler was set; rotation is re-enabled before the result is
        // passed on.
        smartLockAccountSelectionHandler?.let {
            reEnableRotation()

            // Only an OK result carrying a Credential extra autofills; an OK result without one
            // and every other code are reported as a dismissal with the raw result code.
            if (resultCode == Activity.RESULT_OK) {
                val credential = data?.getParcelableExtra<Parcelable>(Credential.EXTRA_KEY) as? Credential
                if (credential != null) {
                    it.autofillAccountInfo(credential)
                } else {
                    it.onAccountPickerDismiss(resultCode)
                }
            } else {
                it.onAccountPickerDismiss(resultCode)
            }
        }
    }

    /**
     * Only the back icon registers this activity as its click listener, so every click is treated
     * as a back event.
     */
    override fun onClick(view: View) {
        handleBackEvent()
    }

    override fun onBackPressed() {
        handleBackEvent()
    }

    /**
     * Replaces the container's current fragment. Unless allowStateLoss is set, the first commit is
     * a normal one, and on an IllegalStateException it is retried once with state loss allowed.
     * Any other failure, including a failed retry, is logged and the activity bails out.
     */
    override fun pushFragmentOntoStack(fragment: Fragment, shouldAddToBackStack: Boolean, allowStateLoss: Boolean) {
        fragment?.let {
            try {
                // Hides the soft keyboard first so it does not stay open over the next screen.
                dismissKeyboard()
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = getFragmentTransaction(fragmentManager, it, shouldAddToBackStack)
                try {
                    if (allowStateLoss) {
                        fragmentTransaction.commitAllowingStateLoss()
                    } else {
                        fragmentTransaction.commit()
                    }
                } catch (e: IllegalStateException) {
                    // Retry allowing state loss after a commit past onSaveInstanceState, or for these fragment types
                    if ("Can not perform this action after onSaveInstanceState".equals(e.message, true) ||
                        it is CaptchaFragment || it is WelcomeBackFragment
                    ) {
                        logger.w(
                            "fragmentTransaction.commit() failed for " +
                                    "${it.javaClass.name}; attempting to use commitAllowingStateLoss()"
                        )
                        // A fresh transaction is built for the retry instead of reusing the one
                        // whose commit threw.
                        getFragmentTransaction(fragmentManager, it, shouldAddToBackStack)
                            .commitAllowingStateLoss()
                    } else {
                        // Rethrown into the outer catch, which logs and bails out.
                        throw e
                    }
                }
            } catch (t: Throwable) {
                logger.e("Failed to push fragment onto stack", t)
                bailout()
            }
        }
    }

    private fun getFragmentTransaction(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        shouldAddToBackStack: Boolean
    ): FragmentTransaction {
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The class name is used as the tag, and as the back-stack name when added, so at most one
        // instance per class is looked up by tag.
        fragmentTransaction.replace(
            R.id.authorization_client_activity_fragment_container,
            fragment,
            fragment.javaClass.name
        )
        if (shouldAddToBackStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        }
        return fragmentTransaction
    }

    override fun dismissKeyboard() {
        // With no focused view there is no window token to hide from, so nothing happens.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Called from [BaseAuthorizationClientActivityFragment] subclasses to close out the activity
     * when there is nothing left for the user to do in this activity.
     *
     * @param callingFragment the fragment making the call to `activityShouldFinish`, if any.
     */
    override fun activityShouldFinish(callingFragment: Fragment) {
        // The calling fragment is not used; the activity finishes for any caller.
        finish()
    }

    private fun handleBackEvent() {
        dismissKeyboard()
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.authorization_client_activity_fragment_container)
        // Only base fragments get the event; for any other fragment, or an empty container, back
        // does nothing.
        if (currentFragment != null && currentFragment is BaseAuthorizationClientActivityFragment) {
            currentFragment.backButtonClicked(binding.backIconButton)
        }
    }

    private fun isStepUpFlow(): Boolean {
        // Reads the flow type from the intent again rather than from onCreate, so it also works
        // from configureBackButton.
        return (intent.getSerializableExtra("INTENT_AUTHORIZATION_FLOW_TYPE") as? FlowType) == FlowType.STEP_UP
    }

    override fun bailout() {
        // Finishes first and then logs an invalid-state exception built for this activity; the
        // exception is logged, not thrown.
        finish()
        logger.e("Bailout", IntuitIdentityException.invalidStateException(this))
    }

    override fun signInAgain(message: String, isError: Boolean) {
        // Keeps the username.
        signInAgain(message, isError, false)
    }

    override fun scrollToTop(isAnimated: Boolean) {
        if (isAnimated) {
            binding.authorizationClientActivityScrollView.smoothScrollTo(0, 0)
        } else {
            binding.authorizationClientActivityScrollView.scrollTo(0, 0)
        }
    }

    override fun scrollToBottom(isAnimated: Boolean) {
        binding.authorizationClientActivityScrollView.let {
            if (isAnimated) {
                // Uses the height of the scroll view's first child as the target y, which reaches
                // the end of the content.
                it.smoothScrollTo(0, it.getChildAt(0).height)
            } else {
                it.scrollTo(0, it.getChildAt(0).height)
            }
        }
    }

    override fun scrollToYPosition(y: Int, isAnimated: Boolean) {
        if (isAnimated) {
            binding.authorizationClientActivityScrollView.smoothScrollTo(0, y)
        } else {
            binding.authorizationClientActivityScrollView.scrollTo(0, y)
        }
    }

    override fun signInAgain(
        message: String,
        isError: Boolean,
        shouldClearUsername: Boolean
    ) {
        // Error messages log at error level; others log as warnings.
        if (isError) {
            logger.e(message)
        } else {
            logger.w(message)
        }

        try {
            // This activity finishes and a new one is started with the same argument bundle, now
            // read as a sign-in configuration whatever the original flow.
            finish()
            // A missing argument bundle throws here, and the catch below only logs it, so the
            // activity just finishes.
            val fragmentArguments = intent.getBundleExtra("INTENT_FRAGMENT_ARGUMENTS") ?: throw IntuitIdentityException.invalidStateException(this)
            if (shouldClearUsername) {
                // Clears the stored username asynchronously when asked, so the new sign-in may
                // start before the clear is done.
                authorizationClient.secureDataInternal.transactionAsync {
                    username = null
                }
            }
            authorizationClient.startAuthorizationClientActivity(
                applicationContext,
                SignInConfigurationInternal(fragmentArguments),
                identityClient.configuration.appToken.value
            )
        } catch (e: Exception) {
            logger.e("Failed to sign in again", e)
        }
    }

    override fun <T> presentAlertDialog(
        alertDialogFragmentArguments: Bundle,
        fragmentPresentingAlertDialog: T?,
        alertDialogFragmentTag: String?
    ) where T : Fragment?, T : AlertDialogFragment.OnClickListener? {
        // Only one dialog can be pending; a second call while paused overwrites the first one's
        // arguments, target and tag.
        if (!isActive) {
            pendingAlertDialogFragmentArguments = alertDialogFragmentArguments
            pendingFragmentPresentingAlertDialog = fragmentPresentingAlertDialog
            pendingAlertDialogFragmentTag = alertDialogFragmentTag
        } else {
            val fragment = AlertDialogFragment().apply {
                arguments = alertDialogFragmentArguments
                val pendingFragment = pendingFragmentPresentingAlertDialog
                // A null target falls back to the parked target from a call made while paused,
                // which is how onResume's replay keeps the original fragment as the click
                // listener.
                if (fragmentPresentingAlertDialog == null && pendingFragment != null) {
                    setTargetFragment(pendingFragment, 0)
                } else {
                    setTargetFragment(fragmentPresentingAlertDialog, 0)
                }
                isCancelable = true
            }

            try {
                // Showing can fail, for example after state is saved; the failure is logged and
                // the activity bails out.
                fragment.show(supportFragmentManager, alertDialogFragmentTag)
            } catch (e: Exception) {
                logger.e("Failed to show alert dialog fragment", e)
                bailout()
            }
        }
    }

    override fun dismissAlertDialog(alertDialogFragmentTag: String, onDismiss: () -> Unit) {
        val fragment = supportFragmentManager.findFragmentByTag(alertDialogFragmentTag)
        // onDismiss runs only when a dialog with that tag is found and dismissed; otherwise it is
        // never called.
        if (fragment is AlertDialogFragment) {
            fragment.dismiss()
            onDismiss()
        }
    }

    override fun signUpInUpdateMode(skipFidoSuggestionPrompt: Boolean?) {
        // Switches the current flow to sign-up in account-update mode with the normal flow type,
        // writing those settings into the intent's argument bundle before building the fragment;
        // nothing happens if the intent has no bundle.
        intent.getBundleExtra("INTENT_FRAGMENT_ARGUMENTS")?.let { fragmentArguments ->
            fragmentArguments.putSerializable("ARG_SIGN_UP_MODE", SignUpConfigurationInternal.SignUpMode.ACCOUNT_UPDATE)
            fragmentArguments.putSerializable("ARG_SIGN_UP_FLOW_TYPE", SignUpConfigurationInternal.SignUpFlowType.NORMAL)
            fragmentArguments.putSerializable("ARG_SKIP_FIDO_SUGGESTION_PROMPT", skipFidoSuggestionPrompt)
            // Posted to the UI thread because fragment transactions must run there and callers may
            // be on another thread.
            runOnUiThread {
                pushFragmentOntoStack(SignUpFragment.newInstance(SignUpConfigurationInternal(fragmentArguments)), false, false)
            }
        }
    }

    /**
     * Sets the handler that gets the first chance to consume hardware key-up events.
     * @param callback: handler to notify
     */
    fun setKeyHandler(callback: HardwareKeyboardHandler) {
        // Only one handler is held; setting a new one replaces the old.
        keyboardHandler = callback
    }

    /**
     * Used for cleaning up the key handler.
     */
    fun clearKeyHandler() {
        keyboardHandler = null
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // When the handler returns true the event is consumed and the default handling is skipped.
        val consumed = keyboardHandler?.onKey(keyCode) ?: false
        return consumed || super.onKeyUp(keyCode, event)
    }

    /**
     * Recomputed on every access from the intent's AppToken extra; a missing extra throws.
     */
    override val identityClient: IdentityClient
        get() {
        return getIdentityClient(
            AppToken(
                intent.getStringExtra("AppToken")
                    ?: throw IntuitIdentityInternalException(message = "Missing AppToken in AuthorizationClientActivity")
            )
        )
    }

    /**
     * Follows identityClient, so it has the same AppToken requirement.
     */
    override val authorizationClient: AuthorizationClient
        get() {
        return identityClient.authorizationClient
    }

    override val licenseUrl: String
        get() {
        return authorizationClient.termsOfServiceUrl!!
    }

    /**
     * Returns a fixed privacy statement link.
     */
    override val privacyUrl get() = "https://www.vendor.example/privacy/statement/"

    override val backButtonView: View
        get() {
        return binding.backIconButton
    }

    interface HardwareKeyboardHandler {
        /**
         * Returns true when the key-up with this code was handled.
         */
        fun onKey(keyCode: Int): Boolean
    }

    companion object {
        internal const val AUTH_CLIENT_PREFERENCES = "AUTH_CLIENT_PREFERENCES"
        internal const val SAVED_LICENSE_URL = "SAVED_LICENSE_URL"
        internal const val SAVED_PRIVACY_URL = "SAVED_PRIVACY_URL"
    }
}
