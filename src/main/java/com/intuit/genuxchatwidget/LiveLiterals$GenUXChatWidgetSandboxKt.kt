/*
 * Serves one Int literal keyed "Int$class-GenUXChatWidgetSandbox" through a single accessor. When
 * live literals are off, the accessor returns the stored field directly. When they are on, it
 * reads a Compose State that liveLiteral creates once and that is cached in a nullable field, so
 * edits pushed to that key appear in the returned value.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatWidgetSandbox.kt")
internal object `LiveLiterals$GenUXChatWidgetSandboxKt` {
  /**
   * Seed value, here 8: returned as is while live literals are off, and passed to liveLiteral on
   * the first enabled call.
   */
  private var `Int$class_GenUXChatWidgetSandbox`: Int = 8
  private var `State$Int$class_GenUXChatWidgetSandbox`: State<Int>? = null
  
  @LiveLiteralInfo(key = "Int\$class-GenUXChatWidgetSandbox", offset = -1)
  fun `Int$class_GenUXChatWidgetSandbox`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXChatWidgetSandbox`
    }
    var state = `State$Int$class_GenUXChatWidgetSandbox`
    if (state == null) {
      val key = "Int\$class-GenUXChatWidgetSandbox"
      val value = `Int$class_GenUXChatWidgetSandbox`
      val newState = liveLiteral(key, value)
      `State$Int$class_GenUXChatWidgetSandbox` = newState
      state = newState
    }
    return state.value
  }
}
