/*
 * Declares one logging call per app action, grouped as permissions, screen movement, sharing,
 * camera, overlay and the copy-caption dialog; most match a LogEvent subtype, and permissionEvent
 * takes the same three values as LogEvent.Permission. Outcomes are passed as Status values rather
 * than as separate success and failure calls.
 */
package com.intuit.turbotax.mobile.sharey.logging

interface ShareyLoggerInterface {

    // permission logging
    fun permissionEvent(permissionType: PermissionType, permissionStatus: PermissionStatus, screen: String)
    fun pictureTakenCallback(status: Status)

    // screen movements
    fun setViewPagerUI(screenName: String)
    fun setViewPagerCurrentItem(screenName: String, position: Int)

    // share apps logging
    fun addPictureToGallery(status: Status)
    fun redirectToPlaystore(status: Status)
    fun isAppInstalled(appName: String)

    // camera related
    fun openSharePanel()
    fun openInstallAppPanel()
    fun initializeCamera(status: Status)
    fun addCameraView(status: Status)
    fun toggleFlash(isFlashOn: Boolean)
    fun getCameraInstance()
    fun flipCamera()
    fun applyDefaultFlash()

    // overlay
    fun openTermsAndConditions()
    fun getOverlayBitmap()
    fun flipBitmap()
    fun rotateBitmap()
    fun getByteArrayFromBitmap()
    fun mergePhotoAndOverlay()
    fun openShareApps()

    // copy caption dialog
    fun dismissCopyCaptionDialog()
    fun showCopyCaptionDialog()
    fun closePanel()

    // convenience methods
    fun skip()
    /**
     * cancel and complete, like skip, take no arguments and have no LogEvent counterpart.
     */
    fun cancel()
    fun complete()
}
