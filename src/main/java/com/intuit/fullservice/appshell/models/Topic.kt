/*
 * Enumerates the known topics, each with a string identifier equal to its constant name.
 */
package com.intuit.fullservice.appshell.models

enum class Topic(val identifier: String) {
    LOADING("LOADING"),
    TOUR_GUIDE("TOUR_GUIDE"),
    FS_DETACH("FS_DETACH"),
    FS_PRE_CALL_DETACH("FS_PRE_CALL_DETACH"),
    TTO("TTO"),
    VAULT("VAULT"),
    MYTT("MYTT"),
    FULL_SERVICE("FULL_SERVICE"),
    GTKM("GTKM"),
    NOT_STARTED("NOT_STARTED"),
    FIRST_USE_EXPERIENCE("FIRST_USE_EXPERIENCE"),
    CONSUMER_ONBOARDING("CONSUMER_ONBOARDING"),
    FS_START("FS_START"),
    PRO_MATCHING("PRO_MATCHING");

    companion object {
        /**
         * Scans values() in order and returns the first identifier match, or null when none
         * matches; the match is case-sensitive, so "TTO" gives TTO and "tto" gives null.
         */
        fun topicOf(identifier: String): Topic? {
            return values().find { it.identifier == identifier }
        }
    }
}
