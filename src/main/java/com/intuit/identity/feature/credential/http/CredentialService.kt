/*
 * Declares the suspending operations for creating, replacing and checking a user's password,
 * username, email and phone credentials. The create, replace and update calls return a
 * CreateOrReplaceCredentialResult. The availability checks return a Boolean and declare
 * IntuitIdentityInternalException.
 */
package com.intuit.identity.feature.credential.http

import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.feature.credential.CreateOrReplaceCredentialResult
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

internal interface CredentialService {
    suspend fun createOrReplacePasswordCredential(newPassword: String): CreateOrReplaceCredentialResult

    /**
     * Create or replace any credentials the user may not have
     */
    suspend fun collectContactInfo(
        newUsername: String? = null,
        newEmailAddress: String? = null,
        collectEmailPriority: Boolean = false,
        newPhoneNumber: String? = null,
        currentPassword: String? = null
    ): CreateOrReplaceCredentialResult

    /**
     * This takes the same two Strings as createOrReplaceEmailAndUsernameCredential in the opposite
     * order, so only the distinct method names keep the two declarations from clashing.
     */
    suspend fun createOrReplaceUsernameAndEmailCredential(
        newUsername: String,
        newEmailAddress: String,
    ): CreateOrReplaceCredentialResult

    suspend fun createOrReplaceEmailAndUsernameCredential(
        newEmailAddress: String,
        newUsername: String,
    ): CreateOrReplaceCredentialResult

    suspend fun createOrReplaceEmailCredential(
        newEmailAddress: String,
    ): CreateOrReplaceCredentialResult

    suspend fun createOrReplacePhoneCredential(
        newPhoneNumber: String,
        currentPassword: String? = null,
    ): CreateOrReplaceCredentialResult

    suspend fun replaceUsername(
        newUsername: String
    ): CreateOrReplaceCredentialResult

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isEmailAvailable(
        email: String, tenantIds: List<String>?
    ): Boolean

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isUsernameAvailable(
        username: String,
        tenantIds: List<String>?
    ): Boolean

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isPhoneNumberAvailable(
        phoneNumber: String, tenantIds: List<String>?
    ): Boolean

    /**
     * Unlike the other password call, this one needs a ChallengeToken, a flow and a redirect URI
     * as well as the new password.
     */
    suspend fun updatePassword(
        password: String,
        flow: UpdatePasswordFlow,
        challengeToken: ChallengeToken,
        redirectUri: String,
        isAccessTokenRestricted: Boolean
    ): CreateOrReplaceCredentialResult
}
