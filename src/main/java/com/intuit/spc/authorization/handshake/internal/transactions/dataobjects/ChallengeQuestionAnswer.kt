package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * A security question chosen at sign-up and the user's answer to it.
 */
internal data class ChallengeQuestionAnswer(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
)
