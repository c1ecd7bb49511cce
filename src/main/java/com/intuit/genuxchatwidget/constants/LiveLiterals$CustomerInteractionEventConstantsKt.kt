/*
 * Exposes one Int literal, keyed "Int$class-CustomerInteractionEventConstants" and defaulting to
 * 0, so it can be changed at run time through Compose live literals. The accessor checks the
 * global isLiveLiteralsEnabled flag on every call, and only with the flag on does it build or
 * reuse a cached State.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget.constants

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/constants/CustomerInteractionEventConstants.kt")
internal object `LiveLiterals$CustomerInteractionEventConstantsKt` {
  private var `Int$class_CustomerInteractionEventConstants`: Int = 0
  private var `State$Int$class_CustomerInteractionEventConstants`: State<Int>? = null
  
  @LiveLiteralInfo(key = "Int\$class-CustomerInteractionEventConstants", offset = -1)
  fun `Int$class_CustomerInteractionEventConstants`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_CustomerInteractionEventConstants`
    }
    var state = `State$Int$class_CustomerInteractionEventConstants`
    // The first enabled call registers the key through liveLiteral, and later calls reuse the
    // cached State, so registration happens once per object.
    if (state == null) {
      val key = "Int\$class-CustomerInteractionEventConstants"
      val value = `Int$class_CustomerInteractionEventConstants`
      val newState = liveLiteral(key, value)
      `State$Int$class_CustomerInteractionEventConstants` = newState
      state = newState
    }
    return state.value
  }
}
