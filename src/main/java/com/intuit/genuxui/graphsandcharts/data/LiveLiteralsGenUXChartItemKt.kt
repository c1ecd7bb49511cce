/*
 * Supplies two Int values and five String pieces tied to GenUXChartItem, each through its own
 * accessor function. Every accessor pairs a private default field with a private nullable State
 * field. While live literals are off it returns the default. Once they are on, it fetches a State
 * from liveLiteral under a fixed key on first use, stores it, and returns that State's value from
 * then on. Nothing in the object writes the default fields, so they serve only as the fallback and
 * as the starting value of each State.
 */
package com.intuit.genuxui.graphsandcharts.data

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the default literal unless live literals are enabled,
// in which case the value is read from a lazily created, cached State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/data/GenUXChartItem.kt")
object `LiveLiterals$GenUXChartItemKt` {
  private var `Int$class_GenUXChartItem`: Int = 0

  /**
   * Stays null until the Builder accessor first runs with live literals on; after that it holds
   * the one State that accessor keeps returning values from.
   */
  private var `State$Int$class_Builder$class_GenUXChartItem`: State<Int>? = null

  private var `State$Int$class_GenUXChartItem`: State<Int>? = null

  private var `State$String$0$str$fun_toString$class_GenUXChartItem`: State<String>? = null

  private var `State$String$2$str$fun_toString$class_GenUXChartItem`: State<String>? = null

  private var `State$String$4$str$fun_toString$class_GenUXChartItem`: State<String>? = null

  private var `State$String$6$str$fun_toString$class_GenUXChartItem`: State<String>? = null

  private var `State$String$8$str$fun_toString$class_GenUXChartItem`: State<String>? = null

  /**
   * Placed in index order 0, 2, 4, 6, 8 with values in the gaps, the five string defaults read
   * GenUXChartItem(value=V, displayValue=D, title=T, color=C).
   */
  private var `String$0$str$fun_toString$class_GenUXChartItem`: String = "GenUXChartItem(value="

  private var `String$2$str$fun_toString$class_GenUXChartItem`: String = ", displayValue="

  private var `String$4$str$fun_toString$class_GenUXChartItem`: String = ", title="

  private var `String$6$str$fun_toString$class_GenUXChartItem`: String = ", color="

  private var `String$8$str$fun_toString$class_GenUXChartItem`: String = ")"

  /**
   * Default for the Builder accessor; unlike the other Int default (0) it is 8, and with live
   * literals off that 8 is returned unchanged.
   */
  private var `Int$class_Builder$class_GenUXChartItem`: Int = 8

  /**
   * The key here repeats the text passed to liveLiteral below, with '-' where the function name
   * has '_', so both name the same entry.
   */
  @LiveLiteralInfo(key = "Int\$class-Builder\$class-GenUXChartItem", offset = -1)
  fun `Int$class_Builder$class_GenUXChartItem`(): Int {
    // The flag is checked on every call, before the cache, so if it turns false after a State was
    // stored the default field is returned again.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_Builder$class_GenUXChartItem`
    }
    var state = `State$Int$class_Builder$class_GenUXChartItem`
    // Only the first enabled call takes this branch and seeds the State with the field's value (8
    // here); later calls read the State, whose value can differ from 8 if it has since been
    // changed.
    if (state == null) {
      state = liveLiteral(
          "Int\$class-Builder\$class-GenUXChartItem",
          `Int$class_Builder$class_GenUXChartItem`)
      // Storing the State keeps later calls on the same instance instead of asking liveLiteral
      // again.
      `State$Int$class_Builder$class_GenUXChartItem` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$class-GenUXChartItem", offset = -1)
  fun `Int$class_GenUXChartItem`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXChartItem`
    }
    var state = `State$Int$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral("Int\$class-GenUXChartItem", `Int$class_GenUXChartItem`)
      `State$Int$class_GenUXChartItem` = state
    }
    return state.value
  }

  /**
   * Opening piece 'GenUXChartItem(value='; its accessor follows the same default-or-State path as
   * the Int accessors above.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-GenUXChartItem", offset = 1017)
  fun `String$0$str$fun_toString$class_GenUXChartItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_GenUXChartItem`
    }
    var state = `State$String$0$str$fun_toString$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$fun-toString\$class-GenUXChartItem",
          `String$0$str$fun_toString$class_GenUXChartItem`)
      `State$String$0$str$fun_toString$class_GenUXChartItem` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$2\$str\$fun-toString\$class-GenUXChartItem", offset = 1044)
  fun `String$2$str$fun_toString$class_GenUXChartItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$fun_toString$class_GenUXChartItem`
    }
    var state = `State$String$2$str$fun_toString$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral(
          "String\$2\$str\$fun-toString\$class-GenUXChartItem",
          `String$2$str$fun_toString$class_GenUXChartItem`)
      `State$String$2$str$fun_toString$class_GenUXChartItem` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-GenUXChartItem", offset = 1072)
  fun `String$4$str$fun_toString$class_GenUXChartItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_GenUXChartItem`
    }
    var state = `State$String$4$str$fun_toString$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral(
          "String\$4\$str\$fun-toString\$class-GenUXChartItem",
          `String$4$str$fun_toString$class_GenUXChartItem`)
      `State$String$4$str$fun_toString$class_GenUXChartItem` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-GenUXChartItem", offset = 1086)
  fun `String$6$str$fun_toString$class_GenUXChartItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_GenUXChartItem`
    }
    var state = `State$String$6$str$fun_toString$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral(
          "String\$6\$str\$fun-toString\$class-GenUXChartItem",
          `String$6$str$fun_toString$class_GenUXChartItem`)
      `State$String$6$str$fun_toString$class_GenUXChartItem` = state
    }
    return state.value
  }

  /**
   * Closing piece ')', the last of the five; its State field stays null until this accessor itself
   * runs with live literals on, regardless of the other four.
   */
  @LiveLiteralInfo(key = "String\$8\$str\$fun-toString\$class-GenUXChartItem", offset = 1100)
  fun `String$8$str$fun_toString$class_GenUXChartItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$8$str$fun_toString$class_GenUXChartItem`
    }
    var state = `State$String$8$str$fun_toString$class_GenUXChartItem`
    if (state == null) {
      state = liveLiteral(
          "String\$8\$str\$fun-toString\$class-GenUXChartItem",
          `String$8$str$fun_toString$class_GenUXChartItem`)
      `State$String$8$str$fun_toString$class_GenUXChartItem` = state
    }
    return state.value
  }
}
