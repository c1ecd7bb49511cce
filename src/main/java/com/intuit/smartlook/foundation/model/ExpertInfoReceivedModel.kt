/*
 * Pairs a reported status string with the received ExpertInfo, which isValidInfo checks.
 */
package com.intuit.smartlook.foundation.model

data class ExpertInfoReceivedModel (
        val status: String? = null,
        val expertInfo: ExpertInfo
)
