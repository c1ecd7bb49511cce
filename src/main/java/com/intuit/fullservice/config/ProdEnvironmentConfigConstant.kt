/*
 * Supplies production values for LocalConfigInterface as a single object: service endpoints, store
 * and deep-link URLs, feature flags and identifiers. Every member is a fixed value set when the
 * object initializes, so callers read it through the interface with no setup or call order.
 */
package com.intuit.fullservice.config

object ProdEnvironmentConfigConstant : LocalConfigInterface {
    override val MYTT_PAGE_URL: String = "https://mytt-page.example"
    override val MYTT_ENDPOINT_URL: String = "https://mytt-api.example"
    override val TTO_SRS_HOST: String = "https://sessionrouting.example"
    override val IUS_WEB_SERVER_URL: String = "https://accounts.example"
    override val UXO_NAVIGATION_HOST: String = "https://uxorchestration.example"
    override val CONSUMER_TAX_DOCUMENTS_URL: String = "https://taxdocuments.example"
    override val TAX_FILING_ELECTRONIC_PRINT_URL: String = "https://filing.example"
    /**
     * Unlike the bare host URLs around it, this one carries a path and a query string, so any
     * further parameter has to be joined with & rather than ?.
     */
    override val UNIFIED_APP_PRELOAD_URL: String = "https://online-app.example/app/preload?useWebShell=true"
    /**
     * The angle-bracket token stays literal in this string, and nothing in this object substitutes
     * it.
     */
    override val TTO_SRS_ALIAS: String = "ty<TAX_YEAR_IDENTIFIER>usindprod"
    override val MYTT_TOKEN: String = "qbn.token"
    /**
     * IS_PROD and SMARTLOOK_ENABLED are the only Boolean flags here, and both are true in this
     * configuration.
     */
    override val IS_PROD: Boolean = true
    override val DATA_API_URL: String = "https://data-api.example/graphql"
    override val FIRM_ID: String = "FIRM_ID_PLACEHOLDER"
    override val XPERIENCE_ORCHESTRATOR: String = "https://lxor.example"
    override val ITS_DEDUCTIBLE_WEB_URL: String = "https://tax-www.example/personal-taxes/itsdeductible/"
    override val TAX_CASTER_APP_URL: String = "https://play.google.com/store/apps/details?id=com.intuit.mobile.taxcaster&hl=en"
    override val TAX_CASTER_APP_INTENT_URL: String = "market://details?id=com.intuit.mobile.taxcaster"
    override val MINT_APP_URL: String = "https://play.google.com/store/apps/details?id=com.mint&hl=en"
    override val MINT_APP_INTENT_URL: String = "market://details?id=com.mint"
    override val TTO_EASY_EXTENSION: String = "https://tax-www.example/irs-tax-extensions/index.jsp?ex=standard"
    override val LIVE_COMMUNITY_URL: String = "https://community.example/community/support/help/03/313"
    override val TURBO_TAX_INTENT_URL: String = "market://details?id=com.intuit.turbotax.mobile"
    override val TURBO_TAX_URL: String = "https://play.google.com/store/apps/details?id=com.intuit.turbotax.mobile&hl=en"
    override val ABOUT_INTUIT_URL: String = "https://about.example/"
    override val PRIVACY_URL: String = "https://corp.example/privacy/"
    override val TERMS_CONDITIONS_URL: String = "https://tax-www.example/corp/license/online/"
    /**
     * This is a bare file name rather than a URL, unlike its neighbours.
     */
    override val NOTICES_FILENAME: String = "SettingsNotices.html"
    override val LEGAL_URL: String = "https://corp.example/legal/"
    override val SMARTLOOK_ENABLED: Boolean = true
    override val CG_COMMERCE_API_URL: String = "https://commerce-api.example"
    override val INTERVIEW_SERVICE_URL: String = "https://interview.example"
    override val CONVERSATION_URL: String = "https://conversations-api.example"
    override val TRITON_URL = "https://triton-api.example"
    override val TRITON_DEEP_LINK_URL = "turbotax://tax-www.example/expert/chat?toTriton=true"
    override val SPANISH_CONVERSATION_EXPERIENCE_ID = "SPANISH_CONVERSATION_EXPERIENCE_ID_PLACEHOLDER"
    override val TRITON_EXPERT_EXPERIENCE_ID = "TRITON_EXPERT_EXPERIENCE_ID_PLACEHOLDER"
    override val TRITON_TIP_EXPERIENCE_ID = "TRITON_TIP_EXPERIENCE_ID_PLACEHOLDER"
    override val CONSUMER_ONBOARDING_URL = "https://uedata.example"
    override val FILE_CONTENT_URI = "content://com.intuit.turbotax.mobile.files/"
}
