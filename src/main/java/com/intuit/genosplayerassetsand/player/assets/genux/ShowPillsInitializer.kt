/*
 * Creates a new observable Boolean state set to true on each call, for use as an initial value.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowPillsInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
