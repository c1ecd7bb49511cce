/*
 * Declares the callbacks a drag-and-swipe touch handler calls on an adapter: moves during and
 * after a drag, dismissals, hold state and the active position.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemMoved(fromPos: Int, toPos: Int)
    fun onItemDismiss(position: Int)
    fun onItemHeld(position: Int, isBeingHeld: Boolean)
    fun positionOfCurrentItem(position: Int, isCurrentlyActive: Boolean)
}
