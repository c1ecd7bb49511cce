/*
 * Gson maps the lowercase JSON strings to these constants when deserializing an email status.
 */
package com.intuit.spc.authorization.handshake.internal.http.responses.validate

import com.google.gson.annotations.SerializedName

enum class EmailStatusType {
    @SerializedName("valid") VALID,
    @SerializedName("warning") WARNING,
    @SerializedName("error") ERROR,
    @SerializedName("unknown") UNKNOWN
}
