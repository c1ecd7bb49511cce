package com.intuit.mobilelib.imagecapture.common

import android.content.Context
import android.widget.ImageView
import com.intuit.mobilelib.imagecapture.batch.database.DatabaseHandler

class ImageLoader(val context: Context, val utils: Utils, val databaseHandler: DatabaseHandler) {

    /**
     * Load an image with the given key from the database into the provided ImageView.
     *
     * @param[imageView] The ImageView to load the image into.
     * @param[imageKey] The key of the image within the database.
     * @param[rotation] (Optional) The rotation factor to apply to the image in degrees.
     */
    fun loadImageByKey(imageView: ImageView, imageKey: String?, rotation: Int = 0) {
        // A null key leaves the ImageView unchanged rather than clearing it.
        imageKey?.let {
            val rawBytes = databaseHandler.getImageData(it)
            // If decoding yields null, the view is set to null and shows no image.
            val bitmap = utils.byteToBitmap(rawBytes)

            imageView.setImageBitmap(bitmap?.rotate(rotation.toFloat()))
        }


    }
}
