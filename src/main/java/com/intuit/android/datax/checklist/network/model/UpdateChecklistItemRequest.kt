/*
 * Request body for updating one checklist item, where only the id is required and status, category
 * and display name default to null.
 */
package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json

data class UpdateChecklistItemRequest (
    @Json(name="checkListItemId") val checkListItemId: String,
    @Json(name="status") val status: Status? = null,
    @Json(name="category") val category: String? = null,
    @Json(name = "customDisplayName") val customDisplayName: String? = null
    ){
    /**
     * Typed status whose value holds the lowercase string form.
     */
    enum class Status(val value: String){
        NEW("new"),
        Completed("completed")
    }
}
