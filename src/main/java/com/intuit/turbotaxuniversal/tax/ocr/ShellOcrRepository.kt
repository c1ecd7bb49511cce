/*
 * Handles the shell's LAUNCH_OCR action and reports the scan result back through the callback the
 * shell supplied. onAction stores that callback and publishes the first requested form type on
 * launchOcr, where observers can start a scan. Each OcrListener method then answers the stored
 * callback and resets launchOcr to null. The callback is shared state: a newer launch replaces it,
 * and outcomes that arrive with no stored callback are dropped.
 */
package com.intuit.turbotaxuniversal.tax.ocr

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShellOcrRepository @Inject constructor(
    private val deserializer: ShellActionDeserializer,
    override val loggingDelegate: ILoggingDelegate
) : ShellActionListener, OcrListener {

    private var ocrCallback: ICompletionCallback<Any>? = null

    private val _launchOcr = MutableStateFlow<OcrFormType?>(null)
    val launchOcr: StateFlow<OcrFormType?> = _launchOcr

    override fun onImageData(data: String) {

        // convert the data to a JSON String
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        val jsonAdapter: JsonAdapter<OcrSuccessData> = moshi.adapter(OcrSuccessData::class.java)
        // Only the success result is turned into a JSON string. Cancel, error and denied results
        // pass their objects to onSuccess directly.
        val json = jsonAdapter.toJson(OcrSuccessData(data = data))

        ocrCallback?.onSuccess(json)

        resetOcrMutableStateFlow()

    }

    override fun onOcrCanceled() {
        ocrCallback?.onSuccess(OcrCanceled())

        resetOcrMutableStateFlow()
    }

    override fun onOcrError(message: String) {
        ocrCallback?.onSuccess(OcrError(message = message))

        resetOcrMutableStateFlow()
    }

    override fun onPermissionDenied() {
        ocrCallback?.onSuccess(OcrPermissionDenied())

        resetOcrMutableStateFlow()
    }

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        when (action) {
            Action.LAUNCH_OCR -> {
                handleOcrFlow(action, payloadString, callback)
            }
            else -> null
        }
    }

    private fun handleOcrFlow(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?
    ) {
        // The callback is stored before the payload is validated, so even a rejected payload
        // replaces the previous callback.
        ocrCallback = callback

        if (payloadString.isNullOrEmpty()) {
            logPayloadRequired(action, payloadString)
        } else {
            val payload = deserializer.fromJson(payloadString, OcrPayload::class.java)

            if (payload != null) {
                // An empty args list is neither launched nor logged; for example, {"args":[]}
                // leaves launchOcr as it was.
                if (payload.args.isNotEmpty()) {
                    _launchOcr.value = payload.args[0]
                }
            } else {
                logPayloadRequired(action, payloadString)
            }
        }
    }

    private fun logPayloadRequired(action: Action, payloadString: String?) {
        loggingDelegate.log(
            LogLevelType.info,
            "shell_payload",
            mapOf("actionId" to action.id, "shell_payload" to payloadString)
        )
    }

    private fun resetOcrMutableStateFlow() {
        // Clearing to null lets a later launch with an equal form type emit again, since StateFlow
        // skips values equal to its current one.
        _launchOcr.value = null
    }
}
