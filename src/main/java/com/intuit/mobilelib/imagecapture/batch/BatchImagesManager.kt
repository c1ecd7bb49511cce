package com.intuit.mobilelib.imagecapture.batch

/**
 * Lists, adds, removes and submits captured images, and exposes the PDF result built from them,
 * which is either a success or an error.
 */
interface BatchImagesManager {
    /**
     * @return a list of images in the form of the PictureItem
     */
    fun getImageList(): List<PictureItem>

    /**
     *
     * @param pictureItem has the information and the image as Bitmap
     */
    fun addOrUpdateImageItem(pictureItem: PictureItem)

    /**
     * Remove image item
     *
     * @param pictureItem needs to be removed
     */
    fun removeImageItem(pictureItem: PictureItem)

    /**
     * Submit the images to the client
     */
    fun submitImages()

    /**
     * Re-read the stored images into the image list
     */
    fun reloadImageList()

    /**
     * Clear the existing image list
     */
    fun clearImageList()

    /**
     * get the PDF object, while it can be in error or success state
     */
    fun getPdfResponse(): PdfResponse?
}
