/*
 * Sign-in identity providers, each carrying an internal partner identifier string.
 */
package com.intuit.identity

enum class IdentityProvider(internal val partnerId: String) {
    Google("google"),
    IntuitWorkforce("eiam_hire"),
    CreditKarma("creditkarma")
}
