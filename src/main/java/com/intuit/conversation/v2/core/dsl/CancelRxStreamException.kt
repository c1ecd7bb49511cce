/*
 * Marks the cancellation cause when an Rx subscriber disposes a gRPC call.
 */
package com.intuit.conversation.v2.core.dsl

internal class CancelRxStreamException : RuntimeException()
