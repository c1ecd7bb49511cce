/*
 * Each variant holds its payload letter. from matches an id against those letters and returns
 * DISABLED for null or unknown ids.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

enum class TaxHomeTest(val id: String) {
    DISABLED("A"), // Control, tax home disabled
    V2_ENABLED(id = "B"); // tax home enabled

    companion object {
        fun from(id: String?): TaxHomeTest = when(id) {
            DISABLED.id -> DISABLED
            V2_ENABLED.id -> V2_ENABLED
            else -> DISABLED
        }
    }
}
