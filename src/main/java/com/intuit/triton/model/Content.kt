/*
 * Holds message text and optional components; getFrf returns the first component typed frf,
 * case-insensitively, else null.
 */
package com.intuit.triton.model

data class Content(
    val text: String? = null,
    val components: List<Component>? = null
) {
    fun getFrf(): String? {
        return components?.find { it.type.lowercase().equals("frf", true) }?.data
    }
}
