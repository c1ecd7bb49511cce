/*
 * Models a search response: hits, timing, status code, error, and loading or refresh flags.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import com.google.gson.Gson

data class ESResponse(
    var hits: Hits? = null,
    var timed_out: Boolean? = null,
    var took: Int? = null,
    var responseCode: Int? = null,
    var error: ErrorResponse? = null,
    var retrying: Boolean = false,
    var serverRefreshed: Boolean = true,
    var metaData: ESResponseMetaData? = null,
    var isUserSearchResponse: Boolean = false,
    val additionalInfo: AdditionalInfo = AdditionalInfo(),
    var isLoading: Boolean = false
){
    fun deepCopy() : ESResponse{
        // Round-tripping through Gson JSON rebuilds every nested object, so changes to the copy do
        // not reach this instance.
        val jsonString = Gson().toJson(this)
        return Gson().fromJson(jsonString,ESResponse::class.java)
    }
}
