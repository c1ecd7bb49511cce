/*
 * Updates a meeting's status. The status from MeetingStatusParameters is wrapped in an
 * UpdateReason body and sent with the conversation id to SmartlookService. update logs the call
 * and returns Success holding the raw response when it reports success. Otherwise it returns the
 * ErrorHandler error built from the failed response or from any exception the call throws. Only
 * update is overridden, so this source handles status changes and does not create anything.
 */
package com.intuit.smartlook.data.datasource.meeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.data.datasource.IDataSourceLogging
import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.parameters.updatemeeting.MeetingStatusParameters
import com.intuit.smartlook.data.parameters.updatemeeting.UpdateReason
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class MeetingStatusDataSource(
    private val mSmartlookService: SmartlookService,
    private val mErrorHandler: ErrorHandler,
) : DataSource<MeetingStatusParameters, Any?> {

    private val mLogTag = "MeetingStatusDataSource"

    private val mLogging: IDataSourceLogging by lazy {
        SmartlookLoggingModelSet.dataSourceLogging
    }

    override suspend fun update(parameters: MeetingStatusParameters): SmartlookResult<Any?> {
        mLogging.logDataSourceOperationCalled(mLogTag, "UPDATE ", "UPDATE_STATE")

        return try {
            val body = UpdateReason(parameters.status)
            val response = mSmartlookService.updateMeetingStatus(body, parameters.conversationId)
            // Error statuses that come back without an exception land in the false branch and are
            // converted from the response. Thrown failures are handled by the catch block below.
            when (response.isSuccessful) {
                true -> {
                    mLogging.logDataSourceOperationSuccess(mLogTag, "UPDATE ", "UPDATE_STATE")
                    SmartlookResult.Success(response)
                }
                false -> {
                    val error = mErrorHandler.getError(response)
                    mLogging.logDataSourceOperationFailed(mLogTag, "UPDATE ", "UPDATE_STATE", error.errorType.message)
                    error
                }
            }
        } catch (exception: Exception) {
            val error = mErrorHandler.getError(exception)
            mLogging.logDataSourceOperationFailed(mLogTag, "UPDATE ", "UPDATE_STATE", "$exception, ${error.errorType.message}")
            error
        }
    }
}
