/*
 * Contract for the chat-history thumbnail-click and upload-status beacons.
 */
package com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview

interface IChatHistoryViewBeacons {
    fun beaconThumbnailClickByUser()
    fun beaconUploadStatus(objectDetail: String, uiObjectDetail: String, docMetadata: String)
}
