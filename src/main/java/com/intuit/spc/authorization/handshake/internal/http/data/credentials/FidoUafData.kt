/*
 * Gson maps the FIDO registration handle to the JSON key publicKeyReference.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.credentials

import com.google.gson.annotations.SerializedName

internal data class FidoUafData(
    @SerializedName("publicKeyReference")  val fidoRegistrationHandle : String
)
