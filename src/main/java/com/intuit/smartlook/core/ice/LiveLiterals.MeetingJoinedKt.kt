/*
 * Keeps the single class-level Int literal of MeetingJoined, default 8, readable either directly
 * or as a live State. While live literals are off, the accessor returns the field. When they are
 * on, it creates a State seeded with that field through liveLiteral on its first call and caches
 * it in the nullable field at the end. Later reads return the cached State's value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/MeetingJoined.kt")
internal object `LiveLiterals$MeetingJoinedKt` {
  private var `Int$class_MeetingJoined`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-MeetingJoined", offset = -1)
  fun `Int$class_MeetingJoined`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_MeetingJoined`
      if (state == null) {
        state = liveLiteral("Int\$class-MeetingJoined", `Int$class_MeetingJoined`)
        `State$Int$class_MeetingJoined` = state
      }
      state.value
    } else `Int$class_MeetingJoined`
  }
  private var `State$Int$class_MeetingJoined`: State<Int>? = null
}
