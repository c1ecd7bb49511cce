/*
 * Describes a JSON-shaped payload that sets the default tab, with activity and uxScopeId prefilled
 * so callers usually supply only fields.
 */
package com.intuit.fullservice.data.models

data class SaveContext(
    /*
       "activity": [
    "SAVE_UX_CONTEXT"
],
       */
    val activity: List<String> = listOf("SAVE_UX_CONTEXT"),
    val entityKey: String? = null,
    /*
     "fields": {
    "defaultTabName" : "NEXT_STEPS" or "DOCUMENTS"
}
     */
    val fields: Fields,
    /*
    "uxScopeId": "fullservice.defaultTabData"
     */
    val uxScopeId: String = "fullservice.defaultTabData",
) {
    data class Fields(
        val defaultTabName: String= TABNAME.NEXT_STEPS.name,
        val taxYear: String? = null
    )
    enum class TABNAME{
        NEXT_STEPS,
        DOCUMENTS
    }
}
