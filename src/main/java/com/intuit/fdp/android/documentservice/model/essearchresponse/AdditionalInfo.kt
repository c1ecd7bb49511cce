package com.intuit.fdp.android.documentservice.model.essearchresponse

/**
 * Client-side facts about a search response: isDegraded is set when the response came from the
 * offline fallback instead of the search service.
 */
data class AdditionalInfo(
    var isDegraded: Boolean = false
)
