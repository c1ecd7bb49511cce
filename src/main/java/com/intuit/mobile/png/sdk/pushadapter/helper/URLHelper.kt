package com.intuit.mobile.png.sdk.pushadapter.helper

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk

/**
 * Where the push adapter's calls go: the registration service and the event bus of each
 * environment, and the default endpoint of each call (one path segment under the API version).
 */
object URLHelper {

    enum class EndPoint(val endPont: String) {
        REGISTER_ENDPOINT("register"),
        UNREGISTER_ENDPOINT("unregister"),
        DEVICE_DETAILS_ENDPOINT("devices"),
        TRACK_URL("track")
    }

    /** Base URL (ending in "/") of the device registration service. */
    fun getBaseUrl(environment: PushAdapterSdk.EnvironmentType): String = when (environment) {
        PushAdapterSdk.EnvironmentType.QA -> "https://push-qa.preprod.example/"
        PushAdapterSdk.EnvironmentType.E2E -> "https://push-e2e.preprod.example/"
        PushAdapterSdk.EnvironmentType.PERF -> "https://push-perf.preprod.example/"
        PushAdapterSdk.EnvironmentType.PROD -> "https://push.prod.example/"
    }

    /** Base URL (ending in "/") of the event bus that takes push activity events. */
    fun getEventbusBaseURL(environment: PushAdapterSdk.EnvironmentType): String = when (environment) {
        PushAdapterSdk.EnvironmentType.QA -> "https://eventbus-qa.preprod.example/"
        PushAdapterSdk.EnvironmentType.E2E -> "https://eventbus-e2e.preprod.example/"
        PushAdapterSdk.EnvironmentType.PERF -> "https://eventbus-perf.preprod.example/"
        PushAdapterSdk.EnvironmentType.PROD -> "https://eventbus.prod.example/"
    }
}
