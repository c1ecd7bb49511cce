/*
 * Declares read-only boolean flows that signal which screen a link leads to, plus entry points
 * that mark or route a deep link.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

interface DeepLinkUriHandlerInterface {

    val launchDeveloperOptionsFlow: StateFlow<Boolean>
    val launchAccountRecoveryFlow: StateFlow<Boolean>
    val launchStartupActivityFlow: StateFlow<Boolean>

    fun handleDeepLink()
    fun handleDeepLink(uri: Uri?)

}
