/*
 * Assembles app-wide configuration from three sources: build-time static values, remote values and
 * a store of remote overrides. Most properties are computed getters that forward to one source on
 * every read, so a change in that source shows up at once. Two values are held by the instance
 * itself: isDebugBuild is captured at construction, and customerSource starts from the static
 * default and is then kept here. Cookie and URL-parameter values come from shared preferences
 * through the application instance, and each override property reads and writes straight through
 * to the override store.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotionConfiguration

class AppConfiguration(val remote: RemoteConfigGetterInterface, val static: StaticConfigInterface, val override: RemoteConfigOverrideInterface) : AppConfigInterface {
    /**
     * This value is stored, not computed. It is read once from the static source at construction
     * and is never refreshed afterwards.
     */
    override val isDebugBuild: Boolean = static.isDebugBuild

    override val isProductionConfiguration: Boolean
        get() = static.isProductionConfiguration

    override val applicationEnvironment: String
        get() = static.applicationEnvironment

    override val offeringId: String
        get() = static.offeringId

    override val assetAlias: String
        get() = static.assetAlias

    override val assetId: String
        get() = static.assetId

    override val locale: String
        get() = static.locale

    override val oauthAppToken: String
        get() = static.oauthAppToken

    /**
     * Reads the remote source directly. The matching overrideCarouselConfig below is a separate
     * pass-through to the override store and is not consulted here.
     */
    override val carouselConfig: List<String>
        get() = remote.carouselConfig

    override val appRatingEnabledScreens: List<String>
        get() = remote.appRatingEnabledScreens

    override val configMojoBlackListIds: List<String>
        get() = remote.configMojoBlackListIds

    override val pngOfferingId: String
        get() = static.pngOfferingId

    override val defaultCustomerSource: String
        get() = static.defaultCustomerSource

    override val appMonitoringBreadcrumbFlag: Boolean
        get() = static.appMonitoringBreadcrumbFlag

    override val ethnioDelaySeconds: Int
        get() = remote.ethnioDelaySeconds

    override val ethnioTrafficPercentage: Int
        get() = remote.ethnioTrafficPercentage

    override val faqEnvironment: String
        get() = static.faqEnvironment

    override val faqHost: String
        get() = static.faqHost

    override val appMonitoringBreadcrumbLevel: String
        get() = static.appMonitoringBreadcrumbLevel

    override val adobeEcidBaseUrl: String
        get() = static.adobeEcidBaseUrl

    /**
     * Initialised from defaultCustomerSource when the object is built, which works because static
     * is already set as a constructor property. Later assignments stay in this object and are not
     * written back to the static source.
     */
    override var customerSource: String = defaultCustomerSource

    /**
     * Fetched from shared preferences on every read through the global application instance, so it
     * reflects the latest saved value rather than a snapshot.
     */
    override val cookieList: String
        get() = SharedPreferencesUtil.getCookieList(TurboTaxUniversalApp.getInstance())

    override val urlParam: String
        get() = SharedPreferencesUtil.getUrlParam(TurboTaxUniversalApp.getInstance())

    override val skuPromotionConfiguration: SkuPromotionConfiguration
        get() = remote.skuPromotionConfiguration

    override val skuPromotionEndDate: String
        get() = remote.skuPromotionEndDate

    override val hostedShellTrafficPercentage: Int
        get() = remote.hostedShellTrafficPercentage

    /**
     * A nullable pass-through, so each get or set goes straight to the override store and this
     * class keeps no copy of the value.
     */
    override var overrideCarouselConfig: List<String>?
        get() = override.overrideCarouselConfig
        set(value) {
            override.overrideCarouselConfig = value
        }

    override var overrideAppRatingEnabledScreens: List<String>?
        get() = override.overrideAppRatingEnabledScreens
        set(value) {
            override.overrideAppRatingEnabledScreens = value
        }

    override var overrideConfigMojoBlackListIds: List<String>?
        get() = override.overrideConfigMojoBlackListIds
        set(value) {
            override.overrideConfigMojoBlackListIds = value
        }

    override var overrideSkuPromotionConfiguration: SkuPromotionConfiguration?
        get() = override.overrideSkuPromotionConfiguration
        set(value) {
            override.overrideSkuPromotionConfiguration = value
        }
}
