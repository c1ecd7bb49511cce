/*
 * Models the sign-up response; Gson fills user from the JSON "user" field, leaving it null if
 * absent.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.signupviaaccounts

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User

internal data class SignUpViaAccountsResponse(
        @SerializedName("user")
        val user: User?
)
