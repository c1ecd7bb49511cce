/*
 * Collects a phone number for phone proofing and verifies it by running a one-time-password SMS
 * challenge as a sub-challenge. When the view is created, the fragment binds the layout and builds
 * the description, adding a learn-more link when one is configured. It then sets up the phone
 * input to allow only SMS_COUNTRIES and wires the continue button. Continue, or the keyboard
 * action on a valid number, builds a VerifySession for the configured identity service API version
 * and adds a OneTimePasswordChallengeFragment. That sub-challenge's outcome returns through the
 * onSubChallenge callbacks, which report a pass, re-enable the button on failure, or forward an
 * additional challenge.
 */
package com.intuit.spc.authorization.ui.challenge.phoneproofing

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageButton
import androidx.core.text.HtmlCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengePhoneProofingBinding
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacyVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputDelegate
import com.intuit.identity.network.AuthChallenge

internal class PhoneProofingChallengeFragment :
    BaseChallengeWithSubChallengesFragment<PhoneProofingChallengeFragment.Config>(),
    PhoneInputDelegate {

    /**
     * Config is parcelled by hand, writing and reading its one string in the same order, so a new
     * field needs matching changes in writeToParcel and createFromParcel.
     */
    internal data class Config(
        val learnMoreUrl: String?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.learnMoreUrl)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Config> {

                override fun createFromParcel(source: Parcel): Config {
                    return Config(source.readString())
                }

                override fun newArray(size: Int): Array<Config?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading viewBinding outside that window
     * throws a NullPointerException from the !! in its getter.
     */
    private var _viewBinding: FragmentChallengePhoneProofingBinding? = null

    private val viewBinding: FragmentChallengePhoneProofingBinding
        get() = _viewBinding!!

    override val initialChallengeLayout: Int
        get() = R.layout.fragment_challenge_phone_proofing

    /**
     * Built lazily on first use rather than when the fragment is constructed.
     */
    private val metricsContext by lazy {
        MetricsContext(
            MetricsScreenId.PHONE_PROOFING.value,
            authorizationClient._offeringId,
            additionalScreenAttributes
        )
    }

    // Verification
    private var smsOowChallengeFragment: OneTimePasswordChallengeFragment? = null

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run after super.onViewCreated; if initialChallengeView is null at this point,
        // the !! throws.
        val initialChallengeViewNonNull = initialChallengeView!!
        _viewBinding = FragmentChallengePhoneProofingBinding.bind(initialChallengeViewNonNull)

        // Analytics
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }

        // With SMS_COUNTRIES as ["US"], first() yields "US", so the input starts on that country;
        // the !! throws if the lookup returns null.
        val selectedCountry = PhoneInputUtil.countryFromIso2Code(
            requireContext(),
            SMS_COUNTRIES.first()
        )!!
        updatePhoneFieldPlaceholderText(selectedCountry)

        var description = getString(R.string.intuit_identity_phone_proofing_message)

        // The anchor is appended only for a non-null, non-blank URL. The text becomes the message,
        // a space, then an anchor whose href is the URL and whose text is the learn-more string.
        if (!fragmentConfig.learnMoreUrl.isNullOrBlank()) {
            description += " <a href=\"${fragmentConfig.learnMoreUrl}\">${getString(R.string.intuit_identity_phone_proofing_learn_more)}</a>"
        }

        viewBinding.descriptionTextView.text = HtmlCompat.fromHtml(
            description,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // LinkMovementMethod makes the anchor from fromHtml clickable; applyDefensiveURLSpan is
        // then applied to the same text view with the activity interaction.
        viewBinding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        CommonUtil.applyDefensiveURLSpan(
            viewBinding.descriptionTextView,
            authorizationClientActivityInteraction,
            true
        )

        // The delegate set here receives phoneNumberChanged, onPhoneFocusOut and
        // handlePhoneEditorAction from the input view.
        viewBinding.phoneInputView.apply {
            delegate = this@PhoneProofingChallengeFragment
            required = true
            messagingRateTextDisplayed = false
            verificationAllowed = false
            appDefinedAllowedCountryIso2Codes = SMS_COUNTRIES
            selectCountry(selectedCountry)
            screenId = "Phone Proofing"
            offeringId = this@PhoneProofingChallengeFragment.offeringId
            title = getString(R.string.intuit_identity_phone_proofing_label)
        }

        viewBinding.continueButton.setOnClickListener {
            startSmsOowChallenge()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _viewBinding = null
    }

    /**
     * The hint is libphonenumber's example number for the country in national format. Any
     * exception, such as a null example, is logged and leaves hint empty, so the existing hint is
     * kept.
     */
    private fun updatePhoneFieldPlaceholderText(selectedCountry: Country?) {
        var hint = ""

        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val example = phoneUtil.getExampleNumber(selectedCountry?.iso2)
            hint = phoneUtil.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (ex: Exception) {
            Logger.getInstance().log(ex)
        }

        if (hint.isNotEmpty()) {
            viewBinding.phoneInputView.editText.hint =
                getString(R.string.intuit_identity_phone_proofing_hint) + " " + hint
        }
    }

    // BaseChallengeWithSubChallengesFragment
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        notifyChallengePassed()
    }

    /**
     * Re-enables continue and removes the OTP fragment so the user can change the number and try
     * again.
     */
    override fun onSubChallengeFailed() {
        setContinueButtonEnabled(true)
        removeSubChallengeFragment()
    }

    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        notifyAdditionalChallengeRequired(additionalChallenge)
    }

    // PhoneInputDelegate
    override fun phoneNumberChanged(valid: Boolean, country: Country, phoneNumber: String) {
        // Runs on every edit: the hint follows the possibly new country, and continue stays
        // enabled only while the number is valid.
        updatePhoneFieldPlaceholderText(country)

        setContinueButtonEnabled(valid)
    }

    override fun onPhoneFocusOut(text: CharSequence, wasAutoFilled: Boolean) {
        metricsContext.broadcastFieldFocusOut(
            "Phone Proofing Edit Phone",
            CommonUtil.getAnalyticsElementValue(text),
            wasAutoFilled
        )
    }

    /**
     * Returns true, marking the editor action handled, only when it starts verification; an
     * invalid number returns false.
     */
    override fun handlePhoneEditorAction(fldType: BaseAuthorizationClientActivityFragment.EditFieldType): Boolean {
        if (viewBinding.phoneInputView.isValid) {
            startSmsOowChallenge()

            return true
        }

        return false
    }

    // BaseChallengeFragment
    override fun backButtonClicked(backButton: ImageButton) {
        super.backButtonClicked(backButton)

        metricsContext.broadcastTap("Cancel")
    }

    // Verification
    private fun startSmsOowChallenge() {
        // Disabling continue blocks a second sub-challenge while one runs; onSubChallengeFailed or
        // the next phoneNumberChanged turns it back on.
        setContinueButtonEnabled(false)

        val verifierConfirmationType = SmsOowConfirmationType()
        verifierConfirmationType.maskedDestination =
            viewBinding.phoneInputView.formattedNationalNumber

        // V1 and Default send the unformatted number as the challenge token in a legacy session,
        // while V2 passes only the confirmation type. Because this when is an expression, it must
        // cover every API version.
        val verifySession: VerifySession = when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                LegacyVerifySession(
                    challengeTokenValue = viewBinding.phoneInputView.unformattedNumber,
                    useClientCredentials = false,
                    confirmationEntryType = verifierConfirmationType
                )
            }

            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                GraphQLVerifySession(
                    confirmationEntryType = verifierConfirmationType
                )
            }
        }

        val oneTimePasswordChallengeFragmentConfig =
            OneTimePasswordChallengeFragment.Config(verifySession, EditBehaviour.BackOut)

        smsOowChallengeFragment =
            OneTimePasswordChallengeFragment.newInstance(oneTimePasswordChallengeFragmentConfig)

        // The reference is kept in smsOowChallengeFragment before the fragment is handed to the
        // base class to show.
        addSubChallengeFragment(smsOowChallengeFragment!!)
    }

    // Helpers
    private fun setContinueButtonEnabled(shouldEnable: Boolean) {
        // Set the alpha of the continue button based upon if it should be enabled...
        if (shouldEnable) {
            viewBinding.continueButton.alpha = 1F
        } else {
            // getFraction with base 1 returns the resource's fraction directly, so a value of 50%
            // gives an alpha of 0.5.
            viewBinding.continueButton.alpha = resources.getFraction(
                R.fraction.intuit_identity_primary_button_passive_alpha, 1, 1
            )
        }

        // And also update its enabled state...
        viewBinding.continueButton.isEnabled = shouldEnable
    }

    companion object {

        /**
         * Only the US is offered, and this first entry is also the country selected at start.
         */
        private val SMS_COUNTRIES = listOf("US")

        /**
         * fragmentConfig is set right after construction, before the fragment is attached.
         */
        fun newInstance(config: Config): PhoneProofingChallengeFragment {
            return PhoneProofingChallengeFragment().apply {
                fragmentConfig = config
            }
        }
    }
}
