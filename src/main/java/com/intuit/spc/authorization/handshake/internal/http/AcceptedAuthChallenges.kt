package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.identity.network.AuthChallenge

/**
 * Lists the authentication challenges the app can handle for a request; they are sent in the
 * `intuit_accept_authchallenge` header.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AcceptedAuthChallenges(vararg val challenges: AuthChallenge)
