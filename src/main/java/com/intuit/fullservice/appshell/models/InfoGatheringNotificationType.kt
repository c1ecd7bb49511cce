/*
 * Kinds of info-gathering change, with a lenient parser that never fails.
 */
package com.intuit.fullservice.appshell.models

enum class InfoGatheringNotificationType {
    UPDATE, CREATE, UNKNOWN;

    companion object {
        /**
         * Matches exact, case-sensitive names, so "update" or any non-string, including null,
         * gives UNKNOWN.
         */
        fun getType(value: Any?): InfoGatheringNotificationType {
            return when (value is String) {
                true -> {
                    when (value) {
                        "UPDATE" -> UPDATE
                        "CREATE" -> CREATE
                        else -> UNKNOWN
                    }
                }

                false -> UNKNOWN
            }
        }
    }
}
