/*
 * Turns user taps and screen views into analytics events sent through the shell's analytics
 * delegate. Each click-tracking method picks a screen id and an element id from the constants
 * below and passes them to a private click helper. That helper builds a property map and calls
 * trackEvent with the click event name and the fixed context map. Page views take a ScreenId and
 * build a different map, with a page hierarchy entry instead of an element id. Every event, click
 * or page view, carries the same beacon source value and the same context map.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId
import com.intuit.turbotax.mobile.sharey.analytics.ShareyAnalyticsInterface

class ShareyAnalytics(private val analytics: IAnalyticsDelegate) : ShareyAnalyticsInterface {

    /**
     * Builds the three properties shared by every click event; the map keys are the dotted
     * property paths defined in the companion object.
     */
    private fun constructClickActionBeacon(screenId: String, elementId: String): Map<String, Any> =
        mapOf<String, Any>(
            PROPERTY_SCREEN_ID to screenId,
            PROPERTY_UI_ELEMENT_ID to elementId,
            PROPERTY_EVENT_PLAYER_TYPE to PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE,
        )

    /**
     * Page-view properties replace the element id with a fixed page hierarchy value, keeping the
     * screen id and the beacon source.
     */
    private fun constructPageViewBeacon(screenId: String): Map<String, Any> =
        mapOf<String, Any>(
            PROPERTY_SCREEN_ID to screenId,
            EVENT_PROPERTY_PAGE_HIERARCHY to SHAREY_PAGE_HIERARCHY,
            PROPERTY_EVENT_PLAYER_TYPE to PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE
        )

    /**
     * Sends an already built property map, so callers can add properties beyond the three standard
     * click fields.
     */
    private fun clicked(data: Map<String, Any>) {
        analytics.trackEvent(
            EVENT_NAME_CLICK,
            data,
            CONTEXT_TRINITY
        )
    }

    /**
     * Only the ScreenId's value string reaches the event; the enum itself is not sent.
     */
    override fun pageViewed(screenId: ScreenId) {
        analytics.trackEvent(
            EVENT_NAME_PAGE_VIEW,
            constructPageViewBeacon(screenId.value),
            CONTEXT_TRINITY
        )
    }

    /**
     * Shortcut for the common case: builds the standard click map from the two ids and sends it.
     */
    private fun clicked(screenId: String, elementId: String) {
        analytics.trackEvent(
            EVENT_NAME_CLICK,
            constructClickActionBeacon(screenId, elementId),
            CONTEXT_TRINITY
        )
    }

    override fun beaconIntroScreenActionContinue() {
        clicked(ScreenId.INTRO.value, ELEMENT_LETSDOIT)
    }

    override fun beaconIntroScreenActionSkip() {
        clicked(ScreenId.INTRO.value, ELEMENT_SKIP)
    }

    override fun beaconNeedCameraAccessActionAllow() {
        clicked(ScreenId.CAMERA_PERMISSION.value, ELEMENT_NEED_ACCESS_ALLOW)
    }

    override fun beaconNeedCameraAccessActionDeny() {
        clicked(ScreenId.CAMERA_PERMISSION.value, ELEMENT_NEED_ACCESS_DENY)
    }

    /**
     * Map plus adds the element text key to the standard click map; for index 3 the text becomes
     * Photo-effect-3 through the %s pattern.
     */
    override fun beaconCameraActionPhotoCapture(photoFrameIndex: Int) {
        clicked(constructClickActionBeacon(ScreenId.CAPTURE.value, ELEMENT_PHOTO_CAPTURE) +
                mapOf<String, String>(PROPERTY_UI_ELEMENT_TEXT to ELEMENT_PHOTO_EFFECT.format(photoFrameIndex)))
    }

    override fun beaconShareScreenActionFacebook() {
        clicked(ScreenId.SHARE.value, ELEMENT_FACEBOOK_BUTTON)
    }

    override fun beaconShareScreenActionTwitter() {
        clicked(ScreenId.SHARE.value, ELEMENT_TWITTER_BUTTON)
    }

    override fun beaconShareScreenActionInstagram() {
        clicked(ScreenId.SHARE.value, ELEMENT_INSTAGRAM_BUTTON)
    }

    override fun beaconShareScreenActionContinueWithoutSharing() {
        clicked(ScreenId.SHARE.value, ELEMENT_CONTINUE_WITHOUT_SHARING_BUTTON)
    }

    override fun beaconShareScreenActionMore() {
        clicked(ScreenId.SHARE.value, ELEMENT_MORE_BUTTON)
    }

    override fun beaconContinueToScreenActionFacebook() {
        clicked(ScreenId.FACEBOOK.value, ELEMENT_CONTINUE_TO_FACEBOOK_BUTTON)
    }

    override fun beaconContinueToScreenActionInstagram() {
        clicked(ScreenId.INSTAGRAM.value, ELEMENT_CONTINUE_TO_INSTAGRAM_BUTTON)
    }

    companion object {
        const val EVENT_NAME_CLICK = "click"
        const val EVENT_NAME_PAGE_VIEW = "PageView"


        const val PROPERTY_SCREEN_ID = "event.screen_id"
        const val PROPERTY_UI_ELEMENT_ID = "event.properties.ui_element.id"
        const val PROPERTY_UI_ELEMENT_TEXT = "event.properties.ui_element.text"
        /**
         * Passed as the third trackEvent argument on every event; it is not merged into the
         * properties.
         */
        val CONTEXT_TRINITY = mapOf("trinity" to true)

        const val PROPERTY_EVENT_PLAYER_TYPE = "event.properties.beacon_source"
        const val PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE = "native screen"


        private const val SHAREY_PAGE_HIERARCHY = "MyTurboTax"
        const val EVENT_PROPERTY_PAGE_HIERARCHY = "event.page.page_heirarchy"

        private const val ELEMENT_LETSDOIT = "click|LetsDoIt"
        private const val ELEMENT_SKIP = "click|Skip"
        private const val ELEMENT_NEED_ACCESS_DENY = "click|DontAllow"
        private const val ELEMENT_NEED_ACCESS_ALLOW = "click|OK"
        /**
         * Format pattern filled with the photo frame index, so it is never sent unformatted.
         */
        private const val ELEMENT_PHOTO_EFFECT = "Photo-effect-%s"
        private const val ELEMENT_PHOTO_CAPTURE = "photo-capture-button"
        private const val ELEMENT_FACEBOOK_BUTTON = "Facebook-button"
        private const val ELEMENT_TWITTER_BUTTON = "Twitter-button"
        private const val ELEMENT_MORE_BUTTON = "Native-Share-Panel-button"
        private const val ELEMENT_CONTINUE_WITHOUT_SHARING_BUTTON =
            "Continue-Without-Sharing-button"
        private const val ELEMENT_INSTAGRAM_BUTTON = "Instagram-button"
        private const val ELEMENT_CONTINUE_TO_INSTAGRAM_BUTTON = "continue-to-Instagram-button"
        private const val ELEMENT_CONTINUE_TO_FACEBOOK_BUTTON = "continue-to-Facebook-button"
    }
}
