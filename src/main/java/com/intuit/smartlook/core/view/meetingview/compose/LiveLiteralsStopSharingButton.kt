/*
 * Serves the four literals of StopSharingButton.kt, three Int values and one String, each through
 * a getter that returns a private default when isLiveLiteralsEnabled is false. When the flag is
 * true the getter creates a State with liveLiteral on its first call, seeded with that default and
 * cached in a nullable State field, and returns that State's value on this and every later call.
 * Each getter, default field and State field share one name suffix and nothing else, so the
 * literals are independent and may be read in any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of StopSharingButton.kt; when live literals are enabled they are read from a State that can be updated at runtime.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/StopSharingButton.kt")
object `LiveLiterals$StopSharingButtonKt` {
  /**
   * These four fields stay null until their getter runs with live literals enabled; they are
   * filled only inside the getters' null checks.
   */
  private var `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: State<Int>? = null
  private var `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: State<Int>? = null
  private var `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: State<Int>? = null
  private var `State$String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`: State<String>? = null
  /**
   * Defaults 14, 500 and 20 for the three Int getters; never reassigned here, so they are what the
   * off path returns and what each State starts from.
   */
  private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: Int = 14
  private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: Int = 500
  private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`: Int = 20
  /**
   * Default for the String getter; it reaches a caller unchanged only while live literals are off
   * or its State still holds this text.
   */
  private var `String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`: String = "Stop sharing button clicked"

  /**
   * The annotation key and the string given to liveLiteral below are identical; change them
   * together.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton", offset = 2089)
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`(): Int {
    // Checked before the cache on every call, so a false flag returns 14 even when a State already
    // exists.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    }
    var state = `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    // First enabled call: liveLiteral takes the key and 14, and the resulting State is kept so
    // later calls reuse it.
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton",
        `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
      )
      `State$Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton` = state
    }
    // Yields 14 until the State registered under this key is given another value.
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton", offset = 2276)
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`(): Int {
    // Same flow with default 20: off returns 20, and on seeds and then reads the cached State.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    }
    var state = `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton",
        `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
      )
      `State$Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton` = state
    }
    return state.value
  }

  /**
   * Default 500 here, served the same way; the State field is written only after a null read, so
   * it is created once and then reused.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton", offset = 2195)
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    }
    var state = `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-StopSharingButton",
        `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton`
      )
      `State$Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_$anonymous$$arg_3$call_Row$fun_StopSharingButton` = state
    }
    return state.value
  }

  /**
   * Returns "Stop sharing button clicked" when live literals are off; when on, its State starts
   * with that text and may later hold another.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$fun-\$anonymous\$\$arg-1\$call-StopSharingButton\$fun-StopSharingButtonPreview", offset = 2514)
  fun `String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`
    }
    var state = `State$String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-log\$fun-\$anonymous\$\$arg-1\$call-StopSharingButton\$fun-StopSharingButtonPreview",
        `String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview`
      )
      // Without this store every enabled call would ask liveLiteral again instead of reading one
      // cached State.
      `State$String$arg_0$call_log$fun_$anonymous$$arg_1$call_StopSharingButton$fun_StopSharingButtonPreview` = state
    }
    return state.value
  }
}
