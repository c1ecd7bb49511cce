/*
 * Replaces RecyclerView's default add and remove animations with the platform fade_in and fade_out
 * animators on the item view, each using an accelerate-decelerate curve.
 */
package com.intuit.smartdocs.animators

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ListItemAnimator : DefaultItemAnimator() {
    /**
     * dispatchRemoveFinished is called once the fade-out ends, with the view's alpha restored to 1
     * for reuse.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val animator = AnimatorInflater.loadAnimator(holder.itemView.context, android.R.animator.fade_out)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setTarget(holder.itemView)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                holder.itemView.alpha = 1f
                // Removal is reported only when the fade ends, so RecyclerView keeps the view
                // attached until then.
                dispatchRemoveFinished(holder)
            }
        })
        animator.start()

        // Returning true signals that an animation was requested for this holder.
        return true
    }

    /**
     * The fade-in runs on the view as is.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // The fade-in starts at once rather than being queued for runPendingAnimations.
        val animator = AnimatorInflater.loadAnimator(holder.itemView.context, android.R.animator.fade_in)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setTarget(holder.itemView)
        animator.start()

        return true
    }
}
