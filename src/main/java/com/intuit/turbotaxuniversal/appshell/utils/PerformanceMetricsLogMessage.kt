package com.intuit.turbotaxuniversal.appshell.utils

/**
 * Constructs performance metrics metric message.
 * The message format is:
 *
 * category: BootstrapTask
 * metricName: ttoServiceCreateMillis
 * elapsedTime: 0.202
 * Elapsed seconds (%.3f)
 *
 * @param millis: time taken to run an operation in milliseconds
 * @param metricName: Will show up as ‘metricName’ in the log message
 * @param category: 3 categories: AppStart, BootstrapTask, SingleMeasurement. Its key is shown as ‘category’ in the log message
 *
 */
data class PerformanceMetricsLogMessage(
    val millis: Long,
    val metricName: String,
    val category: Category
) {
    enum class Category(val key: String) {
        AppStart("AppStart"), BootstrapTask("BootstrapTask"), SingleMeasurement("SingleMeasurement")
    }

    fun buildMessage(): HashMap<String, String> {
        val metricsMap = hashMapOf<String, String>()
        metricsMap["category"] = category.key
        metricsMap["metricName"] = metricName
        // Float division keeps the fraction, e.g. 202 ms becomes "0.202"; the default locale may
        // use a comma as the decimal separator.
        val elapsedseconds = String.format("%.3f", (millis / 1000f))
        metricsMap["elapsedTime"] = elapsedseconds
        return metricsMap
    }
}
