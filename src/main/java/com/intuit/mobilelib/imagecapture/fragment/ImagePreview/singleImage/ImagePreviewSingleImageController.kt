/*
 * Runs a single-image preview screen inside a fragment. onCreate reads image data and a debug flag
 * from the fragment's arguments and builds one ImagePreviewView. onCreateView then returns that
 * view, first restoring its cropping flag when there is saved state. The listener is stored on the
 * controller and passed to the view both when it is set and when the view is built, so either
 * order works. Back presses, activity creation and destroy are passed on to the view. With no
 * image data, no view is made and onCreateView returns null.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.ImagePreviewView
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewController
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.util.LogUtil

class ImagePreviewSingleImageController(context: Context, fragment: Fragment, viewMvcFactory: ViewMvcFactory)
    : ImagePreviewController(context, fragment, viewMvcFactory) {

    var imagePreviewView: ImagePreviewView? = null

    /**
     * Sets the "imageData" argument entry to null, then saves only whether cropping was on; with
     * no view, false is saved.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        arguments?.putSerializable("imageData", null)
        if (outState != null) {
            outState.putBoolean(ImagePreviewFragment.CROP_KEY, imagePreviewView?.croppingEnabled ?: false)
        }
    }

    /**
     * The setter updates the current view only; if the view does not exist yet, onCreate forwards
     * the stored value when it builds the view.
     */
    override var imagePreviewListener: ImagePreviewListener? = null
        set(value) {
            field = value
            imagePreviewView?.setImagePreviewListener(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()
        setRetainInstance()
        val imageData: ImageData? = getImageData(fragment.arguments)
        val debug = getDebug(fragment.arguments)
        if (imageData != null) {
            imagePreviewView = ImagePreviewView(context, imageData, viewMvcFactory)
            imagePreviewView?.setImagePreviewListener(imagePreviewListener)
            imagePreviewView?.setDebug(debug!!)
        } else {
            // No view is built in this branch, so later callbacks do nothing and onCreateView
            // returns null.
            imagePreviewListener?.onImagePicRetake()
            LogUtil.d("ImageData was null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A non-null bundle means the screen is being recreated, so the crop flag written by
        // onSaveInstanceState is restored and the view is given the controller's current context.
        if (savedInstanceState != null) {
            imagePreviewView?.croppingEnabled = savedInstanceState.getBoolean(ImagePreviewFragment.CROP_KEY)
            imagePreviewView?.setContext(context)
        }
        return imagePreviewView
    }

    /**
     * Always returns false, whatever the view did with the back press.
     */
    override fun onBackPressed(): Boolean {
        imagePreviewView?.handleBackButton()
        return false
    }

    override fun onDestroy() {
        imagePreviewView?.clearImageView()
        releaseOrientationLock()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        imagePreviewView?.onActivityStateChanged()
    }

    /**
     * Gives null when there is no bundle, and false when the bundle has no "debug" entry.
     */
    fun getDebug(bundle: Bundle?): Boolean? {
        return bundle?.getBoolean("debug", false)
    }
}
