package com.intuit.mobilelib.imagecapture.common

import com.intuit.mobilelib.imagecapture.batch.PdfManager
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.batch.database.DatabaseHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Blocking calls run on the caller's thread; the Async variants move work to GlobalScope or a new
 * thread, so callbacks never run on the main thread.
 */
class ImageCaptureFileManager(val databaseHandler: DatabaseHandler) {

     /** Deletes an image with the specified ID from the Database.
      *
      * @param[id] The ID used to identify the image in the Database.
      */
     fun deleteImageWithID(id: String) {
          // Only the metadata is removed here; cleanup of stored data runs later in the
          // background, so this returns before that finishes.
          databaseHandler.deleteImageMeta(id)
          // Fire-and-forget: the job is not tied to any lifecycle and its failures do not reach
          // the caller.
          GlobalScope.launch { databaseHandler.cleanupDeletedItems() }
     }

     /** Deletes multiple images with the specified IDs from the Database.
      *
      * @param[ids] A list of String values used to identify the images in the Database.
      */
     fun deleteImageWithIDs(ids: List<String>) {
          // Same split as the single-ID case: batch metadata delete now, data cleanup launched
          // separately.
          databaseHandler.batchDeleteImageMeta(ids)
          GlobalScope.launch { databaseHandler.cleanupDeletedItems() }
     }

     /** Deletes an image with the specified ID from the Database.
      *
      * @param[id] The ID used to identify the image in the Database.
      * @param[callback] A completion handler that runs when the process completes.
      */
     fun deleteImageWithIDAsync(
          id: String,
          callback: () -> Unit
     ) {
          GlobalScope.launch {
               deleteImageWithID(id)
               // Runs once the metadata delete returns, possibly before the background cleanup has
               // finished.
               callback.invoke()
          }

     }

     /** Deletes multiple images with the specified IDs from the Database.
      *
      * @param[ids] A list of String values used to identify the images in the Database.
      * @param[callback] A completion handler that runs when the process completes.
      */
     fun deleteImageWithIDsAsync(
          ids: List<String>,
          callback: () -> Unit
     ) {
          GlobalScope.launch {
               deleteImageWithIDs(ids)
               callback.invoke()
          }
     }

     /** Deletes all images cached by the ImageCapture by deleting the Database.
      *
      */
     fun deleteAllCachedImages() {
          databaseHandler.deleteDB()
     }

     /** Deletes all images cached by the ImageCapture by deleting the Database.
      *
      * @param[callback] A completion handler that runs when the process completes.
      */
     fun deleteAllCachedImagesAsync(
          callback: () -> Unit
     ) {

          // Uses a plain thread rather than a coroutine; the callback runs on that thread after
          // the database is deleted.
          val deleteThread = Thread {
               deleteAllCachedImages()
               callback.invoke()
          }
          deleteThread.start()
     }

     /** This method closes the PDF document, if a PdfManager instance exists.
      *
      */
     fun closePDFDocument() {
          // A no-op when no PdfManager instance exists.
          PdfManager.getInstance()?.closePdfDocument()
     }

     /** Returns the byte data of an image using the provided ID.
      *
      * @param[id] The ID used to locate the stored image.
      *
      * @return The byte data of the image with the specified ID, or null if not found.
      */
     fun getImageByteWithID(id: String): ByteArray? {
          val imageMeta = databaseHandler.getImageMeta(id)

          // An unknown ID gives null metadata, and a null key is still passed on to getImageData.
          return databaseHandler.getImageData(imageMeta?.finalizedImageKey)
     }

     fun getSubmittedByteArrayWithIdForPDF(id: String): ByteArray? {
          val imageMeta = databaseHandler.getImageMeta(id)

          return databaseHandler.getImageData(imageMeta?.finalizedImageKey)
     }

     /** Asynchronously returns the byte data of an image using the provided ID.
      *
      * @param[id] The ID used to locate the stored image.
      * @param[callback] A completion handler that runs when the process completes with a [ByteArray] parameter.
      *
      */
     fun getImageByteWithIDAsync(id: String, callback: (ByteArray?) -> Unit) {
          GlobalScope.launch {
               callback.invoke(getImageByteWithID(id))
          }
     }

     /** This method retrieves the IDs of all images that have a status of `BatchImageStatus.SUBMITTED`
      *
      * @return A list of image IDs that have been submitted, sorted by index.
      */
     fun getReviewedImageIDs(): List<String> {
          // Only SUBMITTED items are kept, ordered by their index before being mapped to keys.
          return databaseHandler.getAllImageMeta()
               .filter { it.status == Constants.BatchImageStatus.SUBMITTED }
               .sortedBy { it.index }
               .map { it.key }

     }

     /** This method retrieves the IDs of all images that have a status of `BatchImageStatus.SUBMITTED` asynchronously.
      *
      * This method is the asynchronous version of `getReviewedImageIDs`.
      *
      * @param[callback] A completion handler that runs when the process completes with a `[String]` parameter.
      * The parameter passed to the completion handler is a list of image IDs that have been submitted.
      */
     fun getReviewedImageIDsAsync(callback: (List<String>) -> Unit) {
          GlobalScope.launch {
               callback.invoke(getReviewedImageIDs())
          }
     }
}
