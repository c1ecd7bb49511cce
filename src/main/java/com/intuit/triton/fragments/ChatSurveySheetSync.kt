/*
 * Keeps a modal bottom sheet in line with a boolean Compose state: the sheet is shown when the
 * flag is true and hidden otherwise.
 */
package com.intuit.triton.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

internal class ChatSurveySheetSync(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val showChatSurvey: State<Boolean>
) {

    /**
     * Suspends while the sheet animates, so it must be called from a coroutine.
     */
    @OptIn(ExperimentalMaterialApi::class)
    suspend fun sync() {
        if (showChatSurvey.value) {
            modalBottomSheetState.show()
        } else modalBottomSheetState.hide()
    }

}
