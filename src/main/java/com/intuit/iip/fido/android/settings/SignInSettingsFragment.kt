/*
 * Shows the sign-in lock settings: a biometric switch, a screen-lock switch and a lock-duration
 * dropdown, all reading and writing state on the AuthorizationClient resolved from the AppToken
 * argument. Flipping a switch marks a change in progress on the view model, disables both switches
 * and adds a FidoRegFragment or FidoDeregFragment as a child without a container. onAttachFragment
 * subscribes to that child's fidoCompleted event; when it fires, the child is removed, the
 * switches are re-enabled and the views are refreshed from the client. Each onResume re-syncs the
 * views and prompts for local biometric authentication until the view model records a success.
 */
package com.intuit.iip.fido.android.settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.identity.AppToken
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.dereg.FidoDeregFragment
import com.intuit.iip.fido.android.reg.FidoRegFragment
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.databinding.FragmentSigninSettingsBinding
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal

/**
 * A [Fragment] that allows the user to view the settings for sign in.
 */
class SignInSettingsFragment : Fragment() {
    /**
     * Scoped by viewModels(), so isSettingChangeInProgress, completedBiometric and errorMessage
     * survive configuration changes while the fragment and its views are rebuilt.
     */
    private val viewModel: SignInSettingsViewModel by viewModels()

    /**
     * Non-null only between onViewCreated and onDestroyView; reading viewBinding outside that
     * window throws NullPointerException.
     */
    private var _viewBinding: FragmentSigninSettingsBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Lazy, so requireContext() runs on first use, which is when an error dialog is first shown.
     */
    private val dialogWrapper: DialogWrapper by lazy { DialogWrapper(requireContext()) }

    /** AuthorizationClient instance for this offering */
    private lateinit var authClient: AuthorizationClient
    /** MetricsContext instance for this offering */
    private lateinit var metricsContext: MetricsContext

    companion object {
        /**
         * Returns a new instance of the fragment.
         *
         * @param appToken The Identity AppToken for this offering
         * @return An instance of the fragment.
         */
        @JvmSynthetic
        internal fun newInstance(appToken: AppToken) =
            SignInSettingsFragment().apply {
                // Stored under the key "appToken", which onCreate reads back to find the
                // AuthorizationClient.
                arguments = Bundle().apply {
                    putParcelable("appToken", appToken)
                }
            }

        /**
         * Pairs each LockDuration value, in declaration order, with the label at the same index;
         * zip stops at the shorter of the two. Labels whose duration in seconds exceeds the
         * maximum are dropped, so a 300-second duration against a maximum of 120 loses its label.
         * The spinner later maps a position straight to LockDuration.values()[pos], so each kept
         * label's position is read as an ordinal.
         */
        private fun filterLockDurationOptions(
            options: Array<String>,
            maxLockDurationSeconds: Int
        ): List<String> =
            if (maxLockDurationSeconds >= 0) {
                AuthorizationClientInternal.LockDuration.values()
                    .zip(options)
                    .asSequence()
                    .filter { pair ->
                        pair.first.seconds <= maxLockDurationSeconds
                    }
                    .map { pair ->
                        pair.second
                    }
                    .toList()
            } else {
                // A negative maximum keeps only the first label; an empty options array would
                // throw NoSuchElementException here.
                listOf(options.first())
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AppToken argument must be present: a missing or non-AppToken value makes the cast
        // yield null and !! throws.
        this.authClient =
            getIdentityClient((arguments?.getParcelable<Parcelable>("appToken") as? AppToken)!!).authorizationClient
        // Every metric from this screen carries the lock-settings screen id, the offering id and a
        // FIDO attribute of "true".
        this.metricsContext = MetricsContext(
            MetricsScreenId.APPLICATION_LOCK_SETTINGS.value,
            authClient._offeringId,
            mapOf(MetricsAttributeName.FIDO to "true")
        )
        // Only on first creation, so recreation after rotation or process restore does not
        // broadcast the screen-loaded event again.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded(
                mapOf(
                    MetricsAttributeName.SUPPORTED_BIOMETRIC_TYPES to BiometricUtils.getSupportedBiometricTypes(
                        context
                    )
                )
            )
        }
        // Bound to the fragment lifecycle rather than the view lifecycle; each non-null message
        // opens a dialog whose dismissal calls errorDismissed.
        viewModel.errorMessage.observe(this) { errorMessage ->
            errorMessage?.let {
                dialogWrapper.showCancelableDialog(
                    this@SignInSettingsFragment.getString(R.string.intuit_identity_default_error),
                    errorMessage
                ) { viewModel.errorDismissed() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signin_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is taken here rather than in onCreateView, so the spinner is configured on
        // every fresh view.
        _viewBinding = FragmentSigninSettingsBinding.bind(view)
        configureLockDurationSpinner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _viewBinding = null
    }

    private fun configureLockDurationSpinner() {
        val durationOptions = resources.getStringArray(R.array.intuit_identity_lock_duration_options)
        // Converts minutes to seconds for the filter: a maximum of 5 minutes becomes 300 seconds,
        // and a negative maximum stays negative and keeps only the first label.
        val labels = filterLockDurationOptions(durationOptions, authClient.maxLockDurationMinutesInternal * 60)
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_security_settings,
            R.id.spinnerItemTextView,
            labels
        )
        viewBinding.lockDurationSpinner.adapter = arrayAdapter
        viewBinding.lockDurationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    Logger.getInstance().logDebug("viewBinding.lockDurationSpinner::onItemSelected(pos=$pos, id=$id)")
                    // The selected position is taken as a LockDuration ordinal and written to the
                    // client.
                    authClient.lockDurationInternal = AuthorizationClientInternal.LockDuration.values()[pos]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Logger.getInstance().logDebug("viewBinding.lockDurationSpinner::onNothingSelected")
                    // With nothing selected the client falls back to IMMEDIATE.
                    authClient.lockDurationInternal = AuthorizationClientInternal.LockDuration.IMMEDIATE
                }
            }

        // If the options has more than 1 element, set the selection to the index
        // after the first. If this index is invalid, it will be reset to 0 in
        // updateLockDurationSpinner.
        if (arrayAdapter.count > 1) {
            viewBinding.lockDurationSpinner.setSelection(1)
        }
    }

    override fun onResume() {
        super.onResume()
        // While a FIDO child is running, skipping the sync keeps the user's toggled position
        // visible; enableAndUpdateView syncs the switches once the child reports completion.
        if (!viewModel.isSettingChangeInProgress) {
            updateSwitchStates()
        }
        // Listeners are reattached on every resume; the first updateSwitchStates runs before any
        // listener exists, and later syncs are ignored because the listeners only act when the
        // switch differs from client state.
        configureBiometricSwitch()
        configureScreenLockSwitch()
        updateLockDurationSpinner()

        // Prompts again on every resume until a successful authentication is recorded in the view
        // model.
        if (!viewModel.completedBiometric) {
            promptForLocalBiometricIfAvailable()
        }
    }

    /**
     * Runs for every child attached here, so the completion observer is wired for each
     * registration or deregistration child this fragment adds.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is FidoRegFragment) {
            observeComplete(childFragment.viewModel.fidoCompleted, childFragment)
        } else if (childFragment is FidoDeregFragment) {
            observeComplete(childFragment.viewModel.fidoCompleted, childFragment)
        }
    }

    /**
     * Makes sure the biometric switch is correctly configured.
     *
     * Hides it and removes its listener if the feature isn't supported else shows it.
     */
    private fun configureBiometricSwitch() {
        if (BiometricUtils.isBiometricAuthSupported(requireContext())) {
            viewBinding.biometricSwitch.visibility = View.VISIBLE
            viewBinding.biometricSwitch.setText(
                when (BiometricUtils.getDefaultBiometricType(requireContext())) {
                    BiometricType.UNKNOWN -> R.string.intuit_identity_biometric_unlock
                    BiometricType.FINGERPRINT -> R.string.intuit_identity_fingerprint
                    BiometricType.FACE -> R.string.intuit_identity_face_unlock
                }
            )
            viewBinding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != authClient.isBiometricLockingEnabledInternal) {
                    metricsContext.broadcastTap(
                        "Biometric",
                        mapOf(
                            MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_MODE
                                    to (if (isChecked) "Biometric Enable Start" else "Biometric Disable Start"),
                            MetricsAttributeName.SUPPORTED_BIOMETRIC_TYPES
                                    to BiometricUtils.getSupportedBiometricTypes(
                                context
                            )
                        )
                    )
                    onSwitchStateChanged(FidoAuthenticatorType.BIOMETRIC, isChecked)
                }
            }
        } else {
            viewBinding.biometricSwitch.visibility = View.GONE
            // Clearing the listener keeps the hidden switch from starting any flow.
            viewBinding.biometricSwitch.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Makes sure the screen lock switch is correctly configured.
     *
     * Shows it and sets its change listener.
     */
    private fun configureScreenLockSwitch() {
        viewBinding.screenLockSwitch.visibility = View.VISIBLE
        viewBinding.screenLockSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != authClient.isScreenLockingEnabledInternal) {
                metricsContext.broadcastTap(
                    "ScreenLock",
                    mapOf(
                        MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_MODE
                                to if (isChecked) "ScreenLock Enable Start" else "ScreenLock Disable Start"
                    )
                )
                onSwitchStateChanged(FidoAuthenticatorType.SCREEN_LOCK, isChecked)
            }
        }
    }

    /**
     * Initiates the registration or deregistration process as per the specified
     * [authenticatorType] and [isChecked] states of the switch.
     */
    private fun onSwitchStateChanged(authenticatorType: FidoAuthenticatorType, isChecked: Boolean) {
        // Set before the child starts so onResume does not overwrite the switches mid-flow;
        // disabling both switches allows only one flow at a time.
        viewModel.isSettingChangeInProgress = true
        setSwitchesEnabled(false)
        val fragment = if (isChecked) {
            FidoRegFragment.newInstance(authenticatorType)
        } else {
            FidoDeregFragment.newInstance(authenticatorType)
        }
        childFragmentManager.beginTransaction().run {
            // Added with no container and no tag; its completion is observed through
            // onAttachFragment.
            add(fragment, null)
            commit()
        }
    }

    /**
     * Updates the toggle status of the biometric and screen-lock switches.
     */
    private fun updateSwitchStates() {
        // Writing isChecked fires the change listeners, which return early because the values now
        // equal the client state.
        viewBinding.biometricSwitch.isChecked = authClient.isBiometricLockingEnabledInternal
        viewBinding.screenLockSwitch.isChecked = authClient.isScreenLockingEnabledInternal
    }

    /**
     * Updates the visibility and selection value of the lock duration dropdown.
     *
     * Hide the lock duration spinner, if no authenticator (i.e. biometric or
     * screen-lock) is enabled. Otherwise show it if the maximum lock duration
     * allows at least two minutes.
     *
     * This function also sets the selection value of the spinner based on whether the
     * stored lock duration still remains a valid option.
     */
    private fun updateLockDurationSpinner() {
        val fidoEnabled =
            (authClient.isBiometricLockingEnabledInternal || authClient.isScreenLockingEnabledInternal)

        // Hidden when the maximum is under 2 minutes or when neither authenticator is enabled.
        if (authClient.maxLockDurationMinutesInternal < 2 || !fidoEnabled) {
            viewBinding.lockDurationSettingLayout.visibility = View.GONE
        } else {
            // Restores the stored duration if its ordinal fits the current options, else 0: an
            // ordinal of 3 with two options selects 0.
            viewBinding.lockDurationSpinner.setSelection(
                authClient.lockDurationInternal.ordinal.takeIf {
                    it < viewBinding.lockDurationSpinner.count
                } ?: 0
            )
            viewBinding.lockDurationSettingLayout.visibility = View.VISIBLE
        }
    }

    private fun promptForLocalBiometricIfAvailable() {
        // Without biometric support the screen is shown with no prompt, and completedBiometric
        // stays false.
        if (!BiometricUtils.isBiometricAuthSupported(requireContext())) return

        val executor = ContextCompat.getMainExecutor(requireContext())

        // Callbacks run on the main thread through the main executor, so they may touch the view
        // model and activity directly.
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                when (errorCode) {
                    // Any kind of cancel leaves the screen through the back dispatcher; other
                    // errors reach the dialog through errorMessage.
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        // Dismiss on cancel
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    else -> viewModel.errorMessage.value = errString.toString()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Recorded in the view model so later resumes, including after recreation, do not
                // prompt again.
                viewModel.completedBiometric = true
            }
            // A rejected attempt is ignored and the prompt stays up for another try.
            override fun onAuthenticationFailed() = Unit
        })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.intuit_identity_authenticate_to_continue))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .setConfirmationRequired(false)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    private fun observeComplete(liveEvent: LiveEvent<FidoResult>, fragment: Fragment) {
        // Each emission removes the finished child, re-enables and refreshes the switches, then
        // reports metrics from the client's updated state.
        liveEvent.observe(this) {
            childFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
            enableAndUpdateView()
            // Called after the refresh so the metric reads the authenticator state the child left
            // behind.
            broadcastSignInSettingsResult(fragment)
        }
    }

    private fun broadcastSignInSettingsResult(fragment: Fragment) {
        // Only registrations report; a completion event is sent only if the client now shows the
        // authenticator enabled, so a failed or canceled registration sends nothing.
        if (fragment is FidoRegFragment) {
            when (fragment.authenticatorType) {
                FidoAuthenticatorType.BIOMETRIC -> {
                    if (authClient.isBiometricLockingEnabledInternal) {
                        metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_REGISTRATION_COMPLETED)
                    }
                }
                FidoAuthenticatorType.SCREEN_LOCK -> {
                    if (authClient.isScreenLockingEnabledInternal) {
                        metricsContext.broadcastApiEvent(MetricsEventName.SCREEN_LOCK_REGISTRATION_COMPLETED)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Enables the biometric and screen-lock switches, and also updates the view
     * for them, accordingly.
     */
    private fun enableAndUpdateView() {
        // Clearing the flag lets the next onResume sync the switches again.
        viewModel.isSettingChangeInProgress = false
        setSwitchesEnabled(true)
        updateSwitchStates()
        updateLockDurationSpinner()
    }

    /**
     * Sets the enabled status of the biometric and screen-lock switches.
     *
     * @param areSwitchesEnabled A boolean value that indicates whether or not
     * to enable the switches.
     */
    private fun setSwitchesEnabled(areSwitchesEnabled: Boolean) {
        viewBinding.biometricSwitch.isEnabled = areSwitchesEnabled
        viewBinding.screenLockSwitch.isEnabled = areSwitchesEnabled
    }
}
