/*
 * Builds a user change key by pairing a secure transaction's user pseudonym and username with the
 * given authorization state.
 */
package com.intuit.identity

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

internal suspend fun currentUserKey(transaction: SecureDataTransaction, state: IdentityAuthorizationState): IdentityClient.UserChangeKey? {
    // The result is null unless both the pseudonym and the username are present.
    return transaction.userIdPseudonym?.let { userIdPseudonym ->
        transaction.username?.let { username ->
            IdentityClient.UserChangeKey(userIdPseudonym, username, state)
        }
    }
}
