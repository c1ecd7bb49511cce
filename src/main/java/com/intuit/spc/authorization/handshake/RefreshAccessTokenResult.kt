/*
 * Immutable value holder for the scopes of a token refresh; they may be null.
 */
package com.intuit.spc.authorization.handshake

data class RefreshAccessTokenResult(val scopes: Collection<String>?)
