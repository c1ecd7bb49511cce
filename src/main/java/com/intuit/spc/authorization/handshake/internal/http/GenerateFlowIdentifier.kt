package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that starts a new flow: a new flow identifier is generated and sent with it.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class GenerateFlowIdentifier
