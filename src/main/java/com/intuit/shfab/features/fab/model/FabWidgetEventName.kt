/*
 * Closed set of widget event names carried by FabEvent.FabWidgetEvent.
 */
package com.intuit.shfab.features.fab.model

enum class FabWidgetEventName {
    latestMessage,
    chatConnectionStatus,
    messageCountText,
    showWaitTimeOrNot
}
