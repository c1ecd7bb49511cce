package com.intuit.DocServiceLayerAndroid.upload

import java.io.File

/**
 * Interface that expects a method to fetch a file to upload.
 */
public interface FileUploader {
    /**
     * Fetches and returns the file at the given index.
     *
     * @return the file
     */
    public suspend fun getFile(index: Int): File
}
