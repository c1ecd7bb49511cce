/*
 * Supplies two integer values through getters that either return a fixed field or, when live
 * literals are enabled, read a State registered under a string key, so the value can change while
 * the app runs. Each value has a plain Int field holding its default and a nullable State field
 * used as a cache. The getter fills the cache on its first enabled call and reads through it
 * afterwards. The two getter-and-field groups are identical apart from arg_0 versus arg_1 in their
 * names and keys.
 */
package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable integer arguments of setBounds used while drawing ImageDrawable.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/utils/UIUtils.kt")
object `LiveLiterals$UIUtilsKt` {
  /**
   * Default for the arg_0 getter, returned as is while live literals are disabled and passed as
   * the starting value when its State is first created.
   */
  private var `Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`: Int = 0

  /**
   * Same role as the field above, for the arg_1 getter.
   */
  private var `Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`: Int = 0

  /**
   * Cache for the arg_0 getter's State; it stays null until that getter runs with live literals
   * enabled, and nothing here resets it.
   */
  private var `State$Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`: State<Int>? = null

  private var `State$Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`: State<Int>? = null

  /**
   * The key in this annotation is the same string the getter passes to liveLiteral, so the two
   * must be changed together.
   */
  @LiveLiteralInfo(
      key = "Int\$arg-0\$call-setBounds\$fun-\$anonymous\$\$arg-0\$call-drawIntoCanvas\$fun-\$anonymous\$\$arg-0\$call-drawBehind\$\$this\$call-then\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-1\$call-with\$fun-ImageDrawable",
      offset = 2079)
  fun `Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`(): Int {
    // When disabled, no State is created and the call returns the field, which is 0 as declared.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`
    }
    var state = `State$Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`
    // On the first enabled call the State is built from the key and the default of 0. Storing it
    // in the cache field means later calls skip liveLiteral and reuse the same State.
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-0\$call-setBounds\$fun-\$anonymous\$\$arg-0\$call-drawIntoCanvas\$fun-\$anonymous\$\$arg-0\$call-drawBehind\$\$this\$call-then\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-1\$call-with\$fun-ImageDrawable",
          `Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`)
      `State$Int$arg_0$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable` = state
    }
    // Reading value yields the current live value, which starts at the default and may later
    // differ from it.
    return state.value
  }

  @LiveLiteralInfo(
      key = "Int\$arg-1\$call-setBounds\$fun-\$anonymous\$\$arg-0\$call-drawIntoCanvas\$fun-\$anonymous\$\$arg-0\$call-drawBehind\$\$this\$call-then\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-1\$call-with\$fun-ImageDrawable",
      offset = 2082)
  fun `Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`(): Int {
    // Follows the same disabled, create-once and read steps as the arg_0 getter, with its own key
    // and cache.
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`
    }
    var state = `State$Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-setBounds\$fun-\$anonymous\$\$arg-0\$call-drawIntoCanvas\$fun-\$anonymous\$\$arg-0\$call-drawBehind\$\$this\$call-then\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-1\$call-with\$fun-ImageDrawable",
          `Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable`)
      `State$Int$arg_1$call_setBounds$fun_$anonymous$$arg_0$call_drawIntoCanvas$fun_$anonymous$$arg_0$call_drawBehind$$this$call_then$arg_0$call_Box$fun_$anonymous$$arg_1$call_with$fun_ImageDrawable` = state
    }
    return state.value
  }
}
