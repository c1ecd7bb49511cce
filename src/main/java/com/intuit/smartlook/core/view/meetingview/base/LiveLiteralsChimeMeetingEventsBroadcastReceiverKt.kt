/*
 * Holds the two literals keyed to the broadcast receiver class in this package, an Int and a
 * String. Each has a private default, a nullable State cache and a same-named accessor. An
 * accessor returns its default while live literals are off; once they are on, its first call gets
 * a State from liveLiteral under the literal's key and caches it, and the accessor returns that
 * State's value from then on.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.base

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Editable literals of ChimeMeetingEventsBroadcastReceiver.kt; each accessor returns the compiled value unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/base/ChimeMeetingEventsBroadcastReceiver.kt")
internal object `LiveLiterals$ChimeMeetingEventsBroadcastReceiverKt` {
  /**
   * Default 0 for a key that names only the class, with no function segment. Its annotation
   * carries offset -1, where every other entry shown carries a positive offset.
   */
  private var `Int$class_ChimeMeetingEventsBroadcastReceiver`: Int = 0

  @LiveLiteralInfo(
    key = "Int\$class-ChimeMeetingEventsBroadcastReceiver",
    offset = -1
  )
  /**
   * Example: disabled, it returns 0 and leaves the cache null; enabled, the first call caches a
   * State seeded with 0 and returns 0 until the value is edited.
   */
  fun `Int$class_ChimeMeetingEventsBroadcastReceiver`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ChimeMeetingEventsBroadcastReceiver`
    }
    // Copied into a local so that, after the null check, it can be used as a non-null State<Int>,
    // which the mutable property itself cannot be.
    var state = `State$Int$class_ChimeMeetingEventsBroadcastReceiver`
    if (state == null) {
      state = liveLiteral(
        "Int\$class-ChimeMeetingEventsBroadcastReceiver",
        `Int$class_ChimeMeetingEventsBroadcastReceiver`
      )
      `State$Int$class_ChimeMeetingEventsBroadcastReceiver` = state
    }
    return state.value
  }

  /**
   * Empty default for the second argument keyed to publishMeetingJoinFailed inside onReceive;
   * disabled calls return it directly, and enabled ones read the State cached below.
   */
  private var `String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`: String = ""

  @LiveLiteralInfo(
    key = "String\$branch\$when\$arg-1\$call-publishMeetingJoinFailed\$branch-1\$when\$fun-onReceive\$class-ChimeMeetingEventsBroadcastReceiver",
    offset = 1350
  )
  fun `String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`
    }
    var state = `State$String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-publishMeetingJoinFailed\$branch-1\$when\$fun-onReceive\$class-ChimeMeetingEventsBroadcastReceiver",
        `String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`
      )
      `State$String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver` = state
    }
    return state.value
  }

  /**
   * Null until the Int accessor's first enabled call stores the State from liveLiteral.
   */
  private var `State$Int$class_ChimeMeetingEventsBroadcastReceiver`: State<Int>? = null

  private var `State$String$branch$when$arg_1$call_publishMeetingJoinFailed$branch_1$when$fun_onReceive$class_ChimeMeetingEventsBroadcastReceiver`: State<String>? =
    null
}
