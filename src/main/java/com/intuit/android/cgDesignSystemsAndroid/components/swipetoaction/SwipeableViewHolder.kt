package com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of [CGDSSwipeToActionRV] that can be swiped. It keeps the item it shows, so the swipe
 * listener can tell which item was swiped away.
 *
 * @param T the type of the items of the list
 */
open class SwipeableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item this row shows; null until [bind] is called.
     */
    @get:JvmName("boundData")
    var data: T? = null
        private set

    /**
     * Remembers [data] as the item this row shows.
     */
    fun bind(data: T) {
        this.data = data
    }

    /**
     * The item this row shows; null until the row is bound.
     */
    fun getData(): T? = data
}
