/*
 * Holds seven nullable string fields of metadata, so any of them may be absent.
 */
package com.intuit.fullservice.data.network.models

data class Meta(
    val CASE: String?,
    val CASE_NUMBER: String?,
    val ENGAGEMENT: String?,
    val OFFERING: String?,
    val SOURCE: String?,
    val TRANSACTION_ID: String?,
    val sigToken: String?
)
