/*
 * Eleven accessors on one object each hand out a single constant, five Boolean, five Int and one
 * Long, read at call time rather than fixed in place. Each accessor follows the same path. When
 * isLiveLiteralsEnabled is false it returns its private default field directly. Otherwise it
 * fetches a Compose State from liveLiteral under a fixed string key, caches that State in a
 * nullable private field, and returns the State's current value. Each accessor owns exactly one
 * default field and one State field, and no accessor reads another's pair. No call order is
 * required, because each State is created lazily on first enabled use.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.view.meetingview.medium

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation ties every key below to one source file path; none of the accessors here read
 * that path.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/medium/MediumMeetingView.kt")
object `LiveLiterals$MediumMeetingViewKt` {
  // var Boolean$arg-0$call-setVisibility$fun-$anonymous$$arg-0$call-apply$fun-init$class-MediumMeetingView: Boolean
  private var initVisibilityState: State<Boolean>? = null
  /**
   * This is the value returned while live literals are off, and the seed passed to liveLiteral on
   * the first enabled call. Editing it only changes what a newly created State starts with; a
   * State that is already cached keeps its own value.
   */
  private var initVisibilityValue: Boolean = true

  /**
   * The key here repeats, character for character, the string passed to liveLiteral below. Editing
   * one without the other leaves the annotation describing a different key from the one the State
   * is registered under.
   */
  @LiveLiteralInfo(
      key = "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-init${'$'}class-MediumMeetingView",
      offset = 3237
  )
  fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$fun_init$class_MediumMeetingView`(): Boolean {
    // The flag is checked on every call. If it turns false after a State has been cached, the
    // accessor falls back to initVisibilityValue and ignores the cached State.
    if (!isLiveLiteralsEnabled) {
      return initVisibilityValue
    }
    // Copying the field into a local lets the null check and the return use the same reference, so
    // Kotlin can smart-cast it to a non-null State.
    var state = initVisibilityState
    if (state == null) {
      // This runs only on the first enabled call. For example, the first call with the flag on
      // creates a State seeded with true; later calls skip this branch and reuse that State.
      state = liveLiteral(
          "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-init${'$'}class-MediumMeetingView",
          initVisibilityValue
      )
      // Without storing the State here, every enabled call would ask liveLiteral for the key
      // again.
      initVisibilityState = state
    }
    // This is the State's current value, which can differ from initVisibilityValue once the State
    // has been updated after seeding.
    return state.value
  }


  // var Boolean$arg-0$call-setVisibility$fun-$anonymous$$arg-0$call-apply-1$fun-configureBottomControlButtons$class-MediumMeetingView: Boolean
  private var bottomControlsVisibilityState: State<Boolean>? = null
  /**
   * This is false, so with live literals off the accessor below returns false on every call.
   */
  private var bottomControlsVisibilityValue: Boolean = false

  @LiveLiteralInfo(
      key = "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply-1${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
      offset = 5278
  )
  /**
   * This uses the same lazy path as the first accessor, but with bottomControlsVisibilityValue as
   * fallback and seed and bottomControlsVisibilityState as cache.
   */
  fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply_1$fun_configureBottomControlButtons$class_MediumMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return bottomControlsVisibilityValue
    }
    var state = bottomControlsVisibilityState
    if (state == null) {
      state = liveLiteral(
          "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply-1${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
          bottomControlsVisibilityValue
      )
      // Caching is per accessor, so this field is never shared with the other Boolean accessors
      // even though they hold the same type.
      bottomControlsVisibilityState = state
    }
    return state.value
  }


  // var Boolean$arg-0$call-setVisibility$fun-$anonymous$$arg-0$call-apply-1$fun-configureTopControlButtons$class-MediumMeetingView: Boolean
  private var topControlsVisibilityState: State<Boolean>? = null
  /**
   * This is true, so the accessor below returns true while live literals are off, and a freshly
   * created State starts at true.
   */
  private var topControlsVisibilityValue: Boolean = true

  @LiveLiteralInfo(
      key = "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply-1${'$'}fun-configureTopControlButtons${'$'}class-MediumMeetingView",
      offset = 4743
  )
  fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply_1$fun_configureTopControlButtons$class_MediumMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return topControlsVisibilityValue
    }
    // Once topControlsVisibilityState is non-null, the seed in topControlsVisibilityValue is no
    // longer consulted on the enabled path.
    var state = topControlsVisibilityState
    if (state == null) {
      state = liveLiteral(
          "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply-1${'$'}fun-configureTopControlButtons${'$'}class-MediumMeetingView",
          topControlsVisibilityValue
      )
      topControlsVisibilityState = state
    }
    return state.value
  }


  // var Boolean$arg-0$call-setVisibility$fun-$anonymous$$arg-0$call-let$else$when$fun-setAudioButtonDrawable$class-MediumMeetingView: Boolean
  private var audioButtonVisibilityState: State<Boolean>? = null
  /**
   * The seed is true, as in initVisibilityValue and topControlsVisibilityValue. Their keys differ,
   * though, so each gets its own State and their values may diverge.
   */
  private var audioButtonVisibilityValue: Boolean = true

  @LiveLiteralInfo(
      key = "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}fun-setAudioButtonDrawable${'$'}class-MediumMeetingView",
      offset = 5551
  )
  fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_let$else$when$fun_setAudioButtonDrawable$class_MediumMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return audioButtonVisibilityValue
    }
    // The null check below is the only guard against creating a second State for this key.
    var state = audioButtonVisibilityState
    if (state == null) {
      state = liveLiteral(
          "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-let${'$'}else${'$'}when${'$'}fun-setAudioButtonDrawable${'$'}class-MediumMeetingView",
          audioButtonVisibilityValue
      )
      audioButtonVisibilityState = state
    }
    return state.value
  }


  // var Boolean$arg-0$call-setVisibility$fun-onScreenShareSessionEnd$class-MediumMeetingView: Boolean
  private var screenShareEndVisibilityState: State<Boolean>? = null
  /**
   * This is false. With the flag off, the accessor below returns false without ever creating
   * screenShareEndVisibilityState.
   */
  private var screenShareEndVisibilityValue: Boolean = false

  @LiveLiteralInfo(
      key = "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-onScreenShareSessionEnd${'$'}class-MediumMeetingView",
      offset = 7878
  )
  /**
   * This follows the same pattern: read the flag, then either return the default or lazily create
   * and read the cached State.
   */
  fun `Boolean$arg_0$call_setVisibility$fun_onScreenShareSessionEnd$class_MediumMeetingView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return screenShareEndVisibilityValue
    }
    var state = screenShareEndVisibilityState
    if (state == null) {
      state = liveLiteral(
          "Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-onScreenShareSessionEnd${'$'}class-MediumMeetingView",
          screenShareEndVisibilityValue
      )
      screenShareEndVisibilityState = state
    }
    return state.value
  }


  // var Int$arg-0$call-setMargin$fun-$anonymous$$arg-0$call-apply$fun-configureBottomControlButtons$class-MediumMeetingView: Int
  private var bottomMarginArg0State: State<Int>? = null
  /**
   * bottomMarginArg0Value, bottomMarginArg1Value and bottomMarginArg2Value all hold 0. Each
   * accessor passes its own key, so once live literals are on the three States may hold different
   * numbers.
   */
  private var bottomMarginArg0Value: Int = 0

  @LiveLiteralInfo(
      key = "Int${'$'}arg-0${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
      offset = 5122
  )
  /**
   * With the flag off this returns 0; with it on, the first call seeds a State<Int> with 0 and
   * stores it in bottomMarginArg0State.
   */
  fun `Int$arg_0$call_setMargin$fun_$anonymous$$arg_0$call_apply$fun_configureBottomControlButtons$class_MediumMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return bottomMarginArg0Value
    }
    var state = bottomMarginArg0State
    if (state == null) {
      state = liveLiteral(
          "Int${'$'}arg-0${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
          bottomMarginArg0Value
      )
      bottomMarginArg0State = state
    }
    return state.value
  }


  // var Int$arg-1$call-setMargin$fun-$anonymous$$arg-0$call-apply$fun-configureBottomControlButtons$class-MediumMeetingView: Int
  private var bottomMarginArg1State: State<Int>? = null
  /**
   * This is the fallback and seed for the second Int accessor in the bottom group; it is
   * independent of bottomMarginArg0Value.
   */
  private var bottomMarginArg1Value: Int = 0

  @LiveLiteralInfo(
      key = "Int${'$'}arg-1${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
      offset = 5125
  )
  /**
   * The key differs from the previous accessor's key only in the argument marker, which is enough
   * to keep the two States separate.
   */
  fun `Int$arg_1$call_setMargin$fun_$anonymous$$arg_0$call_apply$fun_configureBottomControlButtons$class_MediumMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return bottomMarginArg1Value
    }
    var state = bottomMarginArg1State
    if (state == null) {
      state = liveLiteral(
          "Int${'$'}arg-1${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
          bottomMarginArg1Value
      )
      bottomMarginArg1State = state
    }
    return state.value
  }


  // var Int$arg-2$call-setMargin$fun-$anonymous$$arg-0$call-apply$fun-configureBottomControlButtons$class-MediumMeetingView: Int
  private var bottomMarginArg2State: State<Int>? = null
  /**
   * This holds the same default of 0, paired with bottomMarginArg2State below.
   */
  private var bottomMarginArg2Value: Int = 0

  @LiveLiteralInfo(
      key = "Int${'$'}arg-2${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
      offset = 5128
  )
  /**
   * This returns bottomMarginArg2Value while disabled; otherwise it returns the cached State's
   * current Int.
   */
  fun `Int$arg_2$call_setMargin$fun_$anonymous$$arg_0$call_apply$fun_configureBottomControlButtons$class_MediumMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return bottomMarginArg2Value
    }
    var state = bottomMarginArg2State
    if (state == null) {
      state = liveLiteral(
          "Int${'$'}arg-2${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureBottomControlButtons${'$'}class-MediumMeetingView",
          bottomMarginArg2Value
      )
      bottomMarginArg2State = state
    }
    return state.value
  }


  // var Int$arg-3$call-setMargin$fun-$anonymous$$arg-0$call-apply$fun-configureTopControlButtons$class-MediumMeetingView: Int
  private var topMarginArg3State: State<Int>? = null
  /**
   * This default of 0 belongs to topMarginArg3State and to none of the bottom-group accessors.
   */
  private var topMarginArg3Value: Int = 0

  @LiveLiteralInfo(
      key = "Int${'$'}arg-3${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureTopControlButtons${'$'}class-MediumMeetingView",
      offset = 4578
  )
  /**
   * This follows the same lazy pattern, keyed by the string that also appears in the annotation
   * above.
   */
  fun `Int$arg_3$call_setMargin$fun_$anonymous$$arg_0$call_apply$fun_configureTopControlButtons$class_MediumMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return topMarginArg3Value
    }
    var state = topMarginArg3State
    if (state == null) {
      state = liveLiteral(
          "Int${'$'}arg-3${'$'}call-setMargin${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-configureTopControlButtons${'$'}class-MediumMeetingView",
          topMarginArg3Value
      )
      topMarginArg3State = state
    }
    return state.value
  }


  // var Int$arg-0$call-elementAt$val-videoCollectionTile$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onNotifyItemVideoAdapter$class-MediumMeetingView: Int
  private var videoTileIndexState: State<Int>? = null
  /**
   * This Int seed is 0; the accessor below returns it unchanged while live literals are off.
   */
  private var videoTileIndexValue: Int = 0

  @LiveLiteralInfo(
      key = "Int${'$'}arg-0${'$'}call-elementAt${'$'}val-videoCollectionTile${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}branch${'$'}if${'$'}fun-onNotifyItemVideoAdapter${'$'}class-MediumMeetingView",
      offset = 8544
  )
  /**
   * The State is created on the first enabled call and cached in videoTileIndexState; later calls
   * return whatever value that State then holds.
   */
  fun `Int$arg_0$call_elementAt$val_videoCollectionTile$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onNotifyItemVideoAdapter$class_MediumMeetingView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return videoTileIndexValue
    }
    var state = videoTileIndexState
    if (state == null) {
      state = liveLiteral(
          "Int${'$'}arg-0${'$'}call-elementAt${'$'}val-videoCollectionTile${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}branch${'$'}if${'$'}fun-onNotifyItemVideoAdapter${'$'}class-MediumMeetingView",
          videoTileIndexValue
      )
      videoTileIndexState = state
    }
    return state.value
  }


  // var Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-launch$branch$if$fun-onNotifyItemVideoAdapter$class-MediumMeetingView: Long
  private var notifyDelayMillisState: State<Long>? = null
  /**
   * The L suffix keeps this default a Long, matching the State<Long> type of
   * notifyDelayMillisState and the Long return type below.
   */
  private var notifyDelayMillisValue: Long = 100L

  @LiveLiteralInfo(
      key = "Long${'$'}arg-0${'$'}call-delay${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}branch${'$'}if${'$'}fun-onNotifyItemVideoAdapter${'$'}class-MediumMeetingView",
      offset = 8331
  )
  /**
   * This is the only Long accessor. It returns 100 while the flag is off; the first enabled call
   * seeds its State with 100.
   */
  fun `Long$arg_0$call_delay$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onNotifyItemVideoAdapter$class_MediumMeetingView`(): Long {
    if (!isLiveLiteralsEnabled) {
      return notifyDelayMillisValue
    }
    var state = notifyDelayMillisState
    if (state == null) {
      state = liveLiteral(
          "Long${'$'}arg-0${'$'}call-delay${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-2${'$'}call-launch${'$'}branch${'$'}if${'$'}fun-onNotifyItemVideoAdapter${'$'}class-MediumMeetingView",
          notifyDelayMillisValue
      )
      // Storing the State here makes later enabled calls skip liveLiteral and read this cached
      // State directly.
      notifyDelayMillisState = state
    }
    // After seeding, this value can move away from notifyDelayMillisValue, while the disabled path
    // keeps returning 100.
    return state.value
  }

}
