package com.intuit.mobilelib.imagecapture.fragment.ImagePreview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.fragment.BaseFragment
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.ImagePreviewBatchImageControllerViewModel

/**
 * Shows the captured picture(s) for review. The screen itself is an [ImagePreviewController]
 * from the composition root (single picture or batch, as configured); this fragment forwards its
 * lifecycle to it. The picture comes in the arguments under "imageData".
 */
class ImagePreviewFragment : BaseFragment() {

    private var imagePreviewController: ImagePreviewController? = null
    private var imagePreviewListener: ImagePreviewListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(
            this,
            getCompositionRoot().viewModelFactory.getImagePreviewFragmentViewModel()
        ).get(ImagePreviewBatchImageControllerViewModel::class.java)
        imagePreviewController = getCompositionRoot().getImagePreviewController(viewModel).also {
            // The listener must be in place before the controller builds its view in onCreate.
            it.imagePreviewListener = imagePreviewListener
            it.onCreate(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        imagePreviewController?.viewLifecycleOwner = viewLifecycleOwner
        return imagePreviewController?.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imagePreviewController?.onViewCreated(view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imagePreviewController?.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        imagePreviewController?.onStart()
    }

    override fun onResume() {
        super.onResume()
        imagePreviewController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        imagePreviewController?.onPause()
    }

    override fun onStop() {
        super.onStop()
        imagePreviewController?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        imagePreviewController?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        imagePreviewController?.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        imagePreviewController?.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePreviewController?.onActivityResult(requestCode, resultCode, data)
    }

    /** The listener may be set before or after the fragment is created. */
    fun setImagePreviewListener(listener: ImagePreviewListener?) {
        imagePreviewListener = listener
        imagePreviewController?.imagePreviewListener = listener
    }

    /** Returns whether the preview consumed the back press. */
    fun onBackPressed(): Boolean {
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logBackButtonPreview()
        return imagePreviewController?.onBackPressed() ?: false
    }

    companion object {
        /** Key of the saved cropping-enabled flag. */
        const val CROP_KEY = "croppingEnabled"
    }
}
