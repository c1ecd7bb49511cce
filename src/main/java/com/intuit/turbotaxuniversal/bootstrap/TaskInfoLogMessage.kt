/*
 * Turns a task's info text into a log parameter map keyed task, type (set to "info") and value.
 */
package com.intuit.turbotaxuniversal.bootstrap

data class TaskInfoLogMessage(val taskIdentifier: String, val info: String) {
    fun buildParams() = HashMap<String, String>().apply {
        this["task"] = taskIdentifier
        this["type"] = "info"
        this["value"] = info
    }
}
