/*
 * Declares the three data source operation logging calls that DataSourceLogging implements. Only
 * the failure call takes a reason, and that reason may be null.
 */
package com.intuit.smartlook.analytics.logging.module.data.datasource

interface IDataSourceLogging {
    fun logDataSourceOperationCalled(
        dataSource: String,
        operationName: String,
        apiInfo: String
    )

    fun logDataSourceOperationSuccess(
        dataSource: String,
        operationName: String,
        apiInfo: String
    )

    fun logDataSourceOperationFailed(
        dataSource: String,
        operationName: String,
        apiInfo: String,
        reason: String?
    )
}
