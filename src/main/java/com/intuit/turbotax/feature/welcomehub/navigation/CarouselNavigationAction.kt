/*
 * Lists the destinations a carousel navigation request can target.
 */
package com.intuit.turbotax.feature.welcomehub.navigation

enum class CarouselNavigationAction {
    SIGN_IN,
    SIGN_UP,
    DISCLAIMER
}
