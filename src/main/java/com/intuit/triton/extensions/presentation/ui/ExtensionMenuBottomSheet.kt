/*
 * Lists the given extensions in a modal bottom sheet with rounded top corners and tells the
 * listener through onDismiss when the sheet is backed out of or hidden. The caller owns
 * sheetState, and this function only reads it.
 */
package com.intuit.triton.extensions.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.dimensionResource
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.triton.R
import com.intuit.triton.extensions.data.interfaces.IExtensionMenuBottomSheet

@Composable
fun ExtensionMenuBottomSheet(
    sheetState: ModalBottomSheetState,
    extensions: List<INativeWidgetExtension>,
    overflowMenuListener: IExtensionMenuBottomSheet
) {
    val shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.overflowMenuBottomSheetCornerRadius),
        topEnd = dimensionResource(id = R.dimen.overflowMenuBottomSheetCornerRadius)
    )

    // The empty trailing lambda leaves no screen content under the sheet.
    ModalBottomSheetLayout(
        sheetContent = { ListBottomSheetContent(extensions, overflowMenuListener) },
        sheetState = sheetState,
        sheetShape = shape
    ) {}

    // The back handler is registered only while the sheet is visible, so other back presses get
    // their usual handling.
    if (sheetState.isVisible) {
        BackHandler {
            overflowMenuListener.onDismiss()
        }
    }

    // Runs again on each change of currentValue. Reaching Hidden calls onDismiss, and so does the
    // first composition if the sheet starts hidden.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> overflowMenuListener.onDismiss()
            else -> {}
        }
    }
}
