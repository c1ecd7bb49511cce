package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import kotlin.jvm.internal.Ref

/**
 * Attempts to establish a connection through the transport.
 *
 * Connection success is tracked through the provided [status] boolean.
 *
 * @param status A mutable boolean reference that will be set to true upon successful connection
 *
 * @throws Error if the connection attempt fails
 */
internal suspend fun PubSub.connectWithStatus(status: Ref.BooleanRef) {
  // Errors are rethrown unchanged; the caller sees the transport's failure.
  try {
    transport.connect()
    // Set only after connect returns, so a thrown Error leaves status unchanged.
    status.element = true
  } catch (e: Error) {
    throw e
  }
}
