/*
 * Contract for runtime session state: a mutable session id, plus a setter and a string getter for
 * the upload source.
 */
package com.intuit.chatactionbutton.configuration.runtime

import com.intuit.chatactionbutton.configuration.utils.DocumentUploadSource

interface IChatActionRuntimeConfiguration {
  var sessionId: Long
  fun setUploadSource(source: DocumentUploadSource)
  fun getUploadSource(): String
}
