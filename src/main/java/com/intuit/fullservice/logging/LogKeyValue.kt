/*
 * String values for log entries that mark an outcome as success or failure.
 */
package com.intuit.fullservice.logging

enum class LogKeyValue(val value: String) {
    Success("success"),
    Failure("failure")
}
