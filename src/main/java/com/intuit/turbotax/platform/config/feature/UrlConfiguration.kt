/*
 * Gathers endpoint and page URLs behind one interface: each getter forwards to either the remote
 * getter or the static source, and each override property reads and writes straight through to the
 * override store. Nothing is cached, so each read reflects its source at that moment. Only
 * gtkmDataSaveEndPointUrl is transformed: every literal <TAX_YEAR> in the remote template is
 * replaced by static.currentTaxYear.toString(), and a template without that token comes back
 * unchanged. No getter in this class reads the override properties, so setting one does not change
 * what the matching getter returns here.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface
import com.intuit.turbotax.platform.network.common.ServiceRegion

/**
 * The class keeps no state of its own beyond these three public sources. Its values can change
 * only when one of the sources changes.
 */
class UrlConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
): UrlConfigInterface {

    // UrlConfigInterface:
    // service urls
    override val productCatalogUrl: String
        get() = remote.productCatalogUrl

    /**
     * Remote-backed, like productCatalogUrl, myTTDashboardStateUrl, uxoNavigationHost,
     * mintPostfileUrl and ponHelpServerBaseUrl. The other plain URLs come from the static source.
     */
    override val unifiedAppPreloadUrl: String
        get() = remote.unifiedAppPreloadUrl

    /**
     * The only URL chosen per call: the region is passed unchanged to the static source, which
     * picks the URL for it.
     */
    override fun filingServiceUrl(serviceRegion: ServiceRegion): String =
        static.taxFilingServiceUrl(serviceRegion)

    override val shareEndpointUrl: String
        get() = static.shareEndpointUrl

    // UrlConfigInterface:
    // static urls
    override val appSettingsPrivacyUrl: String
        get() = static.appSettingsPrivacyUrl

    override val appSettingsAboutUrl: String
        get() = static.appSettingsAboutUrl

    override val appSettingsLegalUrl: String
        get() = static.appSettingsLegalUrl

    override val appSettingsTermsAndConditionsUrl: String
        get() = static.appSettingsTermsAndConditionsUrl

    override val shareyTermsAndConditionsUrl: String
        get() = static.shareyTermsAndConditionsUrl

    override val absoluteZeroUrl: String
        get() = static.absoluteZeroUrl

    override val inviteFriendUrl: String
        get() = static.inviteFriendUrl

    override val turboTaxWebsiteUrl: String
        get() = static.turboTaxWebsiteUrl

    override val liveCommunityUrl: String
        get() = static.liveCommunityUrl

    override val segmentProxyUrl: String
        get() = static.segmentProxyUrl

    override val analyticsUrl: String
        get() = static.analyticsUrl

    /**
     * Reads static.ttuWebServer, whose name lacks the Url suffix. Renaming either side must keep
     * this mapping.
     */
    override val ttuWebServerUrl: String
        get() = static.ttuWebServer

    override val faqBaseUrl: String
        get() = static.faqBaseUrl

    override val faqScriptUrl: String
        get() = static.faqScriptUrl

    // UrlConfigInterface:
    // other urls
    override val gtkmDataSaveEndPointUrl: String
        get() = remote.gtkmDataSaveEndPointUrl.replace("<TAX_YEAR>", static.currentTaxYear.toString())

    override val myTTDashboardStateUrl: String
        get() = remote.myTTDashboardStateUrl

    override val uxoNavigationHost: String
        get() = remote.uxoNavigationHost

    override val ethnioBaseUrl: String
        get() = static.ethnioBaseUrl

    /**
     * Reads remote.mintPostfileRedirectionUrl, not a property named mintPostfileUrl.
     * overrideMintPostfileUrl below is not consulted.
     */
    override val mintPostfileUrl: String
        get() = remote.mintPostfileRedirectionUrl

    override val graphqlDataApiUrl: String
        get() = static.graphqlDataApiUrl

    override val identityBaseUrl: String
        get() = static.identityBaseUrl

    override val creditKarmaUrl: String
        get() = static.creditKarmaUrl

    override val testEasyBaseUrl: String
        get() = static.testEasyBaseUrl

    override val friendBuyUrl: String
        get() = static.friendBuyUrl

    // ponHelp
    override val ponHelpServerBaseUrl: String
        get() = remote.ponHelpServerBaseUrl

    // Receipt and Refunds
    override val consumerCommerceBaseUrl: String
        get() = static.consumerCommerceBaseUrl

    override val consumerTaxDocumentServiceBaseUrl: String
        get() = static.consumerTaxDocumentServiceBaseUrl

    override val modelExecutionServiceBaseUrl: String
        get() = static.modelExecutionServiceBaseUrl

    override val documentChecklistServiceBaseUrl: String
        get() = static.documentChecklistServiceBaseUrl

    override val geoLocationUrl: String
        get() = static.geoLocationUrl

    //Consent/preferences
    override val consentServiceUrl: String
        get() = static.consentServiceUrl

    override val preferenceServiceUrl: String
        get() = static.preferenceServiceUrl

    // UrlConfigInterface:
    // overrides for features that can override endpoints used to fetch their config

    override var overrideProductCatalogUrl: String?
        get() = override.overrideProductCatalogUrl
        set(value) {override.overrideProductCatalogUrl = value}

    /**
     * A pure pass-through: storing a value or null touches only the override store.
     * unifiedAppPreloadUrl still reads the remote getter.
     */
    override var overrideUnifiedAppPreloadUrl: String?
        get() = override.overrideUnifiedAppPreloadUrl
        set(value) {override.overrideUnifiedAppPreloadUrl = value}

    /**
     * Stored exactly as given. No <TAX_YEAR> substitution is applied to this override, unlike the
     * gtkmDataSaveEndPointUrl getter.
     */
    override var overrideGtkmDataSaveEndPointUrl: String?
        get() = override.overrideGtkmDataSaveEndPointUrl
        set(value) { override.overrideGtkmDataSaveEndPointUrl = value }

    override var overrideMintPostfileUrl: String?
        get() = override.overrideMintPostfileUrl
        set(value) { override.overrideMintPostfileUrl = value }

    /**
     * Each setter here writes the override store at once, so a later read through this class or
     * the store itself sees the new value.
     */
    override var overrideMyTTDashboardStateUrl: String?
        get() = override.overrideMyTTDashboardStateUrl
        set(value) { override.overrideMyTTDashboardStateUrl = value }

    // ponHelp
    override var overridePonHelpServerBaseUrl: String?
        get() = override.overridePonHelpServerBaseUrl
        set(value) { override.overridePonHelpServerBaseUrl = value }
}
