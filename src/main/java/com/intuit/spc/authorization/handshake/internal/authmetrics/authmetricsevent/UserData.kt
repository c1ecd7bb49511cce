/*
 * Wraps an optional user id pseudonym, and a default Gson instance leaves it out when null.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName

class UserData(
    @SerializedName("userIdPseudonym")
    private val userIdPseudonym : String?) { }
