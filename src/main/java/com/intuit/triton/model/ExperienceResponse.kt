/*
 * Condensed experience data; ephemeral is false unless a caller passes another value.
 */
package com.intuit.triton.model

data class ExperienceResponse(
    val experienceId: String?,
    val cardinality: String,
    val ephemeral: Boolean? = false
) {
    /**
     * A null, empty or whitespace-only experienceId makes the response invalid.
     */
    fun isValid(): Boolean = !experienceId.isNullOrBlank()
}
