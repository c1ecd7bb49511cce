/*
 * Cached include and exclude treatment ids for one experiment, mapped from the JSON fields.
 */
package com.intuit.identity.exptplatform.sdk.engine

import com.fasterxml.jackson.annotation.JsonProperty

data class IncludeExcludeEntry (
    @JsonProperty("includedTreatment") var include: Int?,
    @JsonProperty("excludedTreatments") var excludes: List<Int>) {
}
