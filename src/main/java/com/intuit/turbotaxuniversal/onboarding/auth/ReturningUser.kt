/*
 * Treats the user as returning when the stored skip-welcome-experience preference is set, read
 * through the application context on every call.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil

class ReturningUser {
    fun isReturningUser(): Boolean{
        val applicationContext = TurboTaxUniversalApp.getInstance().applicationContext
        val activity = applicationContext
        return SharedPreferencesUtil.isSkipWelcomeExperience(activity)
    }
}
