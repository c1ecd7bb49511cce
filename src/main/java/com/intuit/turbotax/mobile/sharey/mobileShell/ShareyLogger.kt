/*
 * Turns each ShareyLoggerInterface callback into exactly one call on the injected
 * ILoggingDelegate, passing an event name from the companion constants and a parameter map. Most
 * callbacks send their map through mapWithWidgetInfo, which appends the widget id under the
 * component key. Permission events send only the resource. Callbacks that take a Status log at
 * warn level when its message is non-empty, and at info level otherwise. The only state is the
 * read-only widget map built at construction, so the methods can be called in any order and any
 * number of times.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.sharey.logging.PermissionStatus
import com.intuit.turbotax.mobile.sharey.logging.PermissionType
import com.intuit.turbotax.mobile.sharey.logging.ShareyLoggerInterface
import com.intuit.turbotax.mobile.sharey.logging.Status

/**
 * widgetId is read only once, to build widgetInfo; every event that should identify its widget
 * gets it from that map.
 */
class ShareyLogger(private val loggingDelegate: ILoggingDelegate, private val widgetId: String) :
    ShareyLoggerInterface {
    /**
     * Built once and reused, so every widget-tagged event carries the same component value for the
     * life of this instance.
     */
    private val widgetInfo = mapOf(KEY_COMPONENT to widgetId)

    /**
     * These strings are what the delegate receives as event names and parameter keys. Some are
     * method names and some are sentences. Renaming one changes what downstream log consumers see,
     * even though no Kotlin code breaks.
     */
    companion object {
        const val KEY_COMPONENT = "component"
        const val KEY_ERROR_MESSAGE = "errorMessage"
        const val KEY_RESOURCE = "resource"
        const val KEY_STATUS = "status"
        const val KEY_IS_FLASH_ON = "isFlashOn"
        const val KEY_APP_NAME = "appName"

        const val EVENT_NAME_FLOW_SKIP = "flow_skipped"
        const val EVENT_NAME_FLOW_CANCEL = "flow_cancelled"
        const val EVENT_NAME_FLOW_COMPLETE = "flow_completed"

        const val EVENT_NAME_PERMISSION_REQUEST = "permission_request"
        const val EVENT_NAME_PERMISSION_ALLOW = "permission_allow"
        const val EVENT_NAME_PERMISSION_DENY = "permission_deny"
        const val EVENT_NAME_PERMISSION_DISABLE = "permission_disable"

        const val TOGGLE_FLASH = "ToggleFlashEvent"
        const val FLIP_CAMERA = "FlipCamera"
        const val INITIALIZE_CAMERA = "InitializeCamera"
        const val ADD_CAMERA_VIEW = "AddCameraView"
        const val GET_CAMERA_INSTANCE = "GetCameraInstance"
        const val APPLY_DEFAULT_FLASH = "ApplyDefaultFlash"
        const val PICTURE_TAKEN_CALLBACK = "PictureTakenCallback"
        const val GET_OVERLAY_BITMAP = "GetOverlayBitmap after decode"
        const val MERGE_PHOTO_AND_OVERLAY = "mergePhotoAndOverlay"
        const val ROTATE_BITMAP = "rotateBitmap"
        const val FLIP_BITMAP = "flipBitmap"
        const val GET_BYTE_ARRAY_FROM_BITMAP = "getByteArrayFromBitmap"
        const val OPEN_TERMS = "openTermsAndCondition"
        const val OPEN_SHARE_PANEL = "openSharePanel"
        const val OPEN_INSTALL_APP_PANEL = "openInstallAppPanel"
        const val OPEN_SHARE_APPS = "openShareApps"
        const val CLOSE_PANEL = "closePanel"
        const val IS_APP_INSTALLED = "isAppInstalled"
        const val ADD_PICTURE_TO_GALLERY = "addPictureToGallery"
        const val REDIRECT_TO_PLAYSTORE = "redirectToPlaystore"
        const val SHOW_CAPTION_DIALOG = "Show copy caption dialog"
        const val DISMISS_CAPTION_DIALOG = "Dismiss copy caption dialog"
    }

    /**
     * Flow-level events send no data of their own, only the component entry added by
     * mapWithWidgetInfo.
     */
    override fun skip() {
        loggingDelegate.log(LogLevelType.info, EVENT_NAME_FLOW_SKIP, mapWithWidgetInfo())
    }

    override fun cancel() {
        loggingDelegate.log(LogLevelType.info, EVENT_NAME_FLOW_CANCEL, mapWithWidgetInfo())
    }

    override fun complete() {
        loggingDelegate.log(LogLevelType.info, EVENT_NAME_FLOW_COMPLETE, mapWithWidgetInfo())
    }

    override fun permissionEvent(
        permissionType: PermissionType,
        permissionStatus: PermissionStatus,
        screen: String
    ) {
        // The when is used as an expression, so it must cover every PermissionStatus. A new status
        // will not compile until it gets an event name here.
        val event = when (permissionStatus) {
            PermissionStatus.Requested -> EVENT_NAME_PERMISSION_REQUEST
            PermissionStatus.Granted -> EVENT_NAME_PERMISSION_ALLOW
            PermissionStatus.Denied -> EVENT_NAME_PERMISSION_DENY
            PermissionStatus.NeverAsk -> EVENT_NAME_PERMISSION_DISABLE
        }
        // Only the permission type name is sent. This map does not pass through mapWithWidgetInfo,
        // so permission events carry no component key.
        val params = mapOf<String, Any>(
            KEY_RESOURCE to permissionType.name
        )
        loggingDelegate.log(LogLevelType.info, event, params)
    }

    /**
     * The Boolean goes into the map as is, which the Any value type allows. For example, isFlashOn
     * = true gives {isFlashOn=true, component=<widgetId>}.
     */
    override fun toggleFlash(isFlashOn: Boolean) {
        loggingDelegate.log(
            LogLevelType.info,
            TOGGLE_FLASH,
            mapWithWidgetInfo(
                mapOf(
                    KEY_IS_FLASH_ON to isFlashOn
                )
            )
        )
    }

    override fun flipCamera() {
        loggingDelegate.log(
            LogLevelType.info,
            FLIP_CAMERA,
            mapWithWidgetInfo()
        )
    }

    /**
     * Level is chosen by the Status message. If the message is "no camera", the event logs at warn
     * with status, errorMessage and component. If the message is empty, it logs at info with only
     * status and component.
     */
    override fun initializeCamera(status: Status) {
        // The map is mutable so the error message can be added before the log call.
        val params = mutableMapOf<String, Any>(
            KEY_STATUS to status.name
        )
        if (status.message.isNotEmpty()) {
            params[KEY_ERROR_MESSAGE] = status.message
            loggingDelegate.log(LogLevelType.warn, INITIALIZE_CAMERA, mapWithWidgetInfo(params))
        } else {
            loggingDelegate.log(LogLevelType.info, INITIALIZE_CAMERA, mapWithWidgetInfo(params))
        }
    }

    /**
     * Uses the same warn/info rule as initializeCamera. errorMessage is present only when the
     * message is non-empty.
     */
    override fun addCameraView(status: Status) {
        val params = mutableMapOf<String, Any>(
            KEY_STATUS to status.name
        )
        if (status.message.isNotEmpty()) {
            params[KEY_ERROR_MESSAGE] = status.message
            loggingDelegate.log(LogLevelType.warn, ADD_CAMERA_VIEW, mapWithWidgetInfo(params))
        } else {
            loggingDelegate.log(LogLevelType.info, ADD_CAMERA_VIEW, mapWithWidgetInfo(params))
        }
    }

    override fun getCameraInstance() {
        loggingDelegate.log(LogLevelType.info, GET_CAMERA_INSTANCE, mapWithWidgetInfo())
    }

    override fun applyDefaultFlash() {
        loggingDelegate.log(LogLevelType.info, APPLY_DEFAULT_FLASH, mapWithWidgetInfo())
    }

    /**
     * Follows the same status rule. A non-empty message both adds errorMessage and raises the
     * level to warn.
     */
    override fun pictureTakenCallback(status: Status) {
        val params = mutableMapOf<String, Any>(
            KEY_STATUS to status.name
        )
        if (status.message.isNotEmpty()) {
            params[KEY_ERROR_MESSAGE] = status.message
            loggingDelegate.log(LogLevelType.warn, PICTURE_TAKEN_CALLBACK, mapWithWidgetInfo(params))
        } else {
            loggingDelegate.log(LogLevelType.info, PICTURE_TAKEN_CALLBACK, mapWithWidgetInfo(params))
        }
    }

    override fun getOverlayBitmap() {
        loggingDelegate.log(LogLevelType.info, GET_OVERLAY_BITMAP, mapWithWidgetInfo())
    }

    override fun mergePhotoAndOverlay() {
        loggingDelegate.log(LogLevelType.info, MERGE_PHOTO_AND_OVERLAY, mapWithWidgetInfo())
    }

    override fun rotateBitmap() {
        loggingDelegate.log(LogLevelType.info, ROTATE_BITMAP, mapWithWidgetInfo())
    }

    override fun flipBitmap() {
        loggingDelegate.log(LogLevelType.info, FLIP_BITMAP, mapWithWidgetInfo())
    }

    override fun getByteArrayFromBitmap() {
        loggingDelegate.log(LogLevelType.info, GET_BYTE_ARRAY_FROM_BITMAP, mapWithWidgetInfo())
    }

    override fun openTermsAndConditions() {
        loggingDelegate.log(LogLevelType.info, OPEN_TERMS, mapWithWidgetInfo())
    }

    override fun openSharePanel() {
        loggingDelegate.log(LogLevelType.info, OPEN_SHARE_PANEL, mapWithWidgetInfo())
    }

    override fun openInstallAppPanel() {
        loggingDelegate.log(LogLevelType.info, OPEN_INSTALL_APP_PANEL, mapWithWidgetInfo())
    }

    override fun closePanel() {
        loggingDelegate.log(LogLevelType.info, CLOSE_PANEL, mapWithWidgetInfo())
    }

    override fun openShareApps() {
        loggingDelegate.log(LogLevelType.info, OPEN_SHARE_APPS, mapWithWidgetInfo())
    }

    /**
     * The app name is logged as given, next to the component entry.
     */
    override fun isAppInstalled(appName: String) {
        loggingDelegate.log(
            LogLevelType.info,
            IS_APP_INSTALLED,
            mapWithWidgetInfo(mapOf(KEY_APP_NAME to appName))
        )
    }

    /**
     * Follows the same status rule as the camera callbacks, under the addPictureToGallery event
     * name.
     */
    override fun addPictureToGallery(status: Status) {
        val params = mutableMapOf<String, Any>(
            KEY_STATUS to status.name
        )
        if (status.message.isNotEmpty()) {
            params[KEY_ERROR_MESSAGE] = status.message
            loggingDelegate.log(LogLevelType.warn, ADD_PICTURE_TO_GALLERY, mapWithWidgetInfo(params))
        } else {
            loggingDelegate.log(LogLevelType.info, ADD_PICTURE_TO_GALLERY, mapWithWidgetInfo(params))
        }
    }

    /**
     * Follows the same status rule, under the redirectToPlaystore event name.
     */
    override fun redirectToPlaystore(status: Status) {
        val params = mutableMapOf<String, Any>(
            KEY_STATUS to status.name
        )
        if (status.message.isNotEmpty()) {
            params[KEY_ERROR_MESSAGE] = status.message
            loggingDelegate.log(LogLevelType.warn, REDIRECT_TO_PLAYSTORE, mapWithWidgetInfo(params))
        } else {
            loggingDelegate.log(LogLevelType.info, REDIRECT_TO_PLAYSTORE, mapWithWidgetInfo(params))
        }
    }

    override fun setViewPagerUI(screenName: String) {
        // The event name is built at runtime, so each screen produces its own name. For example,
        // screenName "Intro" gives "Intro.setViewPagerUI".
        loggingDelegate.log(LogLevelType.info, "$screenName.setViewPagerUI", mapWithWidgetInfo())
    }

    override fun setViewPagerCurrentItem(screenName: String, position: Int) {
        // The position is appended with no separator. For example, screenName "Intro" with
        // position 3 gives "Intro.setCurrentItem3".
        loggingDelegate.log(LogLevelType.info, "$screenName.setCurrentItem$position", mapWithWidgetInfo())
    }

    /**
     * The + operator returns a new map, leaving the argument unchanged. Entries from widgetInfo
     * win on a key clash, so a caller-supplied component key is always replaced by the widget id.
     * For example, {appName=x} becomes {appName=x, component=<widgetId>}.
     */
    private fun mapWithWidgetInfo(map: Map<String, Any> = emptyMap()) = map + widgetInfo

    /**
     * Both caption-dialog events carry only the component entry. Their names are plain sentences
     * instead of identifiers.
     */
    override fun showCopyCaptionDialog() {
        loggingDelegate.log(LogLevelType.info, SHOW_CAPTION_DIALOG, mapWithWidgetInfo())
    }

    override fun dismissCopyCaptionDialog() {
        loggingDelegate.log(LogLevelType.info, DISMISS_CAPTION_DIALOG, mapWithWidgetInfo())
    }
}
