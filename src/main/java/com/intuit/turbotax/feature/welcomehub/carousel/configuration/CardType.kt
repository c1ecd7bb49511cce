package com.intuit.turbotax.feature.welcomehub.carousel.configuration

/**
 * Represents the type of custom carousel card.
 */
enum class CardType(val json: String) {
    /**
     * The json string is the value used for this type in the card config; the enum name is what
     * the parcel stores.
     */
    Standard("standard"),
    Animation("animation"),
    WelcomeHub("welcomeHub"),
    TaxCalculator("taxcalculator"),
    WelcomeHubV3("welcomehubV3");
}
