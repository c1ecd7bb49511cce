/*
 * Presents one set of service, web-page and host addresses by forwarding each read-only property
 * to either the remote config getter or the static config source, and by passing each override
 * property's reads and writes straight to the override store. The class keeps no state or cache of
 * its own, so every access reads the backing object again. A change in remote values or stored
 * overrides therefore shows on the next read. The three sources are public vals, so callers can
 * also reach them directly and bypass this mapping.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class UrlConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : UrlConfigInterface {
    /**
     * Remote-backed: these three values come from the remote getter on every read rather than from
     * the static source.
     */
    override val productCatalogUrl: String
        get() = remote.productCatalogUrl

    override val dynamicSkuTokenUrl: String
        get() = remote.dynamicSkuTokenUrl

    override val unifiedAppPreloadUrl: String
        get() = remote.unifiedAppPreloadUrl

    /**
     * From here the values come from the static source; the remote getter is read again only for
     * the Smartlook, network test, GTKM, dashboard state and navigation host values below.
     */
    override val shareEndpointUrl: String
        get() = static.shareEndpointUrl

    override val vaultEndpointUrl: String
        get() = static.vaultEndpointUrl

    override val appSettingsPrivacyUrl: String
        get() = static.appSettingsPrivacyUrl

    override val appSettingsAboutUrl: String
        get() = static.appSettingsAboutUrl

    override val appSettingsLegalUrl: String
        get() = static.appSettingsLegalUrl

    override val appSettingsTermsAndConditionsUrl: String
        get() = static.appSettingsTermsAndConditionsUrl

    override val absoluteZeroUrl: String
        get() = static.absoluteZeroUrl

    override val inviteFriendUrl: String
        get() = static.inviteFriendUrl

    override val shareyTermsAndConditionsUrl: String
        get() = static.shareyTermsAndConditionsUrl

    override val turboTaxWebsiteUrl: String
        get() = static.turboTaxWebsiteUrl

    override val liveCommunityUrl: String
        get() = static.liveCommunityUrl

    override val segmentProxyUrl: String
        get() = static.segmentProxyUrl

    override val analyticsUrl: String
        get() = static.analyticsUrl

    /**
     * The name differs from the source: the remote getter exposes this value as
     * smartLookConversationsBaseUrl.
     */
    override val smartlookConversationsUrl: String
        get() = remote.smartLookConversationsBaseUrl

    /**
     * The static source names this value ttuWebServer, without the Url suffix.
     */
    override val ttuWebServerUrl: String
        get() = static.ttuWebServer

    override val faqBaseUrl: String
        get() = static.faqBaseUrl

    override val faqScriptUrl: String
        get() = static.faqScriptUrl

    override val smartlookNetworkTestUrl: String
        get() = remote.smartlookNetworkTestUrl

    override val gtkmDataSaveEndPointUrl: String
        get() = remote.gtkmDataSaveEndPointUrl

    override val myTTDashboardStateUrl: String
        get() = remote.myTTDashboardStateUrl

    override val appDynamicsPublishUrl: String
        get() = static.appDynamicsPublishUrl

    /**
     * The static source spells this value myTtDashboardProgressHost, so a rename on either side
     * must keep this mapping in step.
     */
    override val myTTDashboardProgressHost: String
        get() = static.myTtDashboardProgressHost

    /**
     * Holds a host rather than a full URL, read from the remote getter.
     */
    override val uxoNavigationHost: String
        get() = remote.uxoNavigationHost

    override val ethnioBaseUrl: String
        get() = static.ethnioBaseUrl

    /**
     * Reads and writes go to the override store, and this class keeps no copy. The
     * productCatalogUrl getter above reads remote directly and does not consult this property.
     */
    override var overrideProductCatalogUrl: String?
        get() = override.overrideProductCatalogUrl
        set(value) {
            this.override.overrideProductCatalogUrl = value
        }
    /**
     * As with the product catalog override, dynamicSkuTokenUrl reads remote and never reads this
     * value here.
     */
    override var overrideDynamicSkuTokenUrl: String?
        get() = override.overrideDynamicSkuTokenUrl
        set(value) {
            this.override.overrideDynamicSkuTokenUrl = value
        }
    /**
     * The override store names this overrideSmartLookConversationsBaseUrl, as remote names the
     * value smartLookConversationsBaseUrl.
     */
    override var overrideSmartlookConversationsUrl: String?
        get() = override.overrideSmartLookConversationsBaseUrl
        set(value) {
            this.override.overrideSmartLookConversationsBaseUrl = value
        }
    /**
     * Passes through to the override store; unifiedAppPreloadUrl above does not read it.
     */
    override var overrideUnifiedAppPreloadUrl: String?
        get() = override.overrideUnifiedAppPreloadUrl
        set(value) {
            this.override.overrideUnifiedAppPreloadUrl = value
        }
    /**
     * Writes land only in the override store; this class pairs it with gtkmDataSaveEndPointUrl
     * only by name.
     */
    override var overrideGtkmDataSaveEndPointUrl: String?
        get() = override.overrideGtkmDataSaveEndPointUrl
        set(value) {
            this.override.overrideGtkmDataSaveEndPointUrl = value
        }
    /**
     * Same pass-through as the other overrides; no shown getter in this class reads it.
     */
    override var overrideMyTTDashboardStateUrl: String?
        get() = override.overrideMyTTDashboardStateUrl
        set(value) {
            this.override.overrideMyTTDashboardStateUrl = value
        }
    /**
     * Passes through to the override store; smartlookNetworkTestUrl above reads remote and does
     * not read this value.
     */
    override var overrideSmartlookNetworkTestUrl: String?
        get() = override.overrideSmartlookNetworkTestUrl
        set(value) {
            this.override.overrideSmartlookNetworkTestUrl = value
        }
}
