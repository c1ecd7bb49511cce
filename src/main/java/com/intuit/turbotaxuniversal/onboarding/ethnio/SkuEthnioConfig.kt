/*
 * Holds two optional strings, skuSelector and taxPrep, both defaulting to null.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

data class SkuEthnioConfig(
        val skuSelector: String? = null,
        val taxPrep: String? = null)
