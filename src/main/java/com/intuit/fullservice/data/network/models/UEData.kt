/*
 * Gson-mapped data with an optional currentPage and a required hasCompletedCow flag.
 */
package com.intuit.fullservice.data.network.models

import com.google.gson.annotations.SerializedName

data class UEData(
        @SerializedName("currentPage")
        val currentPage: String? = null,
        @SerializedName("hasCompletedCow")
        val hasCompletedCow: Boolean
)
