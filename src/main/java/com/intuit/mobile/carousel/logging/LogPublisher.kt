package com.intuit.mobile.carousel.logging

/**
 * A collection of logging function that can be invoked.
 * @property consumer A [LogConsumer] implementation that will receive logging callbacks.
 */
internal object LogPublisher {
  var consumer: LogConsumer? = null

  /**
   * Messages are discarded when no consumer is registered.
   */
  fun logMessage(logLevel: LogConsumer.LogLevel, message: String) {
    consumer?.onLogMessage(logLevel, message)
  }
}
