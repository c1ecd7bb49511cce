package com.intuit.foundation.nativewidgetextension.models

/**
 * @Description:
 * Status of interaction with Extension
 */
enum class NativeWidgetExtensionDelegateStatus {
    /**
     * Passed with each action so the delegate can tell a successful interaction from a failed one.
     */
    successful, failed
}
