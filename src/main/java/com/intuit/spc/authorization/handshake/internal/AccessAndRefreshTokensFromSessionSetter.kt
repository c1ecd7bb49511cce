/*
 * Fills a secure-data transaction from a sign-in OAuth2 session: the restriction flag, the access
 * token and a validity window from now in UTC plus the session's expiry seconds. Refresh token
 * data is written only when the session holds a non-empty refresh token, and its window starts at
 * the same instant as the access token's.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Sets the access and refresh tokens given an OAuth session.
 */
internal class AccessAndRefreshTokensFromSessionSetter(
    private val isTokenRestricted: Boolean,
    private val oauth2Session: SignInOAuth2Session
) : (SecureDataTransaction) -> Unit {

    override fun invoke(transactionAsync: SecureDataTransaction) {
        transactionAsync.isAccessTokenRestricted = isTokenRestricted
        transactionAsync.accessToken = oauth2Session.accessToken.token
        val expiresInSeconds = oauth2Session.accessToken.expiresInSeconds
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
        transactionAsync.accessTokenValidStartDateTime = calendar.time
        val calendarEnd = calendar.clone() as Calendar
        // Example: expiresInSeconds 3600 ends the window one hour after the start; the clone keeps
        // calendar at the start for the refresh window.
        calendarEnd.add(Calendar.SECOND, expiresInSeconds)
        transactionAsync.accessTokenValidEndDateTime = calendarEnd.time

        // Refresh Token
        if (!oauth2Session.refreshToken?.token.isNullOrEmpty()) {
            transactionAsync.refreshToken = oauth2Session.refreshToken?.token
            val refreshTokenExpiresIn = oauth2Session.refreshToken?.expiresInSeconds
            transactionAsync.refreshTokenValidStartDateTime = calendar.time
            val calendarRefTokEnd = calendar.clone() as Calendar
            // A null refresh expiry becomes 0 seconds, which makes the refresh end equal its
            // start.
            calendarRefTokEnd.add(Calendar.SECOND, refreshTokenExpiresIn ?: 0)
            transactionAsync.refreshTokenValidEndDateTime = calendarRefTokEnd.time
        }
    }
}
