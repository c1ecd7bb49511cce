package com.intuit.triton.player.events

/**
 * Data class representing an action delegate event.
 */
data class ActionDelegateData(
    val action: String,
    val data: Map<String, Any?>,
    val context: Map<String, Any?>
)
