/*
 * Builds an immutable snapshot of a user from an experience-orchestrator response and answers
 * eligibility questions about it. fromResponse reads each field from the response's nullable state
 * and hands profile, engagement, filing status, appointment and callback to their own factory
 * methods. The companion checks take any UserEngagement and compare its milestone strings, while
 * the instance checks use the engagement stored in this snapshot.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.XperienceOrchestratorResponse

data class UserState(
    val id: String,
    val profile: Profile,
    val productId: Int? = null,
    val engagement: UserEngagement? = null,
    val taxFilingStatus: TaxFilingStatus,
    val scheduledAppointment: ScheduledAppointment? = null,
    val scheduledCallback: ScheduledCallback? = null,
    val isPriorYearFiled: Boolean = false,
    val isReturningCustomer: Boolean = false
) {
    companion object{
        /**
         * When the response has no state, productId stays null and both flags become false; the
         * filing status is still derived, from a possibly null efile status.
         */
        fun fromResponse(userId: String, xOrchUserStateResponse: XperienceOrchestratorResponse): UserState {
            val profile = Profile.fromXOrchResponse(xOrchUserStateResponse)
            val productId = xOrchUserStateResponse.data.state?.taxReturn?.productType
            val engagement = UserEngagement.fromXOrchResponse(xOrchUserStateResponse)
            val taxFilingStatus = TaxFilingStatus.getTaxFilingStatus(xOrchUserStateResponse.data.state?.taxReturn?.efileStatus)
            val scheduledAppointment = ScheduledAppointment.fromResponse(xOrchUserStateResponse.data.state?.expertConnection)
            val scheduledCallback = ScheduledCallback.fromResponse(xOrchUserStateResponse.data.state?.expertConnection)
            val isPriorYearFiled = xOrchUserStateResponse.data.state?.isPriorYearFiled ?: false
            val isReturningCustomer = xOrchUserStateResponse.data.state?.isReturningCustomer ?: false

            return UserState(
                id = userId,
                profile = profile,
                productId = productId,
                engagement = engagement,
                taxFilingStatus = taxFilingStatus,
                scheduledAppointment = scheduledAppointment,
                scheduledCallback = scheduledCallback,
                isPriorYearFiled = isPriorYearFiled,
                isReturningCustomer = isReturningCustomer
            )
        }

        /**
         * True for the client review, e-file authorization, ready-to-file and filing milestones,
         * and for post-file only while its status is not completed, so a completed post-file
         * engagement gives false.
         */
        fun isUserEligibleForCheckout(engagement: UserEngagement): Boolean {
            return engagement.milestone == EngagementMilestones.CLIENT_REVIEW.milestone ||
                    engagement.milestone == EngagementMilestones.EFILE_AUTHORIZATION.milestone ||
                    engagement.milestone == EngagementMilestones.READY_TO_FILE.milestone ||
                    engagement.milestone == EngagementMilestones.FILING.milestone ||
                    (engagement.milestone == EngagementMilestones.POST_FILE.milestone &&
                            engagement.milestoneStatus != EngagementMilestoneStatus.COMPLETED.status)
        }

        /**
         * Post-file qualifies whatever its status, so a completed post-file engagement passes here
         * but fails the checkout check.
         */
        fun isUserEligibleForMyTT(engagement: UserEngagement): Boolean {
            return engagement.milestone == EngagementMilestones.POST_FILE.milestone ||
                    engagement.engagementType == EngagementType.FULL_SERVICE_AMENDMENT.type
        }
    }

    /**
     * False both when there is no engagement and when its assignment is null.
     */
    fun hasActiveAssignment(): Boolean {
        return engagement?.assignment != null
    }

    /**
     * Needs no active assignment and a SKU whose isTip returns false.
     */
    fun isEligibleForCow(entitlementSku: EntitlementSku): Boolean {
        return !this.hasActiveAssignment() && !entitlementSku.isTip()
    }
}
