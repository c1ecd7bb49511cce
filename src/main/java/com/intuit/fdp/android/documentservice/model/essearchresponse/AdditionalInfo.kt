package com.intuit.fdp.android.documentservice.model.essearchresponse

import com.intuit.fdp.android.documentservice.model.rti.RtiValidation

/**
 * Client-side facts about a search response: isDegraded is set when the response came from the
 * offline fallback instead of the search service; rtiValidation carries the real-time-index
 * validation (a create, rename, delete ... just made) that the list is waiting to see reflected.
 */
data class AdditionalInfo(
    var isDegraded: Boolean = false,
    var rtiValidation: RtiValidation? = null
)
