/*
 * Logs each data source operation at three points: called, success and failed. All three share the
 * DataSource and OperationName keys, so the events can be matched. The event name comes from
 * getLogEvent, which combines a fixed prefix with apiInfo, so the name varies per API instead of
 * being constant.
 */
package com.intuit.smartlook.analytics.logging.module.data.datasource

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class DataSourceLogging : IDataSourceLogging {
    override fun logDataSourceOperationCalled(
        dataSource: String,
        operationName: String,
        apiInfo: String
    ) {
        // These attribute keys must stay the same as in the success and failure events so that the
        // events can be correlated.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent(
                "SMARTLOOK_DATA_SOURCE_CALLED",
                apiInfo
            ),
            hashMapOf(
                "DataSource" to dataSource,
                "OperationName" to operationName
            )
        )
    }

    override fun logDataSourceOperationSuccess(
        dataSource: String,
        operationName: String,
        apiInfo: String
    ) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent(
                "SMARTLOOK_DATA_SOURCE_SUCCESS",
                apiInfo
            ),
            hashMapOf(
                "DataSource" to dataSource,
                "OperationName" to operationName
            )
        )
    }

    override fun logDataSourceOperationFailed(
        dataSource: String,
        operationName: String,
        apiInfo: String,
        reason: String?
    ) {
        // Logged at error level. A null reason is sent as the text NULL, so every failure event
        // carries the reason key.
        SmartlookLogging.logEvent(
            LogLevelType.error,
            getLogEvent(
                "SMARTLOOK_DATA_SOURCE_FAILED",
                apiInfo
            ),
            hashMapOf(
                "DataSource" to dataSource,
                "OperationName" to operationName,
                "reason" to (reason ?: "NULL")
            )
        )
    }
}
