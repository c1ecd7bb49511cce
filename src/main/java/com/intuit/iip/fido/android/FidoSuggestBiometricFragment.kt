/*
 * Offers the user a biometric FIDO registration after sign-in or sign-up, then hands control to
 * the next step of the flow. On first creation it broadcasts a screen-loaded metric that carries a
 * load counter stored in shared preferences, and it records the time the prompt was shown. The
 * primary button adds a FidoRegFragment child. onAttachFragment observes that child's result:
 * success stores a lock duration and calls finish(), while failure or cancel removes the child.
 * The secondary button and the back button call finish(), or divert to user update when biometric
 * registration is required for minimal sign-up. finish() picks signed-up or signed-in from the
 * flow type that newInstance put into the arguments.
 */
package com.intuit.iip.fido.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.intuit.identity.BaseFlowConfiguration
import com.intuit.identity.signinup.SignUpSignInInfoObject
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.reg.FidoRegFragment
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.databinding.FragmentChallengeSuggestFidoBinding
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.security.addBiometricPromptedDateTime
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Relies on authorizationClient and authorizationClientActivityInteraction from the base class,
 * and hosts the registration step as its own child fragment.
 */
internal class FidoSuggestBiometricFragment : BaseAuthorizationClientActivityFragment() {

    /**
     * Null when the fragment was built with the no-argument newInstance, or when the stored value
     * is not a FlowType; finish() then takes the signed-in path.
     */
    private val flowType: BaseFlowConfiguration.FlowType? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(ARG_FLOW_TYPE) as? BaseFlowConfiguration.FlowType
    }

    /**
     * When this is null, isMinimal counts as false, so isRequiredForMinimal is false and the
     * buttons use the ordinary "maybe later" behaviour.
     */
    private val signUpInfoObject: SignUpSignInInfoObject? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(ARG_SIGN_UP_SIGN_IN_INFO_OBJECT) as? SignUpSignInInfoObject
    }

    /**
     * A testing-configuration override wins over the configured default for the current offering;
     * lazy, so it is resolved once and shared by the inactivity message and the success path.
     */
    private val defaultLockDuration: AuthorizationClientInternal.LockDuration by lazy {
        authorizationClient.testingConfiguration.defaultApplicationLockDuration ?:
                authorizationClient.configurationUtilInternal
                    .getDefaultApplicationLockDuration(authorizationClient._offeringId)
    }
    /**
     * One context shared by every broadcast on this screen, so screen-load, tap and error events
     * all carry the same screen id, offering id and FIDO attribute.
     */
    private val metricsContext by lazy {
        MetricsContext(
            screenId = MetricsScreenId.SUGGEST_BIOMETRIC.value,
            offeringId = authorizationClient._offeringId,
            screenAttributes = mapOf(MetricsAttributeName.FIDO to "true"))
    }
    /**
     * Requires both the testing flag and a minimal sign-up flow type; if either is missing, the
     * secondary button and back button simply finish.
     */
    private val isRequiredForMinimal by lazy {
        authorizationClient.testingConfiguration.requireFidoBiometricForMinimalSignUp &&
                signUpInfoObject?.signUpFlowType?.isMinimal == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null on recreation, for example after rotation, so the metric,
        // the load counter increment and the prompt timestamp happen only once per real visit.
        if (savedInstanceState == null) {
            val isMinimal = signUpInfoObject?.signUpFlowType?.isMinimal ?: false
            metricsContext.broadcastScreenLoaded(mapOf(
                MetricsAttributeName.VIEW_LOAD_COUNT to determineNumberOfTimesThisViewWasLoaded().toString(),
                MetricsAttributeName.MINIMAL to isMinimal.toString(),
                MetricsAttributeName.SUPPORTED_BIOMETRIC_TYPES to BiometricUtils.getSupportedBiometricTypes(
                    context)
            ))
            // Runs asynchronously and is not awaited; the screen continues to load while the
            // prompt time is written.
            authorizationClient.secureDataInternal.transactionAsync {
                addBiometricPromptedDateTime(Date())
            }
        }
    }

    /**
     * Increments and stores a counter in the activity's shared prefs.
     * Returns the current count of views (including the current view), or 0 when no activity is attached.
     */
    private fun determineNumberOfTimesThisViewWasLoaded(): Int {
        // The key is derived from the screen id, so the count is kept separately from other
        // screens that use the same preferences.
        val key = MetricsScreenId.SUGGEST_BIOMETRIC.value + " Load Count"
        // Uses the activity's private preferences; with no attached activity, nothing is read or
        // written and 0 is reported.
        val storage = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0
        val oldCount = storage.getInt(key, 0)
        val newCount = oldCount + 1
        // commit = true writes synchronously, so the new value is on disk before it is returned.
        // Example: a stored 2 becomes 3 and 3 is reported.
        storage.edit(commit = true) {
            putInt(key, newCount)
        }
        return newCount
    }

    /**
     * The observer is bound to this fragment's lifecycle, so results arrive only while it is at
     * least started and stop once it is destroyed.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is FidoRegFragment) {
            childFragment.viewModel.fidoCompleted.observe(this) { result ->
                when (result) {
                    is FidoResult.Success -> {
                        // Lock immediately when the allowed maximum lock duration is below two minutes
                        val lockDuration = if (authorizationClient.maxLockDurationMinutesInternal < 2) {
                            AuthorizationClientInternal.LockDuration.IMMEDIATE
                        } else {
                            defaultLockDuration
                        }
                        // Example: with maxLockDurationMinutesInternal of 1, IMMEDIATE is stored;
                        // with 30, defaultLockDuration is stored.
                        authorizationClient.setLockDurationInternal(lockDuration)
                        // Registration succeeded, so the flow moves on to signed-up or signed-in.
                        finish()
                    }
                    is FidoResult.Failure -> {
                        // The error domain comes from this class's package, and the child's
                        // throwable is attached to the event.
                        metricsContext.broadcastError(
                            MetricsEventName.BIOMETRIC_REGISTRATION_ERROR,
                            MetricsEventBroadcaster.getErrorDomain(javaClass.`package`),
                            result.throwable)
                        // Removing the child leaves the user on this screen, so they can tap the
                        // biometric button again or skip.
                        childFragmentManager.beginTransaction().remove(childFragment).commit()
                    }
                    is FidoResult.Cancel -> {
                        // A cancel removes the child the same way as a failure, but without an
                        // error metric.
                        childFragmentManager.beginTransaction().remove(childFragment).commit()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_challenge_suggest_fido, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = FragmentChallengeSuggestFidoBinding.bind(view)
        // The device's default biometric type chooses the heading, the button label, the
        // inactivity text and the icon; UNKNOWN uses generic wording with the fingerprint icon.
        val defaultBiometricType = BiometricUtils.getDefaultBiometricType(requireContext())
        // Read once and passed to all three branches, so each branch describes the same duration.
        val lockDuration = defaultLockDuration
        when (defaultBiometricType) {
            BiometricType.UNKNOWN -> {
                viewBinding.protectTheAppTextView.setText(R.string.intuit_identity_allow_sign_in_with_biometric)
                viewBinding.useBiometricButton.setText(R.string.intuit_identity_use_biometric)
                viewBinding.inactivityTextView.text = getInactivityMessage(defaultBiometricType, lockDuration)
                viewBinding.biometricIcon.setImageResource(R.drawable.ic_fingerprint)
            }
            BiometricType.FINGERPRINT -> {
                viewBinding.protectTheAppTextView.setText(R.string.intuit_identity_allow_sign_in_with_fingerprint)
                viewBinding.useBiometricButton.setText(R.string.intuit_identity_use_fingerprint)
                viewBinding.inactivityTextView.text = getInactivityMessage(defaultBiometricType, lockDuration)
                viewBinding.biometricIcon.setImageResource(R.drawable.ic_fingerprint)
            }
            BiometricType.FACE -> {
                viewBinding.protectTheAppTextView.setText(R.string.intuit_identity_allow_sign_in_with_face)
                viewBinding.useBiometricButton.setText(R.string.intuit_identity_use_face)
                viewBinding.inactivityTextView.text = getInactivityMessage(defaultBiometricType, lockDuration)
                viewBinding.biometricIcon.setImageResource(R.drawable.ic_face_unlock)
            }
        }

        viewBinding.useBiometricButton.setOnClickListener {
            val isMinimal = signUpInfoObject?.signUpFlowType?.isMinimal
            metricsContext.broadcastTap("Use Biometric Button", mapOf(
                MetricsAttributeName.SUPPORTED_BIOMETRIC_TYPES to BiometricUtils.getSupportedBiometricTypes(context),
                MetricsAttributeName.MINIMAL to isMinimal.toString())
            )
            // Added with no container id and a null tag, so the child has no place in this layout;
            // its outcome comes back through the observer set in onAttachFragment.
            childFragmentManager.beginTransaction()
                .add(FidoRegFragment.newInstance(FidoAuthenticatorType.BIOMETRIC), null)
                .commit()
        }
        configureSecondaryButton(viewBinding)

        // Below two minutes the success path stores IMMEDIATE rather than the duration this
        // message names, so the message is hidden; INVISIBLE keeps its space in the layout.
        if (authorizationClient.maxLockDurationMinutesInternal < 2) {
            viewBinding.inactivityTextView.visibility = View.INVISIBLE
        }
    }

    /**
     * Both when expressions cover every enum constant without an else, so a new BiometricType or
     * LockDuration constant will not compile until it is mapped here. Example: FACE with ONE_HOUR
     * yields the face_1hour string.
     */
    private fun getInactivityMessage(biometricType: BiometricType, lockDuration: AuthorizationClientInternal.LockDuration): String {
        val stringIdRes = when (biometricType) {
            BiometricType.UNKNOWN -> when (lockDuration) {
                AuthorizationClientInternal.LockDuration.IMMEDIATE -> R.string.intuit_identity_we_will_require_your_biometric_immediate
                AuthorizationClientInternal.LockDuration.TWO_MINUTES -> R.string.intuit_identity_we_will_require_your_biometric_2minutes
                AuthorizationClientInternal.LockDuration.FIFTEEN_MINUTES -> R.string.intuit_identity_we_will_require_your_biometric_15minutes
                AuthorizationClientInternal.LockDuration.ONE_HOUR -> R.string.intuit_identity_we_will_require_your_biometric_1hour
                AuthorizationClientInternal.LockDuration.ONE_WEEK -> R.string.intuit_identity_we_will_require_your_biometric_1week
                AuthorizationClientInternal.LockDuration.INFREQUENTLY -> R.string.intuit_identity_we_will_require_your_biometric_infrequently
            }
            BiometricType.FINGERPRINT -> when (lockDuration) {
                AuthorizationClientInternal.LockDuration.IMMEDIATE -> R.string.intuit_identity_we_will_require_your_fingerprint_immediate
                AuthorizationClientInternal.LockDuration.TWO_MINUTES -> R.string.intuit_identity_we_will_require_your_fingerprint_2minutes
                AuthorizationClientInternal.LockDuration.FIFTEEN_MINUTES -> R.string.intuit_identity_we_will_require_your_fingerprint_15minutes
                AuthorizationClientInternal.LockDuration.ONE_HOUR -> R.string.intuit_identity_we_will_require_your_fingerprint_1hour
                AuthorizationClientInternal.LockDuration.ONE_WEEK -> R.string.intuit_identity_we_will_require_your_fingerprint_1week
                AuthorizationClientInternal.LockDuration.INFREQUENTLY -> R.string.intuit_identity_we_will_require_your_fingerprint_infrequently
            }
            BiometricType.FACE -> when (lockDuration) {
                AuthorizationClientInternal.LockDuration.IMMEDIATE -> R.string.intuit_identity_we_will_require_your_face_immediate
                AuthorizationClientInternal.LockDuration.TWO_MINUTES -> R.string.intuit_identity_we_will_require_your_face_2minutes
                AuthorizationClientInternal.LockDuration.FIFTEEN_MINUTES -> R.string.intuit_identity_we_will_require_your_face_15minutes
                AuthorizationClientInternal.LockDuration.ONE_HOUR -> R.string.intuit_identity_we_will_require_your_face_1hour
                AuthorizationClientInternal.LockDuration.ONE_WEEK -> R.string.intuit_identity_we_will_require_your_face_1week
                AuthorizationClientInternal.LockDuration.INFREQUENTLY -> R.string.intuit_identity_we_will_require_your_face_infrequently
            }
        }
        return getString(stringIdRes)
    }

    /**
     * isRequiredForMinimal selects the label and the click action together, so the text always
     * matches what the tap does.
     */
    private fun configureSecondaryButton(viewBinding: FragmentChallengeSuggestFidoBinding) {
        viewBinding.maybeLaterTextView.text = if (isRequiredForMinimal) {
            getString(R.string.intuit_identity_fido_registration_suggestion_prompt_progressive_profile_secondary_button_text)
        } else {
            getString(R.string.intuit_identity_maybe_later)
        }
        viewBinding.maybeLaterTextView.setOnClickListener {
            if (isRequiredForMinimal) {
                metricsContext.broadcastTap("Use Email and Password Instead Button")
                // Leaves this screen for the user-update step with skipFidoSuggestionPrompt set to
                // true, instead of finishing the flow.
                CommonUtil.proceedToUserUpdate(
                    authorizationClientActivityInteraction = authorizationClientActivityInteraction,
                    skipFidoSuggestionPrompt = true
                )
            } else {
                metricsContext.broadcastTap("Maybe Later Button")
                finish()
            }
        }
    }

    /**
     * In the required case, back asks for confirmation: "yes" takes the same path as the secondary
     * button, while the negative button only closes the dialog and keeps the user here.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        if (isRequiredForMinimal) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.intuit_identity_want_to_use_email_password_instead)
                .setPositiveButton(R.string.intuit_identity_yes) { _, _ ->
                    metricsContext.broadcastTap("Use Email and Password Instead Button")
                    CommonUtil.proceedToUserUpdate(
                        authorizationClientActivityInteraction = authorizationClientActivityInteraction,
                        skipFidoSuggestionPrompt = true
                    )
                }
                .setNegativeButton(when (BiometricUtils.getDefaultBiometricType(requireContext())) {
                    BiometricType.UNKNOWN -> R.string.intuit_identity_continue_with_biometric_unlock
                    BiometricType.FINGERPRINT -> R.string.intuit_identity_continue_with_fingerprint
                    BiometricType.FACE -> R.string.intuit_identity_continue_with_face_unlock
                }) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } else {
            finish()
        }
    }

    /**
     * Any flowType other than SIGN_UP, including null, leads to the signed-in step; only sign-up
     * passes the info object on.
     */
    private fun finish() {
        val username = authorizationClient.username
        val scopes = authorizationClient.scopes
        if (flowType == BaseFlowConfiguration.FlowType.SIGN_UP) {
            CommonUtil.proceedToSignedUp(
                username = username,
                scopes = scopes,
                signUpInfoObject = signUpInfoObject,
                authorizationClientActivityInteraction = authorizationClientActivityInteraction,
                callingFragment = this
            )
        } else {
            CommonUtil.proceedToSignedIn(
                username = username,
                scopes = scopes,
                authorizationClientActivityInteraction = authorizationClientActivityInteraction,
                callingFragment = this
            )
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes the arguments, and the lazy properties,
         * which read them.
         */
        private const val ARG_FLOW_TYPE = "ARG_FLOW_TYPE"
        private const val ARG_SIGN_UP_SIGN_IN_INFO_OBJECT = "ARG_SIGN_UP_SIGN_IN_INFO_OBJECT"

        /**
         * Leaves the arguments unset, so flowType and signUpInfoObject are both null.
         */
        @JvmStatic
        fun newInstance(): FidoSuggestBiometricFragment {
            return FidoSuggestBiometricFragment()
        }

        @JvmStatic
        fun newInstance(
            flowType: BaseFlowConfiguration.FlowType,
            signUpInfoObject: SignUpSignInInfoObject
        ): FidoSuggestBiometricFragment {
            // Both values are stored as Serializable in the fragment arguments, which the
            // framework restores on recreation, so the lazy properties can read them again.
            val fragment = FidoSuggestBiometricFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_FLOW_TYPE, flowType)
                putSerializable(ARG_SIGN_UP_SIGN_IN_INFO_OBJECT, signUpInfoObject)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
