/*
 * Builds the local expert profile from a network ProProfile, converting each credential and
 * experience into its local model while keeping list order.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.ProProfile

/**
 * Local Data Model for the expert
 */
data class ExpertProfile(
    val credentials: List<ExpertCredential>,
    val experiences: List<ExpertExperience>,
    val id: String,
    val photoUri: String? = null,
    val prefFirstName: String? = null,
) {
    companion object {
        fun fromProfile(profile: ProProfile): ExpertProfile {
            val credentials = profile.credentials.map {
                ExpertCredential(it.credentialType)
            }

            val experiences = profile.experiences.map { experience ->
                ExpertExperience(experience.experienceCategory, experience.yearsOfExperience)
            }
            // The photo URI stays null when the profile has no photo or no primary image.
            return ExpertProfile(credentials, experiences, profile.id, profile.photo?.primary?.uri, profile.prefFirstName)
        }
    }
}
