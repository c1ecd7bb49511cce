/*
 * Holds a document's field payload for a review screen, checks and edits single field values in
 * place, and sends the edited payload to UpdateFieldsApi. setFieldListPayload must come first: it
 * copies the payload and, in a coroutine, picks out the inner value map that setFieldValue edits.
 * updateFields then reports through fieldsUpdateFlow as Loading, then Success(true) or Error.
 */
package com.intuit.smartdocs.widgets.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.intuit.fdp.android.documentservice.model.ApiResponse
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.model.DocumentExtractionFieldData
import com.intuit.smartdocs.widgets.review.remote.UpdateFieldsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FieldListViewModel(
    private val documentId: String,
    private val isIdx3Document: Boolean,
    private val updateFieldsApi: UpdateFieldsApi,
) : ViewModel() {

    private var originalPayload: HashMap<String, Any?>? = null
    /**
     * Inner map under the payload's first key, the same object held by payload, so edits here are
     * what updateFields sends; null until that coroutine runs.
     */
    private var payloadValues: LinkedTreeMap<String?, Any?>? = null
    /**
     * Reading this before setFieldListPayload throws, since it is lateinit.
     */
    internal lateinit var extractedDataCopy: List<DocumentExtractionFieldData>
    private var payload: HashMap<String, Any?>? = null

    private val _fieldsUpdateFlow = MutableStateFlow<UiState<Boolean>?>(null)
    internal val fieldsUpdateFlow = _fieldsUpdateFlow

    internal fun setFieldListPayload(
        payload: HashMap<String, Any?>,
        extractedData: List<DocumentExtractionFieldData>,
    ) {
        originalPayload = payload
        extractedDataCopy = ArrayList(extractedData)
        this.payload = HashMap(payload)

        viewModelScope.launch {
            // The editable values live under the payload's first key
            val key = payload.keys.firstOrNull()
            val dataMap = key?.let { payload[it] }
            if (dataMap != null) {
                // A value of any other type gives null here, so every later setFieldValue returns
                // false.
                payloadValues = dataMap as? LinkedTreeMap<String?, Any?>
            } else {
                LoggerHelper.logError("Payload key is null")
            }
        }
    }

    /**
     * Returns true only when a non-null value exists and differs: old "12", new "13" stores it and
     * returns true, new "12" returns false. Missing keys are never added.
     */
    internal fun setFieldValue(key: String?, value: String): Boolean {
        val oldValue = payloadValues?.get(key)
        if (oldValue != null) {
            if (oldValue != value) {
                payloadValues?.put(key, value)
                return true
            }
        } else {
            LoggerHelper.logWarn("Current value is null")
        }
        return false
    }

    internal fun updateFields() {
        _fieldsUpdateFlow.value = UiState.Loading
        viewModelScope.launch {
            // Null when setFieldListPayload was never called; toMap below sends a top-level
            // snapshot.
            val payloadCopy = payload
            if (payloadCopy == null) {
                LoggerHelper.logError("Payload is null")
                _fieldsUpdateFlow.emit(UiState.Error<Nothing>("Payload is null"))
            } else {
                val response =
                    updateFieldsApi.updateFieldValues(
                        payloadCopy.toMap(),
                        documentId,
                        isIdx3Document
                    )
                when (response) {
                    is ApiResponse.Error<*> -> {
                        _fieldsUpdateFlow.value = UiState.Error<Nothing>(response.errorMessage)
                    }

                    is ApiResponse.Success<*> -> {
                        _fieldsUpdateFlow.value = UiState.Success(true)
                    }
                }
            }
        }
    }

    internal fun isValidField(value: String, type: String?): Boolean {

        if (type == null)
            return true

        // Integer types accept digits only, floating types one optional dot: "12" and "3.5" pass,
        // "-1" and "1e5" fail. Empty text passes both; other types pass.
        return when (type) {
            "long",
            "integer" -> value.matches(Regex("^[0-9]*$"))

            "double",
            "float" -> value.matches(Regex("^[0-9]*\\.?[0-9]*$"))

            else -> true
        }
    }
}
