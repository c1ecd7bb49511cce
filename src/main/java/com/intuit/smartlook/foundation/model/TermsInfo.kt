/*
 * Pairs a client with its terms link; both default to null.
 */
package com.intuit.smartlook.foundation.model

data class TermsInfo(val client: String? = null, val link: String? = null)
