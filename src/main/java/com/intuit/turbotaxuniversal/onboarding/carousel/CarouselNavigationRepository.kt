/*
 * Reads the two flags that W2 routing depends on. The enable flag comes from the AppDataModel
 * singleton and the seen flag from shared preferences.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel

class CarouselNavigationRepository {
    fun isW2BarCodeEnabled() = AppDataModel.getInstance().isW2BarCodeEnabled
    fun isW2ScreenSeen(): Boolean {
        // The class takes no constructor context, so it fetches the application context from the
        // app singleton.
        val appContext = TurboTaxUniversalApp.getInstance().applicationContext
        return SharedPreferencesUtil.isW2ScreenSeen(appContext)
    }
}
