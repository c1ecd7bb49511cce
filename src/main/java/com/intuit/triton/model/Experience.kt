/*
 * Turns the typing indicator on when any attribute is named enableTypingIndicator, whatever its
 * value.
 */
package com.intuit.triton.model

data class Experience (
    val shortName: String,
    val attributes: List<Attribute>
) {
    val shouldShowTypingIndicator: Boolean
        get() {
            return attributes.any { it.name == "enableTypingIndicator" }
        }
}
