/*
 * Contract for the preview-screen beacons. The select, upload and add methods also take document
 * metadata, which the other methods do not.
 */
package com.intuit.chatactionbutton.analytic.beaconing.module.preview

interface IPreviewBeacons {
    fun beaconSelectDocuments(uiObjectDetail: String, docMetadata: String)
    fun beaconUploadDocuments(uiObjectDetail: String, docMetadata: String)
    fun beaconAddDocuments(uiObjectDetail: String, docMetadata: String)
    fun beaconEditDocumentName(uiObjectDetail: String)
    fun beaconDocumentNote()
    fun beaconRotateDocument()
    fun beaconDeleteDocumentPostUpload(uiObjectDetail: String)
}
