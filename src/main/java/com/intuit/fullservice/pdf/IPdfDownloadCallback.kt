/*
 * Reports a PDF download's progress, its saved file name, or a network or other failure.
 */
package com.intuit.fullservice.pdf

interface IPdfDownloadCallback {
    fun onDownloadInProgress()
    fun onDownloadComplete(filename: String)
    fun onNetworkError()
    fun onOtherError()
}
