/*
 * Holds batch preview screen state in a ViewModel, so it survives configuration changes: the
 * current preview state, a pending reordered list and whether review opens at the first item. Each
 * LiveData is created lazily on first access.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.Constants

class ImagePreviewBatchImageControllerViewModel(
private val shouldBatchReviewStartFromFirstPosition: Boolean
):ViewModel(){


        /**
         * Starts in the plain preview state until a caller sets another state.
         */
        val currentState: MutableLiveData<String>
                by lazy {
                        MutableLiveData<String>().also {
                                it.value = Constants.ImagePreviewState.imagePreviewView
                        }
                }

        /**
         * Has no initial value, so it holds null until a reordered list is stored.
         */
        val temporaryReorderedList: MutableLiveData<List<PictureItem>>
                by lazy {
                        MutableLiveData<List<PictureItem>>()
                }

        var firstTimeLoadingPreview=true

        /**
         * Seeded once from the constructor argument, and changed afterwards only by setting its
         * value.
         */
        val shouldStartFromFirstPosition: MutableLiveData<Boolean>
                by lazy {
                        MutableLiveData<Boolean>().also{
                                it.value=shouldBatchReviewStartFromFirstPosition
                        }
                }
}
