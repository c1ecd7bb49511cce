/*
 * Keeps the single class-level Int literal of ExpertInfoReceived, default 0, readable either
 * directly or as a live State. While live literals are off, the accessor returns 0 from the field.
 * When they are on, the first call creates a State seeded with 0 through liveLiteral and caches it
 * in the nullable field at the end. Later enabled reads return that State's current value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/ExpertInfoReceived.kt")
internal object `LiveLiterals$ExpertInfoReceivedKt` {
  private var `Int$class_ExpertInfoReceived`: Int = 0
  @LiveLiteralInfo(key = "Int\$class-ExpertInfoReceived", offset = -1)
  fun `Int$class_ExpertInfoReceived`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_ExpertInfoReceived`
      if (state == null) {
        state = liveLiteral("Int\$class-ExpertInfoReceived", `Int$class_ExpertInfoReceived`)
        `State$Int$class_ExpertInfoReceived` = state
      }
      state.value
    } else `Int$class_ExpertInfoReceived`
  }
  private var `State$Int$class_ExpertInfoReceived`: State<Int>? = null
}
