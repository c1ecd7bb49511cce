package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Automatically generated file. DO NOT USE.
 * Contains state information for live literals.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXLineChart.kt")
@Suppress("PrivatePropertyName", "LocalVariableName", "RedundantVisibilityModifier")
@OptIn(InternalComposeApi::class)
public object `LiveLiterals$GenUXLineChartKt` {
  /**
   * Each field caches the State for one literal. It stays null until the first read made while
   * live literals are enabled, and nothing here sets it back to null, so later reads reuse the
   * same State.
   */
  private var `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * Same caching rule as the field above. Every field in this object is paired one-to-one with the
   * accessor of matching key further down.
   */
  private var `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * Cache for the grid-lines flag. It is filled lazily, like the other fields.
   */
  private var `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * The plain setEnabled key and its -1, -2 and -3 siblings are separate literals. The suffix
   * tells apart calls with the same name inside the same lambda, so renaming or reordering those
   * calls changes which key each one gets.
   */
  private var `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * Cache for the pinch-zoom flag. It is filled lazily, like the other fields.
   */
  private var `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * The literals from here on sit under the else branch that builds a new data set. The earlier
   * ones configure the chart itself inside the AndroidView factory.
   */
  private var `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  private var `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * This key goes through setData rather than set-dataSet, because the literal sits in the
   * argument passed to setData.
   */
  private var `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * This is the only literal outside the AndroidView lambdas. It feeds the modifier chain of
   * GenUXLineChart.
   */
  private var `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart`:
      State<Float>? = null
  private var `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  private var `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  private var `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  private var `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * The Int literals are the comparison bound in the branch condition and the index used to fetch
   * an existing data set.
   */
  private var `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Int>? = null
  private var `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Int>? = null
  /**
   * Cache for the data set label string.
   */
  private var `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<String>? = null

  // Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDragEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2266)
  fun `Boolean$arg_0$call_setDragEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The elvis creates the State only on the first enabled read. Before that, the backing field
      // is null, and the result is stored so that every later read returns the same State.
      val state = `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDragEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Storing the State here is what keeps one State per key. If this write were dropped,
            // each read would call liveLiteral again.
            `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Reading value inside composition subscribes the caller to this State. A live edit of the
      // literal then recomposes the code that read it.
      state.value
    }

  // Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2385)
  fun `Boolean$arg_0$call_setDrawGridBackground$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The key passed to liveLiteral must equal the key in the LiveLiteralInfo annotation
      // character for character, or edits will not be routed to this State.
      val state = `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // This returns the current value. It starts as the default given to liveLiteral, here false.
      state.value
    }

  // Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawGridLines\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2432)
  fun `Boolean$arg_0$call_setDrawGridLines$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      val state = `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawGridLines\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2148)
  fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The fallback used when live literals are disabled (false) and the initial value given to
      // liveLiteral (false) must agree. Otherwise the chart would behave differently depending on
      // the flag before any edit.
      val state = `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2189)
  fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // This works the same as the other setEnabled accessors, but with its own key and cached
      // State.
      val state = `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2685)
  fun `Boolean$arg_0$call_setEnabled_2$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // This is the third setEnabled call in the lambda and uses its own key. Its default is
      // false.
      val state = `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2729)
  fun `Boolean$arg_0$call_setEnabled_3$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // This is the fourth setEnabled call and uses its own key. Its default is false.
      val state = `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2340)
  fun `Boolean$arg_0$call_setPinchZoom$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The pinch-zoom default is false in both the disabled path and the initial State value.
      val state = `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setScaleEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2304)
  fun `Boolean$arg_0$call_setScaleEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The scale-enabled default is false in both paths.
      val state = `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setScaleEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2227)
  fun `Boolean$arg_0$call_setTouchEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The touch-enabled default is false in both paths.
      val state = `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawFilled\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3541)
  fun `Boolean$arg_0$call_setDrawFilled$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) true else {
      // The fill flag defaults to true, unlike most flags here. The disabled fallback and the
      // liveLiteral initial value are both true and must stay equal.
      val state = `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawFilled\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", true).also {
            `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawCircles\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3582)
  fun `Boolean$arg_0$call_setDrawCircles$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) true else {
      // The circles flag defaults to true in both paths.
      val state = `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawCircles\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", true).also {
            `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawHorizontalHighlightIndicator\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3951)
  fun `Boolean$arg_0$call_setDrawHorizontalHighlightIndicator$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The horizontal highlight indicator defaults to false in both paths.
      val state = `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawHorizontalHighlightIndicator\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 4094)
  fun `Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The draw-values flag defaults to false in both paths.
      val state = `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", false).also {
            `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$\$this\$call-then\$val-tmp0_modifier\$fun-GenUXLineChart", offset = 2003)
  fun `Float$arg_0$call_aspectRatio$$this$call_then$val_tmp0_modifier$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 1.8f else {
      // The aspect ratio defaults to 1.8. Because aspectRatio is width over height, a 360-wide
      // chart gets a height of 200.
      val state = `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-aspectRatio\$\$this\$call-then\$val-tmp0_modifier\$fun-GenUXLineChart", 1.8f).also {
            `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setLineWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3620)
  fun `Float$arg_0$call_setLineWidth$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 1.8f else {
      // The line width defaults to 1.8, the same number as the aspect ratio, but it is a separate
      // key and a separate State. Editing one does not change the other.
      val state = `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setLineWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 1.8f).also {
            `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCircleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3660)
  fun `Float$arg_0$call_setCircleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 4.0f else {
      // The circle radius defaults to 4.0. The hole radius below defaults to 3.0, so the hole
      // stays smaller than the circle unless one of them is edited past the other.
      val state = `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCircleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 4.0f).also {
            `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCircleHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3752)
  fun `Float$arg_0$call_setCircleHoleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 3.0f else {
      // The hole radius defaults to 3.0 in both paths.
      val state = `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCircleHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 3.0f).also {
            `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCubicIntensity\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3502)
  fun `Float$arg_0$call_setCubicIntensity$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 0.2f else {
      // The cubic intensity defaults to 0.2 in both paths.
      val state = `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCubicIntensity\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0.2f).also {
            `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3035)
  fun `Int$arg_1$call_greater$branch$cond$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Int = if (!isLiveLiteralsEnabled) 0 else {
      // This is the right-hand operand of the greater comparison in the branch condition. It
      // defaults to 0, so the branch is taken when the left-hand side is above zero.
      val state = `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0).also {
            `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Int\$arg-0\$call-getDataSetByIndex\$set-dataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3139)
  fun `Int$arg_0$call_getDataSetByIndex$set_dataSet$branch$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Int = if (!isLiveLiteralsEnabled) 0 else {
      // This is the index handed to getDataSetByIndex. It defaults to 0, the first data set.
      val state = `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Int\$arg-0\$call-getDataSetByIndex\$set-dataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0).also {
            `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      state.value
    }

  // String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3395)
  fun `String$arg_1$call_$init$$$$this$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      String = if (!isLiveLiteralsEnabled) "data set" else {
      // This is the label passed when a new data set is constructed. It defaults to "data set" in
      // both paths.
      val state = `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", "data set").also {
            `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Strings are cached in a State like the other types. A live edit replaces the label on the
      // next recomposition that reads it.
      state.value
    }
}
