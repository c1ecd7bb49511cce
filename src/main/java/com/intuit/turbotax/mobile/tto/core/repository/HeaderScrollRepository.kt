/*
 * Passes scroll-state changes to collectors through a shared flow, with fixed header timing and
 * position values. setScrollState emits on its own scope, so callers need not suspend.
 */
package com.intuit.turbotax.mobile.tto.core.repository

import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class HeaderScrollRepository(private val scope: CoroutineScope) : ScrollChangeRepositoryInterface {
    /**
     * The injected constructor builds its own scope. SupervisorJob keeps one failed emit from
     * cancelling later ones.
     */
    @Inject
    constructor() : this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    override val scrollState = MutableSharedFlow<ScrollChangeRepositoryInterface.ScrollState>()

    override val headerVisibilityDelay: Long = 500L

    override val headerDisappearScrollPosition: Int
        get() = 30

    override fun setScrollState(state: ScrollChangeRepositoryInterface.ScrollState) {
        // The flow has no replay or buffer. If no one is collecting, the state is dropped.
        // Otherwise, emit waits until every collector takes it.
        scope.launch {
            scrollState.emit(state)
        }
    }
}
