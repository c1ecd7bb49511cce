/*
 * Wraps DefaultItemAnimator so that a subclass hears of each finished item animation through
 * onFinish, while the event is also forwarded to an optional second ItemAnimator.
 */
package com.intuit.trayandroidlib.tray.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

abstract class ListenableItemAnimator(private val itemAnimator: RecyclerView.ItemAnimator?) :
    DefaultItemAnimator() {
    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        // On each finish, the default bookkeeping runs first, then the wrapped animator, then
        // onFinish.
        super.onAnimationFinished(viewHolder)
        itemAnimator?.onAnimationFinished(viewHolder)
        onFinish(viewHolder)
    }

    /**
     * Called after each item animation has finished.
     */
    abstract fun onFinish(viewHolder: RecyclerView.ViewHolder)
}
