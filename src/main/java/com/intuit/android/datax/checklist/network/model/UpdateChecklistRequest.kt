/*
 * Checklist-item update body with no defaults, a String status and a non-null category, so every
 * argument must be passed.
 */
package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json

data class UpdateChecklistRequest(
    @Json(name = "checkListItemId") val checkListItemId: String,
    @Json(name = "status") val status: String?,
    @Json(name = "category") val category: String,
    @Json(name = "customDisplayName") val customDisplayName: String?
) {
    /**
     * Because status is a String, pass a constant's value, for example Completed.value, which is
     * "completed".
     */
    enum class Status(val value: String) {
        NEW("new"),
        Completed("completed")
    }
}
