/*
 * Supplies three literals for MeetingJoin, each readable either as a fixed value or as a live
 * State: a Boolean argument to setMeetingActive, a class-level Int and the prefix of a log
 * message. Every accessor checks isLiveLiteralsEnabled on each call and returns its private field
 * when the flag is off. When the flag is on, the accessor creates a State seeded with that field
 * through liveLiteral on first use. It caches the State in the matching nullable field at the end
 * of the object and returns its value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/MeetingJoin.kt")
internal object `LiveLiterals$MeetingJoinKt` {
  /**
   * Argument for a setMeetingActive call inside an apply block in onEventReceived, per its key,
   * defaulting to true; the nested anonymous-function segment is why the key contains a doubled
   * dollar sign.
   */
  private var `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`: Boolean = true
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setMeetingActive\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-onEventReceived\$class-MeetingJoin", offset = 3646)
  fun `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`(): Boolean {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`
      if (state == null) {
        state = liveLiteral("Boolean\$arg-0\$call-setMeetingActive\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-onEventReceived\$class-MeetingJoin", `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`)
        `State$Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin` = state
      }
      state.value
    } else `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`
  }
  /**
   * Class-level Int, default 8, keyed without a source offset (offset -1).
   */
  private var `Int$class_MeetingJoin`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-MeetingJoin", offset = -1)
  fun `Int$class_MeetingJoin`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_MeetingJoin`
      if (state == null) {
        state = liveLiteral("Int\$class-MeetingJoin", `Int$class_MeetingJoin`)
        `State$Int$class_MeetingJoin` = state
      }
      state.value
    } else `Int$class_MeetingJoin`
  }
  /**
   * Prefix text for a log message in onEventReceived, keyed as string part 0 of that log argument;
   * it ends with "= " so anything appended starts one space after the equals sign.
   */
  private var `String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`: String = "MeetingJoinModel : Meeting current State = "
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onEventReceived\$class-MeetingJoin", offset = 4586)
  fun `String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`
      if (state == null) {
        state = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onEventReceived\$class-MeetingJoin", `String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`)
        `State$String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin` = state
      }
      state.value
    } else `String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`
  }
  /**
   * Caches for the three accessors above, in the same order; each is null until its accessor's
   * first enabled read.
   */
  private var `State$Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_0$call_apply$fun_onEventReceived$class_MeetingJoin`: State<Boolean>? = null
  private var `State$Int$class_MeetingJoin`: State<Int>? = null
  private var `State$String$0$str$arg_0$call_log$fun_onEventReceived$class_MeetingJoin`: State<String>? = null
}
