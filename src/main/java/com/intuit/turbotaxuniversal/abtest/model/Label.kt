/*
 * Pairs each label constant with a fixed string value and resolves a string back to its constant.
 */
package com.intuit.turbotaxuniversal.abtest.model

enum class Label(val value: String) {
    APP_START("app_start"),
    POST_AUTH("post_auth"),
    RACEMODE_HIDETIMER("racemode_hideTimer");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match on value; an unknown string
         * returns null instead of throwing as valueOf would.
         */
        fun fromValue(value: String): Label? {
            for (label in values()) {
                if (label.value == value)
                    return label
            }
            return null
        }
    }
}
