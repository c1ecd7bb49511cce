/*
 * Runs the batch image preview screen: it binds a BatchImagePreviewMvc view, reacts to its button
 * callbacks, and reads and writes the stored images through ReadWriteBatchImagesUseCase, which
 * calls back into this controller when loads, saves and submissions finish. Which image is
 * selected is not kept here; it is the isSelected flag on the PictureItem objects in the use
 * case's list, so the selected item and its index are found again by scanning that list.
 * onCreateView must run before any other callback because imagePreviewMvc is lateinit, and
 * onViewCreated registers this controller and starts the load that onSavedImagesLoaded later turns
 * into a selection and a stage image. Sending goes through createFinalImageIfNeededAsync,
 * onFinalImageReady and onFileSubmitted, ending with the PDF or the image ids handed to the
 * preview listener. The screen mode (preview, reorder, reorder detail) is posted to the view model
 * and read back whenever saved images are loaded.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.BatchImagesContentManager
import com.intuit.mobilelib.imagecapture.batch.BatchSelectedFromGalleryUseCase
import com.intuit.mobilelib.imagecapture.batch.ImageListBatchCaptureListener
import com.intuit.mobilelib.imagecapture.batch.PDFBatchCaptureListener
import com.intuit.mobilelib.imagecapture.batch.PdfManager
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.batch.ReadWriteBatchImagesUseCase
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Constants.ImagePreviewState
import com.intuit.mobilelib.imagecapture.common.ContextUtils
import com.intuit.mobilelib.imagecapture.common.CropPointHelper
import com.intuit.mobilelib.imagecapture.common.DialogHelper
import com.intuit.mobilelib.imagecapture.common.SelectedFromGalleryHandler
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.crop.ICImageView
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Implements four listener interfaces so the view, the gallery handler, the gallery use case and
 * the batch use case can all call back into this one object.
 */
class ImagePreviewBatchImageController(
    context: Context,
    fragment: Fragment,
    mvcFactory: ViewMvcFactory,
    val readWriteBatchImagesUseCase: ReadWriteBatchImagesUseCase,
    val cropPointHelper: CropPointHelper,
    val selectedFromGalleryUseCase: BatchSelectedFromGalleryUseCase,
    val imageCaptureConfig: ImageCaptureConfig,
    val utils: Utils,
    val contextUtils: ContextUtils,
    val analyticsLogger: ImageCaptureAnalyticsLogger,
    val imageCaptureAnalyticsLogger: ImageCaptureAnalyticsLogger,
    val constants: Constants,
    val dialogHelper: DialogHelper,
    viewModel: ViewModel
) : ImagePreviewController(context, fragment, mvcFactory),
    BatchImagePreviewMvc.Listener,
    SelectedFromGalleryHandler.Listener,
    BatchSelectedFromGalleryUseCase.Listener,
    ReadWriteBatchImagesUseCase.Listener {

    /**
     * The cast throws ClassCastException if any other ViewModel type is passed, so construction
     * fails rather than later calls.
     */
    private val viewModel = viewModel as ImagePreviewBatchImageControllerViewModel
    /**
     * Evaluated on first use rather than at construction, and the result is then kept even if the
     * listener changes afterwards.
     */
    private val isPDFDoc by lazy {  imagePreviewListener is PDFBatchCaptureListener }
    /**
     * Read again on each access, so the send flow and background crop output both pick the PDF or
     * the image resolution from the same isPDFDoc flag.
     */
    private val targetImageResolution: Int
        get() = if (isPDFDoc) imageCaptureConfig.targetImageResolutionForPDF else imageCaptureConfig.targetImageResolution

    lateinit var imagePreviewMvc: BatchImagePreviewMvc

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        imagePreviewMvc = viewMvcFactory.getBatchImagePreviewMvc(container)
        imagePreviewMvc.registerListener(this)
        // The flag lives in the view model, so the portrait lock is applied only on the first
        // creation; on recreated views onSavedImagesLoaded sets the orientation that matches the
        // saved state.
        if (viewModel.firstTimeLoadingPreview) {
            viewModel.firstTimeLoadingPreview = false
            setLockPortraitOrientation()
        }
        return imagePreviewMvc.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration comes before the load so that onSavedImagesLoaded reaches this controller
        // when the asynchronous load completes.
        readWriteBatchImagesUseCase.registerListener(this)
        readWriteBatchImagesUseCase.loadSavedImagesAsync()
    }

    override fun onDestroyView() {
        releaseOrientationLock()
    }

    override fun onResume() {
        // The storage check runs on every resume, so the warning can reappear each time the user
        // comes back, for example from the storage settings screen.
        checkLowStorageAndShowAlert()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results with the PHOTO_GALLERY request code started by
        // onGalleryButtonClicked are handled; data!!.data!! throws if the result carries no URI.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                constants.PHOTO_GALLERY -> {
                    // The progress bar shown here is hidden by onGalleryImageFileReady,
                    // onPhotoNotDownloaded or onFormatNotSupported.
                    imagePreviewMvc.showProgressBar()
                    selectedFromGalleryUseCase.registerListener(this)
                    imagePreviewListener?.let {
                        // Both branches differ only in the boolean passed, which is the same value
                        // as isPDFDoc.
                        if (isPDFDoc) {
                            selectedFromGalleryUseCase.handleSelectedImage(data!!.data!!, true)
                        } else {
                            selectedFromGalleryUseCase.handleSelectedImage(data!!.data!!, false)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back in crop mode only leaves crop mode and consumes the event; returning false lets the
        // host handle it normally.
        return when {
            isInCroppingMode() -> {
                hideCropMode()
                true
            }
            else -> false
        }
    }

    private fun isInCroppingMode(): Boolean {
        // Crop mode has no flag of its own; it is inferred from whether the crop button row is
        // visible.
        return imagePreviewMvc.isCropTopButtonListVisible()
    }

    private fun showCropMode() {
        val selectedItem = currentSelectedThumbnailItem ?: return
        // Cropping works on the raw bytes, not the stored cropped image, so the user can move the
        // crop corners outside the previous crop.
        val loadImageResult =
            readWriteBatchImagesUseCase.loadImageByteArrayById(selectedItem.key, BatchImagesContentManager.ImageType.RAWBYTE)
        if (loadImageResult.success) {
            val byteArray = loadImageResult.byteArray
            // The same 2000000 argument is used in onCropConfirmButtonClicked, where the chosen
            // quad is applied to a freshly scaled copy; changing one without the other would make
            // them disagree.
            val resizedBitmap = byteArray?.let { imageByteArray ->
                utils
                    .scaleToLowerResolutionForEnhancingPerformance(
                        imageByteArray,
                        2000000
                    )
            }
            // If the bytes fail to load or scale, nothing changes and the screen stays in preview
            // mode.
            if (resizedBitmap != null) {
                imagePreviewMvc.showCropTopButtonList()
                // Existing crop points are shown only when the item has them; without them the
                // crop overlay is left as it was.
                selectedItem.cropPoints?.let { cropPoint -> imagePreviewMvc.showCropPoints(cropPoint) }
                imagePreviewMvc.bindStageImage(resizedBitmap)
            }
        }
    }

    private fun hideCropMode() {
        imagePreviewMvc.showPreviewTopButtonList()
        imagePreviewMvc.hideCropPoints()
        val selectedItem = currentSelectedThumbnailItem
        // Swaps the raw scaled image shown in crop mode for the stored cropped version; if there
        // is no selection or the load fails, the stage keeps whatever bitmap it had.
        val loadImageResult = selectedItem?.key?.let {
            readWriteBatchImagesUseCase.loadImageById(it, BatchImagesContentManager.ImageType.CROPPED)
        }
        if (selectedItem != null && loadImageResult != null && loadImageResult.success) {
            val bitmap = loadImageResult.bitmap
            imagePreviewMvc.bindStageImage(bitmap)
        }
    }

    /**
     * Get the size of the available storage on the device
     * Show warning if a place is possibly full
     * Provide a guide for free space generation
     */
    private fun checkLowStorageAndShowAlert(): Boolean {
        // Returns true when the dialog is shown so callers stop before doing any work; for example
        // 25.5 MB remaining shows the dialog and returns true, while exactly 30.0 returns false.
        if (utils.getRemainingStorageInMB() < 30.0) {
            dialogHelper.showLowStorageWarning(
                negativeCallback = {
                    imagePreviewListener?.onImageCaptureCancel()
                },
                positiveCallback = {
                    requireActivity().startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
                }
            )
            return true
        } else {
            return false
        }
    }

    private fun setThumbnailItemSelected(pictureItem: PictureItem) {
        // Clearing the old flag before setting the new one keeps at most one item selected through
        // this path.
        currentSelectedThumbnailItem?.isSelected = false
        pictureItem.isSelected = true
        // The index is read after the new flag is set, so this is the new item's one-based
        // position; an item not in the list gives -1 + 1 = 0.
        imagePreviewMvc.setImagePreviewIVContentDescription(currentSelectedItemIndex + 1)
        imagePreviewMvc.setRotateContentDescription(pictureItem.rotation)
    }

    /**
     * Returns the first item flagged as selected in the live list, or null when the list is empty
     * or none is flagged.
     */
    val currentSelectedThumbnailItem: PictureItem?
        get() {
            currentThumbnailList.forEach {
                if (it.isSelected) {
                    return it
                }
            }
            return null
        }

    /**
     * Reads the use case's list on every access, so it always reflects deletions, additions and
     * reordering done there.
     */
    val currentThumbnailList: List<PictureItem>
        get() {
            return readWriteBatchImagesUseCase.imageList
        }

    /**
     * Example: for [A, B, C] with B selected the counter reaches 0 at A and 1 at B, so 1 is
     * returned; -1 means nothing is selected.
     */
    val currentSelectedItemIndex: Int
        get() {
            var index = -1

            currentThumbnailList.forEach {
                index++
                if (it.isSelected) {
                    return index
                }
            }
            return -1
        }

    override fun onSavedImagesLoaded(thumbnailList: List<PictureItem>) {
        // A null state matches no branch, so the view is left as it is and only the selection
        // below is applied.
        when(viewModel.currentState.value) {
            ImagePreviewState.reorderView -> {
                imagePreviewMvc.showReorderingView()
                // A drag result posted by onReorderThumbnailItemMove takes precedence, so an
                // unsaved reorder survives the view being recreated.
                imagePreviewMvc.bindPictureItems(viewModel.temporaryReorderedList.value ?: thumbnailList)
                releaseOrientationLock()
            }
            ImagePreviewState.reorderDetailView -> {
                imagePreviewMvc.showReorderingPreviewImageView()
                setLockOrientation()
            }
            ImagePreviewState.imagePreviewView -> {
                imagePreviewMvc.bindPictureItems(thumbnailList)
                setLockPortraitOrientation()
            }
        }
        if (thumbnailList.isNotEmpty()) {
            /* select the first or the last thumbnail item */
            val index = if (viewModel.shouldStartFromFirstPosition.value == true) 0 else thumbnailList.size - 1
            // Reset so that later loads, such as the one triggered from onGalleryImageFileReady,
            // select the last item.
            viewModel.shouldStartFromFirstPosition.postValue(false)
            setThumbnailItemSelected(thumbnailList[index])
            /* show its stage */
            val loadImageResult = readWriteBatchImagesUseCase.loadImageById(thumbnailList[index].key, BatchImagesContentManager.ImageType.CROPPED)
            if (loadImageResult.success) {
                val bitmap = loadImageResult.bitmap
                imagePreviewMvc.bindStageImage(bitmap)
            }
            imagePreviewMvc.rotateStageImage(thumbnailList[index].rotation, false)
            // The send button shows the total number of images in the batch.
            imagePreviewMvc.setSendButtonNumber(thumbnailList.size)
            imagePreviewMvc.scrollToPosition(index)

        }
    }

    override fun onSavedImagesFailToLoad(throwable: Throwable?) {

    }


    override fun onSaveBitmapDone(key: String, imageType: BatchImagesContentManager.ImageType) {
        // Saves are started in onCropConfirmButtonClicked; a finished cropped image replaces the
        // stage, a finished thumbnail rebinds the strip, and any other type is ignored.
        if (imageType == BatchImagesContentManager.ImageType.CROPPED) {
            val selectedItem = currentSelectedThumbnailItem
            val loadImageResult = selectedItem?.key?.let {
                readWriteBatchImagesUseCase.loadImageById(it, BatchImagesContentManager.ImageType.CROPPED)
            }
            if (selectedItem != null && loadImageResult != null && loadImageResult.success) {
                val bitmap = loadImageResult.bitmap
                imagePreviewMvc.bindStageImage(bitmap)
            }
        } else if (imageType == BatchImagesContentManager.ImageType.THUMBNAIL) {
            imagePreviewMvc.bindPictureItems(currentThumbnailList)
        }
    }

    override fun onFileSubmitted() {
        imagePreviewMvc.hideProgressBar()
        imagePreviewMvc.hideBlockingView()
        // Hides the blocking view and progress bar shown by onSendButtonClicked before handing the
        // result to the listener.
        imagePreviewListener?.let {
            if (isPDFDoc) {
                val pdf = readWriteBatchImagesUseCase.pdfResponse
                (it as PDFBatchCaptureListener).onPdfDocumentForBatchCapturedImages(pdf)
                // The size is a deferred value awaited inside GlobalScope, so logging does not
                // hold up the listener call; the count is 1 because a single PDF document is
                // produced.
                GlobalScope.async {
                    analyticsLogger.logBatchSubmitButtonClick(1, PdfManager.PDFSizeInBytes.await(), PdfManager.timeToCreateThePDF)
                }
            } else {
                // The listener must be an ImageListBatchCaptureListener here; the cast throws
                // otherwise. Size and time are logged as 0 because no PDF is built.
                val imageItemIdList = readWriteBatchImagesUseCase.getSubmittedImageItemIds()
                analyticsLogger.logBatchSubmitButtonClick(imageItemIdList.size, 0L, 0L)
                (it as ImageListBatchCaptureListener).onImageListForBatchCapturedImages(
                    imageItemIdList
                )
            }
        }
    }

    // Cancel button handler
    override fun onCancelButtonClicked() {
        // Outside crop mode the user returns to retaking; inside it only crop mode is left.
        if (!isInCroppingMode()) {
            imagePreviewListener?.onImagePicRetake()
        } else {
            hideCropMode()
        }
    }

    override fun onCropButtonClicked() {
        // The crop mode toggle happens before the storage check, so it takes effect even when the
        // warning is shown; only the scroll below is skipped.
        if (isInCroppingMode()) {
            hideCropMode()
        } else {
            showCropMode()
        }

        if (checkLowStorageAndShowAlert()) {
            return
        }
        val listIndex = currentThumbnailList.indexOf(currentSelectedThumbnailItem)
        imagePreviewMvc.smoothScrollToPosition(listIndex)
    }

    // Crop confirm handler
    override fun onCropConfirmButtonClicked(cropQuad: QuadrilateralF) {
        // Nothing is cropped when no item is selected, but hideCropMode at the end still runs.
        val selectedItem = currentSelectedThumbnailItem
        selectedItem?.let {
            // Update crop points
            selectedItem.cropPoints?.let { oldCropPoints ->
                selectedItem.cropPoints = oldCropPoints.copy(second = cropQuad)
            }

            // Generate new cropped image
            var scaledBitmap: Bitmap? = null
            var rawByteArray: ByteArray? = null
            val loadImageByteArrayResult = readWriteBatchImagesUseCase.loadImageByteArrayById(selectedItem.key, BatchImagesContentManager.ImageType.RAWBYTE)
            if (loadImageByteArrayResult.success) {
                rawByteArray = loadImageByteArrayResult.byteArray
                rawByteArray?.let {
                    scaledBitmap = utils.scaleToLowerResolutionForEnhancingPerformance(
                        rawByteArray!!,
                        2000000
                    )
                }
                // The quad was drawn on a bitmap scaled the same way in showCropMode, so it is
                // applied to this scaled copy, not to the full raw bytes.
                val croppedBitmap = cropPointHelper.applyCropPoints(scaledBitmap, cropQuad)
                if (scaledBitmap != null && croppedBitmap != null) {
                    // save new cropped image and its thumbnail
                    readWriteBatchImagesUseCase.saveImageCropPoints(selectedItem.key, selectedItem.cropPoints)
                    // Registration makes the two async saves below report through
                    // onSaveBitmapDone, which refreshes the stage and the thumbnail strip.
                    readWriteBatchImagesUseCase.registerListener(this)
                    readWriteBatchImagesUseCase.savedCroppedBitmapAsync(selectedItem.key, croppedBitmap)

                    // The final output is rebuilt from the full-size raw bytes with the updated
                    // crop points, independent of the scaled preview crop.
                    updateFinalCroppedOutputImageAsync(rawByteArray, selectedItem)

                    val thumbnailBitmap = contextUtils.createThumbnail(croppedBitmap)
                    readWriteBatchImagesUseCase.savedThumbnailBitmapAsync(selectedItem.key, thumbnailBitmap)
                }
            }
        }
        // Runs right away, so the stage first shows the previously stored cropped image until
        // onSaveBitmapDone binds the new one.
        hideCropMode()
    }

    override fun onRotateButtonClicked() {
        if (checkLowStorageAndShowAlert()) {
            return
        }
        currentSelectedThumbnailItem?.let {
            // Kotlin's % keeps the dividend's sign, so rotation steps 0, -90, -180, -270 and then
            // (-360) % 360 = 0, never going positive.
            it.rotation = (it.rotation - 90) % 360
            imagePreviewMvc.rotateStageImage(it.rotation, true)
            // Rebinding the strip lets the selected thumbnail show the new rotation.
            imagePreviewMvc.bindPictureItems(currentThumbnailList)
            readWriteBatchImagesUseCase.saveImageRotation(it.key, it.rotation)

            val loadImageByteArrayResult =
                readWriteBatchImagesUseCase.loadImageByteArrayById(
                    it.key, BatchImagesContentManager.ImageType.RAWBYTE
                )
            if (loadImageByteArrayResult.success) {
                val rawByteArray = loadImageByteArrayResult.byteArray
                // The final output is regenerated with the new rotation so the stored result
                // matches what the stage shows.
                updateFinalCroppedOutputImageAsync(rawByteArray, it)
            }
            val listIndex = currentThumbnailList.indexOf(it)
            // The scroll is posted 500 ms later rather than run now, after bindPictureItems above
            // has re-bound the list.
            utils.handler.postDelayed({ imagePreviewMvc.smoothScrollToPosition(listIndex) }, 500)
            imagePreviewMvc.setRotateContentDescription(it.rotation)
        }
    }

    override fun onGalleryButtonClicked() {
        if (isInCroppingMode()) {
            hideCropMode()
        }

        // Example: with a maximum of 10 and 10 cached images the dialog is shown and no picker
        // opens; its callback cancels the whole capture.
        if (currentThumbnailList.size >= imageCaptureConfig.batchCaptureMaximumCacheImages) {
            dialogHelper.showBatchCapturePreviewCacheFull {
                imagePreviewListener?.onImageCaptureCancel()
            }
            return
        }

        if (checkLowStorageAndShowAlert()) {
            return
        }

        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_PICK
        // Only offer images stored on the device
        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        // The request code is matched in onActivityResult, which passes the chosen URI on to the
        // gallery use case.
        fragment.startActivityForResult(
            Intent.createChooser(galleryIntent, "Select Picture"),
            constants.PHOTO_GALLERY
        )
    }

    override fun onSendButtonClicked() {

        if (checkLowStorageAndShowAlert()) {
            return
        }
        // The blocking view and progress bar stay up until onFileSubmitted hides them.
        imagePreviewMvc.showBlockingView()
        imagePreviewMvc.showProgressBar()
        readWriteBatchImagesUseCase.registerListener(this)
        // Its completion arrives in onFinalImageReady, which picks PDF creation or image
        // submission.
        readWriteBatchImagesUseCase.createFinalImageIfNeededAsync(targetImageResolution)
    }

    override fun onDeleteButtonClicked() {
        if (checkLowStorageAndShowAlert()) {
            return
        }
        currentSelectedThumbnailItem?.let {
            // Notify thumbnail item is deleted
            var oldIndex = currentThumbnailList.indexOf(it)
            imagePreviewMvc.notifyPictureItemRemoved(oldIndex)

            // Delete the saved image
            val deleteImageResult = readWriteBatchImagesUseCase.deleteSavedImage(it.key)
            // A failed delete is only logged; the code carries on resetting the selection.
            if (!deleteImageResult.success) {
                Log.e("IO exception", "Fail to delete image with key ${it.key}")
            }

            // Reset selected item
            if (currentThumbnailList.isEmpty()) {
                imagePreviewListener?.onImagePicRetake()
                return
            } else {
                // Clamps to the new last index: deleting index 2 of 3 selects index 1, while
                // deleting index 0 of 3 keeps 0, the former second item.
                oldIndex =
                        if (oldIndex >= currentThumbnailList.size) currentThumbnailList.size - 1
                        else oldIndex
                setThumbnailItemSelected(currentThumbnailList[oldIndex])
                // -1 is passed as the previous position because the previously selected row no
                // longer exists.
                imagePreviewMvc.notifyPictureItemSelected(-1, currentSelectedItemIndex)
                imagePreviewMvc.smoothScrollToPosition(oldIndex)
                imagePreviewMvc.setSendButtonNumber(currentThumbnailList.size)

                // Bind new stage image
                val selectedItem = currentSelectedThumbnailItem
                val loadImageResult = selectedItem?.key?.let {
                    readWriteBatchImagesUseCase.loadImageById(it, BatchImagesContentManager.ImageType.CROPPED)
                }
                if (loadImageResult != null && loadImageResult.success) {
                    val bitmap = loadImageResult.bitmap
                    imagePreviewMvc.showStageView()
                    imagePreviewMvc.bindStageImage(bitmap)
                    imagePreviewMvc.rotateStageImage(selectedItem?.rotation ?: 0, false)
                } else {
                    // Without a loadable cropped image the stage is hidden rather than left
                    // showing the deleted picture.
                    imagePreviewMvc.hideStageView()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()
    }
    /**
     * Generate crop Output in Background
     */
    private fun updateFinalCroppedOutputImageAsync(
        rawImageByteArray: ByteArray?,
        pictureItem: PictureItem
    ) {
        // The block runs inside utils.runAsync; a null output returns early, leaving the
        // previously stored cropped raw bytes in place.
        utils.runAsync {
            val byteArray = utils.generateFinalImageOutput(
                rawImageByteArray,
                pictureItem.cropPoints,
                pictureItem.rotation.toFloat(),
                targetImageResolution,
                "None"
            )
            byteArray ?: return@runAsync
            // The old cropped raw bytes are deleted before the new ones are saved, so only one
            // version is kept for the key.
            readWriteBatchImagesUseCase.deleteImageOfType(
                pictureItem.key,
                BatchImagesContentManager.ImageType.CROPPEDRAWBYTE
            )
            readWriteBatchImagesUseCase.saveCroppedByteAsync(pictureItem.key, byteArray)
        }
    }

    override fun onGalleryImageFileReady(key: String) {
        // An empty list after the gallery import means no image is in the cache to show.
        val isNoImageInCacheAfterAttemptToAdd = currentThumbnailList.isEmpty()
        if (!isNoImageInCacheAfterAttemptToAdd) {
            // The last item in the list is selected and shown.
            setThumbnailItemSelected(currentThumbnailList.last())
            val selectedItem = currentSelectedThumbnailItem
            val loadImageResult = selectedItem?.key?.let {
                readWriteBatchImagesUseCase.loadImageById(it, BatchImagesContentManager.ImageType.CROPPED)
            }
            if (loadImageResult != null && loadImageResult.success) {
                val bitmap = loadImageResult.bitmap
                imagePreviewMvc.showStageView()
                imagePreviewMvc.bindStageImage(bitmap)
                // The rotation comes from the item looked up by the passed key, defaulting to 0
                // when no item has it.
                val rotation = readWriteBatchImagesUseCase.getImageItemByKey(key)?.rotation ?: 0
                imagePreviewMvc.rotateStageImage(rotation, false)
                // for thumbnail selection UI
                readWriteBatchImagesUseCase.notifySavedImagesLoaded(currentThumbnailList)
                imagePreviewMvc.smoothScrollToPosition(currentSelectedItemIndex)
                imagePreviewMvc.setSendButtonNumber(currentThumbnailList.size)
            } else {
                imagePreviewMvc.hideStageView()
            }
        }

        // Runs on every path, including the empty-list case, ending the progress shown in
        // onActivityResult.
        imagePreviewMvc.hideProgressBar()
    }

    override fun onFinalImageReady() {
        // Second step of the send flow; onFileSubmitted then reads either pdfResponse or the
        // submitted image ids.
        if(isPDFDoc) {
            readWriteBatchImagesUseCase.createPdfFileAsync()
        }else {
            readWriteBatchImagesUseCase.submitImageItemsAsync()
        }
    }

    override fun onPhotoNotDownloaded() {
        // Both error paths show a dialog and hide the progress bar shown when the gallery result
        // arrived.
        dialogHelper.showGalleryImageFormatError(R.string.sc_imagecapture_camera_preview_image_not_downloaded)
        imagePreviewMvc.hideProgressBar()
    }

    override fun onFormatNotSupported() {
        dialogHelper.showGalleryImageFormatError(R.string.sc_imagecapture_camera_preview_image_format_not_supported)
        imagePreviewMvc.hideProgressBar()
    }

    //region Reordering handlers
    override fun onReorderingButtonClicked() {
        // The reorder view is not locked to portrait; the posted state lets onSavedImagesLoaded
        // restore this mode after recreation.
        releaseOrientationLock()
        viewModel.currentState.postValue(ImagePreviewState.reorderView)
        imagePreviewMvc.showReorderingView()
        analyticsLogger.logReorderButtonClick()
    }

    override fun onReorderingCancelButtonClicked() {
        setLockPortraitOrientation()
        viewModel.currentState.postValue(ImagePreviewState.imagePreviewView)
        // Rebinding the use case's unchanged list drops any order the user dragged into the view.
        imagePreviewMvc.bindPictureItems(currentThumbnailList)
        imagePreviewMvc.hideReorderingView()
        analyticsLogger.logReorderCancelButtonClick()
    }

    override fun onReorderingDoneButtonClicked() {
        setLockPortraitOrientation()
        viewModel.currentState.postValue(ImagePreviewState.imagePreviewView)
        val reorderedList = imagePreviewMvc.getReorderedList()
        // Selection is copied by key while currentSelectedThumbnailItem still reads the old list,
        // so the same image stays selected after the swap.
        reorderedList.forEach {
            it.isSelected = it.key == currentSelectedThumbnailItem?.key
        }
        readWriteBatchImagesUseCase.setImageListToReorderedList(reorderedList)
        imagePreviewMvc.bindPictureItems(currentThumbnailList)
        imagePreviewMvc.hideReorderingView()
        analyticsLogger.logReorderDoneButtonClick(reorderedList.size)
    }

    /**
     * Shows the tapped thumbnail's picture on the stage and marks it selected; tapping the one
     * already shown changes nothing.
     */
    override fun onThumbnailItemClicked(pictureItem: PictureItem) {
        if (currentSelectedThumbnailItem?.key == pictureItem.key) return
        // The item is looked up by key in the live list, since the passed object may differ; a key
        // no longer present ends the call.
        val item = currentThumbnailList.firstOrNull { it.key == pictureItem.key } ?: return
        // Captured before the selection changes so the view can redraw both the old and the new
        // row.
        val fromIndex = currentSelectedItemIndex
        setThumbnailItemSelected(item)
        imagePreviewMvc.notifyPictureItemSelected(fromIndex, currentSelectedItemIndex)
        val loadImageResult = readWriteBatchImagesUseCase.loadImageById(item.key, BatchImagesContentManager.ImageType.CROPPED)
        if (loadImageResult.success) {
            imagePreviewMvc.showStageView()
            imagePreviewMvc.bindStageImage(loadImageResult.bitmap)
            imagePreviewMvc.rotateStageImage(item.rotation, false)
        } else {
            imagePreviewMvc.hideStageView()
        }
    }

    override fun onReorderThumbnailItemClicked(pictureItem: PictureItem, position: Int) {
        // The current orientation is locked while the enlarged preview is shown, and the state
        // lets onSavedImagesLoaded restore it after recreation.
        setLockOrientation()
        viewModel.currentState.postValue(ImagePreviewState.reorderDetailView)

        // findViewById with !! throws if the reorder preview view is not in the layout.
        val viewTreeObserver = imagePreviewMvc.rootView.findViewById<ICImageView>(R.id.imageReorderPreview_IV)!!.viewTreeObserver
        /* Allow the bitmap to show
         * after the ImageView laid out correctly
         */
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the bitmap is loaded once
                    // after layout, not on every later layout pass.
                    imagePreviewMvc.rootView.findViewById<ICImageView>(R.id.imageReorderPreview_IV)!!
                        .viewTreeObserver
                        .removeGlobalOnLayoutListener(this)

                    /* feed the bitmap to the imageView */
                    val loadImageResult = readWriteBatchImagesUseCase.loadImageById(pictureItem.key, BatchImagesContentManager.ImageType.CROPPED)
                    if (loadImageResult.success) {
                        val bitmap = loadImageResult.bitmap
                        imagePreviewMvc.bindReorderImagePreviewStage(bitmap)
                        imagePreviewMvc.rotateReorderStageImage(pictureItem.rotation, false)
                    }
                }
            })
        }
        imagePreviewMvc.showReorderingPreviewImageView()
        // Position is zero-based, so position + 1 gives the one-based number used for
        // accessibility text and the announcement.
        imagePreviewMvc.setReoderingPreviewImageViewContentDescription(position+1)
        imagePreviewMvc.setReoderingPreviewImageViewCloseBtnContentDescription(position+1)
        imagePreviewMvc.announceAccessibilityReorderingPreviewImageView(position+1)
        analyticsLogger.logReorderThumbnailClick()
    }

    override fun onReorderThumbnailItemMove(pictureItemList: List<PictureItem>) {
        // Posted to the view model so onSavedImagesLoaded can rebind the dragged order if the view
        // is recreated before Done.
        viewModel.temporaryReorderedList.postValue(pictureItemList)
    }

    override fun onReorderingPreviewImageViewExitButtonClick() {
        // Returns to the reorder list, which is not orientation-locked, undoing the lock set in
        // onReorderThumbnailItemClicked.
        releaseOrientationLock()
        viewModel.currentState.postValue(ImagePreviewState.reorderView)
        imagePreviewMvc.hideReoderingPreviewImageView()
    }
    //endregion
}
