package com.intuit.turbotax.mobile.tto.ui.viewmodel

import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState

/**
 * Asynchronous iterator that has only one flow identifier
 *
 * @param nextFlow
 */
class SingleFlowIterator(var nextFlow: String? = null) : AsyncIterator<String, CompletedState> {
    /**
     * The result is ignored; the same nextFlow is returned every time, and null ends iteration
     * unless it is reassigned.
     */
    override suspend fun next(result: CompletedState?): String? {
        return nextFlow
    }
}
