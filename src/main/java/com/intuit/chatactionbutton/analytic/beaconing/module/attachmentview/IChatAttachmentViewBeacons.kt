package com.intuit.chatactionbutton.analytic.beaconing.module.attachmentview

/**
 * One method per attachment interaction, so the UI never builds analytics fields itself.
 */
interface IChatAttachmentViewBeacons {
    fun beaconAddButtonClicked()
    fun beaconTakePictureButtonClicked()
    fun beaconAttachPhotoOptionClicked()
    fun beaconAttachDocumentOptionClicked()
    /**
     * Both strings are passed through unchanged as the event detail and the UI object detail.
     */
    fun beaconPermissionStatus(objectDetail: String, uiObjectDetail: String)
}
