/*
 * Backs the Int literal keyed "Int$class-GenUXChatConstants" with a field default of 0 and a
 * lazily built Compose State. Disabled live literals short-circuit to the field, and enabled ones
 * go through the cached State.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget.constants

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/constants/GenUXChatConstants.kt")
internal object `LiveLiterals$GenUXChatConstantsKt` {
  private var `Int$class_GenUXChatConstants`: Int = 0
  private var `State$Int$class_GenUXChatConstants`: State<Int>? = null
  
  @LiveLiteralInfo(key = "Int\$class-GenUXChatConstants", offset = -1)
  fun `Int$class_GenUXChatConstants`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXChatConstants`
    }
    var state = `State$Int$class_GenUXChatConstants`
    // With no State yet, liveLiteral is given the key and the current field value, and the result
    // is stored before it is used.
    if (state == null) {
      val key = "Int\$class-GenUXChatConstants"
      val value = `Int$class_GenUXChatConstants`
      val newState = liveLiteral(key, value)
      `State$Int$class_GenUXChatConstants` = newState
      state = newState
    }
    // The State is read on each call, so an updated literal shows up without running this setup
    // again.
    return state.value
  }
}
