/*
 * Sets the shared state flag to false; SuggestedResponsesContent renders nothing while reading
 * false.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.MutableState

internal class ShowPillsReset(private val showPills: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPills.value = false
    }
}
