/*
 * Uploads each document in an UploadApiInput as a multipart request and reports progress, success
 * or error for each upload through one callbackFlow. For every entry, upload fetches the file by
 * index from the FileUploader, validates it with FileUtils, builds a JSON metadata part plus a
 * file part, wraps the body with a progress listener and sends it through RequestManager, tagging
 * every emitted UploadResponse with that entry's uploadId. Uploads run concurrently on a fixed
 * pool sized by the maxConcurrentUploads property, under a supervisorScope so one failure does not
 * cancel the others. getUrl picks the endpoint, and cancel and cancelAll hand off to
 * RequestManager.
 */
package com.intuit.DocServiceLayerAndroid.upload

import com.google.gson.Gson
import com.intuit.DocServiceLayerAndroid.BaseService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UserInfoKey
import com.intuit.DocServiceLayerAndroid.model.upload.userInfoOf
import com.intuit.DocServiceLayerAndroid.network.GenericAPIResponse
import com.intuit.DocServiceLayerAndroid.network.RequestManager
import com.intuit.DocServiceLayerAndroid.network.getBaseUrl
import com.intuit.DocServiceLayerAndroid.network.getDirectIndexESParam
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper
import com.intuit.DocServiceLayerAndroid.utils.PerformanceHelper
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import io.github.lizhangqu.coreprogress.ProgressHelper
import io.github.lizhangqu.coreprogress.ProgressListener
import java.net.URLConnection
import java.util.concurrent.Executors
import kotlin.io.use
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Tag of the upload service
public const val TAG_SERVICE_UPLOAD = "upload"


/**
 * The initial properties must hold maxConcurrentUploads as an Int and isPci as a Boolean; a
 * missing or differently typed value makes the casts below throw. customHeaders are passed
 * unchanged to every request call.
 */
class UploadService(sandbox: ISandbox,private val inputPropsBuilder:WidgetLoadInitialProperties,private val customHeaders: Map<String,String>? = null):BaseService(), UploadApi {
	init {
		initSandbox(sandbox)
	}

	override suspend fun upload(uploadParams: UploadApiInput): Flow<UploadResponse> = callbackFlow {
		val interactionName = "DocServiceClient.UploadService.UploadDocuments"
		LoggerHelper.logDebug("[upload] Initialising service...")
		// The interaction is started once per upload call, while each upload below ends it by the
		// same name with its own status.
		PerformanceHelper.startInteraction(interactionName, null)
		// newFixedThreadPool throws IllegalArgumentException for a size of 0 or less. use shuts
		// the pool down only after the block returns, which happens once supervisorScope has
		// waited for every launched upload.
		Executors.newFixedThreadPool(inputPropsBuilder.get("maxConcurrentUploads") as Int).asCoroutineDispatcher().use {
			withContext(it) {
				// A failing child does not cancel its siblings here, and each child also catches
				// its own exceptions, so every entry gets its own result.
				supervisorScope {
					uploadParams.uploadDataList.forEachIndexed { index, uploadData ->
						launch {
							try {
								// The list position is the index passed to getFile, so the
								// FileUploader must return files in the same order as
								// uploadDataList.
								val file = uploadParams.fileUploader.getFile(index)
								// A validation failure throws DocServiceClientException, which the
								// catch below turns into an Error carrying the exception message.
								FileUtils.validateFile(file,uploadData.document.commonAttributes)
								val boundary = "----FormBoundary"
								val contentType = "multipart/form-data; boundary=$boundary"
								// Guesses the file part's type from the document name's extension,
								// for example "photo.png" gives image/png; an unknown or missing
								// extension gives null and falls back to application/octet-stream.
								var multipartType: String? = URLConnection.guessContentTypeFromName(uploadData.document.commonAttributes.name)
								LoggerHelper.logDebug("[upload] Media type := $multipartType")
								if (multipartType == null) {
									LoggerHelper.logDebug("[upload] octet stream...")
									multipartType = "application/octet-stream"
								}
								val requestBody:RequestBody = file.asRequestBody(multipartType.toMediaTypeOrNull())

								val json = "application/json".toMediaTypeOrNull()
								// The whole document object, not just its commonAttributes, is
								// serialized and sent as the document.json form part.
								val commonAttributes = Gson().toJson(uploadData.document)
								val metaData = commonAttributes.toRequestBody(json)

								// Create multipart body with document and file
								val requestBodyMul: MultipartBody = MultipartBody.Builder()
									.setType(MultipartBody.FORM)
									.addFormDataPart("document", "document.json", metaData)
									.addFormDataPart("file", uploadData.document.commonAttributes.name, requestBody)
									.build()
								LoggerHelper.logDebug("[upload] MultipartBody :$requestBodyMul")
								// trySendBlocking blocks the uploading thread until the channel
								// takes the Progress event, so updates are not dropped. percent is
								// treated as a fraction: 0.456 becomes 46.
								val listener: ProgressListener = object : ProgressListener() { // Add progress listener here
								override fun onProgressChanged(numBytes: Long, totalBytes: Long, percent: Float, speed: Float) {
									val percentage = (percent * 100).roundToInt()
									LoggerHelper.logDebug("[upload] Upload progress $percentage")
									trySendBlocking(UploadResponse.Progress(percentage, mapOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId)))
								}
								}
								// The wrapped body is handled as nullable; the !! below throws
								// NullPointerException if it is null, and the catch reports that
								// as an Error.
								val requestBodyWithProgress = ProgressHelper.withProgress(requestBodyMul, listener)
								LoggerHelper.logDebug("[upload] RequestBody :$requestBodyWithProgress")
								val requestBuilder = Request.Builder()
									.url(getUrl(uploadParams.folderId, uploadParams.syncExtraction))
									.header("Content-Type",contentType)
								val uploadRequest: Request;
								// A folderId selects PUT to that folder's documents path; without
								// one the request is a POST to the top-level documents path,
								// matching the URL getUrl built.
								if(uploadParams.folderId!=null) {
									uploadRequest = requestBodyWithProgress?.let {
										requestBuilder
											.put(it)
											.build()
									}!!
								}
								else
									uploadRequest = requestBodyWithProgress?.let {
										requestBuilder
											.post(it)
											.build()
									}!!
								LoggerHelper.logDebug("[upload] starting upload..")
								// Each branch below sends exactly one final UploadResponse for
								// this uploadId, after any Progress events.
								when(val response = RequestManager.getInstance(appSandbox).call(uploadRequest, customHeaders = customHeaders)){
									is GenericAPIResponse.ApiSuccessResponse -> {
										LoggerHelper.logDebug("[upload]Upload response received..")
										// SUCCESS is recorded before the header check, so a
										// missing location header then also records a FAILURE.
										PerformanceHelper.endInteraction(interactionName, CIStatus.SUCCESS, null, false)
										// The document id is the last path segment of the location
										// header, so ".../v2/documents/abc123" gives "abc123";
										// split never returns an empty list, so path is null only
										// when the header is absent.
										val path = response.headers["location"]?.split("/")?.lastOrNull()
										if(path==null){
											LoggerHelper.logError("[upload]Upload failed:Could not retrieve docID from header..")
											PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, mapOf("ErrorMessage" to "Could not retrieve document ID from header"), false)
											send(
												UploadResponse.Error(ErrorResponse(null, "Could not retrieve docID from header"),
												mapOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId)
												)
											)
										}
										else {
											LoggerHelper.logDebug("[upload]Upload success..")
											send(
												UploadResponse.Success(path, userInfoOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId,UserInfoKey.EXTRACTED_DATA to processMultipartResponse(response) ))
											)
										}
									}
									is GenericAPIResponse.ApiEmptyResponse -> {
										LoggerHelper.logError("[upload]Upload failed.Empty response")
										PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, mapOf("ErrorMessage" to "Empty response"), false)
										send(UploadResponse.Error(ErrorResponse(null, "Response is empty..."),
											mapOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId)
										))
									}
									is GenericAPIResponse.ApiErrorResponse -> {
										LoggerHelper.logError("[upload]Upload failed.Error code: ${response.code} Message:${response.errorMessage}..")
										PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, mapOf("ErrorCode" to response.code.toString(),"ErrorMessage" to response.errorMessage), false)
										// The response data is passed through as DOC_ID in the
										// error's user info.
										send(UploadResponse.Error(ErrorResponse(response.code, response.errorMessage),
											userInfoOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId, UserInfoKey.DOC_ID to response.data)
										))
									}
								}

							}catch (e:Exception){
								// Any Exception thrown for this upload, from getFile, validation,
								// request building or the call itself, becomes an Error; a null
								// message turns into the text "null".
								LoggerHelper.logError("[upload]Upload failed.Exception :${e.message}")
								PerformanceHelper.endInteraction(interactionName, CIStatus.FAILURE, mapOf("ErrorMessage" to e.message.toString()), false)
								send(UploadResponse.Error(
									ErrorResponse(null, e.message.toString()),
									mapOf(UserInfoKey.UPLOAD_ID to uploadData.uploadId)
								))
							}
						}
					}
				}
			}
		}
		// This runs only after every upload has finished, because use blocks until then; closing
		// the channel ends the flow, and awaitClose then returns at once.
		channel.close()
		awaitClose {
		}
	}.flowOn(Dispatchers.IO)

	override suspend fun cancel(id: String){
		RequestManager.getInstance(appSandbox).cancelCall(id)
	}

	override suspend fun cancelAll(){
		RequestManager.getInstance(appSandbox).cancelAll()
	}

	override suspend fun getRestrictedFileTypeList(): List<String> {
		return FileUtils.getRestrictedFileTypeList()
	}

	/**
	 * The base URL depends on the PCI flag and the sandbox's server environment, defaulting to E2E
	 * when either is null. For example, folderId "f1" with sync extraction gives
	 * base/v2/folders/f1/documents?syncExtraction=true& followed by the direct index parameter.
	 */
	internal fun getUrl(folderId:String?= null, isSyncExtractionEnabled : Boolean):String{
		val url:String
		val isPci: Boolean = (inputPropsBuilder.get("isPci")) as Boolean
		val baseUrl = getBaseUrl(isPci, appSandbox.contextDelegate.getServerInfo()?.environment?:Environment.E2E)
		url = if(folderId!=null){
			"$baseUrl/v2/folders/$folderId/documents"
		}else{
			"$baseUrl/v2/documents"
		}
		return if(isSyncExtractionEnabled)
			"$url?syncExtraction=true&${getDirectIndexESParam()}"
		else
			"$url?${getDirectIndexESParam()}"
	}

	/**
	 * Returns text only when the body mentions entityData or semanticData, otherwise null. It
	 * takes what follows the first "name" up to the next "--", drops the rest of that first line
	 * and trims, so name="data" then a blank line, {"entityData":1} and --b yields
	 * {"entityData":1}. A null body becomes "null" and returns null.
	 */
	private fun processMultipartResponse(response: GenericAPIResponse.ApiSuccessResponse):String? {

		var doc: String?  = null
		doc = response.body.toString()
		val containsEntity = doc.contains("entityData") || doc.contains("semanticData")

		var name = if (containsEntity) doc else null
		if(name!=null) {
			name = name.substringAfter("name").substringBefore("--")
				.substringAfter("\n").trim()
		}
		return name
	}
}
