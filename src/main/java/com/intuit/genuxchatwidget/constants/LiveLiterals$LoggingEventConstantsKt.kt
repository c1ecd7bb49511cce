/*
 * Provides the Int literal keyed "Int$class-LoggingEventConstants", starting at 0, for Compose
 * live-literal updates. With the flag off, the plain field is returned. With it on, liveLiteral
 * makes a State on first use, which is cached and read from then on.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget.constants

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/constants/LoggingEventConstants.kt")
internal object `LiveLiterals$LoggingEventConstantsKt` {
  private var `Int$class_LoggingEventConstants`: Int = 0
  private var `State$Int$class_LoggingEventConstants`: State<Int>? = null
  
  @LiveLiteralInfo(key = "Int\$class-LoggingEventConstants", offset = -1)
  fun `Int$class_LoggingEventConstants`(): Int {
    // The disabled path returns before any State is made, so the State field stays null until an
    // enabled call occurs.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_LoggingEventConstants`
    }
    var state = `State$Int$class_LoggingEventConstants`
    if (state == null) {
      val key = "Int\$class-LoggingEventConstants"
      val value = `Int$class_LoggingEventConstants`
      val newState = liveLiteral(key, value)
      `State$Int$class_LoggingEventConstants` = newState
      state = newState
    }
    return state.value
  }
}
