/*
 * Supplies two literals for MeetingEnd: a Boolean argument, default false, keyed to a
 * setInAutoRejoinPstnChimeFlow call in onEventReceived, and a class-level Int, default 8. Each
 * accessor returns its field while live literals are off. Otherwise it reads a State that it
 * creates through liveLiteral on first use and caches in the matching field at the end of the
 * object.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/MeetingEnd.kt")
internal object `LiveLiterals$MeetingEndKt` {
  /**
   * Because the State is seeded from this field, an enabled read returns false until the value
   * under the key changes, so both modes agree by default.
   */
  private var `Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`: Boolean = false
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setInAutoRejoinPstnChimeFlow\$fun-onEventReceived\$class-MeetingEnd", offset = 3012)
  fun `Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`(): Boolean {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`
      if (state == null) {
        state = liveLiteral("Boolean\$arg-0\$call-setInAutoRejoinPstnChimeFlow\$fun-onEventReceived\$class-MeetingEnd", `Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`)
        `State$Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd` = state
      }
      state.value
    } else `Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`
  }
  /**
   * Keyed by the class rather than by a call site, with annotation offset -1.
   */
  private var `Int$class_MeetingEnd`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-MeetingEnd", offset = -1)
  fun `Int$class_MeetingEnd`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_MeetingEnd`
      if (state == null) {
        state = liveLiteral("Int\$class-MeetingEnd", `Int$class_MeetingEnd`)
        `State$Int$class_MeetingEnd` = state
      }
      state.value
    } else `Int$class_MeetingEnd`
  }
  /**
   * Each cache is filled by its own accessor's first enabled read and kept from then on.
   */
  private var `State$Boolean$arg_0$call_setInAutoRejoinPstnChimeFlow$fun_onEventReceived$class_MeetingEnd`: State<Boolean>? = null
  private var `State$Int$class_MeetingEnd`: State<Int>? = null
}
