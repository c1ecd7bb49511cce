/*
 * Contract for reporting analytics: one page-view call keyed by ScreenId, plus one call per user
 * action on the intro, camera-access, camera, share and continue-to screens.
 */
package com.intuit.turbotax.mobile.sharey.analytics

interface ShareyAnalyticsInterface {

    fun pageViewed(screenId: ScreenId)
    fun beaconIntroScreenActionSkip()
    fun beaconIntroScreenActionContinue()

    fun beaconNeedCameraAccessActionAllow()
    fun beaconNeedCameraAccessActionDeny()

    /**
     * photoFrameIndex identifies which frame the user captured the photo with.
     */
    fun beaconCameraActionPhotoCapture(photoFrameIndex: Int)

    fun beaconShareScreenActionInstagram()
    fun beaconShareScreenActionTwitter()
    fun beaconShareScreenActionFacebook()
    fun beaconShareScreenActionMore()
    fun beaconShareScreenActionContinueWithoutSharing()

    fun beaconContinueToScreenActionFacebook()
    fun beaconContinueToScreenActionInstagram()

}
