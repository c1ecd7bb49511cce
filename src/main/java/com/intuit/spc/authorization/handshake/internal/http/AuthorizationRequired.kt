package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that must carry the signed-in user's access token in its Authorization header.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthorizationRequired
