/*
 * Supplies the fixed values built into the app through StaticConfigInterface: production host
 * URLs, app identifiers and file names set once at construction. A few getters instead forward to
 * localConfiguration and appLocale on every read. Build-flavor values come from
 * BuildConfig.FLAVOR, and the corporate web pages are assembled from the private WEB_HOST
 * constant. Only taxFilingServiceUrl depends on a call argument.
 */
package com.intuit.turbotax.platform.config.statics

import com.intuit.turbotax.platform.config.BuildConfig
import com.intuit.turbotax.platform.config.LocalConfiguration
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface
import com.intuit.turbotax.platform.network.common.ServiceRegion
import java.util.Locale

/**
 * The values built into the app: the production service hosts and app identifiers, plus the
 * offering, asset and tax year of [localConfiguration] and the language of [locale].
 */
class StaticConfiguration(
    private val localConfiguration: LocalConfiguration,
    private val appLocale: Locale
) : StaticConfigInterface {

    override fun taxFilingServiceUrl(serviceRegion: ServiceRegion): String =
        "https://taxfilingstatus-${serviceRegion.value}.api.example"

    override val adobeEcidPath: String = "/id"
    override val adobeEcidBaseUrl: String = "https://dpm.demdex.example"
    override val faqScriptUrl: String = "https://faq.example/static/faq-widget.js"
    override val faqHost: String = "faq.example"
    override val faqBaseUrl: String = "https://faq.example"
    override val geoLocationUrl: String = "https://geolocation.api.example"
    /**
     * Unlike the other base URLs in this class, this one ends with a slash, so joining it with a
     * path that starts with a slash yields a double slash.
     */
    override val ethnioBaseUrl: String = "https://ethn.example/"
    override val testEasyBaseUrl: String = "https://testeasy.api.example"
    override val friendBuyUrl: String = "https://friendbuy.api.example"
    override val myTtPageUrl: String = "https://mytt-page.example"
    override val myTtEndpointUrl: String = "https://mytax.api.example"
    override val myCaTtPageUrl: String = "https://mytt-page-ca.example"
    /**
     * These corp page URLs and the site root below are templated from WEB_HOST when the object is
     * built, so changing WEB_HOST moves all of them together.
     */
    override val appSettingsPrivacyUrl: String = "https://$WEB_HOST/corp/privacy"
    override val appSettingsLegalUrl: String = "https://$WEB_HOST/corp/legal"
    override val appSettingsAboutUrl: String = "https://$WEB_HOST/corp/about"
    override val appSettingsTermsAndConditionsUrl: String = "https://$WEB_HOST/corp/license"
    override val turboTaxWebsiteUrl: String = "https://$WEB_HOST"
    override val shareEndpointUrl: String = "https://share.api.example"
    override val shareyTermsAndConditionsUrl: String = "https://$WEB_HOST/corp/referral-terms"
    override val absoluteZeroUrl: String = "https://$WEB_HOST/absolute-zero"
    override val inviteFriendUrl: String = "https://$WEB_HOST/invite-a-friend"
    override val creditKarmaUrl: String = "https://credit.example"
    override val appSettingsNoticesFilename: String = "notices.html"
    override val kochavaAppId: String = "koapp-android"
    override val gcmProjectNumber: String = "123456789012"
    override val defaultCustomerSource: String = "3468337910"
    override val facebookAppId: String = "1234567890123456"
    override val myTtToken: String = "app-android"
    override val oauthAppToken: String = "app-android"
    override val ttoStartPageDomain: String = "taxonline.app.example"
    /**
     * This is an exact, case-sensitive match against the build flavor. "prod" gives true, while
     * any other flavor name, such as "Prod" or "staging", gives false.
     */
    override val isProductionConfiguration: Boolean = BuildConfig.FLAVOR == "prod"
    override val segmentProxyUrl: String = "https://segment-proxy.api.example"
    override val analyticsAppId: String = "app-android"
    override val analyticsUrl: String = "https://analytics.api.example"
    override val skuDisclosureFilename: String = "sku_disclosure.html"
    override val liveCommunityUrl: String = "https://community.example"
    override val preferenceServiceUrl: String = "https://preference.api.example/graphql"
    override val ttuWebServer: String = "https://ttu-web.api.example"
    override val identityBaseUrl: String = "https://identity.api.example/graphql"
    override val documentChecklistServiceBaseUrl: String = "https://taxchecklist.api.example"
    override val ttoEasyExtensionUrl: String = "https://taxonline.app.example/easy-extension"
    override val modelExecutionServiceBaseUrl: String = "https://modelexecution.api.example"
    override val tritonConversationExperienceId: String = "expert-chat"
    override val glanceGroupId: Int = 0
    /**
     * This and faqEnvironment both pass the raw flavor name through unchanged, so they always
     * equal each other.
     */
    override val applicationEnvironment: String = BuildConfig.FLAVOR
    override val consumerCommerceBaseUrl: String = "https://consumer-commerce.api.example"
    override val ttoStartPageUrl: String = "https://taxonline.app.example/app/start"
    override val isButtonNavigationEnabled: Boolean = true
    override val iusHost: String = "accounts.example"
    override val iusScheme: String = "https"
    override val iusWebServerUrl: String = "https://accounts.example"
    override val srsHost: String = "https://srs.api.example"
    /**
     * Unlike the stored vals, this getter reads localConfiguration on every access, so it returns
     * whatever tax year that object reports at the moment of the call. The offering and asset
     * getters below work the same way.
     */
    override val currentTaxYear: Int
        get() = localConfiguration.taxYear
    override val consentServiceUrl: String = "https://consent.api.example"
    override val consumerTaxDocumentServiceBaseUrl: String = "https://consumertaxdocuments.api.example"
    override val simpleAuthApiKey: String = "app-android"
    override val genUXHybridExperienceId: String = "genux-hybrid"
    override val oicuConversationExperienceId: String = "oicu-chat"
    override val appMonitoringBreadcrumbLevel: String = "INFO"
    override val appMonitoringBreadcrumbFlag: Boolean = true
    override val environmentId: String = "native-chat"
    override val graphqlDataApiUrl: String = "https://dataapi.api.example/graphql"
    override val offeringId: String
        get() = localConfiguration.offeringId
    /**
     * Returns the same localConfiguration.offeringId as offeringId, so the two ids cannot differ.
     */
    override val pngOfferingId: String
        get() = localConfiguration.offeringId
    override val pngApiKey: String = "app-android"
    override val assetId: String
        get() = localConfiguration.assetId
    override val assetAlias: String
        get() = localConfiguration.assetAlias
    /**
     * toLanguageTag yields a BCP 47 tag with hyphens, for example en-US for English in the United
     * States, not the en_US form that Locale.toString gives.
     */
    override val locale: String
        get() = appLocale.toLanguageTag()
    override val faqEnvironment: String = BuildConfig.FLAVOR

    private companion object {
        /**
         * A private const, inlined into each URL template above. It is a bare host, with no scheme
         * and no trailing slash.
         */
        const val WEB_HOST = "product.example"
    }
}
