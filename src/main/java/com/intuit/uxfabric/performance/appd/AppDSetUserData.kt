package com.intuit.uxfabric.performance.appd

/**
 * User data that AppDConfigureAgent.setUserData attaches to the AppDynamics session. Fields left
 * null are not sent; additional info entries are sent under their own keys.
 */
data class AppDSetUserData(
    var widgetId: String? = null,
    var platform: String? = null,
    var appName: String? = null,
    var appId: String? = null,
    var appVersion: String? = null,
    var osVersion: String? = null,
    var region: String? = null,
    var source: String? = null,
    var userId: String? = null,
    var realmId: String? = null,
    var sku: String? = null,
    var offeringId: String? = null,
    var additionalInfo: Map<String, String>? = null
)
