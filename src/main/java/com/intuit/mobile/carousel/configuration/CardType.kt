/*
 * Lists the card kinds, each paired with the string that names it in JSON.
 */
package com.intuit.mobile.carousel.configuration

enum class CardType(val json: String) {
    Standard("standard"),
    Animation("animation"),
    WelcomeHubStandard("welcomeHubStandard"),
    WelcomeHubAnimation("welcomeHubAnimation")
}
