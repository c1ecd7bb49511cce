package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request for which a flow identifier is generated if required.
 */
annotation class GenerateFlowIdentifierIfRequired
