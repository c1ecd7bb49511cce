/*
 * Defines the contract for the batch image preview screen's view. Its Listener receives callbacks
 * for user actions such as send, delete, crop, rotate, gallery and the thumbnail reordering flow.
 * The other methods let a controller push data and modes into the view. Picture items arrive
 * through the bind and notify methods, and stage images arrive through the bindStageImage
 * overloads. The show/hide pairs switch between the preview, crop and reordering layouts.
 * ObservableViewMvc is parameterized with Listener, so Listener is the observer type this view
 * reports to.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

import android.graphics.Bitmap
import android.graphics.Rect
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.views.ObservableViewMvc
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import java.io.File

interface BatchImagePreviewMvc : ObservableViewMvc<BatchImagePreviewMvc.Listener> {

    interface Listener {
        fun onDeleteButtonClicked()
        fun onCancelButtonClicked()
        fun onSendButtonClicked()
        fun onCropButtonClicked()
        /**
         * The crop confirmation hands back the quadrilateral chosen on screen, so the receiver
         * gets the crop shape with the click.
         */
        fun onCropConfirmButtonClicked(cropQuadrilateral: QuadrilateralF)
        fun onRotateButtonClicked()
        fun onGalleryButtonClicked()
        fun onReorderingButtonClicked()
        fun onReorderingCancelButtonClicked()
        fun onReorderingDoneButtonClicked()
        fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int)
        fun onThumbnailItemClicked(pictureItem: PictureItem)
        fun onReorderingPreviewImageViewExitButtonClick()
        /**
         * The receiver gets the whole list after a thumbnail move, not the two positions that were
         * swapped.
         */
        fun onReorderThumbnailItemMove(pictureItemList: List<PictureItem>)
    }

    fun bindPictureItems(pictureItemList : List<PictureItem>?)
    fun notifyPictureItemInserted(pictureItem: PictureItem?)
    fun notifyPictureItemRemoved(index: Int)
    fun notifyPictureItemSelected(fromPosition: Int, toPosition: Int)
    fun scrollToPosition(index: Int)
    fun smoothScrollToPosition(index: Int)

    /**
     * The three overloads let the stage image come from encoded bytes, a decoded Bitmap or a File,
     * and each parameter is nullable.
     */
    fun bindStageImage(stageBitmapBytes: ByteArray?)
    fun bindStageImage(bitmap: Bitmap?)
    fun bindStageImage(file: File?)

    fun isCropTopButtonListVisible(): Boolean

    fun rotateStageImage(rotationCount: Int, animate: Boolean)
    fun showProgressBar()
    fun hideProgressBar()
    fun showStageView()
    fun hideStageView()
    fun getReorderedList(): List<PictureItem>
    fun announceAccessibilityReorderingPreviewImageView(position: Int)
    fun setReoderingPreviewImageViewContentDescription(position: Int)

    fun bindReorderImagePreviewStage(bitmap: Bitmap?)
    fun showReorderingPreviewImageView()
    fun hideReoderingPreviewImageView()
    fun showReorderingView()
    fun hideReorderingView()
    fun rotateReorderStageImage(rotationCount: Int, animate: Boolean)
    /**
     * A Rect and a crop quadrilateral are passed together as one Pair argument.
     */
    fun showCropPoints(cropWithPadding: Pair<Rect, QuadrilateralF>)
    fun hideCropPoints()
    fun showBlockingView()

    fun hideBlockingView()
    fun showPreviewTopButtonList()
    fun showCropTopButtonList()
    fun setRotateContentDescription(position: Int)
    fun setSendButtonNumber(number : Int)
    fun setReoderingPreviewImageViewCloseBtnContentDescription(position: Int)
    fun setImagePreviewIVContentDescription(position: Int)
}
