/*
 * Enumerates engagement event kinds; UNKNOWN is the result when parsing a payload fails.
 */
package com.intuit.fullservice.appshell.models

enum class EventNotificationType {
    UNASSIGN_ENGAGEMENT, ASSIGN_ENGAGEMENT, WORK_CREATED, MILESTONE_UPDATE, MILESTONE_UPDATE_V2, ADD_ACTIVITY, NEW_MESSAGE, CLOSE_ENGAGEMENT, UNKNOWN, ENGAGEMENT_STATUS_UPDATE
}
