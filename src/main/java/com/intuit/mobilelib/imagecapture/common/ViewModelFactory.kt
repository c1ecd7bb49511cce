/*
 * Passes its flag for starting the batch review at the first position into every
 * ImagePreviewBatchImageControllerViewModelFactory it creates.
 */
package com.intuit.mobilelib.imagecapture.common

class ViewModelFactory(private val shouldBatchReviewStartFromFirstPosition: Boolean) {

    fun getImagePreviewFragmentViewModel(): ImagePreviewBatchImageControllerViewModelFactory {
        return ImagePreviewBatchImageControllerViewModelFactory(
            shouldBatchReviewStartFromFirstPosition
        )
    }

}
