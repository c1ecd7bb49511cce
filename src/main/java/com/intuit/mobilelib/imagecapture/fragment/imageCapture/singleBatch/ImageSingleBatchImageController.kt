package com.intuit.mobilelib.imagecapture.fragment.imageCapture.singleBatch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.common.root.ControllerCompositionRoot
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureController

/**
 * Capture screen for single pictures and batches: the camera work is done by
 * [ImageCaptureTransition], to which every lifecycle call is handed on.
 */
class ImageSingleBatchImageController(
    context: Context,
    fragment: Fragment,
    viewMvcFactory: ViewMvcFactory,
    compositionRoot: ControllerCompositionRoot
) : ImageCaptureController(context, fragment, viewMvcFactory) {

    private val transition = ImageCaptureTransition(compositionRoot, fragment.requireActivity(), fragment)

    override var imageCaptureListener: ImageCaptureListener?
        get() = transition.imageCaptureListener
        set(value) {
            transition.imageCaptureListener = value
        }

    /** A multi-page document is captured as a PDF and uses the PDF resolution. */
    fun setMultiPageDocument(isMultiPageDocument: Boolean) {
        transition.isMultiPageDocument = isMultiPageDocument
    }

    override fun onBackPressed(): Boolean = transition.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        transition.onCreateView(inflater, container, savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) {
        transition.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        transition.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        transition.onStart()
    }

    override fun onResume() {
        transition.onResume()
    }

    override fun onPause() {
        transition.onPause()
    }

    override fun onStop() {
        transition.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        transition.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        transition.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        transition.onActivityResult(requestCode, resultCode, data)
    }
}
