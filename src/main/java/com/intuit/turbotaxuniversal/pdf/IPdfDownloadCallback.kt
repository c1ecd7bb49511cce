/*
 * Callbacks a PDF download task reports through; filename may be null.
 */
package com.intuit.turbotaxuniversal.pdf

interface IPdfDownloadCallback {
    fun onDownloadComplete(filename : String?)
    fun onDownloadInProgress()
    fun onNetworkError()
    fun onOtherError()
}
