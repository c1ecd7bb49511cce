/*
 * Keeps the single class-level Int literal of CustomerPresenceDetected, default 8, readable either
 * directly or as a live State. While live literals are off, the accessor returns the field. When
 * they are on, it creates the State through liveLiteral on its first call, seeded with the field,
 * and caches it in the nullable field at the end of the object. Every later enabled read returns
 * that State's current value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/CustomerPresenceDetected.kt")
internal object `LiveLiterals$CustomerPresenceDetectedKt` {
  private var `Int$class_CustomerPresenceDetected`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-CustomerPresenceDetected", offset = -1)
  fun `Int$class_CustomerPresenceDetected`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_CustomerPresenceDetected`
      if (state == null) {
        state = liveLiteral("Int\$class-CustomerPresenceDetected", `Int$class_CustomerPresenceDetected`)
        `State$Int$class_CustomerPresenceDetected` = state
      }
      state.value
    } else `Int$class_CustomerPresenceDetected`
  }
  private var `State$Int$class_CustomerPresenceDetected`: State<Int>? = null
}
