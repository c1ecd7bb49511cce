package com.intuit.fullservice.ui.composable

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Implemented by routes that are shown as a dialog overlay; supplies the dialog's properties.
 */
internal interface DialogViewRoute {
    /**
     * Dialog can be closed by back press or an outside tap, and fills beyond the platform default
     * width.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    val dialogProperties: DialogProperties
        get() = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            securePolicy = SecureFlagPolicy.SecureOff,
            usePlatformDefaultWidth = false
        )
}
