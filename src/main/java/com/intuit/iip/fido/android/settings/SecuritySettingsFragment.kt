/*
 * Lets the user switch biometric and screen-lock protection on or off and pick a lock duration,
 * all stored on the authorization client. On each resume it syncs the switches with stored
 * settings unless a change is still running, attaches listeners, refreshes the duration spinner
 * and asks for device biometric authentication until one attempt succeeds. Flipping a switch marks
 * a change in progress, disables both switches and adds a child registration or deregistration
 * fragment without a container view. onAttachFragment subscribes to that child's completion event,
 * which removes the child, re-enables the switches, re-reads the stored settings and broadcasts
 * metrics.
 */
package com.intuit.iip.fido.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.intuit.iip.common.defaultAuthClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.LiveEvent
import com.intuit.identity.AuthorizationClient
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
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.Logger

/**
 * This fragment displays the two switches for biometric and screen lock. When enabled, fragments
 * [FidoRegFragment]/[FidoDeregFragment] are inflated to perform FIDO registration/deregistration.
 * The results of these inner fragments are then propagated back to this one to enable it to update
 * the view.
 */
internal class SecuritySettingsFragment : Fragment() {


    /**
     * Kept in the view model so the in-progress flag, the biometric-completed flag and the pending
     * error message outlive this fragment instance.
     */
    internal val viewModel: SecuritySettingsViewModel by viewModels()

    private val authClient: AuthorizationClient by defaultAuthClient()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    internal val dialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    /**
     * Tags every broadcast from this screen with the screen id, the client's offering id and a
     * FIDO attribute set to "true".
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.APPLICATION_LOCK_SETTINGS.value,
            authClient._offeringId,
            mapOf(MetricsAttributeName.FIDO to "true")
        )
    }

    companion object {
        /**
         * Pairs each LockDuration constant with the label at the same position; zip stops at the
         * shorter of the two. A label is kept when its duration in seconds is at most the maximum,
         * so a maximum of 300 keeps only entries of 300 seconds or less. A negative maximum keeps
         * just the first label. Spinner positions from this list are later read as LockDuration
         * ordinals.
         */
        private fun filterLockDurationOptions(
            options: Array<String>,
            maxLockDurationSeconds: Int
        ): List<String> {
            return if (maxLockDurationSeconds >= 0) {
                AuthorizationClientInternal.LockDuration.values()
                    .zip(options)
                    .asSequence()
                    .filter { (duration, _) -> duration.seconds <= maxLockDurationSeconds }
                    .map { it.second }
                    .toList()
            } else {
                listOf(options.first())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means first creation, so the screen-loaded event is not sent again after
        // recreation.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }

        // A non-null message shows a cancelable dialog; dismissing it clears the error in the view
        // model and leaves the screen.
        viewModel.errorMessage.observe(this, Observer { message ->
            message?.apply {
                dialogWrapper.showCancelableDialog(
                    getString(R.string.default_error), message
                ) {
                    viewModel.errorDismissed()
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_security_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureLockDurationSpinner()
    }

    private fun configureLockDurationSpinner() {
        val rawItems = resources.getStringArray(R.array.lock_duration_options)
        // The client's maximum is in minutes and the filter compares seconds, so 10 minutes
        // becomes 600.
        val lockDurationItems = filterLockDurationOptions(rawItems, authClient.maxLockDurationMinutesInternal * 60)

        val spinnerAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_security_settings,
            R.id.spinnerItemTextView, lockDurationItems
        )
        requireView().findViewById<Spinner>(R.id.lockDurationSpinner).adapter = spinnerAdapter

        requireView().findViewById<Spinner>(R.id.lockDurationSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, pos: Int, id: Long
                ) {
                    Logger.getInstance().logDebug("lockDurationSpinner::onItemSelected(pos=$pos, id=$id)")
                    // The position is used directly as an index into LockDuration.values().
                    authClient.setLockDurationInternal(AuthorizationClientInternal.LockDuration.values()[pos])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Logger.getInstance().logDebug("lockDurationSpinner::onNothingSelected")
                    authClient.setLockDurationInternal(AuthorizationClientInternal.LockDuration.IMMEDIATE)
                }
            }

        // Preselects the second entry when there is more than one; onResume then moves the
        // selection to the stored duration through updateLockDurationSpinner.
        if (spinnerAdapter.count > 1)
            requireView().findViewById<Spinner>(R.id.lockDurationSpinner).setSelection(1)
    }

    override fun onResume() {
        super.onResume()
        // While a registration or deregistration child is running, the stored value still holds
        // the old state, and syncing would flip the user's switch back.
        if (!viewModel.isSettingChangeInProgress) {
            updateSwitchStates()
        }
        configureBiometricSwitch()
        configureScreenLockSwitch()
        updateLockDurationSpinner()
        // A successful prompt sets completedBiometric, so later resumes skip it.
        if (!viewModel.completedBiometric) {
            promptForLocalBiometricIfAvailable()
        }
    }

    /**
     * Does nothing when the device does not support biometric authentication.
     */
    private fun promptForLocalBiometricIfAvailable() {
        val context = requireContext()

        if (BiometricUtils.isBiometricAuthSupported(context)) {
            val biometricPrompt = BiometricPrompt(
                this, ContextCompat.getMainExecutor(context),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        viewModel.completedBiometric = true
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Cancel, user cancel and the negative button all leave the screen; any
                        // other error goes to errorMessage, whose observer in onCreate shows the
                        // error dialog.
                        when (errorCode) {
                            BiometricPrompt.ERROR_CANCELED,
                            BiometricPrompt.ERROR_USER_CANCELED,
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                activity?.onBackPressed()
                            }

                            else -> {
                                viewModel.errorMessage.value = errString.toString()
                            }
                        }
                    }
                })

            // With confirmation not required, a recognized biometric completes without an extra
            // tap; the negative button is labelled with the platform cancel string.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.authenticate_to_continue))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .setConfirmationRequired(false)
                .build()

            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun configureBiometricSwitch() {
        val context = requireContext()
        if (BiometricUtils.isBiometricAuthSupported(context)) {
            requireView().findViewById<Switch>(R.id.biometricSwitch).visibility = View.VISIBLE
            requireView().findViewById<Switch>(R.id.biometricSwitch).setText(
                when (BiometricUtils.getDefaultBiometricType(requireContext())) {
                    BiometricType.UNKNOWN -> R.string.biometric_unlock
                    BiometricType.FINGERPRINT -> R.string.fingerprint
                    BiometricType.FACE -> R.string.face_unlock
                }
            )
            // The listener acts only when the new checked state differs from the stored one, so
            // programmatic updates that match stored state start no registration.
            requireView().findViewById<Switch>(R.id.biometricSwitch)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked != this.authClient.isBiometricLockingEnabled()) {

                        metricsContext.broadcastTap(
                            "Fingerprint", mapOf(
                                MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_MODE to
                                    if (isChecked) "Fingerprint Enable Start" else "Fingerprint Disable Start"
                            )
                        )

                        onSwitchStateChanged(FidoAuthenticatorType.BIOMETRIC, isChecked)
                    }
                }
        } else {
            // On devices without biometric support the switch is hidden and its listener removed,
            // so no change can start from it.
            requireView().findViewById<Switch>(R.id.biometricSwitch).visibility = View.GONE
            requireView().findViewById<Switch>(R.id.biometricSwitch).setOnCheckedChangeListener(null)
        }
    }

    private fun configureScreenLockSwitch() {
        // The screen-lock switch is shown whatever the device's biometric support.
        requireView().findViewById<Switch>(R.id.screenLockSwitch).visibility = View.VISIBLE
        // Uses the same guard against stored state as the biometric switch.
        requireView().findViewById<Switch>(R.id.screenLockSwitch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked != this.authClient.isScreenLockingEnabled()) {

                    metricsContext.broadcastTap(
                        "ScreenLock", mapOf(
                            MetricsAttributeName.BIOMETRIC_AUTH_SUGGESTION_EVALUATION_MODE to
                                if (isChecked) "ScreenLock Enable Start" else "ScreenLock Disable Start"
                        )
                    )

                    onSwitchStateChanged(FidoAuthenticatorType.SCREEN_LOCK, isChecked)
                }
            }
    }

    private fun onSwitchStateChanged(
        authenticatorType: FidoAuthenticatorType,
        isChecked: Boolean
    ) {
        // Both switches stay disabled until observeComplete sees the child finish, so only one
        // change runs at a time.
        viewModel.isSettingChangeInProgress = true
        setSwitchesEnabled(false)
        // Checked means register the authenticator and unchecked means deregister it.
        val fido = if (isChecked) {
            FidoRegFragment.newInstance(authenticatorType)
        } else {
            FidoDeregFragment.newInstance(authenticatorType)
        }
        // Added without a container id or tag; the child is found again through onAttachFragment,
        // not by tag.
        childFragmentManager.beginTransaction().add(fido, null).commit()
    }

    private fun setSwitchesEnabled(isTouchable: Boolean) {
        requireView().findViewById<Switch>(R.id.biometricSwitch).isEnabled = isTouchable
        requireView().findViewById<Switch>(R.id.screenLockSwitch).isEnabled = isTouchable
    }

    /**
     * Reads both flags from the authorization client, which the listeners treat as the stored
     * state.
     */
    private fun updateSwitchStates() {
        requireView().findViewById<Switch>(R.id.biometricSwitch).isChecked =
            authClient.isBiometricLockingEnabled()
        requireView().findViewById<Switch>(R.id.screenLockSwitch).isChecked =
            authClient.isScreenLockingEnabled()
    }

    private fun updateLockDurationSpinner() {
        val bioEnabled = authClient.isBiometricLockingEnabled()
        val screenLockEnabled = authClient.isScreenLockingEnabled()

        // Hidden when the allowed maximum is below 2 minutes or when neither lock is enabled, so a
        // maximum of 1 always hides it.
        if (authClient.maxLockDurationMinutesInternal < 2 || (!bioEnabled && !screenLockEnabled)) {
            requireView().findViewById<LinearLayout>(R.id.lockDurationSettingLayout).visibility =
                View.GONE
        } else {
            // The stored ordinal picks the spinner position; an ordinal beyond the filtered list
            // falls back to 0, so ordinal 4 with 3 entries selects the first entry.
            val lockDurationIndex = authClient.lockDurationInternal.ordinal
            requireView().findViewById<Spinner>(R.id.lockDurationSpinner).setSelection(
                if (lockDurationIndex >= requireView().findViewById<Spinner>(R.id.lockDurationSpinner).count) 0 else lockDurationIndex
            )
            requireView().findViewById<LinearLayout>(R.id.lockDurationSettingLayout).visibility =
                View.VISIBLE
        }
    }

    /**
     * Runs for each attached child, including children restored after recreation, so their
     * completion events are observed again.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is FidoRegFragment -> observeComplete(
                childFragment.viewModel.fidoCompleted,
                childFragment
            )

            is FidoDeregFragment -> observeComplete(
                childFragment.viewModel.fidoCompleted,
                childFragment
            )
        }
    }

    /**
     * The fragment itself is the lifecycle owner, so the observer is dropped when this fragment is
     * destroyed.
     */
    private fun observeComplete(liveEvent: LiveEvent<FidoResult>, fragment: Fragment) {
        liveEvent.observe(this, Observer {
            // The child is removed first, and then the switches and spinner are refreshed from the
            // settings the child just changed.
            childFragmentManager.beginTransaction().remove(fragment).commit()
            enableAndUpdateView()
            broadcastApplicationLockSettingsResult(fragment)
        })
    }

    /**
     * Only registration sends a completion metric, and only if the matching setting reads as
     * enabled afterwards; deregistration sends none.
     */
    private fun broadcastApplicationLockSettingsResult(fragment: Fragment) {
        if (fragment is FidoRegFragment) {
            val authenticatorType = fragment.authenticatorType
            when (authenticatorType) {
                FidoAuthenticatorType.BIOMETRIC -> {
                    if (authClient.isBiometricLockingEnabled()) {
                        metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_REGISTRATION_COMPLETED)
                    }
                }

                FidoAuthenticatorType.SCREEN_LOCK -> {
                    if (authClient.isScreenLockingEnabled()) {
                        metricsContext.broadcastApiEvent(MetricsEventName.SCREEN_LOCK_REGISTRATION_COMPLETED)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Clears the in-progress flag before syncing, so later resumes sync the switch states again.
     */
    private fun enableAndUpdateView() {
        viewModel.isSettingChangeInProgress = false
        setSwitchesEnabled(true)
        updateSwitchStates()
        updateLockDurationSpinner()
    }

}
