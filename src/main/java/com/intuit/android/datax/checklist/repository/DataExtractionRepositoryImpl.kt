/*
 * Listens for document-extraction notifications and, for each one, opens a session with the import
 * API, applies the document's data to the tax return and then ends that session. init registers
 * the listener's topic and launches a collector in the given scope, and each non-null notification
 * runs dataExtraction. Errors are logged rather than thrown.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.appshell.listener.ice.DocExtractionCompletedListener
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.models.DataExtractionEvent
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi
import com.intuit.android.datax.checklist.network.model.ApplyToTaxReturnRequest
import com.intuit.android.datax.checklist.network.model.TtoSessionCreateResponse
import com.intuit.android.datax.checklist.utils.error
import com.intuit.android.datax.checklist.utils.warn
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DataExtractionRepositoryImpl(
    private val scope: CoroutineScope,
    private val configuration: CompositeConfigInterface,
    private val sandbox: ISandbox,
    private val importCustomerExperienceApi: ImportCustomerExperienceApi,
    private val docExtractionListener: DocExtractionCompletedListener,
) : DataExtractionRepository {

    override fun init() {
        docExtractionListener.registerTopic()
        // The collector runs while scope is active; since dataExtraction suspends inside collect,
        // notifications are handled one at a time, and null ones are skipped.
        scope.launch {
            docExtractionListener.onEventFired.collect { docExtractionNotification ->
                docExtractionNotification?.let {
                    dataExtraction(it.documentId, it.documentType)
                }
            }
        }
    }

    override suspend fun dataExtraction(docId: String, docType: String) {
        // Declared outside try so finally ends the session only when createTtoSession returned; if
        // creation throws, tto stays null and no end call is made.
        var tto: TtoSessionCreateResponse? = null
        try {
            tto = createTtoSession()
            applyTaxReturn(docId, docType, tto)
        } catch (e: Exception) {
            // Errors from session creation or apply are logged as warnings and not rethrown, so
            // one failing document does not stop the collector started in init.
            sandbox.loggingDelegate.warn(DataExtractionEvent("Data Extraction Error: docId=$docId, docType=$docType"), e)
        } finally {
            tto?.let { endTtoSession(it) }
        }
    }

    private suspend fun endTtoSession(tto: TtoSessionCreateResponse) {
        // Exceptions while ending are caught here and logged at error level, so they do not escape
        // the finally block of dataExtraction.
        try {
            val userId = sandbox.contextDelegate.userInfo.userId
            importCustomerExperienceApi.endSession(tto.xdpentitykey, tto.xtkeroutinginfo, tto.xttoroutinginfo, userId)
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(DataExtractionEvent("Error while ending TtoSession"), e)
        }
    }

    private suspend fun createTtoSession(): TtoSessionCreateResponse {
        return importCustomerExperienceApi.createSession(
            taxYear = configuration.taxConfig.currentTaxYear.toString(),
            alias = configuration.taxConfig.alias,
        )
    }

    private suspend fun applyTaxReturn(docId: String, docType: String, tto: TtoSessionCreateResponse) {
        val userId = sandbox.contextDelegate.userInfo.userId
        val applyTaxReturnRequest = ApplyToTaxReturnRequest(docId, docType, userId, "USER")
        // The tax year is sent as a string, the same way createTtoSession sends it.
        importCustomerExperienceApi.applyDataToTaxReturn(tto.xdpentitykey, tto.xtkeroutinginfo, tto.xttoroutinginfo, configuration.taxConfig.currentTaxYear.toString(), applyTaxReturnRequest)
    }
}
