/*
 * Maps a raw action value to a notification type. It matches exact uppercase strings only, so
 * "update", null or a non-string all become UNKNOWN.
 */
package com.intuit.android.datax.checklist.appshell.models

enum class InfoGatheringNotificationType {
    UPDATE, CREATE, UNKNOWN;

    companion object {
        fun getType(value: Any?): InfoGatheringNotificationType {
            if (value !is String) {
                return UNKNOWN
            }
            return when (value) {
                "UPDATE" -> UPDATE
                "CREATE" -> CREATE
                else -> UNKNOWN
            }
        }
    }
}
