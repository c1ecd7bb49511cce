package com.intuit.spc.authorization.ui.challenge.onetimepassword.sender

import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType

/**
 * Represents the result of a successful "request one-time password" operation.
 * @property confirmationCodeEntryType The one-time password type.
 * @property codeLength The length of the one-time password.
 */
internal data class SendOneTimePasswordResult(
    val confirmationCodeEntryType: ConfirmationCodeEntryType,
    val codeLength: Int,
)
