/*
 * A dialog lets the user edit the phone number and the delivery method (SMS or voice) for a
 * one-time code, then resend through actionHandler. onCreateDialog inflates the binding and runs
 * configureView, which copies the arguments into fields and sets up the phone input and method
 * spinner. It then restores the saved flags and runs initializePasswordTimer, which either shows
 * the password field at once or starts a countdown. Phone input callbacks set phoneNumberChanged
 * and can reveal or hide the password field. After each change, enableResendButtonIfPossible
 * recomputes whether Resend is enabled from the shared flags passwordFieldPresent and
 * validPassword.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.editor

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.DialogConfirmationEditorBinding
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputDelegate
import java.util.Calendar

internal class ConfirmationEditorDialog : DialogFragment(), OnItemSelectedListener, PhoneInputDelegate {
    /**
     * Receives the selected country, the unformatted number with country code, the chosen method,
     * and the password or null when none was typed.
     */
    fun interface ConfirmationCodeEditHandler {
        fun onRetryPhoneVerification(newCountry: Country, newNumber: String, confType: ConfirmationType, password: String?)
    }

    /**
     * The ordinals double as spinner positions (SMS 0, VOICE 1), so the order here must match the
     * choice array resource.
     */
    enum class ConfirmationType {
        CONF_TYPE_SMS, CONF_TYPE_VOICE
    }

    // View interaction
    private var _viewBinding: DialogConfirmationEditorBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated the binding.
     */
    internal val viewBinding get() = _viewBinding!!

    /**
     * Held so enableResendButtonIfPossible can reach the positive button; it stays null during
     * configureView, so callbacks fired then skip the button work.
     */
    var alertDialog: AlertDialog? = null

    /**
     * At most one countdown exists, because createTimer and displayPassword both cancel any
     * earlier one first.
     */
    private var timer: CountDownTimer? = null

    /**
     * Wall-clock milliseconds read from ARG_START_TIME, against which elapsed time is measured.
     */
    private var startTime: Long = 0
    private var passwordFieldPresent = false
    /**
     * True while the entered number differs from the recorded one; it is public, so callers can
     * also set it.
     */
    var phoneNumberChanged = false

    // Dialog configuration
    var skipPasswordTimer = false

    /**
     * True when the password field holds at least one character, and saved across recreation.
     */
    private var validPassword = false
    var recordedPhoneNumber: String? = null
    var recordedPhoneCountry: Country? = null
    /**
     * Milliseconds to wait before the password field appears (270000 is 4.5 minutes);
     * checkForTestingTimerOverride can replace it.
     */
    private var passwordRequiredTimerLength: Long = 270000
    private var selectedConfirmationType = ConfirmationType.CONF_TYPE_SMS

    var actionHandler: ConfirmationCodeEditHandler? = null

    /**
     * The saved flags are restored after configureView but before initializePasswordTimer, because
     * the timer logic reads passwordFieldPresent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBinding = DialogConfirmationEditorBinding.inflate(requireActivity().layoutInflater, null, false)

        // Put together our configuration
        configureView()

        if (savedInstanceState != null) {
            validPassword = savedInstanceState.getBoolean(SAVED_VALID_PASSWORD)
            passwordFieldPresent = savedInstanceState.getBoolean(SAVED_PASSWORD_FIELD_PRESENT)
        }

        // Set up the timer to automatically bring up the password entry.
        initializePasswordTimer()

        alertDialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.intuit_identity_confirmation_code_update_settings)
            .setView(viewBinding.root)
            .setPositiveButton(R.string.intuit_identity_confirmation_code_dialog_resend) { _: DialogInterface?, _: Int ->
                actionHandler?.let {
                    // An empty field is passed as null, so the handler can tell that no password
                    // was given.
                    val password = if (viewBinding.passwordET.hasText()) {
                        viewBinding.passwordET.text.toString()
                    } else {
                        null
                    }

                    val enteredNumber = viewBinding.phoneInputView.getFormattedNationalNumber()
                    val passwordWasProvided = password != null
                    Logger.getInstance().logInfo("Resend with number $enteredNumber and type $selectedConfirmationType and passwordRequired $passwordFieldPresent and passwordProvided $passwordWasProvided")

                    // The !! throws if the phone input has no selected country.
                    it.onRetryPhoneVerification(
                        viewBinding.phoneInputView.getSelectedCountry()!!,
                        viewBinding.phoneInputView.getUnformattedNumberWithCountryCode(),
                        selectedConfirmationType,
                        password
                    )

                    // Clearing the field after handing it off also makes the TextWatcher reset
                    // validPassword while the layout is shown.
                    viewBinding.passwordET.setText(null)
                }
            }
            .setNegativeButton(R.string.intuit_identity_confirmation_code_dialog_cancel) { _: DialogInterface?, _: Int -> }
            .create()

        return alertDialog as AlertDialog
    }

    /**
     * Only the two password flags are saved; everything else is read from the arguments again on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_PASSWORD_FIELD_PRESENT, passwordFieldPresent)
        outState.putBoolean(SAVED_VALID_PASSWORD, validPassword)
    }

    override fun onResume() {
        super.onResume()

        // By resume the dialog has been shown, so its positive button exists and can be enabled or
        // disabled.
        enableResendButtonIfPossible()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps onFinish from touching viewBinding after the view is gone.
        cancelTimerIfSet()
    }

    /**
     * Hides soft keyboard if it is visible so the UI can be seen properly.
     *
     * @param view The view to lose focus from.
     */
    private fun dismissKeyboard(view: View?) {
        // Nothing is hidden when the view is null.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Sets up the necessary listeners and watchers for proper behavior
     */
    private fun configureView() {
        // Throws if the fragment was created without arguments.
        arguments!!.let { incomingArgs ->
            skipPasswordTimer = incomingArgs.getBoolean(ARG_SKIP_PASSWORD_TIMER, false)
            recordedPhoneNumber = incomingArgs.getString(ARG_RECORDED_PHONE)
            // The as? cast yields null when the key is missing or holds another type.
            recordedPhoneCountry = incomingArgs.getSerializable(ARG_RECORDED_COUNTRY) as? Country
            // A missing boolean reads as false, so absent arguments select voice.
            selectedConfirmationType = if (incomingArgs.getBoolean(ARG_CONFIRMATION_USE_SMS)) {
                ConfirmationType.CONF_TYPE_SMS
            } else {
                ConfirmationType.CONF_TYPE_VOICE
            }

            Logger.getInstance().logDebug("Confirmation Editor ConfigureView: recordedPhoneCountry: ${recordedPhoneCountry?.iso2} recordedPhone=${recordedPhoneNumber}")

            // Configure the phone input; a verified number is required.
            viewBinding.phoneInputView.let { phoneInput ->
                phoneInput.delegate = this
                phoneInput.messagingRateTextDisplayed = false
                // This key is a string literal rather than one of the companion constants.
                phoneInput.setAppDefinedAllowedCountryIso2Codes(incomingArgs.getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED"))
                phoneInput.phoneNumber = incomingArgs.getString(ARG_CONFIRMATION_PHONE)
                phoneInput.selectCountry(incomingArgs.getSerializable(ARG_CONFIRMATION_COUNTRY) as? Country)
                phoneInput.required = true
                phoneInput.verificationForced = true
            }

            // Configure the verification method chooser
            val choiceArray = resources.getStringArray(R.array.intuit_identity_phone_confirmation_type_choices)
            val choiceList = choiceArray.toList()

            // Spinner positions follow the order of the resource array, which onItemSelected maps
            // back through the enum ordinals.
            val customAdapter = ArrayAdapter<String?>(requireActivity(), R.layout.custom_spinner_dropdown_item, R.id.multiline_spinner_text_view, choiceList)
            viewBinding.verifyMethodSpinner.adapter = customAdapter
            viewBinding.verifyMethodSpinner.onItemSelectedListener = this
            // The selection later fires onItemSelected, which can switch a voice selection back to
            // SMS if the country lacks voice support.
            viewBinding.verifyMethodSpinner.setSelection(selectedConfirmationType.ordinal)

            configurePasswordField()
        }
    }

    /**
     * Notifies us if one of the items of the dropdown were selected
     * Sets the value of the verification method depending on the position of the selected item
     * SMS -> 0
     * VOICE -> 1
     *
     * @param parent Parent of the view thats being passed in
     * @param view The view of the selected item
     * @param position The index of the choices list
     * @param id The ID of the selected item
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        Logger.getInstance().logInfo("Item Selected: $position")
        // The keyboard is hidden and phone focus cleared so the spinner choice and any toast stay
        // visible.
        dismissKeyboard(view)
        viewBinding.phoneInputView.getEditText().clearFocus()

        // Example: picking position 1 for a country without voice support shows the toast, stores
        // SMS and resets the spinner to 0. That reset fires this method again with position 0.
        if (position == ConfirmationType.CONF_TYPE_SMS.ordinal) {
            selectedConfirmationType = ConfirmationType.CONF_TYPE_SMS
        } else if (position == ConfirmationType.CONF_TYPE_VOICE.ordinal) {
            // Determine if the given phone country supports voice OTP or not. If it does, allow the voice option in the spinner, otherwise we display an error message and auto-select the SMS option.
            if (selectedCountrySupportsVoiceOTP()) {
                selectedConfirmationType = ConfirmationType.CONF_TYPE_VOICE
            } else {
                val errorString = requireActivity().getString(R.string.intuit_identity_unsupported_country_for_voice_OTP)
                Toast.makeText(activity, errorString, Toast.LENGTH_LONG).show()
                selectedConfirmationType = ConfirmationType.CONF_TYPE_SMS
                viewBinding.verifyMethodSpinner.setSelection(ConfirmationType.CONF_TYPE_SMS.ordinal)
            }
        } else {
            // Any position other than 0 or 1 falls back to SMS through onNothingSelected.
            Logger.getInstance().logError("Invalid Item Selected: $position")
            onNothingSelected(parent)
        }
    }

    private fun selectedCountrySupportsVoiceOTP(): Boolean {
        // The !! throws when no country is selected.
        val selectedCountry = viewBinding.phoneInputView.getSelectedCountry()!!
        return PhoneInputUtil.countrySupportsVoiceOTP(selectedCountry)
    }

    /**
     * Falls back to SMS and moves the spinner to match.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        Logger.getInstance().logInfo("No Item Selected")
        selectedConfirmationType = ConfirmationType.CONF_TYPE_SMS
        parent.setSelection(selectedConfirmationType.ordinal)
    }

    private fun configurePasswordField() {
        // The password is capped at 32 characters.
        CommonUtil.setMaxLength(viewBinding.passwordET, 32)
        viewBinding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // We don't care
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // we don't care
            }

            override fun afterTextChanged(editable: Editable) {
                // isShown also requires every ancestor to be visible, so typing counts only while
                // the password layout is actually on screen.
                if (viewBinding.phoneEditorPasswordLayout.isShown) {
                    validPassword = with(CommonUtil) { editable.toString().notNullOrEmpty() }
                    enableResendButtonIfPossible()
                }
            }
        })
    }

    fun displayPassword() {
        // Runs only while the field is hidden, and never when ARG_HIDE_PASSWORD_FIELD is true.
        if (!passwordFieldPresent && !requireArguments().getBoolean(ARG_HIDE_PASSWORD_FIELD)) {
            // The phone keyboard's action moves to the next field, which is now the password.
            viewBinding.phoneInputView.getEditText().imeOptions = EditorInfo.IME_ACTION_NEXT

            // The pending countdown is no longer needed once the field is shown.
            cancelTimerIfSet()
            viewBinding.phoneEditorPasswordLayout.visibility = View.VISIBLE
            passwordFieldPresent = true

            // Fades the layout in over 500 ms.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500
            viewBinding.phoneEditorPasswordLayout.startAnimation(anim)
            enableResendButtonIfPossible()
        }
    }

    fun hidePasswordField() {
        if (passwordFieldPresent) {
            viewBinding.phoneInputView.getEditText().imeOptions = EditorInfo.IME_ACTION_GO
            // The text is cleared while the layout is still shown, so the TextWatcher sets
            // validPassword to false before the layout becomes GONE.
            viewBinding.passwordET.setText(null)
            viewBinding.phoneEditorPasswordLayout.visibility = View.GONE
            passwordFieldPresent = false

            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500
            viewBinding.phoneEditorPasswordLayout.startAnimation(anim)
            enableResendButtonIfPossible()
        }
    }

    private fun enableResendButtonIfPossible() {
        // Make sure the PhoneInputView has validated its current value
        viewBinding.phoneInputView.validate()

        // Example: a valid number with the password field shown but empty gives false; with the
        // field hidden, only phone validity counts.
        val enableResendButton = viewBinding.phoneInputView.isValid && (!passwordFieldPresent || validPassword)

        alertDialog?.let {
            // getButton can return null before the dialog is shown, hence the safe call.
            val positiveButton = alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.isEnabled = enableResendButton
        }
    }

    private fun initializePasswordTimer() {
        val currentActivity = activity

        // Look up our configuration to see if we need to override any value
        if (currentActivity is AuthorizationClientActivity) {
            // The override applies only when the host is an AuthorizationClientActivity.
            checkForTestingTimerOverride(currentActivity.authorizationClient)
        }

        // A missing value reads as 0, so the elapsed time is huge and the wait counts as expired.
        startTime = requireArguments().getLong(ARG_START_TIME)

        // The restored passwordFieldPresent flag decides this: if the field was already shown
        // before recreation, no timer is started again. Note that displayPassword checks this same
        // flag, so a restored true value makes the layout visible directly here.
        if (!passwordFieldPresent) {
            // On a fresh creation phoneNumberChanged is still false unless a caller set it, so
            // this path usually starts the timer.
            if (phoneNumberChanged && passwordTimerExpired(startTime)) {
                displayPassword()
            } else {
                // Start a timer for how long we want to wait until just automatically presenting this screen.
                val timeRemaining = passwordRequiredTimerLength - (Calendar.getInstance().time.time - startTime)
                createTimer(timeRemaining)
            }
        } else {
            // A field restored as present is shown directly, with no animation and no new timer.
            viewBinding.phoneInputView.getEditText().imeOptions = EditorInfo.IME_ACTION_NEXT
            viewBinding.phoneEditorPasswordLayout.visibility = View.VISIBLE
        }
    }

    private fun passwordTimerExpired(startTime: Long): Boolean {
        // Elapsed time is measured from startTime, not from when the dialog opened.
        val timeElapsed = Calendar.getInstance().time.time - startTime
        // If this returns true, we have waited long enough without sending a OTP code.
        return timeElapsed >= passwordRequiredTimerLength
    }

    private fun checkForTestingTimerOverride(authorizationClient: AuthorizationClient) {
        val testingTimerOverride = authorizationClient.testingConfiguration.passwordTimerOverride
        // Only positive overrides replace the default length.
        if (testingTimerOverride > 0) {
            Logger.getInstance().logInfo("Overriding password timer for testing. New value is $testingTimerOverride")
            passwordRequiredTimerLength = testingTimerOverride
        }
    }

    private fun createTimer(timerLength: Long) {
        Logger.getInstance().logInfo("Creating timer with duration $timerLength (existing timer=${(if (timer == null) "false" else "true")})")
        cancelTimerIfSet()
        // The interval equals the length, so the timer only matters for its single onFinish.
        timer = object : CountDownTimer(timerLength, timerLength) {
            override fun onTick(timeLeft: Long) {
                // Nothing to do here
            }

            override fun onFinish() {
                // If the number is unchanged or invalid at expiry, nothing happens and no new
                // timer starts. The phoneNumberChanged callback then reveals the field via
                // passwordTimerExpired.
                if (phoneNumberChanged && viewBinding.phoneInputView.isValid) {
                    // Exceptions are logged rather than thrown from the timer callback, for
                    // example when the fragment has been detached.
                    try {
                        displayPassword()
                    } catch (ex: Exception) {
                        Logger.getInstance().logError("Confirmation Editor UI password field timer exception")
                        Logger.getInstance().log(ex)
                    }
                }
            }
        }.start()
    }

    private fun cancelTimerIfSet() {
        // The local copy lets the null check smart-cast the mutable property.
        val currentTimer = timer
        if (currentTimer != null) {
            Logger.getInstance().logInfo("cancelling existing timer")
            currentTimer.cancel()
            timer = null
        }
    }

    override fun phoneNumberChanged(isValid: Boolean, country: Country, phoneNumber: String) {
        // Matching the recorded number hides the password field; any other number counts as
        // changed.
        if (PhoneInputUtil.doNumbersMatch(recordedPhoneCountry?.iso2, recordedPhoneNumber, country.iso2, phoneNumber)) {
            phoneNumberChanged = false
            hidePasswordField()
        } else {
            phoneNumberChanged = true
            // The field appears early only for a valid number, either when the timer is skipped or
            // when the wait is already over.
            if (isValid && (skipPasswordTimer || passwordTimerExpired(startTime))) {
                displayPassword()
            }
        }

        // Skipped while alertDialog is still null, as during configureView.
        if (alertDialog != null) {
            enableResendButtonIfPossible()

            // Reset the verification selector to SMS when the country does not support voice
            if (!selectedCountrySupportsVoiceOTP()) {
                // This selection change also fires onItemSelected, which stores SMS as the method.
                viewBinding.verifyMethodSpinner.setSelection(ConfirmationType.CONF_TYPE_SMS.ordinal)
            }
        }
    }

    override fun onPhoneFocusOut(text: CharSequence, wasAutoFilled: Boolean) {
        // Do nothing
    }

    override fun handlePhoneEditorAction(fldType: BaseAuthorizationClientActivityFragment.EditFieldType): Boolean {
        return false
    }

    companion object {
        /**
         * Keys for the saved-instance state, kept private since only this class reads them.
         */
        private const val SAVED_PASSWORD_FIELD_PRESENT = "SAVED_PASSWORD_FIELD_PRESENT"
        private const val SAVED_VALID_PASSWORD = "SAVED_VALID_PASSWORD"

        /**
         * Argument keys that callers use to build the Bundle read by configureView,
         * displayPassword and initializePasswordTimer.
         */
        const val ARG_SKIP_PASSWORD_TIMER: String = "ARG_SKIP_PASSWORD_TIMER"
        const val ARG_START_TIME: String = "ARG_START_TIME"
        const val ARG_RECORDED_PHONE: String = "ARG_RECORDED_PHONE"
        const val ARG_RECORDED_COUNTRY: String = "ARG_RECORDED_COUNTRY"
        const val ARG_CONFIRMATION_PHONE: String = "ARG_CONF_PHONE"
        const val ARG_CONFIRMATION_COUNTRY: String = "ARG_CONFIRMATION_COUNTRY"
        const val ARG_CONFIRMATION_USE_SMS: String = "ARG_CONF_USE_SMS"
        const val ARG_HIDE_PASSWORD_FIELD: String = "ARG_HIDE_PASSWORD_FIELD"
    }
}
