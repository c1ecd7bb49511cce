/*
 * Wraps a widget or app event name with an optional untyped payload.
 */
package com.intuit.shfab.features.fab.model

sealed class FabEvent {
    data class FabWidgetEvent(val name: FabWidgetEventName, val data: Any? = null): FabEvent()
    data class FabAppEvent(val name: FabEventName, val data: Any? = null): FabEvent()
}
