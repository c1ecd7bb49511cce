/*
 * Defines the tax-year placeholder token that the E2E SRS alias embeds.
 */
package com.intuit.fullservice.config

internal const val TAX_YEAR_IDENTIFIER_PARAM = "<TAX_YEAR_IDENTIFIER>"
