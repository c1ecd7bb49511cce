/*
 * Maps each flow screen to the string identifier, held in value, that page-view analytics report
 * for it.
 */
package com.intuit.turbotax.mobile.sharey.analytics

enum class ScreenId(val value: String) {
    INTRO("TTU_Celebration_Selfie"),
    CAMERA_PERMISSION("Sharey_NeedsAccess_Screen"),
    CAPTURE("Sharey_Camera_Screen"),
    PREVIEW("Sharey_Preview_Screen"),
    SHARE("Sharey_Success_Photo_Screen"),

    TWITTER("Sharey_Twitter_Screen"),
    FACEBOOK("Sharey_Facebook_Screen"),
    INSTAGRAM("Sharey_Instagram_Screen");
}
