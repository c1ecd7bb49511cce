package com.intuit.smartdocs.viewmodel

/**
 * Enum class to check, if a CTA was clicked
 */
enum class DocAlertCtaActions {
    /**
     * Checked by value, so the order of these constants is not relied on here.
     */
    PRIMARY_CTA_CLICKED,
    SECONDARY_CTA_CLICKED
}
