/*
 * Declares the read-only settings that an app configuration must supply: environment and build
 * flags, asset and offering identifiers, service hosts and endpoint URLs, keys and app ids for
 * outside SDKs, and bundled file names. Implementers provide every value as a property, and the
 * interface itself holds no defaults or logic.
 */
package com.intuit.turbotaxuniversal.config.static_.interfaces

/**
 * Turns off the naming lint for the properties declared here.
 */
@Suppress("PropertyName")
interface StaticConfigInterface {
    val applicationEnvironment: String

    val assetAlias: String
    val assetId: String
    val offeringId: String

    val caasAppId: String
    /**
     * An implementing data class would compare this array by reference in equals and hashCode, not
     * by its contents.
     */
    @Suppress("ArrayInDataClass")
    val caasSecrets: Array<String>
    val caasServerUrl: String
    val caasDefaultProfile: String

    val adobeEcidBaseUrl: String
    val adobeEcidPath: String

    val turboTaxWebsiteUrl: String

    /**
     * These flags describe the build and the target environment, and they also gate UI behaviour.
     */
    val isDebugBuild: Boolean
    val isProductionConfiguration: Boolean
    val isButtonNavigationEnabled: Boolean
    val defaultCustomerSource: String

    // Share endpoint URL
    val shareEndpointUrl: String

    // TTO endpoint
    val ttoEasyExtensionUrl: String
    val ttoStartPageUrl: String
    val ttoStartPageDomain: String

    val iusHost: String
    val iusScheme: String
    val iusWebServerUrl: String

    //Glance ConvoUI params
    val convoUiEndpointUrl: String
    val convoUiOpenChannelFlag: String

    // TURBOTAX AWESOME ENDPOINT
    val ttuWebServer: String

    // MyTT Dashboard endpoint
    val myTtDashboardProgressHost: String

    // App settings URLs
    val appSettingsTermsAndConditionsUrl: String
    val appSettingsAboutUrl: String
    val appSettingsPrivacyUrl: String
    val appSettingsLegalUrl: String

    val appSettingsNoticesFilename: String

    val myTtEndpointUrl: String
    val myTtToken: String

    val vaultEndpointUrl: String

    val locale: String
    val pngApiKey: String
    val pngOfferingId: String

    val facebookAppId: String

    /** Kochava app id */
    val kochavaAppId: String

    val gcmProjectNumber: String

    /**
     * The only integer setting here; the others are strings, booleans or the secrets array.
     */
    val glanceGroupId: Int

    val analyticsUrl: String
    val analyticsAppId: String

    val segmentProxyUrl: String

    val absoluteZeroUrl: String

    val simpleAuthApiKey: String

    // OAuth
    val oauthAppToken: String

    // FAQ
    val faqHost: String
    val faqEnvironment: String
    val faqScriptUrl: String
    val faqBaseUrl: String

    // Smart look
    val ethnioBaseUrl: String

    // AppDynamics
    val appDynamicsAccountName: String
    val appDynamicsAppKey: String
    val appDynamicsApiKey: String
    val appDynamicsPublishUrl: String
    /**
     * The boolean turns breadcrumb recording on, and the level string sets its detail.
     */
    val appMonitoringBreadcrumbFlag: Boolean
    val appMonitoringBreadcrumbLevel: String
    val liveCommunityUrl: String

    val inviteFriendUrl: String

    val shareyTermsAndConditionsUrl: String

    val skuDisclosureFilename: String

    /** Native SRS host */
    val srsHost: String
}
