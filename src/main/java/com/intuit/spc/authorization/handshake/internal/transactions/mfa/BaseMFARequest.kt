package com.intuit.spc.authorization.handshake.internal.transactions.mfa

import com.google.gson.Gson

/**
 * Body of a multi-factor authentication request, sent as JSON. Subclasses add their own fields;
 * [userId] and [channelType] are left out of the JSON when null.
 */
internal abstract class BaseMFARequest {
    var userId: String? = null
    var channelType: String? = null

    /** The request as UTF-8 JSON bytes. */
    fun toData(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)
}
