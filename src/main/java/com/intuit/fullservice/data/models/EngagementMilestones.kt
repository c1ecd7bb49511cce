/*
 * Pairs each journey milestone constant with the exact text held in its milestone property.
 */
package com.intuit.fullservice.data.models

/**
 * types of Tax delivery journey milestones
 */
enum class EngagementMilestones(val milestone: String) {
    CLIENT_ASSIGNED("Client Assigned"),
    CLIENT_REVIEW("Client Review"),
    EFILE_AUTHORIZATION("E-file authorization"),
    READY_TO_FILE("Ready to file"),
    FILING("Filing"),
    POST_FILE("Post File")
}
