/*
 * Serves four literal values, two Ints and two Strings, each through a private seed field, a
 * nullable State cache field and a public getter. A getter checks isLiveLiteralsEnabled first.
 * When that flag is false it returns the seed and never touches the cache. When it is true, the
 * first call asks liveLiteral for a State under the getter's key string, seeded with the field's
 * value, and stores it in the cache. Every later call returns that cached State's current value,
 * so a change made to the State is seen on the next read while the seed stays as declared.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.accesspoint

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Singleton object, so each cache field is shared by every caller. Once a cache is filled it is
 * never set back to null anywhere here.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/accesspoint/GenUXDurableAccessPoint.kt")
object `LiveLiterals$GenUXDurableAccessPointKt` {
  /**
   * Seed value 48. It is returned as-is while live literals are off, and otherwise it only
   * supplies the starting value of the State on the first enabled call.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`: Int = 48
  /**
   * Null until the first call made with live literals on. If the flag later turns off, the getter
   * ignores this cache rather than clearing it.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`: State<Int>? = null

  /**
   * Example: with the flag off this returns 48. With it on, the first call creates a State holding
   * 48, and later calls return whatever that State holds, which may differ from 48 while the seed
   * field stays 48.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-GenUXDurableAccessPoint", offset = 1838)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-GenUXDurableAccessPoint",
        `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint`
      )
      // Caching here keeps later calls from reaching liveLiteral again; without it, each read
      // would repeat the lookup.
      `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXDurableAccessPoint` = state
    }
    return state.value
  }

  /**
   * Seed 2, kept under its own key, so its State changes independently of the 48 above.
   */
  private var `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`: Int = 2
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`: State<Int>? = null

  /**
   * The key in this annotation is the same text passed to liveLiteral below, so an edit to one
   * must be matched in the other.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-GenUXDurableAccessPoint", offset = 2002)
  fun `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-assistChipBorder\$arg-4\$call-GenUXChip\$fun-GenUXDurableAccessPoint",
        `Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint`
      )
      `State$Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXDurableAccessPoint` = state
    }
    return state.value
  }

  /**
   * String seed for the preview named at the end of the key. It is returned unchanged while live
   * literals are off.
   */
  private var `String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`: String = "Intuit AI"
  private var `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`: State<String>? = null

  /**
   * Keys for the two String getters differ only in their final function name, so each preview
   * reads its own State and neither sees the other's changes.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-GenUXDurableAccessPoint\$fun-IntelligentExpertChipPreview", offset = 2188)
  fun `String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`
    }
    var state = `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-1\$call-GenUXDurableAccessPoint\$fun-IntelligentExpertChipPreview",
        `String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview`
      )
      `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntelligentExpertChipPreview` = state
    }
    return state.value
  }

  /**
   * Second String seed; its cache is filled only by the getter below, independently of the one
   * above.
   */
  private var `String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`: String = "Intuit Assist"
  private var `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-1\$call-GenUXDurableAccessPoint\$fun-IntuitAssistChipPreview", offset = 2393)
  fun `String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`
    }
    var state = `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`
    if (state == null) {
      state = liveLiteral(
        "String\$arg-1\$call-GenUXDurableAccessPoint\$fun-IntuitAssistChipPreview",
        `String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview`
      )
      // After this assignment every further call skips the null branch and returns the stored
      // State's value.
      `State$String$arg_1$call_GenUXDurableAccessPoint$fun_IntuitAssistChipPreview` = state
    }
    return state.value
  }
}
