/*
 * Contract for a reorder-mode thumbnail: bind a picture with its position, switch between selected
 * and plain looks, set accessibility text, and report taps to registered listeners.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.reorderThumbnailListItem

import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.views.ObservableViewMvc

interface ReorderThumbnailListItemMvc : ObservableViewMvc<ReorderThumbnailListItemMvc.Listener> {

    interface Listener {
        fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int)
    }

    fun bindThumbnail(pictureItem: PictureItem, position: Int)

    fun setSelectedColor()

    fun setNotSelectedColor()

    fun setItemDescription(num: Int)

    /**
     * Implementations announce a move between the two given positions to accessibility services.
     */
    fun accessibilityFromPosAtoB(fromPos: Int, toPos: Int)
}
