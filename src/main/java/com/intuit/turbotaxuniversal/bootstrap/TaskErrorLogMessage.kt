/*
 * Turns a task's error text into a log parameter map keyed task, type (set to "error") and value.
 */
package com.intuit.turbotaxuniversal.bootstrap

data class TaskErrorLogMessage(val taskIdentifier: String, val error: String) {
    fun buildParams() = HashMap<String, String>().apply {
        this["task"] = taskIdentifier
        this["type"] = "error"
        this["value"] = error
    }
}
