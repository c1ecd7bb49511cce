/*
 * Maps upper-case configuration keys from JSON onto properties, and only the current tax year is
 * required.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

/**
 * Every value, even the enabled setting, is typed as a string, and the optional ones default to
 * null.
 */
data class TtoConfiguration(
    @Json(name = "CURRENT_TAX_YEAR") val currentTaxYear: String,
    @Json(name = "STATICCONTENT_CDNBASE") val staticContentCdnBase: String? = null,
    @Json(name = "NEW_PON_CONTENT_ENABLED") val newPonContentEnabled: String? = null,
    @Json(name = "HELP_PANEL_HOST") val helpPanelHost: String? = null,
    @Json(name = "NEW_PON_HELP_TOPICS") val newPonHelpTopics: String? = null,
    @Json(name = "CARE_PON_HELP_URL") val carePonHelpUrl: String? = null
)
