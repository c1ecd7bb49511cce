/*
 * Holds four optional metadata settings that kotlinx.serialization can encode, and can also return
 * them as a map keyed by property name.
 */
package com.intuit.triton.player.assets.actions

import kotlinx.serialization.Serializable

@Serializable
data class MetaDataProps(
    val captureQuery: Boolean? = null,
    val enableSearch: Boolean? = null,
    val presentationMode: String? = null,
    val experience: String? = null
) {
    /**
     * The map always has all four keys, and unset properties appear as null values rather than
     * being left out.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "captureQuery" to captureQuery,
            "enableSearch" to enableSearch,
            "presentationMode" to presentationMode,
            "experience" to experience
        )
    }
}
