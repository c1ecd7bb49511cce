/*
 * Abstract base for the logic behind an image-capture fragment. The fragment forwards its
 * lifecycle callbacks here, and the controller reaches the host activity only through the held
 * fragment reference. The helpers lock or release screen orientation and hide the status bar.
 * Subclasses must implement back handling and view creation; every other callback defaults to
 * doing nothing.
 */
package com.intuit.mobilelib.imagecapture.fragment.imageCapture

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.util.Utils

abstract class ImageCaptureController (val context: Context, val fragment: Fragment, val viewMvcFactory: ViewMvcFactory) {
    open var imageCaptureListener: ImageCaptureListener? = null
    /**
     * Lateinit, so reading it before assignment throws. ImageCaptureFragment sets it in
     * onCreateView just before calling the controller's onCreateView, so it is usable from there
     * on.
     */
    lateinit var viewLifecycleOwner : LifecycleOwner

    fun requireActivity(): FragmentActivity = fragment.requireActivity()
    fun getArguments() = fragment.arguments

    fun setRetainInstance() {
        fragment.retainInstance = true
    }

    fun setLockPortraitOrientation() {
        // requireActivity throws when the fragment has no activity, so the isAdded check turns a
        // call on a detached fragment into a no-op.
        if(fragment.isAdded)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setLockOrientation() {
        if(fragment.isAdded)
            // Locks to whatever orientation Utils.getScreenOrientation reports for the context,
            // rather than forcing portrait.
            fragment.requireActivity().requestedOrientation = Utils.getScreenOrientation(context)
    }

    fun releaseOrientationLock() {
        if(fragment.isAdded)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun setFullScreen() {
        // Does nothing if the activity, window or decor view is null. The assignment replaces any
        // other system UI flags with the fullscreen flag alone.
        fragment.activity?.window?.decorView?.apply {
            systemUiVisibility = SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * The Boolean is returned unchanged by ImageCaptureFragment.onBackPressed to its caller.
     */
    abstract fun onBackPressed(): Boolean

    /**
     * May return null, and the fragment passes that result straight back as its own view.
     */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onStart(){}

    open fun onStop() {}

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun onDestroyView() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { }
}
