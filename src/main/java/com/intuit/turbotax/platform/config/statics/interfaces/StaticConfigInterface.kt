/*
 * Declares the read-only static configuration that an implementation must supply: service and page
 * URLs, hosts, app and experience identifiers, keys, file names, flags and two integers. Every
 * member is a val except taxFilingServiceUrl, which takes a ServiceRegion. Callers therefore read
 * fixed values directly and resolve that one URL for each region they need.
 */
package com.intuit.turbotax.platform.config.statics.interfaces

import com.intuit.turbotax.platform.network.common.ServiceRegion

interface StaticConfigInterface {
    /**
     * Declared as a function rather than a val because its String depends on the ServiceRegion
     * argument, so callers must pass a region each time they need this URL.
     */
    fun taxFilingServiceUrl (serviceRegion: ServiceRegion): String
    val adobeEcidPath: String
    val adobeEcidBaseUrl: String
    val faqScriptUrl: String
    val faqHost: String
    val faqBaseUrl: String
    val geoLocationUrl: String
    val ethnioBaseUrl: String
    val testEasyBaseUrl: String
    val friendBuyUrl: String
    val myTtPageUrl: String
    val myTtEndpointUrl: String
    val myCaTtPageUrl: String
    val appSettingsPrivacyUrl: String
    val appSettingsLegalUrl: String
    val appSettingsAboutUrl: String
    val appSettingsTermsAndConditionsUrl: String
    val turboTaxWebsiteUrl: String
    val shareEndpointUrl: String
    val shareyTermsAndConditionsUrl: String
    val absoluteZeroUrl: String
    val inviteFriendUrl: String
    val creditKarmaUrl: String
    val appSettingsNoticesFilename: String
    val kochavaAppId: String

    val gcmProjectNumber: String
    val defaultCustomerSource: String

    val facebookAppId: String
    val myTtToken: String
    val oauthAppToken: String
    val ttoStartPageDomain: String
    /**
     * One of three Boolean members, with isButtonNavigationEnabled and
     * appMonitoringBreadcrumbFlag; every other member yields a String or an Int.
     */
    val isProductionConfiguration: Boolean
    val segmentProxyUrl: String
    val analyticsAppId: String
    val analyticsUrl: String
    val skuDisclosureFilename: String
    val liveCommunityUrl: String
    val preferenceServiceUrl: String
    val ttuWebServer: String
    val identityBaseUrl: String
    val documentChecklistServiceBaseUrl: String
    val ttoEasyExtensionUrl: String
    val modelExecutionServiceBaseUrl: String
    val tritonConversationExperienceId: String
    /**
     * Typed Int, as is currentTaxYear, so callers get a number without parsing a String.
     */
    val glanceGroupId: Int
    val applicationEnvironment: String
    val consumerCommerceBaseUrl: String
    val ttoStartPageUrl: String
    val isButtonNavigationEnabled: Boolean
    val iusHost: String
    val iusScheme: String
    val iusWebServerUrl: String
    val srsHost: String
    val currentTaxYear: Int
    val consentServiceUrl: String
    val consumerTaxDocumentServiceBaseUrl: String
    val simpleAuthApiKey: String
    val genUXHybridExperienceId: String
    val oicuConversationExperienceId: String
    val appMonitoringBreadcrumbLevel: String
    val appMonitoringBreadcrumbFlag: Boolean
    val environmentId: String
    val graphqlDataApiUrl: String
    val offeringId: String
    val pngOfferingId: String
    val pngApiKey: String
    val assetId: String
    val assetAlias: String
    val locale: String
    val faqEnvironment: String
}
