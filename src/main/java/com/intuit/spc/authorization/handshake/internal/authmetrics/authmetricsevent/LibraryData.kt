/*
 * Carries a fixed library version string under the JSON key version.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName

data class LibraryData(
    @SerializedName("version")
    private val version: String = "2.0.55"
)
