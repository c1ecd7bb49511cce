/*
 * Supplies the boolean values that the ringtone notifier writes into mIsActive, true in start and
 * false in stop, plus an Int that defaults to 8. Each accessor returns its private default while
 * isLiveLiteralsEnabled is false. Otherwise it builds a State with liveLiteral from that default
 * on the first call, caches it in the matching nullable field and returns the State's current
 * value. start sets the flag from one accessor and stop clears it from the other.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.voip.notifier.ringtone

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/voip/notifier/ringtone/SmartlookVoipRingtoneNotifier.kt")
object `LiveLiterals$SmartlookVoipRingtoneNotifierKt` {
  /**
   * Default true returned while live literals are off, and the seed passed to liveLiteral. start
   * assigns the result to mIsActive, so this value is what marks the notifier active.
   */
  private var startActiveValue: Boolean = true
  private var startActiveState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-start\$class-SmartlookVoipRingtoneNotifier", offset = 593)
  fun `Boolean$arg_0$call_$set_mIsActive$$fun_start$class_SmartlookVoipRingtoneNotifier`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return startActiveValue
    }
    // The cached State is read once into a local so the null test and the final read use the same
    // reference. On the first enabled call the State is built from startActiveValue and stored for
    // later calls.
    var tmp0 = startActiveState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-start\$class-SmartlookVoipRingtoneNotifier", startActiveValue)
      startActiveState = tmp0
    }
    return tmp0.value
  }
  /**
   * Default false that stop writes into mIsActive after releasing the player. A later onPrepared
   * then skips starting playback, and start can run again.
   */
  private var stopActiveValue: Boolean = false
  private var stopActiveState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-stop\$class-SmartlookVoipRingtoneNotifier", offset = 1052)
  fun `Boolean$arg_0$call_$set_mIsActive$$fun_stop$class_SmartlookVoipRingtoneNotifier`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return stopActiveValue
    }
    var tmp0 = stopActiveState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-stop\$class-SmartlookVoipRingtoneNotifier", stopActiveValue)
      stopActiveState = tmp0
    }
    return tmp0.value
  }
  private var stableValue: Int = 8
  private var stableState: State<Int>? = null

  /**
   * Same lazily cached State pattern for an Int that defaults to 8.
   */
  @LiveLiteralInfo(key = "Int\$class-SmartlookVoipRingtoneNotifier", offset = -1)
  fun `Int$class_SmartlookVoipRingtoneNotifier`(): Int {
    if (!isLiveLiteralsEnabled) {
      return stableValue
    }
    var tmp0 = stableState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$class-SmartlookVoipRingtoneNotifier", stableValue)
      stableState = tmp0
    }
    return tmp0.value
  }
}
