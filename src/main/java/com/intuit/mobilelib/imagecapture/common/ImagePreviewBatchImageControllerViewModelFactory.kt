package com.intuit.mobilelib.imagecapture.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.ImagePreviewBatchImageControllerViewModel

/**
 * Creates the batch preview's view model with the flag that says whether the review starts at
 * the first picture.
 */
class ImagePreviewBatchImageControllerViewModelFactory(
    private val shouldBatchReviewStartFromFirstPosition: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ImagePreviewBatchImageControllerViewModel::class.java)) {
            "Unknown view model class: ${modelClass.name}"
        }
        return ImagePreviewBatchImageControllerViewModel(shouldBatchReviewStartFromFirstPosition) as T
    }
}
