/*
 * Declares the read-only set of per-environment values that each environment object, such as
 * E2EEnvironmentConfigConstant, implements: a production flag, service hosts, web and store URLs,
 * experience IDs and file names. Every member is a val with no setter, so clients can read values
 * but not change them. All members are non-null Strings except IS_PROD and SMARTLOOK_ENABLED,
 * which are Booleans.
 */
package com.intuit.fullservice.config

/**
 * The interface for configuration. This read only clients will be able to use for accessing values
 */
interface LocalConfigInterface {
    val IS_PROD: Boolean
    val DATA_API_URL: String
    val MYTT_PAGE_URL: String
    val MYTT_TOKEN: String
    val MYTT_ENDPOINT_URL: String
    val TTO_SRS_HOST: String
    val LEGAL_URL: String
    val IUS_WEB_SERVER_URL: String
    val FIRM_ID: String
    /**
     * May hold the tax-year placeholder token rather than a finished alias, as the E2E value does.
     */
    val TTO_SRS_ALIAS: String
    val XPERIENCE_ORCHESTRATOR: String
    val UXO_NAVIGATION_HOST: String
    val CONSUMER_TAX_DOCUMENTS_URL: String
    val TAX_FILING_ELECTRONIC_PRINT_URL: String
    val ITS_DEDUCTIBLE_WEB_URL: String
    val TAX_CASTER_APP_URL: String
    val TAX_CASTER_APP_INTENT_URL: String
    val MINT_APP_URL: String
    val MINT_APP_INTENT_URL: String
    val TTO_EASY_EXTENSION: String
    val LIVE_COMMUNITY_URL: String
    val TURBO_TAX_URL: String
    val TURBO_TAX_INTENT_URL: String
    val ABOUT_INTUIT_URL: String
    val PRIVACY_URL: String
    val TERMS_CONDITIONS_URL: String
    val NOTICES_FILENAME: String
    val SMARTLOOK_ENABLED: Boolean
    val CG_COMMERCE_API_URL: String
    val INTERVIEW_SERVICE_URL: String
    val CONVERSATION_URL: String
    val SPANISH_CONVERSATION_EXPERIENCE_ID: String
    val TRITON_EXPERT_EXPERIENCE_ID: String
    val CONSUMER_ONBOARDING_URL: String
    val TRITON_TIP_EXPERIENCE_ID: String
    val TRITON_URL: String
    val TRITON_DEEP_LINK_URL: String
    val UNIFIED_APP_PRELOAD_URL: String
    val FILE_CONTENT_URI: String
}
