/*
 * Closed set of widget request types for kotlinx.serialization: an Unknown variant with string
 * pairs and a Logout variant.
 */
package com.intuit.turbotax.platform.widget.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class WidgetRequest : WidgetRequestInterface() {

    /**
     * Unknown has no SerialName, so its serial name defaults to the fully qualified class name.
     */
    @Serializable
    data class Unknown(
        val payload: Map<String, String>
    ) : WidgetRequest()

    /**
     * Logout request.
     */
    @Serializable
    @SerialName("Logout")
    data class Logout(
        val isUserRequested: Boolean
    ) : WidgetRequest()
}
