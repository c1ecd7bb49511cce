/*
 * Sets a list preference's flag icon: "ca" in any letter case gets the Canadian flag, and every
 * other code gets the US flag.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import androidx.preference.ListPreference
import com.intuit.triton.R

fun ListPreference.setCountryIcon(countryCode: String) {
    when (countryCode.lowercase()) {
        "ca" -> setIcon(R.drawable.flag_ca)
        else -> setIcon(R.drawable.flag_us)
    }
}
