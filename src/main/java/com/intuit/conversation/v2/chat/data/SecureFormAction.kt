package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.chat.pii.data.PIIType

/** An [Action] that launches a secure form web view */
data class SecureFormAction(
  /** The type of PII the secure form is for */
  val piiType: PIIType
) : Action()
