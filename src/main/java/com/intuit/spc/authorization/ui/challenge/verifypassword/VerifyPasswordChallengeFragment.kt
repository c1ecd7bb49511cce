/*
 * Drives a password-verification screen inside a challenge flow. It reads a parcelable Config to
 * lay out the identifier, legal text, forgot-password link and an optional secondary OTP button,
 * then sends the typed password to VerifyPasswordChallengeViewModel. Results come back through
 * LiveData observed in onViewCreated: Passed or null reports the PASSWORD challenge as passed,
 * ChallengeRequired becomes a post-auth additional challenge, and the progress, field-error and
 * error streams drive the button state, the field error and a dialog. newInstance assigns
 * fragmentConfig, which the view model factory and every configure step read, and one
 * metricsContext serves both the view model and the fragment's own tap and focus events.
 */
package com.intuit.spc.authorization.ui.challenge.verifypassword

import com.intuit.spc.authorization.ui.common.view.focusOutListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeVerifyPasswordBinding
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import com.intuit.spc.authorization.ui.signin.identifierfirst.AccountIdentifier
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierType.PHONE
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierType.USERNAME
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierType.USERNAME_OR_EMAIL
import kotlinx.parcelize.Parcelize

/**
 * A [Fragment] subclass which handles verifying the user's existing password.
 */
internal class VerifyPasswordChallengeFragment : BaseChallengeFragment<VerifyPasswordChallengeFragment.Config>() {

    override val fragmentLayout = R.layout.fragment_challenge_verify_password

    /**
     * Built lazily on first use, so authorizationClient and additionalScreenAttributes are read at
     * that moment rather than at construction; the same lazy instance is passed to the view model
     * and used for this fragment's broadcasts.
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.INPUT_PASSWORD.value,
            authorizationClient._offeringId,
            additionalScreenAttributes
        )
    }

    /**
     * The information required to configure this fragment for use.
     *
     * @see newInstance
     */
    @Parcelize
    internal data class Config(
        // Configuration options
        val optionId: String? = null,
        val accountIdentifier: AccountIdentifier?,
        val learnMoreUrl: String?,
        @StringRes
        val legalPrivacyTextResId: Int?,
        val forgotPasswordGoesToAccountRecovery: Boolean,

        val useClientCredentials: Boolean,

        val secondaryChallenge: ChallengeOption? = null
    ) : Parcelable

    companion object {
        /**
         * Creates a new instance of this fragment with the specified [config].
         */
        fun newInstance(config: Config): VerifyPasswordChallengeFragment {
            val fragment = VerifyPasswordChallengeFragment()
            // The config is assigned before the fragment is attached, so it is already in place
            // when onViewCreated and the lazy view model factory read it.
            fragment.fragmentConfig = config
            return fragment
        }
    }

    /**
     * The factory runs on the first access of viewModel, which happens in onViewCreated, and reads
     * useClientCredentials from the config at that point.
     */
    private val viewModel: VerifyPasswordChallengeViewModel by provideViewModel {
        VerifyPasswordChallengeViewModel(identityClient, fragmentConfig.useClientCredentials, metricsContext)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null result is treated the same as Passed, so the PASSWORD challenge is reported as
        // passed; any other AuthResult subtype falls into the empty branch and leaves the screen
        // unchanged.
        viewModel.passwordCallCompleted.observe(viewLifecycleOwner, { result ->
            when (result) {
                is AuthResult.Passed, null -> notifyChallengePassed(AuthChallenge.PASSWORD)
                is AuthResult.ChallengeRequired -> notifyAdditionalChallengeRequired(
                    AdditionalChallenge.PostAuthPasswordChallenge(result))
                else -> {}
            }
        })

        val viewBinding = FragmentChallengeVerifyPasswordBinding.bind(view)

        // These steps only read fragmentConfig and set text, visibility and click handlers, so
        // they run before the input listeners are attached.
        configureIdentifierAndDescription(viewBinding)
        configureLegalPrivacyText(viewBinding)
        configureForgotPasswordLayout(viewBinding)
        configureSecondaryChallenge(viewBinding)

        viewBinding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit, including deleting characters, removes the error set by the
            // passwordFieldError observer below.
            override fun afterTextChanged(s: Editable?) {
                // Editing the password clears the previously shown field error
                viewBinding.passwordEditText.error = null
            }
        })

        // Only a boolean for whether the field is non-empty is sent with the focus-out event, not
        // the typed text.
        viewBinding.passwordEditText.setOnFocusOutTextChangedListener(focusOutListener { _, text, hasFocus ->
            metricsContext.broadcastFieldFocusOut("Password",
                !text.isNullOrEmpty(),
                hasFocus)
        })

        // Only the keyboard's Go action submits; returning false for any other action leaves it to
        // the default handling.
        viewBinding.passwordEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onContinue(viewBinding)
                true
            } else {
                false
            }
        }

        viewBinding.continueButton.setOnClickListener { onContinue(viewBinding) }

        // A null value counts as not in progress, so the button stays enabled until the view model
        // posts true.
        viewModel.isInProgress.observe(viewLifecycleOwner, { inProgress ->
            viewBinding.continueButton.isEnabled = inProgress != true
        })

        // The view model posts a string resource id; a null value clears the error.
        viewModel.passwordFieldError.observe(viewLifecycleOwner, { fieldError ->
            viewBinding.passwordEditText.error = fieldError?.let { getString(it) }
        })

        viewModel.error.observe(viewLifecycleOwner, { error ->
            error?.let {
                // Canceling the dialog sets the error back to null, so a later re-observation of
                // the LiveData does not show the same error again.
                showCancelableDialog(
                    getString(R.string.intuit_identity_default_error),
                    it.localizedMessage,
                    { viewModel.error.value = null })
            }
        })
    }

    private fun configureSecondaryChallenge(
        viewBinding: FragmentChallengeVerifyPasswordBinding) {
        // The section appears only when a secondary challenge exists and its value is non-empty;
        // otherwise the layout keeps the visibility set in the XML.
        if (fragmentConfig.secondaryChallenge != null
            && !fragmentConfig.secondaryChallenge!!.value.isNullOrEmpty()) {
            viewBinding.secondaryChallengeLayout.visibility = View.VISIBLE
            viewBinding.secondaryChallengeButton.apply {
                // For example, type EMAIL_OTP selects the email button text and, on tap,
                // broadcasts "Send Email Instead"; a type outside the three OTP kinds gets null
                // text and no tap event, though the layout is still shown.
                text = when (fragmentConfig.secondaryChallenge!!.type) {
                    AuthChallenge.SMS_OTP -> getString(
                        R.string.intuit_identity_verify_password_secondary_challenge_as_sms_otp_button_text)
                    AuthChallenge.VOICE_OTP -> getString(
                        R.string.intuit_identity_verify_password_secondary_challenge_as_voice_otp_button_text)
                    AuthChallenge.EMAIL_OTP -> getString(
                        R.string.intuit_identity_verify_password_secondary_challenge_as_email_otp_button_text)
                    else -> null
                }
                setOnClickListener {
                    when (fragmentConfig.secondaryChallenge!!.type) {
                        AuthChallenge.SMS_OTP -> metricsContext.broadcastTap("Send SMS Instead")
                        AuthChallenge.VOICE_OTP -> metricsContext.broadcastTap("Send Voice Instead")
                        AuthChallenge.EMAIL_OTP -> metricsContext.broadcastTap("Send Email Instead")
                        else -> {}
                    }
                    // The whole ChallengeOption from the config is handed on, whatever its type.
                    notifyChallengeSelected(fragmentConfig.secondaryChallenge)
                }
            }
        }
    }

    private fun onContinue(viewBinding: FragmentChallengeVerifyPasswordBinding) {
        authorizationClientActivityInteraction.dismissKeyboard()

        // The raw field text is sent as is, an empty string included, and optionId may be null
        // when the config left it at its default.
        viewModel.verifyPassword(viewBinding.passwordEditText.text.toString(), fragmentConfig.optionId)
    }

    private fun configureIdentifierAndDescription(
        viewBinding: FragmentChallengeVerifyPasswordBinding) {
        val accountIdentifier = fragmentConfig.accountIdentifier

        // With an identifier the message view is hidden; a USERNAME identifier fills the username
        // field, while PHONE or USERNAME_OR_EMAIL hides that field and shows the identifier as
        // plain text.
        if (accountIdentifier != null) {
            viewBinding.messageTextView.isGone = true

            if (accountIdentifier.type == USERNAME) {
                viewBinding.usernameEditText.setText(accountIdentifier.identifier)
            } else {
                viewBinding.usernameTextInputLayout.isGone = true
                viewBinding.identifierTextView.isVisible = true
                viewBinding.identifierTextView.text = accountIdentifier.identifier
            }

            // Here the learn-more view acts as a change-identifier link and is shown only when the
            // identifier came from user input.
            if (accountIdentifier.isUserInput) {
                viewBinding.learnMoreTextView.isVisible = true
                // The when expression must cover every IdentifierType, so adding a type requires a
                // branch here.
                viewBinding.learnMoreTextView.setText(when (accountIdentifier.type) {
                    PHONE -> R.string.intuit_identity_identifier_first_change_phone
                    USERNAME_OR_EMAIL -> R.string.intuit_identity_identifier_first_change_email_or_username
                    USERNAME -> R.string.intuit_identity_identifier_first_change_username
                })
            } else {
                viewBinding.learnMoreTextView.isGone = true
            }

            // The abort handler is attached even when the view was hidden just above.
            viewBinding.learnMoreTextView.setOnClickListener {
                notifyChallengeFlowAborted()
            }
        } else {
            viewBinding.identifierTextView.isGone = true
            viewBinding.usernameTextInputLayout.isGone = true

            // Without an identifier or a URL, both the link and the message are hidden; with a
            // URL, the text becomes an HTML anchor pointing at it.
            if (fragmentConfig.learnMoreUrl == null) {
                viewBinding.learnMoreTextView.isGone = true
                viewBinding.messageTextView.isGone = true
            } else {
                viewBinding.learnMoreTextView.text = HtmlCompat.fromHtml(
                    "<a href=\"${fragmentConfig.learnMoreUrl}\">${getString(R.string.intuit_identity_step_up_learn_more)}</a>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
                // LinkMovementMethod makes the anchor span from fromHtml respond to taps.
                viewBinding.learnMoreTextView.movementMethod = LinkMovementMethod.getInstance()
                CommonUtil.applyDefensiveURLSpan(viewBinding.learnMoreTextView, authorizationClientActivityInteraction, false)
            }
        }
    }

    private fun configureLegalPrivacyText(viewBinding: FragmentChallengeVerifyPasswordBinding) {
        val legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId
        // A null resource id hides the whole legal block; otherwise the resolved string is passed
        // to configureLegalLinks with both legal text views.
        if (legalPrivacyTextResId == null) {
            viewBinding.legalText.legalPrivacyLayout.visibility = View.GONE
        } else {
            configureLegalLinks(
                viewBinding.legalText.legalPrivacyTv,
                viewBinding.legalText.updatedOnTextView,
                getString(legalPrivacyTextResId)
            )
        }
    }

    private fun configureForgotPasswordLayout(viewBinding: FragmentChallengeVerifyPasswordBinding) {
        // The label changes only when the link does not lead to account recovery; when it does,
        // the text set in the layout stays.
        if (!fragmentConfig.forgotPasswordGoesToAccountRecovery) {
            viewBinding.forgotPasswordTextView.setText(R.string.intuit_identity_sign_in_a_different_way)
        }

        // Both branches broadcast the same tap event, then either start account recovery with the
        // client's username or report the challenge as failed.
        viewBinding.forgotPasswordTextView.setOnClickListener {
            metricsContext.broadcastTap("Forgot User ID/Password")
            if (fragmentConfig.forgotPasswordGoesToAccountRecovery) {
                startAccountRecovery(authorizationClient.username, false, false)
            } else {
                notifyChallengeFailed()
            }
        }
    }
}
