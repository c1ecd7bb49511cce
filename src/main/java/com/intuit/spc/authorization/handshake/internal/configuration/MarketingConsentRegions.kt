package com.intuit.spc.authorization.handshake.internal.configuration

/**
 * Marketing consent rules of the sign-up screen, by the ISO 3166 alpha-2 country of the device
 * locale (matched ignoring case). Countries with consent laws (the EU/EEA, the United Kingdom,
 * Switzerland and Canada) show the consent switch; elsewhere no switch is shown.
 */
private val marketingConsentRegions = setOf(
    "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
    "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "CH", "GB", "CA"
)

/**
 * Countries whose switch is worded as an opt-out; France has its own wording for it.
 */
private val marketingConsentOptOutRegions = setOf("FR", "GB")

internal fun doesRegionRequireMarketingConsent(country: String?): Boolean =
    country != null && country.uppercase() in marketingConsentRegions

internal fun isRegionOptOut(country: String?): Boolean =
    country != null && country.uppercase() in marketingConsentOptOutRegions

/**
 * True when the region's default is the consent state that the user must actively change, so the
 * switch starts cleared: every region that shows the switch, since none of them allows a
 * pre-ticked consent box.
 */
internal fun getDefaultConsentStateForRegion(country: String?): Boolean =
    doesRegionRequireMarketingConsent(country)
