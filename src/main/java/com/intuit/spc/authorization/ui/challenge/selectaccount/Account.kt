package com.intuit.spc.authorization.ui.challenge.selectaccount

import java.util.Date

/**
 * Represents an account for display in the select account challenge.
 *
 * @property userId The unique identifier for the account.
 * @property displayName The display name for the account.
 * @property lastAccessedDate Date of last access of account for user.
 */
internal data class Account(
    val userId: String,
    val displayName: String,
    val lastAccessedDate: Date?,
)
