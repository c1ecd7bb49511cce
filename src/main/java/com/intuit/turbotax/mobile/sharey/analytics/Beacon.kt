/*
 * Sealed set of analytics events. Fixed user actions are singletons, while page views, photo
 * captures and shares carry their screen, frame index or service.
 */
package com.intuit.turbotax.mobile.sharey.analytics

sealed class Beacon {
    class PageView(val screenId: ScreenId) : Beacon()

    object IntroSkip : Beacon()
    object IntroContinue : Beacon()

    object CameraPermissionGranted : Beacon()
    object CameraPermissionDenied : Beacon()

    class PhotoCaptured(val photoFrameIndex: Int) : Beacon()

    object ContinueWithoutSharing : Beacon()
    object ContinueActionInstagram : Beacon()
    object ContinueActionFacebook : Beacon()

    class SharePhoto(val service: ShareService) : Beacon()

}
