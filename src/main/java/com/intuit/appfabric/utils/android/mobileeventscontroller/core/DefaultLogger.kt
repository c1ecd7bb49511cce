/*
 * Sends each log level to Android's Log under the shared tag, so all output can be filtered by one
 * tag; the obj map is accepted to satisfy ILogger but is not written out.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import android.util.Log

class DefaultLogger : ILogger {
  override fun info(message: String, obj: Map<String, Any?>?) {
    Log.i(Constants.LOG_TAG, message)
  }

  override fun warn(message: String, obj: Map<String, Any?>?) {
    Log.w(Constants.LOG_TAG, message)
  }

  override fun debug(message: String, obj: Map<String, Any?>?) {
    Log.d(Constants.LOG_TAG, message)
  }

  override fun error(message: String, obj: Map<String, Any?>?) {
    Log.e(Constants.LOG_TAG, message)
  }

  /**
   * Android has no trace level, so trace maps to verbose.
   */
  override fun trace(message: String, obj: Map<String, Any?>?) {
    Log.v(Constants.LOG_TAG, message)
  }
}
