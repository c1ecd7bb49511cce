/*
 * Serializable wrapper that nests one WidgetContent under the content key.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetProps(
    val content: WidgetContent
)
