/*
 * Fragment shell that holds no capture logic itself and relays every lifecycle callback to an
 * ImageCaptureController. The controller comes from the composition root in onCreate. If it is
 * null, each forward becomes a no-op and onCreateView returns null. The listener and multi-page
 * flag may be set before the controller exists, because they are only stored and then pushed into
 * the controller on each onResume.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.fragment.BaseFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.singleBatch.ImageSingleBatchImageController

class ImageCaptureFragment: BaseFragment() {
    private var imageCaptureController: ImageCaptureController? = null
    private var imageCaptureListener: ImageCaptureListener? = null
    private var isMultiPageDocument = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imageCaptureController?.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageCaptureController?.onActivityResult(requestCode, resultCode, data)
    }

    fun onBackPressed(): Boolean {
        // The back press is logged even when no controller exists.
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBackButtonPreview()
        imageCaptureController?.let {
            return it.onBackPressed()
        }
        // With no controller, the back press is reported as handled (true).
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageCaptureController = getCompositionRoot().imageCaptureController
        imageCaptureController?.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must come before the controller's onCreateView, because the controller's field is
        // lateinit and would throw if read unset.
        imageCaptureController?.viewLifecycleOwner = viewLifecycleOwner
        return imageCaptureController?.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        imageCaptureController?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imageCaptureController?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        imageCaptureController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a listener set while already resumed only reaches the
        // controller at the next onResume.
        imageCaptureController?.imageCaptureListener = imageCaptureListener
        (imageCaptureController as? ImageSingleBatchImageController)?.setMultiPageDocument(isMultiPageDocument)
        imageCaptureController?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The controller writes its state into outState before the base class saves.
        imageCaptureController?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        imageCaptureController?.onStart()
    }

    override fun onStop() {
        super.onStop()
        imageCaptureController?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCaptureController?.onViewCreated(view, savedInstanceState)
    }

    /**
     * isMultiPageDocument defaults to false, so calling with only a listener also clears a flag
     * set earlier.
     */
    fun setImageCaptureListener(ipl: ImageCaptureListener, isMultiPageDocument: Boolean = false) {
        this.imageCaptureListener = ipl
        this.isMultiPageDocument = isMultiPageDocument
    }
}
