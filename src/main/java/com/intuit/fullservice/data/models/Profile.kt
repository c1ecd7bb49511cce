/*
 * Builds a Profile from an orchestrator response and tolerates a missing state or user profile.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.XperienceOrchestratorResponse

data class Profile(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
) {
    companion object {
        fun fromXOrchResponse(xOrchResponse: XperienceOrchestratorResponse): Profile {
            // If state or userProfile is null, all three fields come back null instead of
            // throwing.
            val state = xOrchResponse.data.state
            val profile = state?.userProfile
            return Profile(
                profile?.email,
                profile?.firstName,
                profile?.lastName
            )
        }
    }
}
