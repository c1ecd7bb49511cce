/*
 * Shared state for the update-phone screen: its prefilled number and SMS choice, written back
 * after a valid update, plus posted error codes.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import androidx.lifecycle.MutableLiveData
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants

interface UpdatePhoneNumberOnScheduleFragmentDataBridge {
    var smsReminderPreferenceForUpdate: Boolean
    var phoneNumberForUpdate: String
    val errorResponse: MutableLiveData<InternalConstants.CFOSpecialErrorCode>
}
