package com.intuit.triton.constants

/**
 * Triton actions that are external to triton widget
 */
enum class TritonExternalActions(val type: String) {
    // Triton Actionables
    NAVIGATE_TO_ROUTE("navigate-to-route"),
    /**
     * Values mix hyphen and underscore styles ("deep_link"), so lookups must match type exactly as
     * written.
     */
    EXTERNAL_LINK("external-link"),
    HELP_SYSTEM_EXPERIENCE("help-system-experience"),
    HELP_CONTENT("help-content-oicms-id"),
    DEEPLINK("deep_link"),
    CONTACT_US("contact-us"),
    ASK_A_QUESTION("ask-a-question"),
    JUMP_TO_TAX_TOPIC("jump-to-tax-topic"),
    MONETIZATION("monetization"),
    /**
     * HSO uses its lower-case name as its type.
     */
    HSO("hso")
}
