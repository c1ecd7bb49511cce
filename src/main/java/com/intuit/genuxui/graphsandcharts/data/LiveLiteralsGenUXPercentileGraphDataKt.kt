/*
 * Provides two Int values and eleven String pieces tied to GenUXPercentileGraphData, one accessor
 * function per value. Each accessor returns a private default field unless live literals are
 * enabled. When they are, it obtains a State from liveLiteral under a key equal to its
 * annotation's key, keeps it in a private nullable field after the first call, and returns that
 * State's value from then on. By the middle part of their names the strings form four groups:
 * $this$call_plus three times, then arg_0 under three, two and one call_plus, holding indices 0, 2
 * and, except the first group, 4. The default fields are never written inside the object, so they
 * act only as fallback and seed.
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
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/data/GenUXPercentileGraphData.kt")
object `LiveLiterals$GenUXPercentileGraphDataKt` {
  private var `Int$class_GenUXPercentileGraphData`: Int = 0

  private var `State$Int$class_Builder$class_GenUXPercentileGraphData`: State<Int>? = null

  private var `State$Int$class_GenUXPercentileGraphData`: State<Int>? = null

  /**
   * Every State field begins null and is set only by its own accessor, on the first call made
   * while live literals are enabled; nothing here clears it again.
   */
  private var `State$String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  private var `State$String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      State<String>? =
      null

  /**
   * Joined group by group ($this$ group, then arg_0 under three, two and one call_plus), with
   * values in the gaps, the defaults spell GenUXPercentileGraphData(percentile=P,
   * lowerRangeColor=L, higherRangeColor=H, highlightColor=X, labelPrefix=Y, labelPrefixColor=Z,
   * dashedLineColor=W).
   */
  private var `String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      "GenUXPercentileGraphData(percentile="

  /**
   * The text ', ' is held by three separate defaults (this one and two index-4 fields below); each
   * has its own key and its own State field, so they are read independently.
   */
  private var `String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      ", "

  private var `String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      "lowerRangeColor="

  private var `String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      ", higherRangeColor="

  private var `String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      ", "

  private var `String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      "highlightColor="

  private var `String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      ", labelPrefix="

  private var `String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`:
      String =
      ", "

  private var `String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`: String =
      "labelPrefixColor="

  private var `String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`: String =
      ", dashedLineColor="

  /**
   * Only the last group ends with ')' rather than ', ', which closes the whole text instead of
   * leading into another group.
   */
  private var `String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`: String =
      ")"

  /**
   * Default 8 for the Builder accessor, distinct from the 0 of the other Int default; both come
   * back as is while live literals are off.
   */
  private var `Int$class_Builder$class_GenUXPercentileGraphData`: Int = 8

  /**
   * The first enabled call seeds a State with 8 and caches it; every later enabled call returns
   * that State's current value.
   */
  @LiveLiteralInfo(key = "Int\$class-Builder\$class-GenUXPercentileGraphData", offset = -1)
  fun `Int$class_Builder$class_GenUXPercentileGraphData`(): Int {
    // Checked before the cached State, so a stored State is ignored whenever the flag is false.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_Builder$class_GenUXPercentileGraphData`
    }
    var state = `State$Int$class_Builder$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-Builder\$class-GenUXPercentileGraphData",
          `Int$class_Builder$class_GenUXPercentileGraphData`)
      `State$Int$class_Builder$class_GenUXPercentileGraphData` = state
    }
    return state.value
  }

  /**
   * Int accessor with default 0; its key differs from the Builder key only by lacking the
   * class-Builder segment.
   */
  @LiveLiteralInfo(key = "Int\$class-GenUXPercentileGraphData", offset = -1)
  fun `Int$class_GenUXPercentileGraphData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_GenUXPercentileGraphData`
    }
    var state = `State$Int$class_GenUXPercentileGraphData`
    // Null means no State yet; liveLiteral is asked once, and its result is kept in the field
    // below for every later call.
    if (state == null) {
      state = liveLiteral(
          "Int\$class-GenUXPercentileGraphData", `Int$class_GenUXPercentileGraphData`)
      `State$Int$class_GenUXPercentileGraphData` = state
    }
    return state.value
  }

  /**
   * Opening piece 'GenUXPercentileGraphData(percentile='; the key uses '-' where the function name
   * uses '_', with each '$' written as an escaped dollar sign.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1516)
  fun `String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    // On the first enabled call the State starts from the default field; after that, changes to
    // the State, not the field, decide what is returned.
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$0$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns 'lowerRangeColor=', the first piece of the group nested under three call_plus; in the
   * joined text it follows the ', ' that ends the opening group.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1582)
  fun `String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$0$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns 'highlightColor=', the first piece of the group under two call_plus, coming after the
   * ', ' that closes the range-color group.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1669)
  fun `String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$0$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns 'labelPrefixColor=', the first piece of the last group, the one under a single
   * call_plus.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1744)
  fun `String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state = `State$String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$0$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData` = state
    }
    return state.value
  }

  /**
   * Index 2 of the opening group, ', '; that group has no index 4, so this is its last piece.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1563)
  fun `String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$2\$str\$\$this\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$2$str$$this$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns ', higherRangeColor=', index 2 of the three-call_plus group, placed right after the
   * lower range value.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1614)
  fun `String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$2\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$2$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns ', labelPrefix=', index 2 of the two-call_plus group, placed right after the highlight
   * value.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1699)
  fun `String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$2\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$2$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Returns ', dashedLineColor=', index 2 of the single-call_plus group, coming just before the
   * final value.
   */
  @LiveLiteralInfo(key = "String\$2\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1778)
  fun `String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state = `State$String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$2\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$2$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData` = state
    }
    return state.value
  }

  /**
   * Index 4 of the three-call_plus group returns ', ', bridging to 'highlightColor=' at the start
   * of the next group.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1650)
  fun `String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$4\$str\$arg-0\$call-plus\$\$this\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$4$str$arg_0$call_plus$$this$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Index 4 of the two-call_plus group returns ', ', bridging to 'labelPrefixColor=' at the start
   * of the last group.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1725)
  fun `String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state =
        `State$String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$4\$str\$arg-0\$call-plus\$\$this\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      `State$String$4$str$arg_0$call_plus$$this$call_plus$fun_toString$class_GenUXPercentileGraphData` =
          state
    }
    return state.value
  }

  /**
   * Index 4 of the single-call_plus group and the last accessor: it returns ')', the only piece
   * that does not lead into another group.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData", offset = 1812)
  fun `String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    }
    var state = `State$String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`
    if (state == null) {
      state = liveLiteral(
          "String\$4\$str\$arg-0\$call-plus\$fun-toString\$class-GenUXPercentileGraphData",
          `String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData`)
      // Once stored, this field keeps the same State for the life of the object; no code here
      // resets it to null.
      `State$String$4$str$arg_0$call_plus$fun_toString$class_GenUXPercentileGraphData` = state
    }
    return state.value
  }
}
