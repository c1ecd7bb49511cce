package com.intuit.foundation.nativewidgetextension

import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionDelegateStatus

/**
 * @Description:
 * Interface to implement to take action based on extension interaction status
 */
interface INativeWidgetExtensionActionDelegate {
    /**
     * Take action based on status of extension
     */
    fun performExtensionAction(extension: INativeWidgetExtension, extensionId: String,
                               status: NativeWidgetExtensionDelegateStatus,
                               action: NativeWidgetExtensionDelegateAction)
}
