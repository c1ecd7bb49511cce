package com.intuit.smartdocs.animators

import android.animation.AnimatorInflater
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ListItemAnimator : DefaultItemAnimator() {
    /**
     * Returning true without calling dispatchRemoveFinished leaves the view's alpha at the
     * animator's end value for reuse.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val animator = AnimatorInflater.loadAnimator(holder.itemView.context, android.R.animator.fade_out)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setTarget(holder.itemView)
        animator.start()

        return true
    }

    /**
     * The fade-in runs on the view as is; a holder recycled from a removed row begins from that
     * row's faded alpha.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val animator = AnimatorInflater.loadAnimator(holder.itemView.context, android.R.animator.fade_in)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setTarget(holder.itemView)
        animator.start()

        return true
    }
}
