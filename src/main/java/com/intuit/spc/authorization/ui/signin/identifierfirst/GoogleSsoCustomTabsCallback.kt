package com.intuit.spc.authorization.ui.signin.identifierfirst

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import com.intuit.identity.Logger

/**
 * Custom Tabs callback that only writes each navigation event code to the debug log and ignores
 * the extras.
 */
internal class GoogleSsoCustomTabsCallback : CustomTabsCallback() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) =
        Logger.getInstance().logDebug("navigationEvent=$navigationEvent")
}
