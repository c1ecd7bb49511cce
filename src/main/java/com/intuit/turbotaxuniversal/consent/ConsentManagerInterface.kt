/*
 * Contract for showing, dismissing and querying the app-tracking consent popup, implemented by
 * ConsentManager.
 */
package com.intuit.turbotaxuniversal.consent

import android.app.Activity

interface ConsentManagerInterface {
    fun checkAndShowConsentPopup(activity: Activity)
    fun dismissPopUp()
    val checkIfLaunchPopUpIsEnabled: Boolean
    val enableConsentPostAuth: Boolean
}
