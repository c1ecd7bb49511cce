/*
 * Serves each literal used in MeetingTopControlsComposeView.kt through its own getter, so the
 * value can change while the app runs when live literals are enabled. A getter first checks
 * isLiveLiteralsEnabled: if false it returns a private default field; if true it takes a State
 * from liveLiteral, seeded with that default and cached in a matching nullable State field, and
 * returns the State's value. Each default field pairs with one State field and one getter by their
 * shared name suffix, and no pair touches another. No call order is required, since the first
 * enabled call for a literal creates its State and later calls reuse it. The opt-in on this line
 * is needed because the imported live-literal APIs are marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of MeetingTopControlsComposeView.kt; when live literals are enabled they are read from a State that can be updated at runtime.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingTopControlsComposeView.kt")
object `LiveLiterals$MeetingTopControlsComposeViewKt` {
  /**
   * Default for the getter of the same name, returned as is when live literals are off and used as
   * the seed of its State when they are on; like every default field here it is never reassigned
   * in this object, so 0 is what the off path yields.
   */
  private var `Int$class_MeetingTopControlsComposeView`: Int = 0
  /**
   * This field and the next six cache the State of the getter with the same suffix; each stays
   * null until that getter first runs with live literals enabled, is set once there, and is then
   * reused.
   */
  private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: State<Int>? = null
  private var `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: State<Int>? = null
  private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: State<Int>? = null
  private var `State$Int$class_MeetingTopControlsComposeView`: State<Int>? = null
  private var `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: State<String>? = null
  private var `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: State<String>? = null
  private var `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: State<String>? = null
  /**
   * Defaults 16, 800 and 24 for the three Int getters that share these suffixes; a change here
   * changes both the off-path result and the starting value of the State.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: Int = 16
  private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: Int = 800
  private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`: Int = 24
  /**
   * Defaults for the three String getters; with live literals enabled they are only the starting
   * values of their States, so what those getters return can differ from these strings.
   */
  private var `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: String = "onMinimize click"
  private var `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: String = "onLeaveMeeting click"
  private var `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`: String = "onStopSharing click"

  /**
   * The key in this annotation and the string passed to liveLiteral below are identical; keep them
   * in step when editing either.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView", offset = 4253)
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`(): Int {
    // Tested on every call before the cache is read, so if the flag reads false the getter returns
    // the plain default even after a State was created.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    }
    var state = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    // Null only on the first enabled call; liveLiteral then receives the key and the current
    // default 16 and returns a State whose value starts at 16.
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView",
        `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
      )
      // Storing the State means later enabled calls skip liveLiteral and read the same State, so
      // any value it has been given since creation is kept.
      `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView` = state
    }
    // Reading value, not the default field, is what lets an update made through the key show up;
    // without one this returns 16.
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView", offset = 4440)
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`(): Int {
    // Same flow as the getter above with default 24: off returns 24, and the first enabled call
    // seeds its State with 24.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    }
    var state = `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView",
        `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
      )
      `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView", offset = 4359)
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`(): Int {
    // Default 800 here; with live literals enabled, 800 is returned only until the cached State's
    // value changes.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    }
    var state = `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetLeaveButton\$class-MeetingTopControlsComposeView",
        `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView`
      )
      `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetLeaveButton$class_MeetingTopControlsComposeView` = state
    }
    return state.value
  }

  /**
   * Unlike the other keys, this one is short and its offset is -1; the getter still follows the
   * same check, lazy liveLiteral call and cached State, with default 0.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingTopControlsComposeView", offset = -1)
  fun `Int$class_MeetingTopControlsComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_MeetingTopControlsComposeView`
    }
    var state = `State$Int$class_MeetingTopControlsComposeView`
    if (state == null) {
      state = liveLiteral(
        "Int\$class-MeetingTopControlsComposeView",
        `Int$class_MeetingTopControlsComposeView`
      )
      `State$Int$class_MeetingTopControlsComposeView` = state
    }
    return state.value
  }

  /**
   * Returns "onMinimize click" when live literals are off; when on, the cached State starts as
   * that string.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview", offset = 5358)
  fun `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    }
    var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-1\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview",
        `String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
      )
      `State$String$arg_0$call_println$fun_$anonymous$$arg_1$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview` = state
    }
    return state.value
  }

  /**
   * Same path for "onLeaveMeeting click"; its State field and default field differ only in the
   * arg_2 part of the name from the neighbouring String getters.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview", offset = 5421)
  fun `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    }
    var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-2\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview",
        `String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
      )
      `State$String$arg_0$call_println$fun_$anonymous$$arg_2$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview` = state
    }
    return state.value
  }

  /**
   * Last literal of this object: default "onStopSharing click", served through the same check,
   * lazy liveLiteral call and cached State as the six getters above.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview", offset = 5487)
  fun `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    }
    var state = `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-println\$fun-\$anonymous\$\$arg-3\$call-MeetingViewTopControls\$fun-MeetingViewTopControlsPreview",
        `String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview`
      )
      // As in each getter here, the cache is written only inside the null check, so later enabled
      // calls read this State instead of calling liveLiteral again.
      `State$String$arg_0$call_println$fun_$anonymous$$arg_3$call_MeetingViewTopControls$fun_MeetingViewTopControlsPreview` = state
    }
    return state.value
  }
}
