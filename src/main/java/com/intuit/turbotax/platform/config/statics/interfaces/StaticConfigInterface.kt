package com.intuit.turbotax.platform.config.statics.interfaces

import com.intuit.turbotax.platform.network.common.ServiceRegion

/**
 * Supplies the app's service URLs, IDs and keys. Members that return a nullable type may have no
 * value in a given configuration, so callers must handle null.
 */
interface StaticConfigInterface {
    /**
     * The URL depends on the region passed in, unlike the other getters, which take no arguments.
     */
    fun taxFilingServiceUrl (serviceRegion: ServiceRegion): String
    fun getAdobeEcidPath(): String
    fun getAdobeEcidBaseUrl(): String
    fun getFaqScriptUrl(): String?
    fun getFaqHost(): String
    fun getFaqBaseUrl(): String
    fun getGeoLocationUrl(): String
    fun getEthnioBaseUrl(): String
    fun getTestEasyBaseUrl(): String?
    fun getFriendBuyUrl(): String
    fun getMyTtPageUrl(): String
    fun getMyTtEndpointUrl(): String
    fun getMyCaTtPageUrl(): String?
    fun getAppSettingsPrivacyUrl(): String
    fun getAppSettingsLegalUrl(): String
    fun getAppSettingsAboutUrl(): String
    fun getAppSettingsTermsAndConditionsUrl(): String
    fun getTurboTaxWebsiteUrl(): String?
    fun getShareEndpointUrl(): String?
    fun getShareyTermsAndConditionsUrl(): String
    fun getCreditKarmaUrl(): String?
    fun getAppSettingsNoticesFilename(): String
    fun getKochavaAppId(): String?

    fun getGcmProjectNumber(): String
    fun getDefaultCustomerSource(): String

    fun getFacebookAppId(): String?
    fun getMyTtToken(): String
    fun getOauthAppToken(): String
    fun getTtoStartPageDomain(): String
    /**
     * Lets callers branch on whether this is the production configuration rather than comparing
     * URLs or environment names.
     */
    fun isProductionConfiguration(): Boolean
    fun getSegmentProxyUrl(): String
    fun getAnalyticsAppId(): String
    fun getAnalyticsUrl(): String
    fun getSkuDisclosureFilename(): String
    fun getLiveCommunityUrl(): String?
    fun getPreferenceServiceUrl(): String
    fun getTtuWebServer(): String
    fun getIdentityBaseUrl(): String
    fun getDocumentChecklistServiceBaseUrl(): String
    fun getTtoEasyExtensionUrl(): String
    fun getModelExecutionServiceBaseUrl(): String
    fun getTritonConversationExperienceId(): String?
    fun getGlanceGroupId(): Int
    fun getApplicationEnvironment(): String
    fun getConsumerCommerceBaseUrl(): String
    fun getTtoStartPageUrl(): String
    fun isButtonNavigationEnabled(): Boolean
    fun getIusHost(): String
    fun getIusScheme(): String
    fun getIusWebServerUrl(): String
    fun getSrsHost(): String
    /**
     * The tax year is a plain Int with no range enforced here.
     */
    fun getCurrentTaxYear(): Int
    val consentServiceUrl: String?
    fun getConsumerTaxDocumentServiceBaseUrl(): String?
    fun getSimpleAuthApiKey(): String?
    fun getGenUXHybridExperienceId(): String?
    fun getOicuConversationExperienceId(): String?
    fun getAppMonitoringBreadcrumbLevel(): String?
    fun getAppMonitoringBreadcrumbFlag(): Boolean
    fun getEnvironmentId(): String?
    fun getGraphqlDataApiUrl(): String?
    fun getOfferingId(): String?
    fun getPngOfferingId(): String?
    fun getPngApiKey(): String?
    fun getAssetId(): String?
    fun getAssetAlias(): String?
    fun getLocale(): String?
    fun getFaqEnvironment(): String?
}
