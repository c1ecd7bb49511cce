/*
 * Runs the fade and slide transitions between the batch preview layout and the crop layout inside
 * a given root view. Each method first forces the views it will fade in to alpha 0 and a known
 * visibility. It then builds one AnimatorSet in two stages: a first group fades out the outgoing
 * controls and slides the thumbnail list, and a second group, chained after one of the first,
 * fades in the incoming controls. Visibility changes that must wait for a fade happen in end
 * listeners.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.intuit.mobilelib.imagecapture.R

class BatchPreviewAnimationUtils {

    /**
     * Every view is looked up by id each time it is used and unwrapped with !!, so a rootView
     * missing any of these ids throws.
     */
    fun hideCropViewAnimation(rootView: View) {
        // Views that will fade in start fully transparent but visible. The staging layout is kept
        // GONE until the list fade finishes.
        rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.alpha = 0f
        rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.visibility = View.VISIBLE
        rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.alpha = 0f
        rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.visibility = View.VISIBLE
        rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.alpha = 0f
        rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.alpha = 0f
        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.GONE

        // Given a single target value, the animator starts from the list's current translationY.
        // This brings the list back from the half-height offset left by showCropViewAnimation to
        // 0.
        val translateRV = ObjectAnimator.ofFloat(rootView.findViewById<RecyclerView>(R.id.batchRecyclerView), "translationY", 0f)
        translateRV.duration = cropFadeInDuration

        // A duration of 0 resets the staging layout's offset at once instead of sliding it.
        val translateStagingLayout = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewStagingLayout), "translationY", 0f)
        translateStagingLayout.duration = 0L

        val fadeInBatchRV = ObjectAnimator.ofFloat(rootView.findViewById<RecyclerView>(R.id.batchRecyclerView), "alpha", 0f, 1f)
        fadeInBatchRV.duration = cropFadeInDuration
        // The staging layout becomes visible at 300 ms, the same moment its own fade-in starts in
        // the second group.
        fadeInBatchRV.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.VISIBLE
            }
        })

        val fadeInBottomLayout = ObjectAnimator.ofFloat(rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom), "alpha", 0f, 1f)
        fadeInBottomLayout.duration = cropFadeInDuration

        val fadeOutCropViewButtons = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewCropButtonList), "alpha", 1f, 0f)
        fadeOutCropViewButtons.duration = cropFadeOutDuration
        fadeOutCropViewButtons.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.findViewById<View>(R.id.imagePreviewCropButtonList)!!.visibility = View.GONE
            }
        })

        val fadeInTopButtonList = ObjectAnimator.ofFloat(rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList), "alpha", 0f, 1f)
        fadeInTopButtonList.duration = cropFadeInDuration

        val fadeInStageView = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewStagingLayout), "alpha", 0f, 1f)
        fadeInStageView.duration = cropFadeInDuration

        val cropAnimationSet = AnimatorSet()
        // The first group starts together at 0 ms, and the second group waits for translateRV to
        // end. The crop buttons are gone at 250 ms and the list is in place at 300 ms. The bottom
        // bar, top buttons and stage finish fading in at 600 ms.
        cropAnimationSet.play(fadeOutCropViewButtons).with(fadeInBatchRV).with(translateRV).with(translateStagingLayout)
        cropAnimationSet.play(fadeInBottomLayout).with(fadeInTopButtonList).with(fadeInStageView).after(translateRV)
        cropAnimationSet.start()

    }

    /**
     * rootView must already be laid out, because the slide offset is read from the list's current
     * height.
     */
    fun showCropViewAnimation(rootView: View) {

        rootView.findViewById<View>(R.id.imagePreviewCropButtonList)!!.alpha = 0f
        rootView.findViewById<View>(R.id.imagePreviewCropButtonList)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.alpha = 0f
        rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.GONE


        // Example: a list 200 px tall slides down by 100 px over 250 ms while it fades out.
        val translateRV = ObjectAnimator.ofFloat(rootView.findViewById<RecyclerView>(R.id.batchRecyclerView), "translationY", rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.height / 2f)
        translateRV.duration = cropFadeOutDuration


        // The staging layout jumps by the same offset with no animation, and that offset is
        // computed from the list's height, not its own.
        val translateStagingLayout = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewStagingLayout), "translationY", rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.height / 2f)
        translateStagingLayout.duration = 0L

        val fadeOutBatchRV = ObjectAnimator.ofFloat(rootView.findViewById<RecyclerView>(R.id.batchRecyclerView), "alpha", 1f, 0f)
        fadeOutBatchRV.duration = cropFadeOutDuration
        // At 250 ms the list leaves the layout, and the staging layout, GONE until now, becomes
        // visible as its fade-in starts.
        fadeOutBatchRV.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.findViewById<RecyclerView>(R.id.batchRecyclerView)!!.visibility = View.GONE;
                rootView.findViewById<View>(R.id.imagePreviewStagingLayout)!!.visibility = View.VISIBLE
            }
        })

        val fadeOutBottomLayout = ObjectAnimator.ofFloat(rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom), "alpha", 1f, 0f)
        fadeOutBottomLayout.duration = cropFadeOutDuration
        fadeOutBottomLayout.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.findViewById<LinearLayout>(R.id.imagePreviewBatchBottom)!!.visibility = View.GONE;
            }
        })

        val fadeOutTopButtonList = ObjectAnimator.ofFloat(rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList), "alpha", 1f, 0f)
        fadeOutTopButtonList.duration = cropFadeOutDuration
        fadeOutTopButtonList.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.findViewById<FrameLayout>(R.id.imagePreviewTopButtonList)!!.visibility = View.GONE;
            }
        })

        val fadeInCropViewButtons = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewCropButtonList), "alpha", 0f, 1f)
        fadeInCropViewButtons.duration = cropFadeInDuration

        val fadeInStageView = ObjectAnimator.ofFloat(rootView.findViewById<View>(R.id.imagePreviewStagingLayout), "alpha", 0f, 1f)
        fadeInStageView.duration = cropFadeInDuration

        val cropAnimationSet = AnimatorSet()
        cropAnimationSet.play(translateRV).with(fadeOutBatchRV).with(fadeOutBottomLayout).with(fadeOutTopButtonList).with(translateStagingLayout)
        // The second group starts when fadeOutTopButtonList ends at 250 ms and runs for 300 ms, so
        // the crop buttons and stage are fully shown at 550 ms.
        cropAnimationSet.play(fadeInCropViewButtons).with(fadeInStageView).after(fadeOutTopButtonList)
        cropAnimationSet.start()

    }
}
