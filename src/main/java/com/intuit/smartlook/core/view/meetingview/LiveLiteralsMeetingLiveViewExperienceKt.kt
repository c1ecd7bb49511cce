/*
 * Supplies two literals for MeetingLiveViewExperience: a log-message String and a Boolean
 * parameter default. Each comes through a getter that returns a private default while
 * isLiveLiteralsEnabled is false. When the flag is true, the getter fetches a State from
 * liveLiteral once, caches it in a nullable field, and returns its current value on every later
 * call.
 */
package com.intuit.smartlook.core.view.meetingview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/MeetingLiveViewExperience.kt")
internal object `LiveLiterals$MeetingLiveViewExperienceKt` {
  // get the value of LiveLiteral key "String$0$str$arg-0$call-log$fun-init$class-MeetingLiveViewExperience"
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-init\$class-MeetingLiveViewExperience", offset = 3290)
  fun `String$0$str$arg_0$call_log$fun_init$class_MeetingLiveViewExperience`(): String {
    // Example: with the flag off, this returns "Init MeetingView Experience : " exactly as
    // initialised.
    if (!isLiveLiteralsEnabled) {
      return initLogMessageValue
    }
    var state = initLogMessageState
    if (state == null) {
      state =
          liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-init\$class-MeetingLiveViewExperience", initLogMessageValue)
      // Caching the State means the next call skips liveLiteral and reads the same State object.
      initLogMessageState = state
    }
    return state.value
  }
  private var initLogMessageState: State<String>? = null
  private var initLogMessageValue = "Init MeetingView Experience : "

  // get the value of LiveLiteral key "Boolean$param-redrawCompose$fun-showMeetingView$class-MeetingLiveViewExperience"
  @LiveLiteralInfo(key = "Boolean\$param-redrawCompose\$fun-showMeetingView\$class-MeetingLiveViewExperience", offset = 9490)
  fun `Boolean$param_redrawCompose$fun_showMeetingView$class_MeetingLiveViewExperience`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return redrawComposeParamValue
    }
    var state = redrawComposeParamState
    if (state == null) {
      state =
          liveLiteral("Boolean\$param-redrawCompose\$fun-showMeetingView\$class-MeetingLiveViewExperience", redrawComposeParamValue)
      redrawComposeParamState = state
    }
    // The result comes from the State, not from redrawComposeParamValue, once the State exists.
    return state.value
  }
  private var redrawComposeParamState: State<Boolean>? = null
  /**
   * Used only to seed the State and as the result when the flag is off.
   */
  private var redrawComposeParamValue = true
}
