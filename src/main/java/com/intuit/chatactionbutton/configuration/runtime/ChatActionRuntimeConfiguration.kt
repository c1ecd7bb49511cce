/*
 * Holds per-session runtime state. Assigning sessionId also pushes the new value into the sandbox
 * context delegate as the "sessionId" base-info param. The chosen document upload source is stored
 * and read back as its string value.
 */
package com.intuit.chatactionbutton.configuration.runtime

import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.configuration.utils.DocumentUploadSource
import com.intuit.chatactionbutton.foundation.delegate.ChatActionCustomContextDelegate

class ChatActionRuntimeConfiguration : IChatActionRuntimeConfiguration {
  override var sessionId: Long = 0
    set(value) {
      field = value
      setSessionIdInContextParams()
    }

  private var documentUploadSource: DocumentUploadSource? = null

  private fun setSessionIdInContextParams() {
    try {
      // A null sandbox or a delegate of another type makes this cast throw, and the catch below
      // turns that into a no-op so the setter never fails.
      val contextDelegate =
        ChatActionConfiguration.sandbox?.contextDelegate as ChatActionCustomContextDelegate
      contextDelegate.putParamsInBaseInfo("sessionId", sessionId)
    } catch (ex: Throwable) {
      // Missing or foreign context delegate: the session id is not propagated
    }
  }

  override fun setUploadSource(source: DocumentUploadSource) {
    documentUploadSource = source
  }

  override fun getUploadSource(): String {
    // Returns an empty string until setUploadSource is called; FILE_MANAGER yields "fileManager".
    return documentUploadSource?.value.orEmpty()
  }
}
