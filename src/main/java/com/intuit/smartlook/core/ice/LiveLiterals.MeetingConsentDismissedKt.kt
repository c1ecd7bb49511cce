/*
 * Keeps the single class-level Int literal of MeetingConsentDismissed, default 8, readable either
 * directly or as a live State. While live literals are off, the accessor returns the field. When
 * they are on, it creates the State through liveLiteral on its first call, seeded with the field,
 * and caches it in the nullable field at the end of the object. Later enabled reads return that
 * State's value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/MeetingConsentDismissed.kt")
internal object `LiveLiterals$MeetingConsentDismissedKt` {
  private var `Int$class_MeetingConsentDismissed`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-MeetingConsentDismissed", offset = -1)
  fun `Int$class_MeetingConsentDismissed`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_MeetingConsentDismissed`
      if (state == null) {
        state = liveLiteral("Int\$class-MeetingConsentDismissed", `Int$class_MeetingConsentDismissed`)
        `State$Int$class_MeetingConsentDismissed` = state
      }
      state.value
    } else `Int$class_MeetingConsentDismissed`
  }
  private var `State$Int$class_MeetingConsentDismissed`: State<Int>? = null
}
