/*
 * Holds the state behind a document preview: a pending rotation angle that saveRotation sends to
 * the repository, a delete call that reports progress through a replaying flow, and a list of
 * yellow highlight overlays built from extracted fields. Callers set the angle before saving. They
 * also fill the overlay list before stepping through it, because the position counters wrap using
 * the list's current size. Rotation and delete each start a coroutine in viewModelScope, so that
 * work is cancelled when the ViewModel is cleared. Each of those calls returns its own new
 * LiveData or flow.
 */
package com.intuit.smartdocs.rotate.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.fdp.android.documentservice.model.delete.DeleteResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.smartdocs.delete.DeleteDocumentUseCase
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.rotate.repository.RotateImageRepository
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.model.CanvasOverlayData
import com.intuit.smartdocs.widgets.review.model.DocumentFieldBoundingBox
import com.intuit.smartdocs.widgets.review.model.HighLightData
import com.intuit.smartdocs.widgets.review.model.OverlayType
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DocumentPreviewViewModel(
    private val rotateImageRepository: RotateImageRepository,
    private val deleteDocumentUseCase: DeleteDocumentUseCase,
) : ViewModel() {

    /**
     * Stored as a Long but narrowed with toInt() when saved, and it stays 0 until setRotationAngle
     * is called.
     */
    private var rotateAngle: Long = 0
    /**
     * Only grows: setOverlayDataList appends and nothing here removes entries, so calling it twice
     * keeps both sets of overlays.
     */
    private val overlayDataList = mutableListOf<CanvasOverlayData>()
    /**
     * Ranges from 0 to overlayDataList.size inclusive, because of how the increment and decrement
     * methods wrap.
     */
    private var currentActiveStatePosition = 0

    fun setRotationAngle(angle: Long) {
        rotateAngle = angle
    }

    fun saveRotation(): LiveData<UiState<Boolean>> {
        // A new LiveData is made on each call and starts at Loading, so observers see progress
        // before the repository emits anything.
        val rotationStatusMutableLiveData = MutableLiveData<UiState<Boolean>>(UiState.Loading)

        viewModelScope.launch {
            // Each collected response overwrites the LiveData value on the main thread that
            // viewModelScope runs on; success carries no payload, while failure carries errMsg and
            // code.
            rotateImageRepository.rotateImage(
                rotateAngle = rotateAngle.toInt()
            ).collect { response ->
                val state = when (response.isRotateSuccessful) {
                    true -> UiState.Success<Boolean>()
                    false -> UiState.Error<Boolean>(errorMessage = response.errMsg, errorCode = response.code)
                }

                rotationStatusMutableLiveData.value = state
            }
        }

        return rotationStatusMutableLiveData
    }

    internal fun deleteDocument(source: Source, widgetKey: String): Flow<UiState<DeleteResponse>> {

        // This shared flow replays the latest state, so a collector that subscribes after emit
        // runs still receives the current state (Loading or the result).
        val statusSharedFlow = MutableSharedFlow<UiState<DeleteResponse>>(replay = 1)

        viewModelScope.launch {
            statusSharedFlow.emit(UiState.Loading)

            // Only DELETE_DONE and DELETE_ERROR emit a second state; any other status leaves
            // collectors at Loading.
            deleteDocumentUseCase.deleteDocument(source, widgetKey).apply {
                when (documentApiStatus) {
                    // When the document id is missing, the result is only logged and nothing
                    // follows Loading.
                    DocumentApiStatus.DELETE_DONE -> source.systemAttributes?.id?.let {
                        statusSharedFlow.emit(UiState.Success(response = DeleteResponse(true, it)))
                    } ?: run {
                        LoggerHelper.logError("Invalid state while sending delete status.Document ID cannot be null..")
                    }

                    // A failed delete is still emitted as Success, with false as DeleteResponse's
                    // first argument, so collectors tell the outcomes apart by that flag; without
                    // an id nothing is emitted.
                    DocumentApiStatus.DELETE_ERROR -> source.systemAttributes?.id?.let {
                        statusSharedFlow.emit(UiState.Success(response = DeleteResponse(false, it)))
                    }
                    else -> {}
                }
            }
        }

        return statusSharedFlow
    }

    /**
     * Returns the backing list itself, so overlays added later by setOverlayDataList also appear
     * in the list the caller holds.
     */
    internal fun getCanvasOverlayDataList(): List<CanvasOverlayData> {
        return overlayDataList
    }

    internal fun setOverlayDataList(canvasList: ProcessedExtractedData) {
        // Fields without a bounding box are skipped, so overlay indices need not match
        // extractedData indices; a missing page becomes -1.
        canvasList.extractedData.forEach { field ->
            field.boundingBox?.let {
                val data = CanvasOverlayData(
                    id = field.id,
                    type = OverlayType.HIGHLIGHT,
                    boundingBox = DocumentFieldBoundingBox(
                        it.top,
                        it.left,
                        it.bottom,
                        it.right
                    ),
                    highLight = HighLightData(
                        alpha = 0.5f,
                        steadyStateColor = Color.Yellow
                    ),
                    page = field.page ?: -1
                )
                overlayDataList.add(data)
            }

        }
    }

    /**
     * Wraps only after reaching size: with 3 overlays, repeated calls give 1, 2, 3, 0, so the
     * returned value can equal size.
     */
    internal fun incrementActiveStatePosition(): Int {
        currentActiveStatePosition = if (currentActiveStatePosition == overlayDataList.size) {
            0
        } else {
            currentActiveStatePosition + 1
        }
        return currentActiveStatePosition
    }

    /**
     * Mirrors the increment: from 0 it jumps to size, so with 3 overlays repeated calls give 3, 2,
     * 1, 0.
     */
    internal fun decrementActiveStatePosition(): Int {
        currentActiveStatePosition = if (currentActiveStatePosition == 0) {
            overlayDataList.size
        } else {
            currentActiveStatePosition - 1
        }
        return currentActiveStatePosition
    }

    /**
     * Returns the index of the first overlay with that id, or -1 when none matches, and leaves
     * currentActiveStatePosition unchanged.
     */
    internal fun getActiveStatePosition(key: String): Int {
        overlayDataList.find{it.id == key}?.let { data->
            return overlayDataList.indexOf(data)
        }
        return -1
    }

}
