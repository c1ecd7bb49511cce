package com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.helper

import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.SwipeableViewHolder

/**
 * Callback for handling swipe actions on items in [CGDSSwipeToActionRV].
 */
public fun interface OnSwipeListener {
    /**
     * direction is the ItemTouchHelper START or END flag for the side the item was swiped toward.
     */
    fun onSwiped(viewHolder: SwipeableViewHolder<*>, direction: Int)
}
