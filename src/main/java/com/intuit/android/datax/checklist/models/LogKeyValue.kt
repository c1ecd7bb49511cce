/*
 * Lowercase string values for a logged success or failure outcome.
 */
package com.intuit.android.datax.checklist.models

internal enum class LogKeyValue(val value: String) {
    Success("success"),
    Failure("failure")
}
