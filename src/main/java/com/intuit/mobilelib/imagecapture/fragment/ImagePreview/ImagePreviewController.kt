package com.intuit.mobilelib.imagecapture.fragment.ImagePreview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.util.Utils

/**
 * Base for preview screens that [ImagePreviewFragment] drives by forwarding its lifecycle
 * callbacks, in the style of the capture controllers. It holds the listener that hears the
 * user's decision about the picture(s).
 */
abstract class ImagePreviewController(
    val context: Context,
    val fragment: Fragment,
    val viewMvcFactory: ViewMvcFactory
) {
    open var imagePreviewListener: ImagePreviewListener? = null

    /** Set by the host fragment before onCreateView. */
    lateinit var viewLifecycleOwner: LifecycleOwner

    val arguments: Bundle?
        get() = fragment.arguments

    fun requireActivity(): FragmentActivity = fragment.requireActivity()

    fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
    }

    /** The picture handed to the preview under "imageData", if any. */
    fun getImageData(bundle: Bundle?): ImageData? = bundle?.getSerializable(IMAGE_DATA_KEY) as? ImageData

    fun setRetainInstance() {
        fragment.retainInstance = true
    }

    fun setLockPortraitOrientation() {
        if (fragment.isAdded)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Locks the screen to the orientation it has now. */
    fun setLockOrientation() {
        if (fragment.isAdded)
            fragment.requireActivity().requestedOrientation = Utils.getScreenOrientation(context)
    }

    fun releaseOrientationLock() {
        if (fragment.isAdded)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun setFullScreen() {
        fragment.activity?.window?.decorView?.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /** Returns whether the back press was consumed by the controller. */
    abstract fun onBackPressed(): Boolean

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onSaveInstanceState(outState: Bundle?) {}

    open fun onDestroyView() {}

    open fun onDestroy() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        const val IMAGE_DATA_KEY = "imageData"
    }
}
