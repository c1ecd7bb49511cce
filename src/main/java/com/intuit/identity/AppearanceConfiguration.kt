package com.intuit.identity

/**
 * UI appearance configuration.
 * @property associatedBrands Intuit brands associated with the application, or null if none are set
 */
data class AppearanceConfiguration(
    val associatedBrands: List<IntuitBrand>? = null
) {
    /**
     * Names of these constants are their identity, so renaming one changes any stored or compared
     * brand name.
     */
    enum class IntuitBrand {
        TurboTax,
        Mint,
        QuickBooks,
        CreditKarma,
        Mailchimp
    }
}
