/*
 * Holds string keys for structured log entries, plus two plain labels, Web and Shell.
 */
package com.intuit.turbotax.mobile.tto.logging

object TTOLogConstants {
  const val LOG_KEY_EVENT_NAME = "eventName"
  const val LOG_KEY_CONTENT = "content"
  const val LOG_KEY_ACTION_NAME = "action_name"
  const val LOG_KEY_ACTION_ID = "action_id"
  const val LOG_KEY_SUCCESS = "success"
  const val LOG_KEY_ERROR_MESSAGE = "errorMessage"

  const val Web = "Web"
  const val Shell = "Shell"
}
