package com.intuit.identity.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data object used to store information about a filter to apply to the ‘GetAccounts’ result.
 *
 * @param userId The user id to include in the result.
 */
@Parcelize
class AccountFilter(
    private val userId: String
) : Parcelable {
    /**
     * True if the account should be included in the filtered set, false otherwise.
     *
     * @param otherUserId The user id for the account to filter.
     */
    internal fun matches(otherUserId: String?): Boolean {
        // A null id never matches, and case is ignored, so "ABC123" matches a filter built with
        // "abc123".
        return otherUserId != null && otherUserId.equals(userId, ignoreCase = true)
    }
}
