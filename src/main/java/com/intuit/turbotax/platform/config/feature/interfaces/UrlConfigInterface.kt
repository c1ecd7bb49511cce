/*
 * Declares the endpoint addresses the app reads as plain strings, plus one method that picks a
 * filing URL by service region. Six of the addresses come in pairs: a nullable var named override…
 * sits directly above a read-only value of the same base name. The interface itself does not state
 * how each override relates to its value. All other entries are read-only.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.network.common.ServiceRegion

interface UrlConfigInterface {
    val identityBaseUrl: String
    val graphqlDataApiUrl: String
    val ttuWebServerUrl: String
    val uxoNavigationHost: String
    val consumerCommerceBaseUrl: String
    val testEasyBaseUrl: String

    /**
     * Each override var can be set to a string or back to null, so null is an expected state.
     */
    var overrideMyTTDashboardStateUrl: String?
    val myTTDashboardStateUrl: String
    var overrideProductCatalogUrl: String?
    val productCatalogUrl: String
    var overrideMintPostfileUrl: String?
    val mintPostfileUrl: String
    var overridePonHelpServerBaseUrl: String?
    val ponHelpServerBaseUrl: String
    var overrideUnifiedAppPreloadUrl: String?
    val unifiedAppPreloadUrl: String
    var overrideGtkmDataSaveEndPointUrl: String?
    val gtkmDataSaveEndPointUrl: String
    val documentChecklistServiceBaseUrl: String
    val consumerTaxDocumentServiceBaseUrl: String
    val modelExecutionServiceBaseUrl: String
    val liveCommunityUrl: String
    val consentServiceUrl: String
    val appSettingsTermsAndConditionsUrl: String
    val appSettingsPrivacyUrl: String
    val appSettingsLegalUrl: String
    val appSettingsAboutUrl: String
    /**
     * A method rather than a property, so the result can differ for each ServiceRegion passed in.
     */
    fun filingServiceUrl(serviceRegion: ServiceRegion): String
    val preferenceServiceUrl: String
    val ethnioBaseUrl: String
    val shareEndpointUrl: String
    val shareyTermsAndConditionsUrl: String
    val absoluteZeroUrl: String
    val inviteFriendUrl: String
    val creditKarmaUrl: String

    val analyticsUrl: String
    val segmentProxyUrl: String
    val geoLocationUrl: String
    val turboTaxWebsiteUrl: String
    val faqBaseUrl: String
    val faqScriptUrl: String
    val friendBuyUrl: String
}
