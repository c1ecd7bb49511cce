/*
 * Turns synchronous publishEvent calls into emissions on a shared flow, each launched as its own
 * coroutine in the scope.
 */
package com.intuit.turbotax.platform.web.event

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class WebViewManagerEventPublisher(
    private val scope: CoroutineScope
) : WebViewManagerEventPublisherInterface {
    @Inject
    constructor() : this(CoroutineScope(Dispatchers.IO + Job()))

    /**
     * With default settings there is no replay and no buffer, so an event published while nothing
     * collects is lost.
     */
    override val onEvent: MutableSharedFlow<WebViewManagerEvent> =
        MutableSharedFlow<WebViewManagerEvent>()

    override fun publishEvent(event: WebViewManagerEvent) {
        scope.launch {
            onEvent.emit(event)
        }
    }
}
