/*
 * Wraps the list of challenges that the header parser fills.
 */
package com.intuit.spc.authorization.handshake.internal

public data class WwwAuthenticateHeaderData(val challenges: List<WwwAuthenticateChallenge>)
