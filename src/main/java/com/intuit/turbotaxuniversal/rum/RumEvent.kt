/*
 * Defines the named timing events for real-user monitoring, each an Event built from a name
 * string. The fixed-name events are single shared instances held by the RumEvent object and
 * created when it is first used. The web view and dynamic feature families are sealed classes that
 * build their names at construction from a web view type, a feature or an event name. Callers
 * therefore create a new instance for each of these measurements.
 */
package com.intuit.turbotaxuniversal.rum

import com.intuit.turbotax.platform.web.WebViewType
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.tax.webview.logName

object RumEvent {

    val mobileShellReady = Event("MobileShellReady")
    val authToTaxActivity = Event("AuthToTaxActivity")
    val authToWebviewInit = Event("AuthToWebviewInit")
    val webviewInitToShellReady = Event("WebviewInitToShellReady")
    val authToShellReady = Event("AuthToShellReady")
    val shellLoadToShellReady = Event("ShellLoadToShellReady")
    val firstUseExperienceForNewUser = Event("FirstUseExperienceForNewUser")
    val newUserAuthSuccessToFirstUseWithoutSession = Event("NewUserAuthSuccessToFirstUseWithoutSession")
    val newUserAuthSuccessToTtoWithoutSession = Event("NewUserAuthSuccessToTtoWithoutSession")
    val newUserAuthSuccessToFirstUseWithSession = Event("NewUserAuthSuccessToFirstUseWithSession")
    val newUserAuthSuccessToTtoWithSession = Event("NewUserAuthSuccessToTtoWithSession")

    /**
     * These two names carry a DIY_ prefix, unlike the other new-user names here.
     */
    val diyNewUserAuthSuccessToShellReadyWithoutSession = Event("DIY_NewUserAuthSuccessToShellReadyWithoutSession")
    val diyNewUserAuthSuccessToShellReadyWithSession = Event("DIY_NewUserAuthSuccessToShellReadyWithSession")

    val newUserPreviewSuccessToFirstUseWithoutSession = Event("NewUserPreviewSuccessToFirstUseWithoutSession")
    val newUserPreviewSuccessToTtoWithoutSession = Event("NewUserPreviewSuccessToTtoWithoutSession")
    val newUserPreviewSuccessToFirstUseWithSession = Event("NewUserPreviewSuccessToFirstUseWithSession")
    val newUserPreviewSuccessToTtoWithSession = Event("NewUserPreviewSuccessToTtoWithSession")
    val nativeDashboardShimmerWithSession = Event("NativeDashboardShimmerWithSession")
    val nativeDashboardShimmerWithoutSession = Event("NativeDashboardShimmerWithoutSession")
    val nativeDashboardShimmerSignIn = Event("NativeDashboardShimmerSignIn")
    val blueLoaderScreen = Event("BlueLoaderScreen")

    /**
     * Because the class is sealed, a when over these subclasses can be exhaustive. The name goes
     * to Event once at construction, so reassigning a var property later leaves it unchanged.
     */
    sealed class WebViewEvent(event: String) : Event(event) {
        // For a type whose logName is Home, the name becomes HomeInitToReady. Instances built with
        // the same type are equal as data classes.
        data class InitToReadyEvent(var webViewType: WebViewType) : WebViewEvent("${webViewType.logName}InitToReady")
        data class AuthToWebViewReady(var webViewType: WebViewType) : WebViewEvent("AuthTo${webViewType.logName}Ready")
        data class WebSessionTime(var webViewType: WebViewType) : WebViewEvent("${webViewType.logName}WebSessionTime")
        // An eventName of Login yields WaitTimeForLogin.
        data class WaitingToCompleteEvent(var eventName: String) : WebViewEvent("WaitTimeFor$eventName")
    }

    sealed class DynamicFeatureEvent(event: String) : Event(event) {
        /**
         * The name is the feature's value followed by InstallSuccessTime or InstallFailureTime.
         */
        data class InstallSuccessTime(var dynamicFeature: DynamicFeatureManager.Feature) : DynamicFeatureEvent("${dynamicFeature.value}InstallSuccessTime")
        data class InstallFailureTime(var dynamicFeature: DynamicFeatureManager.Feature) : DynamicFeatureEvent("${dynamicFeature.value}InstallFailureTime")
    }
}
