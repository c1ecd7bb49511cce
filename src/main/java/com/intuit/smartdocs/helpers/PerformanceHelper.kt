/*
 * Times user actions through a replaceable performance delegate and logs how each timed
 * interaction starts and ends. Each public start/end pair builds an interaction name: the
 * actionStart/actionEnd pairs join an upload or list prefix with a caller-given action name, and
 * the sendStartInteraction/sendEndInteraction pairs join a fixed prefix with one event constant.
 * The start and end calls of a pair build the same name from the same parts. When an end callback
 * returns an interaction, its status and degraded flag are logged and it is passed back to the
 * delegate as metrics. The delegate field is the only shared state, and while it is null every
 * call does nothing.
 */
package com.intuit.smartdocs.helpers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

object PerformanceHelper {
    // RUM event names
    const val rumEventPrefixList = "SmartDocs.List."
    const val rumEventPrefixUpload = "SmartDocs.Upload."

    /**
     * Action names with no prefix of their own; joined with a prefix above, rumUploadDocument
     * gives "SmartDocs.Upload.UploadDocument".
     */
    const val rumGetDocuments = "GetDocuments"
    const val rumPreviewDocument = "PreviewDocument"
    const val rumDeleteDocument = "DeleteDocument"
    const val rumEditDocument = "EditDocument"
    const val rumUploadDocument = "UploadDocument"
    const val rumCreateFolder = "CreateFolder"
    const val rumDeleteFolder = "DeleteFolder"

    // FCI event names
    const val fciEventPrefix = "SMARTDOCS_MOBILE_"

    /**
     * Each event is joined with fciEventPrefix, so fciEventDocumentLoad becomes
     * "SMARTDOCS_MOBILE_LIST_DOCUMENT_LOAD".
     */
    const val fciEventDocumentLoad = "LIST_DOCUMENT_LOAD"
    const val fciEventDocumentPreview = "DOCUMENT_PREVIEW"
    const val fciEventUpdateDocument = "UPDATE_DOCUMENT"
    const val fciEventUploadDocument = "UPLOAD_DOCUMENT"
    const val fciEventDeleteDocument = "DELETE_DOCUMENT"
    const val fciEventDownloadDocument = "DOWNLOAD_DOCUMENT"
    const val fciEventCreateFolder = "CREATE_FOLDER"
    const val fciEventDeleteFolder = "DELETE_FOLDER"
    const val fciEventDownloadFolder = "DOWNLOAD_FOLDER"
    const val fciEventUpdateFolderName = "UPDATE_FOLDER_NAME"

    /**
     * Each call reads this field again, including the end callback before sending metrics. While
     * it is null, starts and ends do nothing and trace headers come back null.
     */
    private var performanceDelegate: IPerformanceDelegate? = null

    /**
     * Passing null detaches the delegate. If an end callback arrives after that, it still logs but
     * sends no metrics.
     */
    fun setDelegate(delegate: IPerformanceDelegate?) {
        this.performanceDelegate = delegate
    }

    /**
     * additionalInfo defaults to an empty map, and every caller in this object uses that default.
     */
    private fun startObservabilityInteraction(interactionName: String, additionalInfo: Map<String, String> = HashMap()) {
        performanceDelegate?.createTimedCustomerInteraction(interactionName, additionalInfo) { customerInteraction, error ->
            handleStartInteraction(customerInteraction, interactionName, error)
        }
    }

    private fun endObservabilityInteraction(interactionName: String,
                                             status: CIStatus,
                                             isDegraded: Boolean) {
        performanceDelegate?.endCustomerInteraction(interactionName, status, isDegraded) { customerInteraction, error ->
            handleEndInteraction(customerInteraction, interactionName, error)
        }
    }

    /**
     * Makes the same delegate call as startObservabilityInteraction with an empty info map.
     */
    private fun startInteraction(interactionName: String) {
        performanceDelegate?.createTimedCustomerInteraction(interactionName, HashMap()) { customerInteraction, error ->
            handleStartInteraction(customerInteraction, interactionName, error)
        }
    }

    /**
     * Makes the same delegate call as endObservabilityInteraction. The folder end methods come
     * through here, and they pass the same name their start methods used.
     */
    private fun endInteraction(interactionName: String,
                                status: CIStatus,
                                isDegraded: Boolean) {
        performanceDelegate?.endCustomerInteraction(interactionName, status, isDegraded) { customerInteraction, error ->
            handleEndInteraction(customerInteraction, interactionName, error)
        }
    }

    /**
     * Logs info when an interaction came back, or an error when only an error came back. When both
     * are null, nothing is logged.
     */
    private fun handleStartInteraction(customerInteraction: CustomerInteraction<PerformanceMetric>?,
                                        interactionName: String,
                                        error: AppShellError?) {
        if (customerInteraction != null) {
            LoggerHelper.logInfo("Customer interaction $interactionName started")
        } else if (error != null) {
            LoggerHelper.logError("Error starting customer interaction $interactionName", mapOf("error" to error.toString()))
        }
    }

    private fun handleEndInteraction(customerInteraction: CustomerInteraction<BaseMetric>?,
                                      interactionName: String,
                                      error: AppShellError?) {
        if (customerInteraction != null) {
            val status = customerInteraction.status
            // Any status other than CIStatus.SUCCESS is logged as "failure".
            val additionalInfo = mapOf(
                    "status" to (if (status == CIStatus.SUCCESS) "success" else "failure"),
                    "degraded" to customerInteraction.degraded.toString()
            )
            LoggerHelper.logInfo("Customer interaction $interactionName ended", additionalInfo)

            // Metrics go out only when the end callback returned an interaction, and only through
            // whatever delegate is set at that moment.
            performanceDelegate?.sendMetrics(customerInteraction)
        } else if (error != null) {
            LoggerHelper.logError("Error ending customer interaction $interactionName", mapOf("error" to error.toString()))
        }
    }

    /**
     * For example, actionStartUpload(rumUploadDocument) starts "SmartDocs.Upload.UploadDocument".
     * actionEndUpload must get the same action name so it builds that name again.
     */
    fun actionStartUpload(actionName: String) {
        startInteraction("$rumEventPrefixUpload$actionName")
    }

    fun actionEndUpload(actionName: String,
                         status: CIStatus,
                         isDegraded: Boolean) {
        endInteraction("$rumEventPrefixUpload$actionName", status, isDegraded)
    }

    fun actionStartList(actionName: String) {
        startInteraction("$rumEventPrefixList$actionName")
    }

    fun actionEndList(actionName: String,
                       status: CIStatus,
                       isDegraded: Boolean) {
        endInteraction("$rumEventPrefixList$actionName", status, isDegraded)
    }

    /**
     * Each sendStart/sendEnd pair builds its name from the same event constant. Most end methods
     * default isDegraded to false.
     */
    fun sendStartInteractionDocumentLoad() {
        startObservabilityInteraction(fciEventPrefix + fciEventDocumentLoad)
    }

    fun sendEndInteractionDocumentLoad(status: CIStatus,
                                        isDegraded: Boolean = false) {
        endObservabilityInteraction(fciEventPrefix + fciEventDocumentLoad, status, isDegraded)
    }

    fun sendStartInteractionDocumentPreview() {
        startObservabilityInteraction(fciEventPrefix + fciEventDocumentPreview)
    }

    fun sendEndInteractionDocumentPreview(status: CIStatus,
                                           isDegraded: Boolean = false) {
        endObservabilityInteraction(fciEventPrefix + fciEventDocumentPreview, status, isDegraded)
    }

    fun sendStartInteractionDocumentUpdate() {
        startObservabilityInteraction(fciEventPrefix + fciEventUpdateDocument)
    }

    fun sendEndInteractionDocumentUpdate(status: CIStatus,
                                          isDegraded: Boolean = false) {
        endObservabilityInteraction(fciEventPrefix + fciEventUpdateDocument, status, isDegraded)
    }

    fun sendStartInteractionDocumentDelete() {
        startObservabilityInteraction(fciEventPrefix + fciEventDeleteDocument)
    }

    /**
     * Unlike most end methods, the delete-document and download-document ends have no default and
     * take isDegraded explicitly.
     */
    fun sendEndInteractionDocumentDelete(status: CIStatus,
                                          isDegraded: Boolean) {
        endObservabilityInteraction(fciEventPrefix + fciEventDeleteDocument, status, isDegraded)
    }

    fun sendStartInteractionDocumentDownload() {
        startObservabilityInteraction(fciEventPrefix + fciEventDownloadDocument)
    }

    fun sendEndInteractionDocumentDownload(status: CIStatus,
                                            isDegraded: Boolean) {
        endObservabilityInteraction(fciEventPrefix + fciEventDownloadDocument, status, isDegraded)
    }

    fun sendStartInteractionDocumentUpload() {
        startObservabilityInteraction(fciEventPrefix + fciEventUploadDocument)
    }

    fun sendEndInteractionDocumentUpload(status: CIStatus,
                                          isDegraded: Boolean = false) {
        endObservabilityInteraction(fciEventPrefix + fciEventUploadDocument, status, isDegraded)
    }

    fun sendStartInteractionCreateFolder() {
        startObservabilityInteraction(fciEventPrefix + fciEventCreateFolder)
    }

    fun sendEndInteractionCreateFolder(status: CIStatus,
                                        isDegraded: Boolean = false) {
        endInteraction(fciEventPrefix + fciEventCreateFolder, status, isDegraded)
    }

    fun sendStartInteractionDeleteFolder() {
        startObservabilityInteraction(fciEventPrefix + fciEventDeleteFolder)
    }

    fun sendEndInteractionDeleteFolder(status: CIStatus,
                                        isDegraded: Boolean = false) {
        endInteraction(fciEventPrefix + fciEventDeleteFolder, status, isDegraded)
    }

    fun sendStartInteractionRenameFolder() {
        startObservabilityInteraction(fciEventPrefix + fciEventUpdateFolderName)
    }

    fun sendEndInteractionRenameFolder(status: CIStatus,
                                        isDegraded: Boolean = false) {
        endInteraction(fciEventPrefix + fciEventUpdateFolderName, status, isDegraded)
    }

    fun sendStartInteractionDownloadFolder() {
        startObservabilityInteraction(fciEventPrefix + fciEventDownloadFolder)
    }

    fun sendEndInteractionDownloadFolder(status: CIStatus,
                                          isDegraded: Boolean = false) {
        endInteraction(fciEventPrefix + fciEventDownloadFolder, status, isDegraded)
    }

    /**
     * Adds no prefix and passes the name through as given. Returns null when no delegate is set.
     */
    fun getTraceHeadersForInteraction(interactionName: String): Map<String, String>? {
        return performanceDelegate?.getTracePropagationHeaders(interactionName)
    }
}
