/*
 * Callbacks for phone input events: number changes with country and validity, focus loss with an
 * autofill flag, and editor actions returning a Boolean.
 */
package com.intuit.spc.authorization.ui.common.view.phoneinput

import com.intuit.identity.common.Country
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment

internal interface PhoneInputDelegate {
    fun phoneNumberChanged(isValid: Boolean, country: Country, phoneNumber: String)
    fun onPhoneFocusOut(text: CharSequence, wasAutoFilled: Boolean)
    fun handlePhoneEditorAction(fldType: BaseAuthorizationClientActivityFragment.EditFieldType): Boolean
}
