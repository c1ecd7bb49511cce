package com.intuit.mobilelib.imagecapture.common

import android.content.Context
import android.graphics.Bitmap
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * FileHandler class handles interactions with the device's file system for the ImageCapture.
 *
 * The class provides methods to perform various operations such as saving bitmaps and byte arrays
 * to files, deleting directories and files, getting a list of files in a directory, and getting
 * a directory with the specified name.
 */

class FileHandler(val context: Context) {


    /**
     * Deletes a directory and all its contents recursively.
     *
     * @param[dir] The [File] object representing the directory to delete.
     */
    fun deleteDir(dir: File) {
        // Deletes children before the directory itself; stops at the first entry it cannot delete,
        // leaving the rest in place.
        dir.deleteRecursively()
    }

    /**
     * Deletes a file with the specified file name.
     *
     * @param[fileName] The name of the file to delete.
     */
    fun deleteFile(fileName: String) {
        // The name is used as a path as given, so a relative name resolves against the process
        // working directory, not the app's files directory.
        val file = File(fileName)
        // A missing file is skipped quietly, and a failed delete is not reported to the caller.
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Deletes multiple files with the specified filenames.
     *
     * @param[fileNameList] A list of filenames to delete.
     */
    fun deleteFiles(fileNameList: List<String>) {
        // Names that do not exist are dropped; the collected list is never returned, so callers
        // cannot tell which deletes happened.
        val deletedFile = fileNameList.mapNotNull { fileString ->
            val file = File(fileString)
            if (file.exists()) {
                file.delete()
                file
            } else null
        }
    }

    /**
     * Gets a [File] object representing a directory with the specified name within the context of the application.
     *
     * @param[directoryName] The name of the directory to get.
     *
     * @return The [File] object representing the directory.
     */
    fun getDirectory(directoryName: String): File {
        // Creates the directory if it is absent, so this never returns a missing directory.
        return context.getDir(directoryName, Context.MODE_PRIVATE)
    }

    /**
     * Gets an array of [File] objects representing the files in a directory.
     *
     * @param[directory] The [File] object representing the directory to get the files from.
     *
     * @return An array of [File] objects representing the files in the directory.
     */
    fun getFilesInDirectory(directory: File): Array<File>? {
        // Returns null both for a path that is not a directory and when listing fails, so callers
        // must handle null separately from an empty array.
        return if (directory.exists() && directory.isDirectory) {
            directory.listFiles()
        } else null
    }

    /**
     * Compresses a [Bitmap] to a [File]
     *
     * @param[bitmap] The [Bitmap] to save to the file.
     * @param[saveToFile] The File to save the image to.
     *
     * @return true if the image was saved, false otherwise.
     */
    fun saveBitmap(bitmap: Bitmap?, saveToFile: File): Boolean {
        return try {
            if (bitmap != null) {
                // Any old file is removed first so a failed compress does not leave stale image
                // bytes under this name.
                if (saveToFile.exists()) {
                    saveToFile.delete()
                }
                FileOutputStream(saveToFile).use { streamFile ->
                    // Quality comes from the shared config and is always written as JPEG, whatever the
                    // bitmap's source format.
                    val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, ImageCaptureInitializer.getImageCaptureConfig().jpegCompressionFactor, streamFile)
                    streamFile.flush()
                    // The stream is closed on leaving this block, also when compress throws.
                    compressed
                }
            } else {
                false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Saves a byte array to a [File].
     *
     * @param[byteArray] The ByteArray to save to the image.
     * @param[saveToFile] The File to save the image to.
     * @param[append] If set to [true] it will append to the exisiting file rather than overwriting it.
     *
     * @return true if the data was saved, false otherwise.
     */
    fun saveByteArray(byteArray: ByteArray, saveToFile: File, append: Boolean = false): Boolean {

        return try {
            // With append false an existing file is truncated; with true the bytes are added after
            // its current end.
            BufferedOutputStream(FileOutputStream(saveToFile, append)).use { streamFile ->
                streamFile.write(byteArray)
                streamFile.flush()
                // The stream is closed on leaving this block, also when write or flush throws.
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } 
    }
}
