/*
 * Exposes widget events as a SharedFlow that several collectors can observe together.
 */
package com.intuit.turbotax.platform.widget.request

import kotlinx.coroutines.flow.SharedFlow

interface WidgetRequestEmitterInterface {
    val onEvent: SharedFlow<WidgetEvent>
}
