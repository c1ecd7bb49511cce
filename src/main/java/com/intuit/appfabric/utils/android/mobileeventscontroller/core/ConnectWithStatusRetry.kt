package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import kotlin.jvm.internal.Ref

/**
 * Connection attempt used by the retry logic when establishing a connection through the transport.
 *
 * @param status A mutable boolean reference that will be set to true upon successful connection
 *
 * @see [connectWithStatus]
 */
internal suspend fun PubSub.connectWithStatusRetry(status: Ref.BooleanRef) {
  // Same steps as connectWithStatus, kept separate for the retry path.
  try {
    transport.connect()
    // Reached only when connect succeeds; a failure leaves status as it was.
    status.element = true
  } catch (e: Error) {
    throw e
  }
}
