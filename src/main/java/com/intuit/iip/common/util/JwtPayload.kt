/*
 * Gson target for a JWT payload that keeps only the `sub` claim.
 */
package com.intuit.iip.common.util

import com.google.gson.annotations.SerializedName

internal data class JwtPayload(
        @SerializedName("sub")
        val sub: String
)
