/*
 * Lists the onboarding screens used to tag events. Each constant's name is the logged screen
 * value, so renaming one changes the logs.
 */
package com.intuit.turbotaxuniversal.onboarding.logger

enum class Screen {
    WELCOME_HUB,
    CAROUSEL,
    PREVIOUS_YEAR,
    MARITAL_STATUS,
    LIFE_EVENTS,
    SKU_SELECTOR,
    SKU_DISCLOSURES,
    POST_AUTH_ERROR_DIALOG,
    SIGN_IN,
    SIGN_UP,
    POST_AUTH_PROGRESS_OVERLAY,
    TAX_CASTER,
    SKU_PRICING_MODAL,
    SURVEY,
    SURVEY_COMPLETE,
    TAX_BRACKET,
    PUSH_NOTIFICATION_PROMPT,
    EXPERT_LEVEL_SLIDER,
    DEEP_LINK_WELCOME,
}
