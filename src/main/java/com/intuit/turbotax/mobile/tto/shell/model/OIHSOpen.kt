/*
 * Pairs an experience name with its payload; EXPERIENCE_PON names one experience.
 */
package com.intuit.turbotax.mobile.tto.shell.model

data class OIHSOpen(
    val experience: String,
    val experiencePayload: OIHSExperiencePayload
)
{
    companion object {
        const val EXPERIENCE_PON = "PON"
    }
}
