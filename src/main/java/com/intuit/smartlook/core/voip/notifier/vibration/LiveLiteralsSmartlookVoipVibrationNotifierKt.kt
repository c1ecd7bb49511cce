/*
 * Supplies the values keyed to the vibration notifier: two booleans written into mIsActive under
 * start and stop, two Int arguments whose keys name createWaveform and vibrate calls in start, and
 * an Int of 8 keyed to the class. Every accessor follows one pattern. With isLiveLiteralsEnabled
 * false it returns the private default. Otherwise it creates a State via liveLiteral from that
 * default on first use, caches it in the matching nullable field and returns its current value.
 * Each key has its own field and State, so a change to one value leaves the others untouched.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.voip.notifier.vibration

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/voip/notifier/vibration/SmartlookVoipVibrationNotifier.kt")
object `LiveLiterals$SmartlookVoipVibrationNotifierKt` {
  /**
   * Default true for the key under fun-start. It is also the initial value handed to liveLiteral,
   * so an enabled run begins from the same value as a disabled one.
   */
  private var startActiveValue: Boolean = true
  private var startActiveState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-start\$class-SmartlookVoipVibrationNotifier", offset = 682)
  fun `Boolean$arg_0$call_$set_mIsActive$$fun_start$class_SmartlookVoipVibrationNotifier`(): Boolean {
    // The flag is checked on every call before the cache. If isLiveLiteralsEnabled later becomes
    // false, the accessor ignores any cached State and returns the default again.
    if (!isLiveLiteralsEnabled) {
      return startActiveValue
    }
    var tmp0 = startActiveState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-start\$class-SmartlookVoipVibrationNotifier", startActiveValue)
      startActiveState = tmp0
    }
    return tmp0.value
  }
  /**
   * Default false for the key under fun-stop. Paired with startActiveValue, the two accessors give
   * opposite flag values unless a live State overrides one of them.
   */
  private var stopActiveValue: Boolean = false
  private var stopActiveState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-stop\$class-SmartlookVoipVibrationNotifier", offset = 2131)
  fun `Boolean$arg_0$call_$set_mIsActive$$fun_stop$class_SmartlookVoipVibrationNotifier`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return stopActiveValue
    }
    var tmp0 = stopActiveState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Boolean\$arg-0\$call-\$set-mIsActive\$\$fun-stop\$class-SmartlookVoipVibrationNotifier", stopActiveValue)
      stopActiveState = tmp0
    }
    return tmp0.value
  }
  /**
   * Default 0 for the Int keyed as the second createWaveform argument inside the vibrate call of
   * start.
   */
  private var waveformDurationValue: Int = 0
  private var waveformDurationState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-createWaveform\$arg-0\$call-vibrate\$branch\$if-1\$fun-start\$class-SmartlookVoipVibrationNotifier", offset = 1223)
  fun `Int$arg_1$call_createWaveform$arg_0$call_vibrate$branch$if_1$fun_start$class_SmartlookVoipVibrationNotifier`(): Int {
    if (!isLiveLiteralsEnabled) {
      return waveformDurationValue
    }
    // The local copy keeps the null test and the returned value on one reference. The State is
    // written back to the field only when it is newly made.
    var tmp0 = waveformDurationState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-1\$call-createWaveform\$arg-0\$call-vibrate\$branch\$if-1\$fun-start\$class-SmartlookVoipVibrationNotifier", waveformDurationValue)
      waveformDurationState = tmp0
    }
    return tmp0.value
  }
  /**
   * Default 8 for the Int keyed as the second vibrate argument in the else branch of start.
   */
  private var vibrateElseDurationValue: Int = 8
  private var vibrateElseDurationState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-vibrate\$else\$if-1\$fun-start\$class-SmartlookVoipVibrationNotifier", offset = 1332)
  fun `Int$arg_1$call_vibrate$else$if_1$fun_start$class_SmartlookVoipVibrationNotifier`(): Int {
    if (!isLiveLiteralsEnabled) {
      return vibrateElseDurationValue
    }
    var tmp0 = vibrateElseDurationState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-1\$call-vibrate\$else\$if-1\$fun-start\$class-SmartlookVoipVibrationNotifier", vibrateElseDurationValue)
      vibrateElseDurationState = tmp0
    }
    return tmp0.value
  }
  private var stableValue: Int = 8
  private var stableState: State<Int>? = null

  /**
   * Same lazily cached State pattern for an Int of 8 keyed to the class itself.
   */
  @LiveLiteralInfo(key = "Int\$class-SmartlookVoipVibrationNotifier", offset = -1)
  fun `Int$class_SmartlookVoipVibrationNotifier`(): Int {
    if (!isLiveLiteralsEnabled) {
      return stableValue
    }
    var tmp0 = stableState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$class-SmartlookVoipVibrationNotifier", stableValue)
      stableState = tmp0
    }
    return tmp0.value
  }
}
