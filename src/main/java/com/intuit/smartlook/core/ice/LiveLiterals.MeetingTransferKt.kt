/*
 * Keeps the single class-level Int literal of MeetingTransfer, default 8, readable either directly
 * or as a live State. While live literals are off, the accessor returns the field. When they are
 * on, it creates a State seeded with that field through liveLiteral on its first call and caches
 * it in the nullable field at the end. Later enabled reads return that State's current value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/MeetingTransfer.kt")
internal object `LiveLiterals$MeetingTransferKt` {
  private var `Int$class_MeetingTransfer`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-MeetingTransfer", offset = -1)
  fun `Int$class_MeetingTransfer`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_MeetingTransfer`
      if (state == null) {
        state = liveLiteral("Int\$class-MeetingTransfer", `Int$class_MeetingTransfer`)
        `State$Int$class_MeetingTransfer` = state
      }
      state.value
    } else `Int$class_MeetingTransfer`
  }
  private var `State$Int$class_MeetingTransfer`: State<Int>? = null
}
