/*
 * Android player plugin that holds a caller-supplied Boolean state flow for the last item;
 * applying it to a player does nothing.
 */
package com.intuit.triton.player.data

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ExternalDataProviderPlugin(
    val coroutineScope: CoroutineScope
) : AndroidPlayerPlugin {

    /**
     * Null until set; the shown code never collects it.
     */
    var isLastItemState: StateFlow<Boolean>? = null

    fun setIsLastItemState(isLastItemState: StateFlow<Boolean>?) {
        this.isLastItemState = isLastItemState
    }

    override fun apply(androidPlayer: AndroidPlayer) {
        // No-op
    }
}
