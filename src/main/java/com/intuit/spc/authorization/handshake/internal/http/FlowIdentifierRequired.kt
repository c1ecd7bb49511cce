package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that sends the identifier of the current flow, when there is one.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowIdentifierRequired
