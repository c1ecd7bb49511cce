/*
 * One experiment's include and exclude answer from the server; IncludeExcludeListService caches it
 * as an IncludeExcludeEntry under expId.
 */
package com.intuit.identity.exptplatform.sdk.engine

import com.fasterxml.jackson.annotation.JsonProperty

data class IncludeExcludeResponse (
        @JsonProperty("expId") var expId: Int,
        @JsonProperty("includedTreatment") var include: Int?,
        @JsonProperty("excludedTreatments") var excludes: List<Int>
)
