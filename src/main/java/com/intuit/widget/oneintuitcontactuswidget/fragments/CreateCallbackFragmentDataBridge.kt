package com.intuit.widget.oneintuitcontactuswidget.fragments

import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.AgreementUrlType
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.interfaces.ActionFragmentDataEvents

/**
 * Data bridge of the contact form (UserInfoFragment inside the callback, chat, video meeting and
 * schedule screens): the signed-in user's details to prefill, the values the user entered, the
 * agreement link and the server errors to show next to a field.
 */
interface CreateCallbackFragmentDataBridge : ActionFragmentDataEvents {
    val userInfo: IContextDelegate.UserInfo?

    fun getFirstName(): String
    fun setFirstName(firstName: String)
    fun getLastName(): String
    fun setLastName(lastName: String)
    fun getEmail(): String
    fun setEmail(email: String)
    fun getPhoneNumber(): String
    fun setPhoneNumber(phoneNumber: String)

    val agreementUrl: String?
    val agreementUrlType: AgreementUrlType?

    val errorResponse: MutableLiveData<InternalConstants.CFOSpecialErrorCode>
}
