/*
 * Sealed result of a remote config fetch, so callers can match it exhaustively.
 */
package com.intuit.identity.config.http

sealed interface RemoteConfigState
