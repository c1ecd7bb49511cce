/*
 * Records one authorization decision for a resource and action, with its creation time; Gson uses
 * the annotated JSON names.
 */
package com.intuit.authz

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DecisionInfo(
    @SerializedName("resource")
    val resourceId: String,
    @SerializedName("action")
    val action: Authorization.Action,
    @SerializedName("decision")
    val decision: AuthorizationDecision,
    @SerializedName("creationDateTime")
    val creationDateTime: Date
)
