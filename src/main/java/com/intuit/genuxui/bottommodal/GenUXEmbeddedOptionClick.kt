package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.MutableState

/**
 * closes the options list and runs the click action of the option
 */
internal class GenUXEmbeddedOptionClick(
    private val option: Option,
    private val areOptionsExpanded: MutableState<Boolean>
) : (() -> Unit) {
    /**
     * The list collapses before the option action runs, so an action that reads or sets the state
     * sees it closed.
     */
    override fun invoke() {
        areOptionsExpanded.value = false
        option.onClick()
    }
}
