/*
 * Builds a UserEngagement from an orchestrator response by copying the engagement found at
 * data.state.engagement field by field, with the active assignment derived through
 * ActiveAssignment.fromEngagement. The assignment and the milestone fields may be null, while the
 * engagement id, status, status entry date, type and firm id are required.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.XperienceOrchestratorResponse

data class UserEngagement(
    val assignment: ActiveAssignment? = null,
    val engagementId: String,
    val engagementStatus: String,
    val engagementStatusEntryDate: String,
    val engagementType: String,
    val firmId: String,
    val milestone: String? = null,
    val milestoneEntryDate: String? = null,
    val milestoneStatus: String? = null,
    val milestoneStatusEntryDate: String? = null
) {
    companion object {
        /**
         * Returns null when the response state or its engagement is null; otherwise the
         * engagement's type field is stored as engagementType.
         */
        fun fromXOrchResponse(
            xOrchResponse: XperienceOrchestratorResponse
        ): UserEngagement? =
            xOrchResponse.data.state?.engagement?.let { engagement ->
                UserEngagement(
                    assignment = ActiveAssignment.fromEngagement(engagement),
                    engagementId = engagement.engagementId,
                    engagementStatus = engagement.engagementStatus,
                    engagementStatusEntryDate = engagement.engagementStatusEntryDate,
                    engagementType = engagement.type,
                    firmId = engagement.firmId,
                    milestone = engagement.milestone,
                    milestoneEntryDate = engagement.milestoneEntryDate,
                    milestoneStatus = engagement.milestoneStatus,
                    milestoneStatusEntryDate = engagement.milestoneStatusEntryDate
                )
            } ?: run {
                null
            }
    }
}
