/*
 * Holds the state and event streams for the share-a-photo flow. Screens call its methods for
 * intro, camera permission, preview, save and exit actions. Each method records analytics beacons
 * and logger events, then posts a LiveData signal that the observing view acts on. Log events and
 * beacons go through log() and beacon(), which map each event type to one call on the logger or
 * analytics interface. Terms and share links come asynchronously from the app-data provider, and
 * the share link is requested once at construction.
 */
package com.intuit.turbotax.mobile.sharey.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.sharey.analytics.Beacon
import com.intuit.turbotax.mobile.sharey.analytics.ShareService
import com.intuit.turbotax.mobile.sharey.analytics.ShareyAnalyticsInterface
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents
import com.intuit.turbotax.mobile.sharey.fragment.IntroFragment
import com.intuit.turbotax.mobile.sharey.logging.LogEvent
import com.intuit.turbotax.mobile.sharey.logging.PermissionStatus
import com.intuit.turbotax.mobile.sharey.logging.PermissionType
import com.intuit.turbotax.mobile.sharey.logging.ShareyLoggerInterface
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyActionProvider
import com.intuit.turbotax.mobile.sharey.mobileShell.ShareyDataProvider
import com.intuit.turbotax.platform.common.CustomEvent

class ShareyViewModel(
    private val logger: ShareyLoggerInterface,
    private val analytics: ShareyAnalyticsInterface,
    private val actionDelegate: ShareyActionProvider,
    private val appDataDelegate: ShareyDataProvider,
    val widgetId: String,
    val widgetVersion: String
) : ViewModel() {

    /**
     * Stays null until the provider's callback delivers the share link, and stays null if the
     * provider returns none, so readers must handle both cases.
     */
    var shareLinkUrl: String? = null

    /**
     * Must follow the shareLinkUrl declaration, because initializers and init blocks run top to
     * bottom; a later initializer would reset a link the callback had already set.
     */
    init {
        getShareLink { shareUrl -> shareLinkUrl = shareUrl }
    }

    val previewImages = intArrayOf(-2147221484, -2147221499, -2147221492)
    val overlayImages: IntArray = intArrayOf(
        -2147221501,
        -2147221497,
        -2147221494,
        -2147221491,
        -2147221490,
        -2147221487,
        -2147221486,
        -2147221493,
        -2147221485,
        -2147221496,
        -2147221500,
        -2147221488,
        -2147221498,
        -2147221489,
        -2147221495
    )

    /** Release the view by posting the end Sharey event. */
    private var _endSharey = MutableLiveData<Unit>()
    /**
     * Exposes the backing LiveData itself. postValue lets the end signal be sent from any thread,
     * and LiveData hands the latest value to a newly attached observer.
     */
    val endSharey: MutableLiveData<Unit>
        get() = _endSharey

    /** Continue without sharing photo, log the beacon, and end the experience. */
    fun skipExperience() {
        // Skipping counts both as continuing without sharing and as skipping the intro, so both
        // beacons are sent.
        beacon(Beacon.ContinueWithoutSharing)
        beacon(Beacon.IntroSkip)
        logger.skip()
        actionDelegate.skip()
        // End the Sharey experience
        _endSharey.postValue(Unit)
    }

    /** Cancel the experience and end the experience. */
    fun cancelExperience() {
        // Unlike skipExperience, cancel and complete send no beacon; only the logger and action
        // delegate are told.
        logger.cancel()
        actionDelegate.cancel()
        // End the Sharey experience
        _endSharey.postValue(Unit)
    }

    /** Complete the experience and end the experience. */
    fun completeExperience() {
        logger.complete()
        actionDelegate.completed()
        // End the Sharey experience
        _endSharey.postValue(Unit)
    }

    /** start the process of capturing a photo. */
    private val _requestCameraPermission: MutableLiveData<Unit> = MutableLiveData()
    val requestCameraPermission: MutableLiveData<Unit>
        get() = _requestCameraPermission
    /**
     * Records the intro continue and the camera permission request, then signals the view to ask
     * for the permission.
     */
    fun startCapture() {
        beacon(Beacon.IntroContinue)
        log(LogEvent.Permission(PermissionType.Camera, PermissionStatus.Requested, IntroFragment::class.java.name))
        _requestCameraPermission.postValue(Unit)
    }

    /** Permissions were granted. Ready to navigate the user to the CaptureFragment. */
    private val _navigateToCaptureFragment: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Posted only from cameraPermissionGranted.
     */
    val navigateToCaptureFragment: MutableLiveData<Unit>
        get() = _navigateToCaptureFragment
    fun cameraPermissionGranted() {
        beacon(Beacon.CameraPermissionGranted)
        log(LogEvent.Permission(PermissionType.Camera, PermissionStatus.Granted, IntroFragment::class.java.name))
        _navigateToCaptureFragment.postValue(Unit)
    }

    /**
     * Nothing is posted on denial, so no navigation happens.
     */
    fun cameraPermissionDenied() {
        beacon(Beacon.CameraPermissionDenied)
        log(LogEvent.Permission(PermissionType.Camera, PermissionStatus.Denied, IntroFragment::class.java.name))
    }

    /**
     * Logs the NeverAsk status only; no beacon is sent and no signal is posted.
     */
    fun cameraPermissionDisabled() {
        log(LogEvent.Permission(PermissionType.Camera, PermissionStatus.NeverAsk, IntroFragment::class.java.name))
    }

    /**
     * Ends the flow without any logging, beacon or action delegate call, unlike the three
     * experience methods above.
     */
    fun endSharey() {
        _endSharey.postValue(Unit)
    }

    /**
     * Hands the callback straight to the provider, so it may receive null and runs whenever the
     * provider answers.
     */
    fun getTermsUrl(callback: (String?) -> Unit) {
        appDataDelegate.getTermsUrl(callback)
    }
    private fun getShareLink(callback: (String?) -> Unit) {
        appDataDelegate.getShareLink(callback)
    }

    /** Check whether the sharing apps are installed. */
    fun isFacebookInstalled(context: Context, callback: (Boolean) -> Unit) =
        callback(ShareyIntents.isAppInstalled(context, SHARE_INTENT_MIME_TYPE, "com.facebook.katana"))
    /**
     * Each check calls the callback at once, on the calling thread, with the result for one app
     * package and the image MIME type.
     */
    fun isTwitterInstalled(context: Context, callback: (Boolean) -> Unit) =
        callback(ShareyIntents.isAppInstalled(context, SHARE_INTENT_MIME_TYPE, "com.twitter.android"))
    fun isInstagramInstalled(context: Context, callback: (Boolean) -> Unit) =
        callback(ShareyIntents.isAppInstalled(context, SHARE_INTENT_MIME_TYPE, "com.instagram.android"))

    /** Forward the log event to the matching logger call. */
    fun log(logEvent: LogEvent) {
        // Each branch passes the event's own fields, if it has any, to the matching logger method;
        // permission and view-pager events also carry the screen name.
        when (logEvent) {
            is LogEvent.ToggleFlash -> logger.toggleFlash(logEvent.isFlashOn)
            is LogEvent.FlipCamera -> logger.flipCamera()
            is LogEvent.InitializeCamera -> logger.initializeCamera(logEvent.status)
            is LogEvent.AddCameraView -> logger.addCameraView(logEvent.status)
            is LogEvent.GetCameraInstance -> logger.getCameraInstance()
            is LogEvent.ApplyDefaultFlash -> logger.applyDefaultFlash()
            is LogEvent.PictureTakenCallback -> logger.pictureTakenCallback(logEvent.status)
            is LogEvent.GetOverlayBitmap -> logger.getOverlayBitmap()
            is LogEvent.MergePhotoAndOverlay -> logger.mergePhotoAndOverlay()
            is LogEvent.RotateBitmap -> logger.rotateBitmap()
            is LogEvent.FlipBitmap -> logger.flipBitmap()
            is LogEvent.GetByteArrayFromBitmap -> logger.getByteArrayFromBitmap()
            is LogEvent.OpenTermsAndCondition -> logger.openTermsAndConditions()
            is LogEvent.OpenSharePanel -> logger.openSharePanel()
            is LogEvent.OpenInstallAppPanel -> logger.openInstallAppPanel()
            is LogEvent.ClosePanel -> logger.closePanel()
            is LogEvent.OpenShareApps -> logger.openShareApps()
            is LogEvent.IsAppInstalled -> logger.isAppInstalled(logEvent.appName)
            is LogEvent.AddPictureToGallery -> logger.addPictureToGallery(logEvent.status)
            is LogEvent.RedirectToPlaystore -> logger.redirectToPlaystore(logEvent.status)
            is LogEvent.Permission -> logger.permissionEvent(
                logEvent.permissionType,
                logEvent.permissionStatus,
                logEvent.screenName
            )
            is LogEvent.SetViewPagerUI -> logger.setViewPagerUI(logEvent.screenName)
            is LogEvent.SetViewPagerCurrentItem -> logger.setViewPagerCurrentItem(
                logEvent.screenName,
                logEvent.position
            )
            is LogEvent.ShowCopyCaptionDialog -> logger.showCopyCaptionDialog()
            is LogEvent.DismissCopyCaptionDialog -> logger.dismissCopyCaptionDialog()
        }
    }

    // Preview Screen

    object Preview {
        /**
         * The two navigation targets from the preview screen, each a singleton object.
         */
        sealed class Navigation {
            object Back : Navigation()
            object Share : Navigation()
        }
    }

    /** Trigger back navigation on back pressed. */
    private val _previewNavigation: MutableLiveData<CustomEvent<Preview.Navigation>> = MutableLiveData()
    val previewNavigation: MutableLiveData<CustomEvent<Preview.Navigation>>
        get() = _previewNavigation
    /**
     * Uses setValue, so it must run on the main thread; each click wraps the target in a new
     * CustomEvent.
     */
    fun onBackFromPreviewClicked() {
        _previewNavigation.value = CustomEvent(Preview.Navigation.Back)
    }

    /** Trigger share navigation. */
    fun onSharePreviewClicked() {
        _previewNavigation.value = CustomEvent(Preview.Navigation.Share)
    }

    // Save Photo Permissions

    /** Request if storage permissions have not been granted. */
    private val _requestStoragePermission: MutableLiveData<CustomEvent<Unit>> = MutableLiveData()
    val requestStoragePermission: MutableLiveData<CustomEvent<Unit>>
        get() = _requestStoragePermission
    /**
     * Only raises the storage permission request event; it records no beacon or log.
     */
    fun onSavePreviewClicked() {
        _requestStoragePermission.value = CustomEvent(Unit)
    }

    // Beacons

    /** Forward the beacon to the matching analytics call. */
    fun beacon(event: Beacon) {
        // Share beacons branch again on the target service, with ShareService.Other going to the
        // share-more action.
        when (event) {
            is Beacon.PageView -> analytics.pageViewed(event.screenId)
            is Beacon.IntroContinue -> analytics.beaconIntroScreenActionContinue()
            is Beacon.IntroSkip -> analytics.beaconIntroScreenActionSkip()
            is Beacon.CameraPermissionGranted -> analytics.beaconNeedCameraAccessActionAllow()
            is Beacon.CameraPermissionDenied -> analytics.beaconNeedCameraAccessActionDeny()
            is Beacon.PhotoCaptured -> analytics.beaconCameraActionPhotoCapture(event.photoFrameIndex)
            is Beacon.SharePhoto -> when (event.service) {
                is ShareService.Facebook -> analytics.beaconShareScreenActionFacebook()
                is ShareService.Twitter -> analytics.beaconShareScreenActionTwitter()
                is ShareService.Instagram -> analytics.beaconShareScreenActionInstagram()
                is ShareService.Other -> analytics.beaconShareScreenActionMore()
            }
            is Beacon.ContinueWithoutSharing -> analytics.beaconShareScreenActionContinueWithoutSharing()
            is Beacon.ContinueActionFacebook -> analytics.beaconContinueToScreenActionFacebook()
            is Beacon.ContinueActionInstagram -> analytics.beaconContinueToScreenActionInstagram()
        }
    }

    companion object {
        /**
         * Wildcard image type matched when checking which apps can receive a shared image.
         */
        private const val SHARE_INTENT_MIME_TYPE = "image/*"
    }
}
