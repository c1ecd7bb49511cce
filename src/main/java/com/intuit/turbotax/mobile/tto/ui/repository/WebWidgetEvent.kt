/*
 * A Done or Cancel result from a web widget, keyed by widget id and carrying its payload string.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

sealed class WebWidgetEvent {
    abstract val id: String
    abstract val payload: String

    data class Done(override val id: String, override val payload: String): WebWidgetEvent()
    data class Cancel(override val id: String, override val payload: String): WebWidgetEvent()
}
