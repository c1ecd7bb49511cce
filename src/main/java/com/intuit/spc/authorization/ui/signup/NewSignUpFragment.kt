/*
 * Shows a sign-up screen whose form fields are chosen by a parcelable Config that newInstance
 * passes in. The Config feeds a lazily provided SignUpFormViewModel, along with validators from
 * authorizationClient and security questions read from the context. onCreate gives the view model
 * the device country code and observes its email-autofill request, which opens AccountPicker; the
 * picked address goes back through autofillEmail. onViewCreated binds the layout, then sets up the
 * logo, subtitle, legal text and form before wiring the sign-up button. AccountPicker is attached
 * in onAttach and detached in onDetach, bracketing the span in which it is shown.
 */
package com.intuit.spc.authorization.ui.signup

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.intuit.identity.Logger
import com.intuit.iip.common.form.FormLayout
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.iip.common.util.getListOfSecurityQuestionMetaData
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FragmentSignUpBinding
import com.intuit.spc.authorization.ui.FragmentWithConfig
import com.intuit.spc.authorization.ui.OneIntuitAccountUIHelper
import com.intuit.spc.authorization.ui.signup.viewmodel.SignUpFormViewModel
import kotlinx.parcelize.Parcelize

internal class NewSignUpFragment : FragmentWithConfig<NewSignUpFragment.Config>() {
    /**
     * Parcelize generates the Parcelable code from the constructor properties, so each of them
     * must be a parcelable type, as Boolean and List<String> are.
     */
    @Parcelize
    class Config(
        val showUsername: Boolean,
        val showConfirmPassword: Boolean,
        val showConfirmEmail: Boolean,
        val showPostalCode: Boolean,
        val showSecurityQuestionAnswer: Boolean,
        val requirePhoneNumber: Boolean,
        val isMinimalSignUp: Boolean,
        val countryCodes: List<String>
    ) : Parcelable

    companion object {
        /**
         * The view model factory below reads fragmentConfig, so the config has to be set before
         * signUpFormViewModel is first touched in onCreate; building through newInstance does
         * that.
         */
        fun newInstance(config: Config): NewSignUpFragment {
            return NewSignUpFragment().apply { fragmentConfig = config }
        }
    }

    /**
     * View model with sign up form business logic
     */
    private val signUpFormViewModel by provideViewModel {
        // Each validator is handed over as a bound isValid reference, so the view model receives
        // plain functions rather than the validator objects.
        val signUpInputValidatorsInternal = authorizationClient.signUpInputValidatorsInternal()
        SignUpFormViewModel(
            showUsername = fragmentConfig.showUsername,
            showConfirmPassword = fragmentConfig.showConfirmPassword,
            showConfirmEmail = fragmentConfig.showConfirmEmail,
            showPostalCode = fragmentConfig.showPostalCode,
            showSecurityQuestionAnswer = fragmentConfig.showSecurityQuestionAnswer,
            requirePhoneNumber = fragmentConfig.requirePhoneNumber,
            isMinimalSignUp = fragmentConfig.isMinimalSignUp,
            countryCodes = fragmentConfig.countryCodes,
            securityQuestions = getListOfSecurityQuestionMetaData(requireContext()),
            usernameValidator = signUpInputValidatorsInternal.userIdValidator::isValid,
            emailAddressValidator = signUpInputValidatorsInternal.emailAddressValidator::isValid,
            securityAnswerValidator = signUpInputValidatorsInternal.securityAnswerValidator::isValid
        )
    }

    /** Convenience class to show the OS account selection prompt for the email input autofill */
    private val accountPicker = AccountPicker(this) { emailAddress ->
        signUpFormViewModel.autofillEmail(emailAddress)
    }

    override val fragmentLayout: Int = R.layout.fragment_sign_up

    /** View binding for the associated layout */
    private lateinit var binding: FragmentSignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read initial country code from the device
        signUpFormViewModel.setDeviceCountryCode(PhoneInputUtil.getPhoneCountryCode(requireContext()))

        // Show account picker when the view model requests email autofill
        signUpFormViewModel.promptEmailAccountAutofill.observe(this) {
            accountPicker.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every configure step below reads binding, so it has to be assigned before they run.
        binding = FragmentSignUpBinding.bind(view)

        configureLogo()
        configureSubtitle()
        configureLegalText()
        configureSignUpForm()

        binding.signUpButton.setOnClickListener {
            if (signUpFormViewModel.canProceedToCreateAccount()) {
                Logger.getInstance().logDebug("Proceeding to create account")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attach AccountPicker for email autofill
        accountPicker.attach(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Detach AccountPicker for email autofill
        accountPicker.detach()
    }

    /**
     * skipAnimation = true asks the animation view to show the logo items in their final state,
     * and the view is then made visible.
     */
    private fun configureLogo() = binding.oneIntuitAnimationView.run {
        configure(
            logoItems = OneIntuitAccountUIHelper.getOneIntuitAccountLogoArgs(requireArguments()),
            applicationDisplayName = getApplicationDisplayName(),
            skipAnimation = true
        )
        visibility = View.VISIBLE
    }

    private fun configureSubtitle() {
        addLearnMoreLink(
            getString(R.string.intuit_identity_sign_up_subtitle_generic),
            "https://accounts-help.example/questions/creating-an-account",
            binding.cardSubtitleTextView
        )
    }

    override fun addLearnMoreLink(
        message: String,
        urlSignUpLearnMore: String,
        view: TextView
    ) {
        // Appends an anchor to the message, for example "Create an account." becomes "Create an
        // account. <a href=\"url\">label</a>", where label is the learn-more string resource.
        val htmlString = message +
                " <a href=\"" + urlSignUpLearnMore + "\">" +
                getString(R.string.intuit_identity_learn_more) + "</a>"

        view.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // LinkMovementMethod is needed for taps on the anchor's URLSpan to be handled; without it
        // the link renders but does nothing.
        view.movementMethod = LinkMovementMethod.getInstance()
        // Called after the text is set, so the span made by fromHtml is already in the view when
        // the helper receives it.
        CommonUtil.applyDefensiveURLSpan(view, authorizationClientActivityInteraction, useBrowse = false)
    }

    private fun configureLegalText() {
        // hideUpdatedOn = false keeps the updated-on text view in use beside the privacy text.
        configureLegalLinks(
            binding.legalPrivacyLayout.legalPrivacyTv,
            binding.legalPrivacyLayout.updatedOnTextView,
            hideUpdatedOn = false,
            message = getString(R.string.intuit_identity_sign_up_license_privacy)
        )
    }

    private fun configureSignUpForm() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The same isMinimalSignUp flag that configured the view model picks which of its two
        // forms is rendered, so the two stay consistent.
        val formViewModel = if (fragmentConfig.isMinimalSignUp) {
            signUpFormViewModel.minimalSignUpForm
        } else {
            signUpFormViewModel.classicSignUpForm
        }
        // FormLayout reports a target y position, for example when a field needs focus, and the
        // activity scrolls so that position sits near the top of the visible area.
        val formLayout = FormLayout(requireContext(), formViewModel) { destinationYPosition ->
            // Scroll to a position where destinationYPosition is kept towards the top of
            // the visible scroll area by making the following call:
            authorizationClientActivityInteraction.scrollToYPosition(destinationYPosition, true)
        }
        // The form is added in code to the container, filling its width and wrapping its own
        // height.
        binding.formContainerLayout.addView(formLayout, layoutParams)
    }

    public override fun backButtonClicked(backButton: ImageButton) {
        // Back asks the hosting activity to finish, passing this fragment, rather than handling
        // navigation inside the fragment.
        authorizationClientActivityInteraction.activityShouldFinish(this)
    }
}
