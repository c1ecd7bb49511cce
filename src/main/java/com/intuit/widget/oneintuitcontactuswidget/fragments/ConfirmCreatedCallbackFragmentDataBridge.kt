/*
 * Supplies wait time and first name. The phone getter declares NumberParseException, so Java
 * callers must catch it.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.google.i18n.phonenumbers.NumberParseException

interface ConfirmCreatedCallbackFragmentDataBridge {
    fun getWaitTimeMinutes(): Int?
    fun getFirstNameFromConnectionData(): String
    @Throws(NumberParseException::class)
    fun getPhoneNumberFromConnectionData(): String
}
