/*
 * Gson-mapped user state whose four fields are all nullable and mutable, defaulting to null.
 */
package com.intuit.fullservice.data.network.models

import com.google.gson.annotations.SerializedName

data class UEUserState(
        @SerializedName("isReturningUser")
        var isReturningUser: Boolean? = null,
        @SerializedName("isPersistentUser")
        var isPersistentUser: Boolean? = null,
        @SerializedName("priorYearProductId")
        var priorYearProductId: String? = null,
        @SerializedName("userType")
        var userType: String? = null
)
