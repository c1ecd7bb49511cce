/*
 * Defines the closed set of loggable events as a sealed hierarchy: events with data are classes
 * whose mutable properties hold that data, and events with none are singleton objects. A when over
 * LogEvent can therefore be exhaustive, and the groups mostly mirror the methods of
 * ShareyLoggerInterface.
 */
package com.intuit.turbotax.mobile.sharey.logging

sealed class LogEvent {

    // callbacks
    class Permission(var permissionType: PermissionType, var permissionStatus: PermissionStatus,
                     var screenName: String) : LogEvent()
    /**
     * Status is Requested, Success or a Failure that may carry its own message.
     */
    class PictureTakenCallback(var status: Status) : LogEvent()

    // screen related
    class SetViewPagerUI(var screenName: String) : LogEvent()
    class SetViewPagerCurrentItem(var screenName: String, var position: Int) : LogEvent()

    // storage related
    class AddPictureToGallery(var status: Status) : LogEvent()
    class RedirectToPlaystore(var status: Status) : LogEvent()
    class IsAppInstalled(var appName: String) : LogEvent()

    // camera related
    object OpenSharePanel : LogEvent()
    /**
     * Objects are single shared instances, so they carry no per-occurrence data and compare by
     * identity.
     */
    object OpenInstallAppPanel : LogEvent()
    class InitializeCamera(var status: Status) : LogEvent()
    class AddCameraView(var status: Status) : LogEvent()
    class ToggleFlash(var isFlashOn: Boolean) : LogEvent()
    object GetCameraInstance : LogEvent()
    object FlipCamera : LogEvent()
    object ApplyDefaultFlash : LogEvent()

    // overlay
    object OpenTermsAndCondition : LogEvent()
    object GetOverlayBitmap : LogEvent()
    object FlipBitmap : LogEvent()
    object RotateBitmap : LogEvent()
    object GetByteArrayFromBitmap : LogEvent()
    object MergePhotoAndOverlay : LogEvent()
    object OpenShareApps : LogEvent()

    // copy caption
    object DismissCopyCaptionDialog : LogEvent()
    object ShowCopyCaptionDialog : LogEvent()
    object ClosePanel : LogEvent()
}
