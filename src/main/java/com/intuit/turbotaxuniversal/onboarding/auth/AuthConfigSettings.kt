/*
 * Reports whether the India-number setting is on by reading a shared-preferences flag through the
 * app's application context on each call.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil

class AuthConfigSettings {

    fun isIndiaNumberEnabled(): Boolean {
        val applicationContext = TurboTaxUniversalApp.getInstance().applicationContext
        val activity = applicationContext
        return SharedPreferencesUtil.isIndiaNumberEnabled(activity)
    }
}
