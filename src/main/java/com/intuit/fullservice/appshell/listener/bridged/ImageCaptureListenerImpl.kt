/*
 * Bridges an OCR image-capture request from the sandbox to native code and returns the outcome.
 * onAction parses the payload, keeps the completion callback and publishes the first requested
 * form type on a StateFlow for observers. Later one of the four outcome methods answers that
 * stored callback with a JSON result and resets the flow to null. Each request is timed as a
 * customer interaction closed as success or failure. Errors from the performance delegate are only
 * logged and never stop the flow.
 */
package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.BridgedActionListener
import com.intuit.fullservice.appshell.models.OcrCanceled
import com.intuit.fullservice.appshell.models.OcrError
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.appshell.models.OcrPayload
import com.intuit.fullservice.appshell.models.OcrPermissionDenied
import com.intuit.fullservice.appshell.models.OcrSuccessData
import com.intuit.fullservice.logging.ImageCaptureLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class ImageCaptureListenerImpl @Inject constructor(
    private val sandbox: ISandbox
) : BridgedActionListener, ImageCaptureListener {
    /**
     * Held from a non-null request until an outcome method answers it; each new non-null payload
     * overwrites it.
     */
    private var ocrCallback: ICompletionCallback<Any?>? = null
    /**
     * null means no capture pending; otherwise it holds the form type from the latest request.
     */
    private val _onEventFired: MutableStateFlow<OcrFormType?> = MutableStateFlow(null)

    override val onEventFired: StateFlow<OcrFormType?>
        get() = _onEventFired

    /**
     * Shared instance for writing results; handleOcrFlow builds its own instance for parsing.
     */
    private val moshi: Moshi =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    override fun onAction(
        payloadString: String?,
        callback: ICompletionCallback<Any?>?,
        context: Map<String, Any?>?
    ) {
        handleOcrFlow(payloadString, callback)
    }

    private fun handleOcrFlow(
        payloadString: String?,
        callback: ICompletionCallback<Any?>?
    ) {
        val performanceDelegate = sandbox.performanceDelegate

        try {
            // Starts the timer under the name every end call below reuses; a failure here is
            // logged and handling goes on.
            performanceDelegate.createTimedCustomerInteraction("FullService_image_capture_handle_ocr", null, true, null)

        } catch (e: Exception) {
            Timber.e(e, "Error in createTimedCustomerInteraction")
        }

        // A null payload leaves ocrCallback and the flow unchanged and never answers the callback;
        // only a log entry and a failed interaction are recorded.
        if (payloadString == null) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                ImageCaptureLogEvent(message = "Missing payload").eventName,
                ImageCaptureLogEvent(message = "Missing payload").logParams
            )
            try {
                performanceDelegate.endCustomerInteraction(
                    "FullService_image_capture_handle_ocr",
                    CIStatus.FAILURE,
                    false,
                    ICustomerInteractionCallback { interaction: CustomerInteraction<*>?, _: AppShellError? ->
                        performanceDelegate.sendMetrics(interaction)
                    }
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in endCustomerInteraction")
            }
            return
        }

        try {
            // Stored before parsing, so even a payload that fails to parse replaces the previous
            // request's callback.
            ocrCallback = callback
            val jsonAdapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(OcrPayload::class.java)
            // A JSON null literal parses to null and is turned into an exception so the catch
            // block reports it.
            val payload = jsonAdapter.fromJson(payloadString) ?: throw Exception("Error parsing")

            // Empty args end nothing: the callback stays stored, the flow keeps its value and the
            // interaction is not ended.
            if (payload.args.isNotEmpty()) {
                // Only the first form type is published; for args [A, B], observers see A.
                _onEventFired.value = payload.args[0]
                try {
                    performanceDelegate.endCustomerInteraction(
                        "FullService_image_capture_handle_ocr",
                        CIStatus.SUCCESS,
                        false,
                        ICustomerInteractionCallback { interaction: CustomerInteraction<*>?, _: AppShellError? ->
                            performanceDelegate.sendMetrics(interaction)
                        }
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
        } catch (exception: Exception) {
            // The params merge the event params, the exception's map and the raw payload; on a key
            // clash the later map wins.
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                ImageCaptureLogEvent(message = "Error parsing payload").eventName,
                ImageCaptureLogEvent(message = "Error parsing payload").logParams.plus(
                    exceptionToMap(exception) ?: emptyMap()
                ).plus(
                    mapOf("payload" to payloadString)
                )
            )
            // Parse errors are still returned through onSuccess, as an OcrError JSON body, so the
            // caller gets a result object.
            callback?.onSuccess(
                moshi.adapter(OcrError::class.java).toJson(
                    OcrError(
                        message = "Error parsing payload"
                    )
                )
            )
            try {
                performanceDelegate.endCustomerInteraction(
                    "FullService_image_capture_handle_ocr",
                    CIStatus.FAILURE,
                    false,
                    ICustomerInteractionCallback { interaction: CustomerInteraction<*>?, _: AppShellError? ->
                        performanceDelegate.sendMetrics(interaction)
                    }
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in endCustomerInteraction")
            }
        }
    }

    /**
     * Each outcome answers the stored callback with its own JSON model, then clears the flow; with
     * no stored callback only the flow is cleared.
     */
    override fun onImageCaptureSuccess(data: String) {
        val jsonAdapter = moshi.adapter(OcrSuccessData::class.java)
        ocrCallback?.onSuccess(
            jsonAdapter.toJson(
                OcrSuccessData(
                    data = data
                )
            )
        )
        onEventHandled()
    }

    override fun onImageCaptureCanceled() {
        val jsonAdapter = moshi.adapter(OcrCanceled::class.java)
        ocrCallback?.onSuccess(
            jsonAdapter.toJson(
                OcrCanceled()
            )
        )
        onEventHandled()
    }

    /**
     * Errors are logged with the given message before the same message is returned through
     * onSuccess.
     */
    override fun onImageCaptureError(message: String) {
        sandbox.loggingDelegate.log(
            LogLevelType.error,
            ImageCaptureLogEvent(message = message).eventName,
            ImageCaptureLogEvent(message = message).logParams
        )
        val jsonAdapter = moshi.adapter(OcrError::class.java)
        ocrCallback?.onSuccess(
            jsonAdapter.toJson(
                OcrError(
                    message = message
                )
            )
        )
        onEventHandled()
    }

    override fun onPermissionDenied() {
        val jsonAdapter = moshi.adapter(OcrPermissionDenied::class.java)
        ocrCallback?.onSuccess(
            jsonAdapter.toJson(
                OcrPermissionDenied()
            )
        )
        onEventHandled()
    }

    /**
     * Resetting to null lets a later request for the same form type show as a change, since
     * StateFlow skips equal values.
     */
    override fun onEventHandled() {
        _onEventFired.value = null
    }
}
