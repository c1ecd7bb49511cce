/*
 * Builds the view-layer objects for the image capture screens, giving each the inflater, UI
 * config, image loader, utilities, animation helper and accessibility helper this factory holds,
 * so callers only supply the parent ViewGroup, which may be null. Each call creates a new
 * instance, and each constructor receives only the subset of those dependencies it takes. The
 * batch preview is the one object that also gets the factory itself.
 */
package com.intuit.mobilelib.imagecapture.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.BatchImagePreviewMvc
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.BatchImagePreviewMvcImpl
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.BatchPreviewAnimationUtils
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.reorderThumbnailListItem.ReorderThumbnailListItemMvcImp
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.thumbnailListItem.ThumbnailListItemMvc
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.thumbnailListItem.ThumbnailListItemMvcImp
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage.SingleImagePreviewMvc
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage.SingleImagePreviewMvcImpl
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard.CreditCardViewMvcImpl

class ViewMvcFactory(
    val contextUtils: ContextUtils,
    val layoutInflater: LayoutInflater,
    val uiConfigWrapper: UIConfigWrapper,
    val imageLoader: ImageLoader,
    val utils: Utils,
    val animationUtils: BatchPreviewAnimationUtils,
    val accessibilityHelper: AccessibilityHelper
) {

    fun getBatchImagePreviewMvc(parant: ViewGroup?): BatchImagePreviewMvc {
        // Passing this hands the batch preview the same factory, and through it the same
        // dependency set that every other view built here uses.
        return BatchImagePreviewMvcImpl(
            layoutInflater,
            parant,
            uiConfigWrapper,
            this,
            utils,
            animationUtils,
            accessibilityHelper
        )
    }

    fun getCreditCardViewMvc(parant: ViewGroup?): CreditCardViewMvcImpl {
        return CreditCardViewMvcImpl(layoutInflater, parant, uiConfigWrapper, utils, accessibilityHelper)
    }

    fun getReorderThumbnailListItemMvc(parant: ViewGroup?): ReorderThumbnailListItemMvcImp {
        return ReorderThumbnailListItemMvcImp(
            contextUtils,
            layoutInflater,
            parant,
            imageLoader,
            utils,
            accessibilityHelper
        )
    }

    /**
     * The single image preview is the only view built here that takes an existing root view as
     * well as the parent.
     */
    fun getSingleImagePreviewMvc(rootView: View, parant: ViewGroup?): SingleImagePreviewMvc {
        return SingleImagePreviewMvcImpl(rootView, layoutInflater, parant, uiConfigWrapper, accessibilityHelper)
    }

    fun getThumbnailListItemMvc(parant: ViewGroup?): ThumbnailListItemMvc {
        // Unlike the reorder item above, the plain thumbnail item gets no accessibility helper.
        return ThumbnailListItemMvcImp(contextUtils, layoutInflater, parant, imageLoader, utils)
    }

}
