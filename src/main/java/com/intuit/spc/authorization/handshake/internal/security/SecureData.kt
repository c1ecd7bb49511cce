/*
 * Gives read-only access to stored client credentials, tokens, session, FIDO, legacy passcode and
 * profile values by implementing SecureDataProperties on top of DataStoreAccess. The constructor
 * hands DataStoreAccess the context, the DataProtection instance and a factory that wraps a raw
 * String-keyed map in a SecureDataTransaction. Every getter delegates to transactionBlocking with
 * a block that reads the value of the same name, so the transaction type, not this class, decides
 * how each stored value is turned into a String, Date, Int, Boolean or list. No getter here
 * writes, and apart from the context property this class keeps no fields of its own.
 */
package com.intuit.spc.authorization.handshake.internal.security

import android.content.Context
import com.intuit.spc.authorization.handshake.internal.DataProtection
import java.util.Date

/**
 * context is kept as a public property as well as passed to the base class, while dataProtection
 * is only forwarded.
 */
internal class SecureData(val context: Context, dataProtection: DataProtection)
    :DataStoreAccess<SecureDataTransaction>(
    context,
    dataProtection,
    object : DataStoreTransactionFactory<SecureDataTransaction> {
        /**
         * Takes a map of String keys to nullable values and wraps it; a new transaction is built
         * on each call, and this factory does no caching.
         */
        override fun createTransaction(data: Map<String, Any?>): SecureDataTransaction {
            return SecureDataTransaction(data)
        }
    }
), SecureDataProperties {

    // Inside the block the name binds to the innermost implicit receiver. As long as
    // transactionBlocking gives the block the transaction as its receiver, this reads the
    // transaction's clientId; without that receiver it would call this getter again and recurse
    // without end.
    override val clientId: String?
        get() = transactionBlocking { clientId }

    override val clientSecret: String?
        get() = transactionBlocking { clientSecret }

    override val proxyClientId: String?
        get() = transactionBlocking { proxyClientId }

    override val proxyClientSecret: String?
        get() = transactionBlocking { proxyClientSecret }

    override val username: String?
        get() = transactionBlocking { username }

    override val externalIdentityProvider: SecureDataProperties.ExternalIdentityProvider?
        get() = transactionBlocking { externalIdentityProvider }

    // Each getter makes its own transactionBlocking call, so reading the last sign-in date and
    // then the sign-in date list takes two calls rather than one shared transaction.
    override val lastSignInDateTime: Date?
        get() = transactionBlocking { lastSignInDateTime }

    // List-typed and Boolean-typed getters are non-null, so the transaction must supply a value
    // even when nothing is stored; nullable getters pass a missing value through as null.
    override val signInDateTimeList: List<Date>
        get() = transactionBlocking { signInDateTimeList }

    override val authContextId: String?
        get() = transactionBlocking { authContextId }

    override val clientCredentialsAccessToken: String?
        get() = transactionBlocking { clientCredentialsAccessToken }

    override val clientCredentialsAccessTokenValidStartDateTime: Date?
        get() = transactionBlocking { clientCredentialsAccessTokenValidStartDateTime }

    override val clientCredentialsAccessTokenValidEndDateTime: Date?
        get() = transactionBlocking { clientCredentialsAccessTokenValidEndDateTime }

    override val accessToken: String?
        get() = transactionBlocking { accessToken }

    override val accessTokenValidStartDateTime: Date?
        get() = transactionBlocking { accessTokenValidStartDateTime }

    override val accessTokenValidEndDateTime: Date?
        get() = transactionBlocking { accessTokenValidEndDateTime }

    override val isAccessTokenRestricted: Boolean
        get() = transactionBlocking { isAccessTokenRestricted }

    override val proxyAccessToken: String?
        get() = transactionBlocking { proxyAccessToken }

    override val proxyAccessTokenValidStartDateTime: Date?
        get() = transactionBlocking { proxyAccessTokenValidStartDateTime }

    override val proxyAccessTokenValidEndDateTime: Date?
        get() = transactionBlocking { proxyAccessTokenValidEndDateTime }

    override val refreshToken: String?
        get() = transactionBlocking { refreshToken }

    override val refreshTokenValidStartDateTime: Date?
        get() = transactionBlocking { refreshTokenValidStartDateTime }

    override val refreshTokenValidEndDateTime: Date?
        get() = transactionBlocking { refreshTokenValidEndDateTime }

    override val sessionId: String?
        get() = transactionBlocking { sessionId }

    override val sessionIdSavedDateTime: Date?
        get() = transactionBlocking { sessionIdSavedDateTime }

    override val sessionBackgroundedDateTime: Date?
        get() = transactionBlocking { sessionBackgroundedDateTime }

    override val userIdPseudonym: String?
        get() = transactionBlocking { userIdPseudonym }

    // Int? lets a missing lock duration come back as null rather than zero;
    // legacyPasscodeFailedAttempts below follows the same rule.
    override val fidoLockDurationSeconds: Int?
        get() = transactionBlocking { fidoLockDurationSeconds }

    override val fidoLockedDateTime: Date?
        get() = transactionBlocking { fidoLockedDateTime }

    override val isFidoBiometricEnabled: Boolean
        get() = transactionBlocking { isFidoBiometricEnabled }

    override val fidoBiometricRegistrationHandle: String?
        get() = transactionBlocking { fidoBiometricRegistrationHandle }

    override val isFidoScreenLockEnabled: Boolean
        get() = transactionBlocking { isFidoScreenLockEnabled }

    override val fidoScreenLockRegistrationHandle: String?
        get() = transactionBlocking { fidoScreenLockRegistrationHandle }

    override val fidoBiometricPromptedDateTimeList: List<Date>
        get() = transactionBlocking { fidoBiometricPromptedDateTimeList }

    // Unlike the FIDO flags above, this flag and isUsernameAutogenerated are Boolean?, so callers
    // must tell an unset value apart from false.
    override val isLegacyFingerprintEnabled: Boolean?
        get() = transactionBlocking { isLegacyFingerprintEnabled }

    override val legacyPasscodeHash: String?
        get() = transactionBlocking { legacyPasscodeHash }

    override val legacyPasscodeSalt: String?
        get() = transactionBlocking { legacyPasscodeSalt }

    override val legacyPasscodeFailedAttempts: Int?
        get() = transactionBlocking { legacyPasscodeFailedAttempts }

    override val realmId: String?
        get() = transactionBlocking { realmId }

    override val userContextRealmId: String?
        get() = transactionBlocking { userContextRealmId }

    override val isUsernameAutogenerated: Boolean?
        get() = transactionBlocking { isUsernameAutogenerated }

    override val recoveryPhoneNumber: String?
        get() = transactionBlocking { recoveryPhoneNumber }

    override val firstName: String?
        get() = transactionBlocking { firstName }

    override val lastName: String?
        get() = transactionBlocking { lastName }

    override val primaryEmailAddress: String?
        get() = transactionBlocking { primaryEmailAddress }

    override val signInFromWebAttemptDateTime: Date?
        get() = transactionBlocking { signInFromWebAttemptDateTime }

    // This value and signInFromWebAttemptDateTime are read in separate calls, so code that needs
    // both gets them from two transactions.
    override val signInFromWebUserIdPseudonym: String?
        get() = transactionBlocking { signInFromWebUserIdPseudonym }
}
