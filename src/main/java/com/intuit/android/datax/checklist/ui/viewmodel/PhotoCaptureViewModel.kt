/*
 * Runs an image capture widget for the OCR form type taken from the saved navigation arguments,
 * and exposes which fragment the screen should show. The init block starts the widget with three
 * callbacks. The camera and preview callbacks wrap their fragment in an ImageCaptureView with a
 * tag and publish it through view. The completion callback navigates to the document upload route.
 * The UI observes view to swap fragments and calls cancelImageCapture to pass cancellation on to
 * the widget manager.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.intuit.android.datax.checklist.models.OcrFormType
import com.intuit.android.datax.checklist.ui.navigation.DocumentUploadRoute
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.PhotoCaptureRoute
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.widget.camera.IdxImageCaptureWidgetManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PhotoCaptureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val idxWidgetManager: IdxImageCaptureWidgetManager,
    private val navigationManager: NavigationManager,
) : ViewModel() {
    /**
     * This is read during construction, before init runs, because startWidget needs the form type.
     */
    private val formType: OcrFormType = PhotoCaptureRoute.getOcrFormType(savedStateHandle)
    /**
     * Stays null until the widget shows its first fragment.
     */
    private val _view = MutableStateFlow<ImageCaptureView?>(null)
    val view: StateFlow<ImageCaptureView?> = _view

    init {
        idxWidgetManager.startWidget(
            formType = formType,
            onDisplayCamera = { fragment: Fragment ->
                switchScreen(
                    ImageCaptureView(
                        fragment = fragment,
                        tag = CAMERA_FRAGMENT_TAG
                    )
                )
            },
            onDisplayPreview = { fragment: Fragment ->
                switchScreen(
                    ImageCaptureView(
                        fragment = fragment,
                        tag = CAMERA_PREVIEW_TAG
                    )
                )
            },
            onComplete = {
                navigationManager.navigateToRoute(
                    NavigationCommand(DocumentUploadRoute.path)
                )
            }
        )
    }

    fun switchScreen(screen: ImageCaptureView) {
        _view.value = screen
    }

    fun cancelImageCapture() {
        idxWidgetManager.onImageCaptureCancel()
    }

    companion object {
        /**
         * These tags tell the camera fragment apart from the preview fragment inside an
         * ImageCaptureView.
         */
        const val CAMERA_FRAGMENT_TAG = "camera"
        const val CAMERA_PREVIEW_TAG = "preview"
    }
}
