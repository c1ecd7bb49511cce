/*
 * Holds an optional jump target id, null by default, for disclosures.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

data class Disclosures (
    val jumpToId: String? = null)
