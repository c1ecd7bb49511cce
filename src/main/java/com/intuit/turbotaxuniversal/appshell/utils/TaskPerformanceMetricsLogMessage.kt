/*
 * Turns one timed task result into a flat string map for logging: category key, SUCCESS or FAILED,
 * metric name, and elapsed seconds with three decimals, so 1234 ms becomes "1.234".
 */
package com.intuit.turbotaxuniversal.appshell.utils

data class TaskPerformanceMetricsLogMessage(
    val millis: Long,
    val metricName: String,
    val category: Category,
    val success: Boolean
) {

    enum class Category(val key: String) {
        BootstrapTask("BootstrapTask")
    }

    fun buildMessage(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["category"] = category.key
        map["status"] = if (success) "SUCCESS" else "FAILED"
        map["metricName"] = metricName
        val sec = millis / 1000.0f
        map["elapsedTime"] = String.format("%.3f", sec)
        return map
    }
}
