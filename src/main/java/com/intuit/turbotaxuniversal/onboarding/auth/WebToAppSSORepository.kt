/*
 * Holds two web-to-app sign-in flags in one injectable object; clear resets both to false.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import javax.inject.Inject

class WebToAppSSORepository @Inject constructor() {
    var pendingRequestForSignIn: Boolean = false
    var canAttemptSignInFromWeb: Boolean = false

    fun clear() {
        pendingRequestForSignIn = false
        canAttemptSignInFromWeb = false
    }
}
