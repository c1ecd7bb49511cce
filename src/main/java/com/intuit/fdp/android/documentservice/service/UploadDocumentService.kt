/*
 * Checks a document's bytes and name when the object is built, then uploads them to the document
 * service as a multipart form of JSON metadata plus the file, and reports each stage to an
 * IDocSvcStatusReceiver. The checks run once in init and leave at most one FileCheckError, which
 * uploadDocument reports instead of sending anything. Otherwise the request is built on the
 * calling thread and sent in a coroutine on executorService, with progress, success, error or
 * cancellation passed through updateStatus. Cancellation works through cancelFlag and cancelObj,
 * which cancel and setCancelCall share. uploadDocument must run before retryUpload, because it
 * sets the receiver.
 */
package com.intuit.fdp.android.documentservice.service

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.fdp.android.documentservice.utils.ICancelCall
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.WidgetState
import io.github.lizhangqu.coreprogress.ProgressHelper
import io.github.lizhangqu.coreprogress.ProgressListener
import java.net.URLConnection
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
This class is responsible to trigger the execution of Upload Document API and get the API Result
 */
open class UploadDocumentService(
    val documentModel: Document,
    var folderId: String? = null,
    var fileBytes: ByteArray,
    isPCI: Boolean = false,
    val isSyncExtraction: Boolean = false,
    val executorService: ExecutorCoroutineDispatcher, val widgetId: String
) : BaseService(isPCI), ICancelCall {
    /**
     * Each instance takes the next value from the shared counter and uses it as the id in every
     * DocumentApiState it reports.
     */
    private val id : Int = DocumentApiState.idIncrementer.getAndIncrement()
    /**
     * Volatile because cancel and setCancelCall can run on threads other than the upload
     * coroutine.
     */
    @Volatile private var cancelFlag:Boolean = false
    @Volatile private var cancelObj: Call? = null
    /**
     * Set only by uploadDocument, so calling updateStatus or retryUpload before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var docSvcStatusReceiver: IDocSvcStatusReceiver
    var fileCheckError : FileCheckError? = null
    enum class FileCheckError{
        LONG_NAME,
        INVALID_EXTENTION,
        LARGE_FILE,
        ZERO_SIZE,
        INVALID_TYPE
    }
    init{
        fileCheck()
    }

    /**
     * The checks stop at the first failure, so only one error is kept; for example, empty bytes
     * with an empty name give ZERO_SIZE, not LONG_NAME.
     */
    private fun fileCheck(){
        if(exceedsMaxSize())
        {
            return
        }
        if(zeroFileSize())
        {
            return
        }
        if(invalidFileName())
        {
            return
        }
        if(invalidDocumentType())
        {
            return
        }
        invalidFileExtension()
    }

    private fun invalidFileExtension(): Boolean{
        // Uses the text after the last dot, so a name with no dot, such as "exe", is tested as a
        // whole. The match is case-sensitive, so "EXE" passes.
        when(this.documentModel.commonAttributes.name?.split(".")?.last()){
            "sh", "exe", "js" -> {
                fileCheckError = FileCheckError.INVALID_EXTENTION
                return true}
        }
        return false
    }

    private fun invalidDocumentType(): Boolean{
        if(this.documentModel.commonAttributes.documentType.isNullOrEmpty()){
            fileCheckError = FileCheckError.INVALID_TYPE
            return true}
        return false
    }

    private fun invalidFileName(): Boolean{
        // A null or empty name is also reported as LONG_NAME. A name of 250 characters is rejected
        // and one of 249 passes.
        if(this.documentModel.commonAttributes.name.isNullOrEmpty() || this.documentModel.commonAttributes.name?.length!! >=MAX_LENGTH_FOR_FILE_NAME){
            fileCheckError = FileCheckError.LONG_NAME
            return true
        }
        return false
    }

    private fun zeroFileSize(): Boolean{
        if(fileBytes.size == 0){
            fileCheckError = FileCheckError.ZERO_SIZE
            return true
        }
        return false
    }

    private fun exceedsMaxSize(): Boolean{
        // Integer division makes the limit 30 × 1048576 = 31457280 bytes: that size gives 30 and
        // fails, while one byte less gives 29 and passes.
        if((fileBytes.size / BYTES_IN_ONE_MB) >= MAX_FILE_SIZE_MB){
            fileCheckError = FileCheckError.LARGE_FILE
            return true
        }
        return false
    }

    fun uploadDocument(docSvcStatusReceiver:IDocSvcStatusReceiver): Deferred<Unit> {
        this@UploadDocumentService.docSvcStatusReceiver = docSvcStatusReceiver

        // No request is sent here; the empty async still gives callers a Deferred to await, as on
        // the normal path.
        fileCheckError?.run {
            updateStatus(DocumentApiStatus.UPLOAD_ERROR, 0, "filecheck error", fileCheckError = this)
            return GlobalScope.async(executorService) {}
        }

        // The same five-character tag links the start and end performance actions of this one
        // attempt.
        val rumEventUUID = UUID.randomUUID().toString().take(5)
        PerformanceHelper.actionStartUpload("UploadDocument##$rumEventUUID")

        //Set Status to Started and Notify Service
        updateStatus(DocumentApiStatus.UPLOAD_STARTED)
        val boundary = "----FormBoundary"
        val contentType = "multipart/form-data; boundary=" + boundary
        // Falls back to octet-stream when the name has no known MIME type.
        val contentTypeFile = URLConnection.guessContentTypeFromName(documentModel.commonAttributes.name) ?: "application/octet-stream"
        val fileRequestBody = fileBytes.toRequestBody(contentTypeFile.toMediaTypeOrNull(), 0, fileBytes.size)

        val widgetModel: WidgetState? = SmartDocsStore.state(widgetId)
        val authZConfig: AuthorizationAttributes? =
            widgetModel?.inputProps?.get("authZConfig") as? AuthorizationAttributes
        // This changes documentModel itself, so it has to happen before the Gson serialization
        // below for the config to be sent.
        if (authZConfig != null) documentModel.commonAttributes.authZAttributes = authZConfig

        val jsonContentType = "application/json".toMediaTypeOrNull()
        val documentJson = Gson().toJson(documentModel)
        val jsonRequestBody = documentJson.toRequestBody(jsonContentType)

        // The progress wrapper covers the whole multipart body, JSON part included, so the
        // reported percent counts more than just the file bytes.
        val requestBody = (wrapInProgress(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("document", "document.json", jsonRequestBody)
                .addFormDataPart("file", documentModel.commonAttributes.name, fileRequestBody)
                .build()
        ))

        val requestBuilder = Request.Builder()
            .url(url)
            .header("Content-Type", contentType)
        addTraceHeaders("UPLOAD_DOCUMENT", requestBuilder)
        // With a folder id the request is a PUT to the folder path; otherwise it is a POST.
        val request = if (folderId != null) requestBuilder.put(requestBody).build() else requestBuilder.post(requestBody).build()

        return GlobalScope.async(executorService) {
            try {
                //Make API Call
                val docSvcHttpRequestBroker = DocSvcHttpRequestBroker(this@UploadDocumentService.widgetId)
                // Passing this as ICancelCall lets the broker hand back its Call through
                // setCancelCall, so cancel can stop a request already in flight.
                val result = docSvcHttpRequestBroker.submitRequest(request, this@UploadDocumentService)
                //upload API success
                //deleting fileBytes
                fileBytes =  byteArrayOf()
                // The id is the last path segment of the location header, so ".../documents/abc"
                // gives "abc". It is null when the header is missing.
                val documentId: String? = result.headers?.get("location")?.split("/")?.lastOrNull()
                updateStatus(DocumentApiStatus.UPLOAD_UPLOADED, 100, null, documentId, null)

                //performance success
                PerformanceHelper.actionEndUpload("UploadDocument##$rumEventUUID", CIStatus.SUCCESS, false)

            } catch (e: Exception) {
                // Error updating status
                when(e) {
                    is HttpErrorResponse -> {
                        updateStatus(DocumentApiStatus.UPLOAD_ERROR, 0, e.errMsg, null, null)
                        PerformanceHelper.actionEndUpload("UploadDocument##$rumEventUUID", CIStatus.FAILURE, false)
                    }
                    else -> {
                        // A non-HTTP exception thrown after cancel was requested counts as a
                        // cancellation, and its performance action is ended as SUCCESS.
                        if(this@UploadDocumentService.cancelFlag)
                        {
                            //deleting fileBytes
                            fileBytes = byteArrayOf()
                            updateStatus(DocumentApiStatus.UPLOAD_CANCELLED, 0, e.message, null, null)
                            PerformanceHelper.actionEndUpload("UploadDocument##$rumEventUUID", CIStatus.SUCCESS, false)
                        }
                        else {
                            updateStatus(DocumentApiStatus.UPLOAD_ERROR, 0, e.message, null, null)
                            PerformanceHelper.actionEndUpload("UploadDocument##$rumEventUUID", CIStatus.FAILURE, false)
                        }
                    }
                }
            }
        }
    }
    open val url: String
        get() {
            var urlString =  getBaseUrl()
            urlString = if(folderId != null) "$urlString/v2/folders/$folderId/documents" else "$urlString/v2/documents"
            // Example: base "B", folder "f1" and sync extraction give
            // "B/v2/folders/f1/documents?syncExtraction=true&" followed by the direct-index
            // parameter.
            urlString = if(isSyncExtraction) "$urlString?syncExtraction=true&${getDirectIndexESParam()}" else "$urlString?${getDirectIndexESParam()}"
            return urlString
        }

    /**
     * The flag is set first. If the Call does not exist yet, setCancelCall cancels it on arrival;
     * if it does, it is cancelled here.
     */
    fun cancel() {
        cancelFlag = true
        if(cancelObj != null)
            cancelObj?.cancel()
    }

    override fun setCancelCall(call: Call) {
        cancelObj = call
        if (cancelFlag) call.cancel()
    }

    private fun updateStatus(
        apiStatus: DocumentApiStatus,
        progress: Int = 0,
        msg: String? = null,
        documentId: String? = null,
        fileCheckError: FileCheckError? = null
    ) {
        // Success and cancellation are final, so they carry no reference to this service. Started,
        // progress and error states carry it, which lets a receiver reach cancel or retryUpload.
        val keepReference = (apiStatus != DocumentApiStatus.UPLOAD_UPLOADED && apiStatus != DocumentApiStatus.UPLOAD_CANCELLED)
        // A null name is reported as an empty string.
        val apiState = DocumentApiState(DocumentStateType.UPLOAD_ACTION, this@UploadDocumentService.id, documentModel.commonAttributes.name.orEmpty(), apiStatus, progress, msg, fileCheckError, if (keepReference) this@UploadDocumentService else null, documentId)
        docSvcStatusReceiver.apiProgress(apiState)
    }
    companion object{
        const val BYTES_IN_ONE_MB : Int = 1024*1024
        const val MAX_FILE_SIZE_MB: Int = 30
        const val MAX_LENGTH_FOR_FILE_NAME : Int = 250
    }

    private fun wrapInProgress(requestBody: RequestBody): RequestBody = ProgressHelper.withProgress(requestBody, object : ProgressListener() {
        override fun onProgressChanged(numBytes: Long, totalBytes: Long, percent: Float, speed: Float) {
            // For example, a percent of 0.5 gives 50. Values that round to 100, such as 0.996, are
            // not reported, so 100 is sent only with UPLOAD_UPLOADED.
            val progress = (percent * 100).roundToInt()
            if (progress <= 99.99) {
                updateStatus(DocumentApiStatus.UPLOAD_PROGRESSING, progress)
            }
        }
    })

    /**
     * Runs uploadDocument again with the stored receiver, so a stored file check error is reported
     * again and a new request is built.
     */
    fun retryUpload() = uploadDocument(this.docSvcStatusReceiver)
}
