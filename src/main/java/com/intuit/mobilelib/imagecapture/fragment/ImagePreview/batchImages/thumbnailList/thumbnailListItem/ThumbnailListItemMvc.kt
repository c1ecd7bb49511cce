/*
 * Contract for a plain batch-preview thumbnail: bind a picture, switch between selected and plain
 * looks, set a numbered description, and report clicks with the picture to listeners.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.thumbnailListItem

import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.views.ObservableViewMvc

interface ThumbnailListItemMvc : ObservableViewMvc<ThumbnailListItemMvc.Listener> {

    interface Listener {
        fun onThumbnailClicked(pictureItem: PictureItem)
    }

    fun bindThumbnail(pictureItem: PictureItem)

    fun setSelectedColor()

    fun setNotSelectedColor()

    fun setContentDescription(num: Int)
}
