/*
 * Runs an image capture widget for the OCR form type taken from the navigation arguments and
 * publishes whichever screen the widget asks for. The widget is started once in init. Its camera
 * and preview callbacks wrap the given fragment in an ImageCaptureView tagged "camera" or
 * "preview" and push it to the view flow. Completion pops the back stack, and cancelling is
 * forwarded to the widget manager.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.composable.PhotoCaptureRoute
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PhotoCaptureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val idxWidgetManager: IdxImageCaptureWidgetManager,
    val navigationManager: NavigationManager
) : ViewModel() {
    
    /**
     * Must stay declared above init, because initializers run in order and startWidget reads
     * formType.
     */
    private val formType: OcrFormType = PhotoCaptureRoute.getOcrFormType(savedStateHandle)

    /**
     * Holds null until the widget first calls back with a camera or preview fragment.
     */
    private val _view = MutableStateFlow<ImageCaptureView?>(null)
    val view: StateFlow<ImageCaptureView?> = _view

    init {
        idxWidgetManager.startWidget(
            formType = formType,
            onDisplayCamera = { fragment ->
                switchScreen(ImageCaptureView(fragment, "camera"))
            },
            onDisplayPreview = { fragment ->
                switchScreen(ImageCaptureView(fragment, "preview"))
            },
            onComplete = {
                navigationManager.popBackStack()
            }
        )
    }

    fun switchScreen(screen: ImageCaptureView) {
        _view.value = screen
    }

    fun cancelImageCapture() {
        idxWidgetManager.onImageCaptureCancel()
    }
}
