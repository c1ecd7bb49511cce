/*
 * Drives a one-time-password code entry screen. It binds the layout, fills titles, hints and
 * optional texts from the configured entry type, and wires the edit text and the skip, help, app
 * and edit links to LiveData on a CodeEntryModel. Typed or auto-filled text goes through a
 * CodeEntryTextWatcher, which updates codeEntryStatus and fires onCodeEntered. The fragment
 * observes that status and the link-enable flags to restyle the field, progress bar and links.
 * Clicks are posted as events on the model, and timer flags kept on the model stop the skip and
 * help delays from restarting when the view is recreated.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.databinding.FragmentChallengeOneTimePasswordCodeEntryBinding
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.ui.FragmentWithConfig
import kotlinx.parcelize.Parcelize

/**
 * This class is responsible for the creating a screen that handles entering a code
 */
internal class CodeEntryFragment : FragmentWithConfig<CodeEntryFragment.Config>() {

    override val fragmentLayout = R.layout.fragment_challenge_one_time_password_code_entry

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var _viewBinding: FragmentChallengeOneTimePasswordCodeEntryBinding? = null
    /**
     * Reading this outside that window throws a NullPointerException through the !! operator, so
     * helpers that use it must run only while a view exists.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * The model is scoped to this fragment through ViewModelProvider, so the same instance and its
     * status, LiveData and timer flags survive configuration changes and view recreation.
     */
    val codeEntryModel: CodeEntryModel by lazy {
        ViewModelProvider(this)[CodeEntryModel::class.java]
    }

    /**
     * Lazy, so fragmentConfig is read only on first use in onViewCreated, after newInstance has
     * assigned it.
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            fragmentConfig.confirmationCodeEntryType.metricsScreenIdValue,
            authorizationClient._offeringId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status is seeded only when it has no value, so a retained status such as VERIFYING
        // after a rotation is not reset. postValue is asynchronous, which is why the observer
        // below also maps null to BLANK.
        if (codeEntryModel.codeEntryStatus.value == null) {
            codeEntryModel.codeEntryStatus.postValue(CodeEntryStatus.BLANK)
        }
    }

    /**
     * Overriding with an empty body means tapping the back button triggers no action from this
     * fragment.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        // no-op
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = FragmentChallengeOneTimePasswordCodeEntryBinding.bind(view)

        // Broadcast the initial Screen Loaded metric
        // Skip this if we've reloaded the view (savedInstanceState not null) to prevent spurious duplicate
        // metric messages from being sent in the event of an Activity configuration change.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded(
                fragmentConfig.additionalMetricsAttributesOnView
            )
        }

        //Observe the screen state
        codeEntryModel.codeEntryStatus.observe(viewLifecycleOwner) {
            updateCodeEntryProgress(it ?: CodeEntryStatus.BLANK)
        }

        codeEntryModel.isHelpLinkEnabled.observe(viewLifecycleOwner) {
            enableHelpLink(it ?: false)
        }

        codeEntryModel.isSkipLinkEnabled.observe(viewLifecycleOwner) {
            toggleSkipLinkVisibility(it ?: false)
        }

        // LiveData delivers to these observers only once the view lifecycle is at least STARTED,
        // which is after this method returns, so the text watcher added below is already in place
        // when auto-filled text arrives.
        codeEntryModel.codeAutoFillLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                //This also triggers the code entered action in the onTextChange
                viewBinding.codeEntryEditText.setText(it)
            }
        }

        with(fragmentConfig.confirmationCodeEntryType) {
            viewBinding.titleTextView.setText(title)
            viewBinding.helpLinkTextView.setText(helpText)
            viewBinding.descriptionTextView.text = getDescription(requireContext())

            // A null display value hides the sub-text line instead of showing an empty row.
            val displayValue = getDisplayValue(requireContext())

            if (displayValue != null) {
                viewBinding.subTextTextView.setText(
                    displayValue
                )
            } else {
                viewBinding.subTextTextView.visibility = View.GONE
            }

            // The info line is shown only when the entry type reports that it has info text.
            if (hasInfo()) {
                viewBinding.infoTextView.setText(infoText)
            } else {
                viewBinding.infoTextView.visibility = View.GONE
            }
        }

        // The watcher shares the model's status LiveData and onCodeEntered event, so typing and
        // auto-fill both feed the same status updates and completion event.
        viewBinding.codeEntryEditText.addTextChangedListener(
            CodeEntryTextWatcher(
                fragmentConfig.codeLength,
                codeEntryModel.codeEntryStatus,
                codeEntryModel.onCodeEntered
            )
        )

        //Set the size and letters
        viewBinding.codeEntryEditText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                R.dimen.intuit_identity_mfa_general_text_size
            )
        )

        // The length filter caps input at codeLength. With codeLength 6, a pasted or auto-filled
        // 8-character value keeps only its first 6 characters, because setText also applies
        // filters.
        viewBinding.codeEntryEditText.filters =
            arrayOf(InputFilter.LengthFilter(fragmentConfig.codeLength))

        // The label shows the hint built from codeLength every time the view is created.
        enteringCodeState()

        // These helpers dereference viewBinding, so they must run after the binding is set above.
        configureAppLink()
        configureSkipLink()
        configureHelpLink()

        // The edit link appears only when the config allows editing, and its click is posted as an
        // onEdit event.
        if (fragmentConfig.isEditable) {
            viewBinding.editLinkTextView.visibility = View.VISIBLE
            viewBinding.editLinkTextView.setOnClickListener {
                codeEntryModel.onEdit.postValue(Unit)
            }
        } else {
            viewBinding.editLinkTextView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to drop references to
        // destroyed views.
        _viewBinding = null
    }

    /**
     * Configures the skip link in the view
     */
    private fun configureSkipLink() {
        val skipLinkText = fragmentConfig.skipLinkTextResId

        // There are three cases: a delayed skip link that starts hidden, an immediately visible
        // skip link, or no skip link when no text resource is configured.
        if (skipLinkText != null && fragmentConfig.shouldDelaySkip) {

            with(viewBinding.skipTextView) {

                // Initially hide the link
                toggleSkipLinkVisibility(false)

                //configure the text
                setText(skipLinkText)

                // The delayed variant posts the entry type's display value, which may be null, as
                // the skip payload.
                setOnClickListener {
                    codeEntryModel.onSkip.postValue(
                        fragmentConfig.confirmationCodeEntryType.getDisplayValue(
                            context
                        )
                    )
                }

                // start the delay timer if it is not started
                if (!codeEntryModel.wasSkipLinkTimerStarted) {
                    // The flag is set on the retained model before the timer starts, so recreating
                    // the view does not start a second timer. Only the isSkipLinkEnabled observer
                    // can reveal the link after this point.
                    codeEntryModel.wasSkipLinkTimerStarted = true
                    codeEntryModel.startSkipLinkTimer(fragmentConfig.delayTime)
                }
            }
        } else if (skipLinkText != null) {

            // With no delay, the link is shown at once.
            toggleSkipLinkVisibility(true) //show the link
            viewBinding.skipTextView.setText(skipLinkText)

            //Set what happens when skip is tapped
            viewBinding.skipTextView.setOnClickListener {
                // Skipping cancels any pending help-link timer before posting a null skip event.
                codeEntryModel.cancelHelpLinkTimer()
                codeEntryModel.onSkip.postValue(null)
            }
        } else {
            toggleSkipLinkVisibility(false)
        }
    }

    /**
     * Configures how the help link will work
     */
    private fun configureHelpLink() {

        val confirmationCodeEntryType = fragmentConfig.confirmationCodeEntryType

        viewBinding.helpLinkTextView.setOnClickListener {
            codeEntryModel.onHelp.postValue(Unit)
        }

        // For GoogleAuthenticatorConfirmationType, the help link is enabled at once. Every other
        // type restores the model's current flag, which counts as disabled when unset, and waits
        // for the timer.
        if (confirmationCodeEntryType is GoogleAuthenticatorConfirmationType) {
            //Don't delay the help link
            enableHelpLink(true)
        } else {
            enableHelpLink(codeEntryModel.isHelpLinkEnabled.value ?: false)


            // The timer isn't started yet
            if (!codeEntryModel.wasHelpLinkTimerStarted) {
                // As with the skip link, the flag on the model makes the help timer start only
                // once per model.
                codeEntryModel.wasHelpLinkTimerStarted = true
                codeEntryModel.startHelpLinkTimer(fragmentConfig.delayTime)
            }
        }
    }

    /**
     * Sets up the interactions for the app link.
     */
    private fun configureAppLink() {

        val confirmationCodeEntryType = fragmentConfig.confirmationCodeEntryType

        // The app link is configured only for GoogleAuthenticatorConfirmationType when the
        // authenticator app is installed. In any other case its visibility stays as the layout
        // defines it.
        if (confirmationCodeEntryType is GoogleAuthenticatorConfirmationType) {

            if (confirmationCodeEntryType.isGoogleAuthenticatorAppInstalled) {
                with(viewBinding.appLinkTextView) {
                    text = getString(confirmationCodeEntryType.appLinkText)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        codeEntryModel.onAppLink.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the skip link.
     */
    private fun toggleSkipLinkVisibility(isVisible: Boolean) {
        viewBinding.skipTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Enabled and clickable are set together, and the text color switches between the active and
     * inactive link colors.
     */
    private fun enableHelpLink(isEnabled: Boolean) {
        //Set the help link to be shown
        viewBinding.helpLinkTextView.isEnabled = isEnabled
        viewBinding.helpLinkTextView.isClickable = isEnabled

        //Update the colors to the correct color
        context?.let {
            if (isEnabled) {
                viewBinding.helpLinkTextView.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.intuit_identity_link_color
                    )
                )
            } else {
                viewBinding.helpLinkTextView.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.intuit_identity_link_inactive_color
                    )
                )
            }
        }
    }

    private fun enteringCodeState() {
        viewBinding.codeEntryLabelTextView.text = getHintMessage(fragmentConfig.codeLength)
        viewBinding.codeEntryLabelTextView.visibility = View.VISIBLE
    }


    /**
     * Returns the hint message for the user
     */
    private fun getHintMessage(codeLength: Int): String {
        // Substitutes codeLength into the format placeholder of the resource string. For example,
        // codeLength 6 formats the value 6 into the hint.
        return String.format(
            getString(R.string.intuit_identity_mfa_enter_code),
            codeLength
        )
    }

    /**
     * Update the state of the code entry edit text in the ui.
     */
    private fun updateCodeEntryProgress(
        codeEntryStatus: CodeEntryStatus
    ) {
        // BLANK and TYPING differ only in the lock icon. VERIFYING and COMPLETE lock the field and
        // turn the help link off. FAILED re-enables both the field and the help link so the user
        // can retry or ask for help.
        when (codeEntryStatus) {
            CodeEntryStatus.BLANK -> {
                viewBinding.codeEntryEditText.isEnabled = true
                viewBinding.progressBar.visibility = View.GONE

                viewBinding.codeEntryEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.lock_inactive, 0
                )
            }
            CodeEntryStatus.TYPING -> {
                viewBinding.codeEntryEditText.isEnabled = true
                viewBinding.progressBar.visibility = View.GONE

                viewBinding.codeEntryEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.lock_progress, 0
                )
            }
            CodeEntryStatus.VERIFYING -> {
                viewBinding.codeEntryEditText.isEnabled = false
                // Once a code is being verified, the pending help timer is cancelled so it cannot
                // re-enable the link mid-check. The posted false then reaches enableHelpLink
                // through the observer.
                codeEntryModel.cancelHelpLinkTimer()
                codeEntryModel.isHelpLinkEnabled.postValue(false)

                viewBinding.codeEntryEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
                // The lock icon is removed and the progress bar takes its place while verifying.
                viewBinding.progressBar.visibility = View.VISIBLE
            }
            CodeEntryStatus.COMPLETE -> {
                viewBinding.codeEntryEditText.isEnabled = false
                codeEntryModel.cancelHelpLinkTimer()
                codeEntryModel.isHelpLinkEnabled.postValue(false)

                viewBinding.progressBar.visibility = View.GONE

                viewBinding.codeEntryEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.lock_success, 0
                )
            }
            CodeEntryStatus.FAILED -> {
                viewBinding.codeEntryEditText.isEnabled = true
                codeEntryModel.cancelHelpLinkTimer()
                // After a failure the help link is enabled right away instead of waiting for the
                // timer.
                codeEntryModel.isHelpLinkEnabled.postValue(true)

                viewBinding.progressBar.visibility = View.GONE

                viewBinding.codeEntryEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.lock_error, 0
                )
            }
        }
    }

    /**
     * Contains all of the items supported for configuring this fragment
     *
     * The [isEditable] field determines whether the edit link is shown
     */
    @Parcelize
    data class Config(
        val confirmationCodeEntryType: ConfirmationCodeEntryType,
        val codeLength: Int,
        val isEditable: Boolean,
        @StringRes val skipLinkTextResId: Int?,
        val shouldDelaySkip: Boolean = false,
        val delayTime: Long? = null,
        val additionalMetricsAttributesOnView: Map<MetricsAttributeName, String> = emptyMap()
    ) : Parcelable

    companion object {
        /**
         * Config must be assigned before the fragment is attached, because the lazy metricsContext
         * and onViewCreated read fragmentConfig.
         */
        fun newInstance(config: Config) =
            CodeEntryFragment().apply {
                fragmentConfig = config
            }
    }
}
