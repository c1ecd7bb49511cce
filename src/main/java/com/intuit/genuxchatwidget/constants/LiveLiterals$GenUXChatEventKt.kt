/*
 * Holds two independent Int literals, both defaulting to 0: one keyed for
 * DurableAccessPointClicked inside GenUXChatEvent and one for GenUXChatEvent itself. Each accessor
 * follows the same path. It returns its plain field when isLiveLiteralsEnabled is false, and
 * otherwise it lazily creates and caches its own State through liveLiteral and returns that
 * State's value.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget.constants

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/constants/GenUXChatEvent.kt")
internal object `LiveLiterals$GenUXChatEventKt` {
  private var `Int$class_DurableAccessPointClicked$class_GenUXChatEvent`: Int = 0
  private var `Int$class_GenUXChatEvent`: Int = 0
  /**
   * Each literal has its own nullable State slot, and null means liveLiteral has not yet been
   * called for that key.
   */
  private var `State$Int$class_DurableAccessPointClicked$class_GenUXChatEvent`: State<Int>? = null
  private var `State$Int$class_GenUXChatEvent`: State<Int>? = null
  
  @LiveLiteralInfo(key = "Int\$class-DurableAccessPointClicked\$class-GenUXChatEvent", offset = -1)
  fun `Int$class_DurableAccessPointClicked$class_GenUXChatEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_DurableAccessPointClicked$class_GenUXChatEvent`
    }
    var state = `State$Int$class_DurableAccessPointClicked$class_GenUXChatEvent`
    if (state == null) {
      val key = "Int\$class-DurableAccessPointClicked\$class-GenUXChatEvent"
      val value = `Int$class_DurableAccessPointClicked$class_GenUXChatEvent`
      val newState = liveLiteral(key, value)
      `State$Int$class_DurableAccessPointClicked$class_GenUXChatEvent` = newState
      state = newState
    }
    return state.value
  }
  
  /**
   * Separate from the accessor above: it touches only its own field and State, so the two may be
   * first called in either order.
   */
  @LiveLiteralInfo(key = "Int\$class-GenUXChatEvent", offset = -1)
  fun `Int$class_GenUXChatEvent`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXChatEvent`
    }
    var state = `State$Int$class_GenUXChatEvent`
    if (state == null) {
      val key = "Int\$class-GenUXChatEvent"
      val value = `Int$class_GenUXChatEvent`
      val newState = liveLiteral(key, value)
      `State$Int$class_GenUXChatEvent` = newState
      state = newState
    }
    return state.value
  }
}
