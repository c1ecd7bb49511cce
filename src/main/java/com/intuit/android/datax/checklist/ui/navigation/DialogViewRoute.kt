/*
 * Gives dialog routes shared window properties: dismissable by back press or outside tap, no
 * platform width limit, secure flag off.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

internal interface DialogViewRoute {
    fun getDialogProperties() = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false,
        securePolicy = SecureFlagPolicy.SecureOff
    )
}
