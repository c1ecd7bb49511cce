/*
 * Exposes each endpoint the app needs as a read-only String. Only seven of them also have a
 * nullable writable override var that can change them through this contract. Every other URL here
 * can only be read.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

/**
 * Interface specifying contract to get/set url related configuration values.
 */
interface UrlConfigInterface {
    val ttuWebServerUrl: String
    val myTTDashboardStateUrl: String
    var overrideMyTTDashboardStateUrl: String?

    val faqBaseUrl: String
    val faqScriptUrl: String
    val inviteFriendUrl: String
    val shareEndpointUrl: String
    val appSettingsAboutUrl: String
    val appSettingsLegalUrl: String
    val appSettingsPrivacyUrl: String
    val appSettingsTermsAndConditionsUrl: String
    var overrideDynamicSkuTokenUrl: String?
    var overrideProductCatalogUrl: String?
    var overrideUnifiedAppPreloadUrl: String?
    val dynamicSkuTokenUrl: String
    val unifiedAppPreloadUrl: String
    val productCatalogUrl: String
    val turboTaxWebsiteUrl: String

    val vaultEndpointUrl: String
    val shareyTermsAndConditionsUrl: String
    val ethnioBaseUrl: String
    val appDynamicsPublishUrl: String
    var overrideGtkmDataSaveEndPointUrl: String?
    val gtkmDataSaveEndPointUrl: String
    val liveCommunityUrl: String
    val analyticsUrl: String
    val segmentProxyUrl: String
    /**
     * Named a host, while the similar RemoteConfigKey constant UXO_NAVIGATION_HOST holds the
     * string uxoNavigationUrl. The String type alone does not say whether a scheme or path is
     * included.
     */
    val uxoNavigationHost: String
    var overrideSmartlookConversationsUrl: String?
    val smartlookConversationsUrl: String

    var overrideSmartlookNetworkTestUrl: String?
    val smartlookNetworkTestUrl: String

    val myTTDashboardProgressHost: String
    val absoluteZeroUrl: String
}
