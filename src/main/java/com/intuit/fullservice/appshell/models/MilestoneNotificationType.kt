/*
 * Milestone notification kinds, starting with an UNKNOWN entry.
 */
package com.intuit.fullservice.appshell.models

enum class MilestoneNotificationType {
    UNKNOWN,
    STAGE_UPDATE,
    MILESTONE_UPDATE_V2,
    DUE_DATE_UPDATE,
}
