/*
 * Holds the string keys and status values shared by log entries.
 */
package com.intuit.turbotax.mobile.gtkm.logging

object GTKMLogConstants {
    const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
    const val LOG_KEY_STATUS = "status"
    const val LOG_STATUS_FAILURE = "failure"
    const val LOG_STATUS_SUCCESS = "success"
}
