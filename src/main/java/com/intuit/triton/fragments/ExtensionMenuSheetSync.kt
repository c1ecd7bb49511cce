/*
 * Syncs the extension menu's modal sheet with a boolean Compose state. The sheet is shown when the
 * state is true and hidden when it is false.
 */
package com.intuit.triton.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

internal class ExtensionMenuSheetSync(
    private val sheetState: ModalBottomSheetState,
    private val shouldShowExtensionMenuBottomSheet: State<Boolean>
) {

    /**
     * Suspends for the sheet's show or hide call, so callers need a coroutine scope.
     */
    @OptIn(ExperimentalMaterialApi::class)
    suspend fun sync() {
        if (shouldShowExtensionMenuBottomSheet.value) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

}
