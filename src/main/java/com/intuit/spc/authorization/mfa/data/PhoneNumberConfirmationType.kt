/*
 * Formats the stored masked phone number for display for the SMS and voice code types.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.PhoneInputUtil

abstract class PhoneNumberConfirmationType : ConfirmationCodeEntryType() {

    override fun getDisplayValue(context: Context): String? = context?.let {
        // Uses the device locale's country code; a null maskedDestination makes the whole method
        // return null.
        PhoneInputUtil.formatMaskedPhoneNumberForCountry(
            phoneNumber = maskedDestination ?: return null,
            iso2CountryCode = CommonUtil.getCurrentLocale(context).country
        )
    }
}
