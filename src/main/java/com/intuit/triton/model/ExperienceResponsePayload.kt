package com.intuit.triton.model

import java.util.Locale

/**
 * Server response payload for an experience.
 * Condensed into a simpler [ExperienceResponse] via [toExperience].
 */
data class ExperienceResponsePayload(
    var id: String?,
    val attributes: List<ExperienceAttributes>
) {
    /**
     * Attributes are applied in list order, so a later duplicate name overrides an earlier one;
     * unknown names are ignored.
     */
    fun toExperience(): ExperienceResponse {
        var cardinality: String = "oneToMany"
        // Stays null, not false, when no usable "ephemeral" attribute is present.
        var ephemeral: Boolean? = null

        attributes.forEach {
            when (it.name) {
                "cardinality" -> {
                    // A null cardinality value falls back to "oneToMany" rather than keeping an
                    // earlier value.
                    cardinality = it.value ?: "oneToMany"
                }

                "ephemeral" -> {
                    // Lowercased with Locale.ROOT so "TRUE" or "False" match regardless of the
                    // device locale.
                    val ephemeralString = (it.value)?.lowercase(Locale.ROOT)
                    // Only a literal "true" or "false" overrides the current value
                    if (!ephemeralString.isNullOrBlank() && (ephemeralString == "true" || ephemeralString == "false")) ephemeral = ephemeralString.toBoolean()
                }
            }
        }

        return ExperienceResponse(
            experienceId = id,
            cardinality = cardinality,
            ephemeral = ephemeral
        )
    }
}
