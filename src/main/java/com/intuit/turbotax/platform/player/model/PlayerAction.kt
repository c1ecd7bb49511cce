/*
 * Defines a closed set of player requests for the host: open a URL, launch a web widget, pass on
 * view info that may be null, or start a native step-up.
 */
package com.intuit.turbotax.platform.player.model

import com.intuit.player.android.cg.assets.navigation.ViewInfo
import com.intuit.turbotax.platform.web.interfaces.WebWidget

sealed class PlayerAction {
    companion object {
        const val IDENTIFIER: String = "PlayerAction"
    }
    internal data class OpenBrowser(val url: String) : PlayerAction()
    internal data class LaunchWidget(val widget: WebWidget) : PlayerAction()
    internal data class BroadcastViewInfo(val viewInfo: ViewInfo?) : PlayerAction()
    /**
     * Carries a Boolean result callback, so data-class equality compares this lambda as an object,
     * not by behaviour.
     */
    internal data class LaunchNativeStepUp(val callback: (Boolean) -> Unit) : PlayerAction()
}
