/*
 * Holds five getters for literals used by MeetingVideoRenderViewWrapper: four Boolean values and
 * one Int keyed to the class. Each getter returns its private default when isLiveLiteralsEnabled
 * is false. Otherwise it lazily obtains a State from liveLiteral under its own key, caches it in a
 * nullable field, and returns the State's current value. Each getter keeps a separate pair of
 * fields, so the four Boolean getters never affect one another even where their keys differ only
 * in the function name.
 */
package com.intuit.smartlook.core.view.meetingview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/MeetingVideoRenderViewWrapper.kt")
internal object `LiveLiterals$MeetingVideoRenderViewWrapperKt` {
  // get the value of LiveLiteral key "Boolean$arg-0$call-$set-isLocalVideoStarted$$fun-startMeetingLocalVideo$class-MeetingVideoRenderViewWrapper"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isLocalVideoStarted\$\$fun-startMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", offset = 1960)
  fun `Boolean$arg_0$call_$set_isLocalVideoStarted$$fun_startMeetingLocalVideo$class_MeetingVideoRenderViewWrapper`(): Boolean {
    // Flag off: returns isLocalVideoStartedOnStartValue, which is true.
    if (!isLiveLiteralsEnabled) {
      return isLocalVideoStartedOnStartValue
    }
    // The local copy lets the null check narrow the type, which the mutable var field itself
    // cannot.
    var state = isLocalVideoStartedOnStartState
    if (state == null) {
      state =
          liveLiteral("Boolean\$arg-0\$call-\$set-isLocalVideoStarted\$\$fun-startMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", isLocalVideoStartedOnStartValue)
      isLocalVideoStartedOnStartState = state
    }
    return state.value
  }
  private var isLocalVideoStartedOnStartState: State<Boolean>? = null
  /**
   * Default true, in contrast to the stopMeetingLocalVideo getter below, whose default is false.
   */
  private var isLocalVideoStartedOnStartValue = true

  // get the value of LiveLiteral key "Boolean$arg-0$call-$set-isLocalVideoStarted$$fun-stopMeetingLocalVideo$class-MeetingVideoRenderViewWrapper"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-isLocalVideoStarted\$\$fun-stopMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", offset = 2118)
  fun `Boolean$arg_0$call_$set_isLocalVideoStarted$$fun_stopMeetingLocalVideo$class_MeetingVideoRenderViewWrapper`(): Boolean {
    // Flag off: returns false, the default held in isLocalVideoStartedOnStopValue.
    if (!isLiveLiteralsEnabled) {
      return isLocalVideoStartedOnStopValue
    }
    var state = isLocalVideoStartedOnStopState
    if (state == null) {
      // Seeds the State with false on the first enabled call. Later calls read the cached State
      // instead.
      state =
          liveLiteral("Boolean\$arg-0\$call-\$set-isLocalVideoStarted\$\$fun-stopMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", isLocalVideoStartedOnStopValue)
      isLocalVideoStartedOnStopState = state
    }
    return state.value
  }
  private var isLocalVideoStartedOnStopState: State<Boolean>? = null
  /**
   * Read only by this getter; nothing in this object changes it.
   */
  private var isLocalVideoStartedOnStopValue = false

  // get the value of LiveLiteral key "Boolean$arg-0$call-$set-wasLocalVideoStarted$$branch$if$fun-onAppStop$class-MeetingVideoRenderViewWrapper"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-wasLocalVideoStarted\$\$branch\$if\$fun-onAppStop\$class-MeetingVideoRenderViewWrapper", offset = 2223)
  fun `Boolean$arg_0$call_$set_wasLocalVideoStarted$$branch$if$fun_onAppStop$class_MeetingVideoRenderViewWrapper`(): Boolean {
    // Flag off: returns wasLocalVideoStartedOnAppStopValue, which is true.
    if (!isLiveLiteralsEnabled) {
      return wasLocalVideoStartedOnAppStopValue
    }
    var state = wasLocalVideoStartedOnAppStopState
    if (state == null) {
      state =
          liveLiteral("Boolean\$arg-0\$call-\$set-wasLocalVideoStarted\$\$branch\$if\$fun-onAppStop\$class-MeetingVideoRenderViewWrapper", wasLocalVideoStartedOnAppStopValue)
      wasLocalVideoStartedOnAppStopState = state
    }
    // After the first enabled call, this returns the State's value, which stays true unless it is
    // updated under this key.
    return state.value
  }
  private var wasLocalVideoStartedOnAppStopState: State<Boolean>? = null
  /**
   * Default true, unlike the startMeetingLocalVideo getter for the same setter, which defaults to
   * false.
   */
  private var wasLocalVideoStartedOnAppStopValue = true

  // get the value of LiveLiteral key "Boolean$arg-0$call-$set-wasLocalVideoStarted$$fun-startMeetingLocalVideo$class-MeetingVideoRenderViewWrapper"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-wasLocalVideoStarted\$\$fun-startMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", offset = 1996)
  fun `Boolean$arg_0$call_$set_wasLocalVideoStarted$$fun_startMeetingLocalVideo$class_MeetingVideoRenderViewWrapper`(): Boolean {
    // Flag off: returns false from wasLocalVideoStartedOnStartValue.
    if (!isLiveLiteralsEnabled) {
      return wasLocalVideoStartedOnStartValue
    }
    var state = wasLocalVideoStartedOnStartState
    if (state == null) {
      state =
          liveLiteral("Boolean\$arg-0\$call-\$set-wasLocalVideoStarted\$\$fun-startMeetingLocalVideo\$class-MeetingVideoRenderViewWrapper", wasLocalVideoStartedOnStartValue)
      wasLocalVideoStartedOnStartState = state
    }
    return state.value
  }
  /**
   * Null until the first enabled call. If the flag later reads false, the getter returns the
   * default even though a State is cached.
   */
  private var wasLocalVideoStartedOnStartState: State<Boolean>? = null
  private var wasLocalVideoStartedOnStartValue = false

  // get the value of LiveLiteral key "Int$class-MeetingVideoRenderViewWrapper"
  @LiveLiteralInfo(key = "Int\$class-MeetingVideoRenderViewWrapper", offset = -1)
  fun `Int$class_MeetingVideoRenderViewWrapper`(): Int {
    // Example: flag off returns 8. With the flag on, the first call seeds a State with 8 and
    // caches it, and each later call returns that State's value.
    if (!isLiveLiteralsEnabled) {
      return videoRenderWrapperSizeValue
    }
    var state = videoRenderWrapperSizeState
    if (state == null) {
      state = liveLiteral("Int\$class-MeetingVideoRenderViewWrapper", videoRenderWrapperSizeValue)
      videoRenderWrapperSizeState = state
    }
    return state.value
  }
  private var videoRenderWrapperSizeState: State<Int>? = null
  /**
   * Only the seed and the flag-off result. The cached State, once created, decides the enabled
   * result.
   */
  private var videoRenderWrapperSizeValue = 8
}
