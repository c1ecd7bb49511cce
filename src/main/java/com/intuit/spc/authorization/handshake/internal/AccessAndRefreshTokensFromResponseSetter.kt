/*
 * Copies a back-end token response into a secure-data transaction when invoked on that
 * transaction. The access token always gets a validity window that starts now in UTC and ends
 * expiresIn seconds later. The refresh token and its window are written only when the response has
 * a non-empty refresh token. When an ID token is present, the pseudonym read from it goes both
 * into the transaction and into the shared pseudonymId reference, so whoever holds that reference
 * sees the value after the transaction runs.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.Logger
import com.intuit.iip.common.util.getPseudonymIdFromToken
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

/**
 * Sets access and refresh tokens given response from back-end.
 */
internal class AccessAndRefreshTokensFromResponseSetter(
    private val isTokenRestricted: Boolean,
    private val response: AuthorizationService.AccessAndRefreshTokenResponse,
    private val pseudonymId: Ref.ObjectRef<String>
) : (SecureDataTransaction) -> Unit {

    override fun invoke(transactionAsync: SecureDataTransaction) {
        transactionAsync.isAccessTokenRestricted = isTokenRestricted
        transactionAsync.accessToken = response.accessToken
        val expiresIn = response.expiresIn
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
        transactionAsync.accessTokenValidStartDateTime = calendar.time
        // Cloning leaves calendar at the start instant, so the refresh window below starts at the
        // same moment; for example, expiresIn 3600 puts the end one hour after the start.
        val calendarEnd = calendar.clone() as Calendar
        calendarEnd.add(Calendar.SECOND, expiresIn.toInt())
        transactionAsync.accessTokenValidEndDateTime = calendarEnd.time

        if (!response.refreshToken.isNullOrEmpty()) {
            transactionAsync.refreshToken = response.refreshToken
            val refreshTokenExpiresIn = response.refreshTokenExpiresIn
            transactionAsync.refreshTokenValidStartDateTime = calendar.time
            val calendarRefTokEnd = calendar.clone() as Calendar
            // A missing refresh expiry counts as 0 seconds, so the refresh end equals its start.
            calendarRefTokEnd.add(Calendar.SECOND, (refreshTokenExpiresIn ?: 0L).toInt())
            transactionAsync.refreshTokenValidEndDateTime = calendarRefTokEnd.time
        }

        if (!response.idToken.isNullOrEmpty()) {
            try {
                // If the ID token can't be read, the wrapped exception is only logged; neither the
                // reference nor the transaction pseudonym changes, and the token fields set above
                // stay in place.
                pseudonymId.element = getPseudonymIdFromToken(response.idToken)
                transactionAsync.userIdPseudonym = pseudonymId.element
            } catch (exception: IntuitIdentityWrappedException) {
                Logger.getInstance().log(exception)
            }
        }
    }
}
