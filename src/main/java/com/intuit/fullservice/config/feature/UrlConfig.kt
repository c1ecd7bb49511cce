/*
 * Collects the endpoint URLs, hosts and file names the app uses. Most come from local config,
 * while the UXO host, the unified preload URL and the privacy, terms and legal links come from
 * remote config. Properties with an initializer are copied once at construction, so later remote
 * changes are not seen. Those with getters, from identityWebServerUrl down, re-read local config
 * on each access.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface

class UrlConfig(
    val remote: ConfigurationInterface,
    val local: LocalConfigInterface
) : UrlConfigInterface {
    override val dataApiUrl: String = local.DATA_API_URL

    /**
     * The remote value present at construction is kept for the object's lifetime.
     */
    override val uxoNavigationHost: String = remote.url.uxoNavigationHost

    override val XPERIENCE_ORCHESTRATOR: String = local.XPERIENCE_ORCHESTRATOR

    override val UNIFIED_APP_PRELOAD_URL: String = remote.url.unifiedAppPreloadUrl

    override val ttoEasyExtensionUrl: String = local.TTO_EASY_EXTENSION

    override val liveCommunityUrl: String = local.LIVE_COMMUNITY_URL
    override val turboTaxAppIntentUrl: String = local.TURBO_TAX_INTENT_URL

    override val turboTaxAppUrl: String = local.TURBO_TAX_URL

    override val settingAboutIntuitUrl: String = local.ABOUT_INTUIT_URL
    /**
     * The privacy, terms and legal links come from remote config and the about link and notices
     * file name from local config, all fixed at construction.
     */
    override val settingPrivacyUrl: String = remote.url.appSettingsPrivacyUrl
    override val settingTermsConditionsUrl: String = remote.url.appSettingsTermsAndConditionsUrl
    override val settingNoticesFileName: String = local.NOTICES_FILENAME
    override val settingLegalUrl: String = remote.url.appSettingsLegalUrl
    override val cgCommerceApiUrl: String = local.CG_COMMERCE_API_URL
    override val interviewServiceUrl: String = local.INTERVIEW_SERVICE_URL
    override val conversationUrl: String = local.CONVERSATION_URL
    override val tritonUrl: String = local.TRITON_URL
    /**
     * These two types are inferred from the local properties and must be String to satisfy the
     * interface.
     */
    override val tritonDeepLinkUrl = local.TRITON_DEEP_LINK_URL
    override val consumerOnboardingUrl = local.CONSUMER_ONBOARDING_URL
    override val fileContentUri: String = local.FILE_CONTENT_URI
    override val identityWebServerUrl: String
        get() = local.IUS_WEB_SERVER_URL
    override val taxFilingHost: String
        get() = local.TAX_FILING_ELECTRONIC_PRINT_URL
    override val taxDocumentHost: String
        get() = local.CONSUMER_TAX_DOCUMENTS_URL
    override val itsDeductibleWebUrl: String
        get() = local.ITS_DEDUCTIBLE_WEB_URL
    override val taxCasterAppUrl: String
        get() = local.TAX_CASTER_APP_URL
    override val mintAppUrl: String
        get() = local.MINT_APP_URL
    override val mintAppIntentUrl: String
        get() = local.MINT_APP_INTENT_URL
    override val taxCasterAppIntentUrl: String
        get() = local.TAX_CASTER_APP_INTENT_URL
}
