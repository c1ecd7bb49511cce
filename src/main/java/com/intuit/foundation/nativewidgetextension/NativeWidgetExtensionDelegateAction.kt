/*
 * Closed set of actions an extension asks its delegate to perform, passed to
 * performExtensionAction; getExtensionView returns the LaunchView case directly.
 */
package com.intuit.foundation.nativewidgetextension

import androidx.fragment.app.Fragment
import com.intuit.foundation.nativewidgetextension.models.ExtensionViewLocation

/**
 * @Description:
 * Action that extension wants to take
 */
sealed class NativeWidgetExtensionDelegateAction {
    data class ShowSnackbar(val message: String) : NativeWidgetExtensionDelegateAction()
    /**
     * Both fields default to null, so SendAsMessage() with no payload is valid.
     */
    data class SendAsMessage(val data: String? = null, val previewText: String? = null) : NativeWidgetExtensionDelegateAction()
    data class Edit(val id: String, val data: String?, val previewText: String?) : NativeWidgetExtensionDelegateAction()
    /**
     * Pairs the Fragment with where to show it: bottom sheet or full screen.
     */
    data class LaunchView(val view: Fragment, val extensionViewLocation: ExtensionViewLocation) : NativeWidgetExtensionDelegateAction()
    /**
     * Carries no data, so one shared instance serves every dismissal.
     */
    object Dismiss : NativeWidgetExtensionDelegateAction()

}
