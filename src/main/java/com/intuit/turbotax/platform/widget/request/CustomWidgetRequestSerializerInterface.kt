/*
 * Serialize turns a WidgetRequestInterface into a String; deserialize maps a String back, and
 * neither returns null.
 */
package com.intuit.turbotax.platform.widget.request

/**
 * Serializes and deserializes widget requests.
 */
interface CustomWidgetRequestSerializerInterface {
    fun serialize(request: WidgetRequestInterface): String
    fun deserialize(serializedRequest: String): WidgetRequestInterface
}
