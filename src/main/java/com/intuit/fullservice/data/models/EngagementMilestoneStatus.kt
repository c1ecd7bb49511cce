package com.intuit.fullservice.data.models

/**
 * enum class representing the status of a tax delivery milestone
 */
enum class EngagementMilestoneStatus(val status: String) {
    /**
     * The status string equals the constant name for both values.
     */
    COMPLETED("COMPLETED"),
    CREATED("CREATED")
}
