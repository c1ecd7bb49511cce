package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Email
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Phone

/**
 * The account sent to the sign-up service, and the account it returns. Fields that are null are
 * left out of the request.
 */
internal data class User(
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("assuranceLevel") val assuranceLevel: String? = null,
    @SerializedName("email") val email: Email? = null,
    @SerializedName("challengeQuestionAnswers") val challengeQuestionAnswers: List<ChallengeQuestionAnswer>? = null,
    @SerializedName("phones") val phones: List<Phone>? = null,
    @SerializedName("addresses") val address: List<Address>? = null,
    @SerializedName("realmName") val realmName: String? = null,
)
