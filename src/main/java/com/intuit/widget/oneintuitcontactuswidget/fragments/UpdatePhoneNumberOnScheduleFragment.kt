/*
 * Shows a form where the user edits a phone number and an SMS reminder choice, prefilled from the
 * data bridge and reported through the event callback. Both properties are public and read when
 * the view is built, so the host must set them before onCreateView, and set the callback before
 * attach to receive the viewed event. A tap on update runs local validation, writes the inputs
 * back into the bridge and then notifies the callback, while back only notifies it. Error codes
 * posted to the bridge's errorResponse show on the fields while the view lives. The window's soft
 * input mode is changed for the view's lifetime and restored in onDestroyView.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.intuit.uicomponents.IDSButton
import com.intuit.uicomponents.IDSSwitch
import com.intuit.uicomponents.IDSTextField
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.Validator
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.KeypadUtil

/*
* class UpdatePhoneNumberOnScheduleFragment
* this class shows the update phone number layout and add the click listeners for update and cancel button
* */

internal class UpdatePhoneNumberOnScheduleFragment() : Fragment() {

    /* Data bridge which will fetches data to populate in layout  */
    var updatePhoneNumberOnScheduleFragmentDataBridge: UpdatePhoneNumberOnScheduleFragmentDataBridge? = null

    /* event callbacks */
    var updatePhoneNumberOnScheduleFragmentEventCallback: UpdatePhoneNumberOnScheduleFragmentEventCallback? = null

    /* soft input mode of the host window before this screen changed it */
    private var previousSoftInputMode: Int? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val updatePhoneNumberView = inflater.inflate(R.layout.oicuw_update_phone_number_on_schedule_fragment_layout, container, false)
        // These lookups rely on the inflated layout holding these ids; a missing id gives null and
        // fails on first use.
        val phoneNumberTextField = updatePhoneNumberView.findViewById<IDSTextField>(R.id.phoneNumberTextField)
        val smsSwitch = updatePhoneNumberView.findViewById<IDSSwitch>(R.id.textMessageSwitch)
        val updatePhoneButton = updatePhoneNumberView.findViewById<IDSButton>(R.id.updatePhoneButton)
        val backButton = updatePhoneNumberView.findViewById<IDSButton>(R.id.backButton)

        // Keeps the window from resizing or panning when the keyboard opens; the previous mode is
        // put back on the host activity's window when this view is destroyed.
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // With no bridge, null is passed as the text and the switch keeps its layout default.
        phoneNumberTextField.setInputText(updatePhoneNumberOnScheduleFragmentDataBridge?.phoneNumberForUpdate)
        updatePhoneNumberOnScheduleFragmentDataBridge?.let {
            smsSwitch.setChecked(it.smsReminderPreferenceForUpdate)
        }
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again on
        // each recreation, when LiveData redelivers the last posted code.
        updatePhoneNumberOnScheduleFragmentDataBridge?.errorResponse?.observe(viewLifecycleOwner, Observer<InternalConstants.CFOSpecialErrorCode> {
            setErrorText(it)
        })
        // An invalid number only sets the field's error text: nothing is written to the bridge and
        // the callback is not called. On success the bridge is updated first, so the callback's
        // handler reads the new values.
        updatePhoneButton.setOnClickListener {
            if (validateField().isEmpty()) {
                updatePhoneNumberOnScheduleFragmentDataBridge?.let {
                    // This stores the edit text as typed, while validation checked the trimmed
                    // input text.
                    val phoneNumberString = phoneNumberTextField.editText.text.toString()
                    it.smsReminderPreferenceForUpdate = smsSwitch.isChecked
                    it.phoneNumberForUpdate = phoneNumberString
                }
                updatePhoneNumberOnScheduleFragmentEventCallback?.updatePhoneNumberButtonTapped()
            }
        }
        backButton.setOnClickListener {
            updatePhoneNumberOnScheduleFragmentEventCallback?.cancelOnUpdatePhoneNumberButtonTapped()
        }
        // Any editor action hides the keypad; returning false leaves the action to the default
        // handling.
        phoneNumberTextField.editText.setOnEditorActionListener { v, actionId, event ->
            KeypadUtil.hideKeyPad(v)
            false
        }

        return updatePhoneNumberView
    }

    override fun onDestroyView() {
        // Restores only a mode saved by onCreateView; clearing it stops a later destroy from
        // applying it again.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fires on every attach, so a fragment attached again reports another view.
        updatePhoneNumberOnScheduleFragmentEventCallback?.updatePhoneNumberOnScheduleScreenViewed()
    }

    /* returns error string */
    fun validateField(): String {
        // An empty string means the field passed; any text is the message shown on the field,
        // which this method also sets.
        var errorString = ""
        val phoneNumber: IDSTextField? = view?.findViewById(R.id.phoneNumberTextField)
        // If there is no view, the safe calls give null and toString turns it into the text "null"
        // before validation.
        val text = phoneNumber?.inputText?.trim().toString()
        if (!Validator.validatePhoneNumber(text)) {
            phoneNumber?.errorText = getString(R.string.oicuw_createScheduleFragment_phoneNumber_error_text)
            errorString += phoneNumber?.errorText
        }
        if (errorString.isNotEmpty()) {
            errorString = errorString.removeSuffix("|")
        }
        return errorString
    }

    private fun setErrorText(error: InternalConstants.CFOSpecialErrorCode) {
        // Maps an error code from the bridge onto the error text of the matching field; any other
        // code is ignored.
        when (error) {
            InternalConstants.CFOSpecialErrorCode.invalidPhoneNumber -> {
                val phoneNumber = view?.findViewById<IDSTextField>(R.id.phoneNumberTextField)
                phoneNumber?.errorText = getString(R.string.oicuw_createScheduleFragment_phoneNumber_error_text)
            }
            InternalConstants.CFOSpecialErrorCode.invalidEmail -> {
                val emailAddress = view?.findViewById<IDSTextField>(R.id.emailTextField)
                emailAddress?.errorText = getString(R.string.oicuw_createScheduleFragment_emailAddress_error_text)
            }
            else -> Unit
        }
    }
}
