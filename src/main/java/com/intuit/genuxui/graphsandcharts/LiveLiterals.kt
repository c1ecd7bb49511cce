/*
 * Keeps the tweakable constants of three chart sources behind zero-argument accessors, with one
 * object per source: a line chart, a segmented pie ring with its legend and preview, and a
 * percentile bar renderer. While the runtime flag isLiveLiteralsEnabled is false, every accessor
 * returns a fixed default and leaves its cache untouched. While the flag is true, it returns the
 * value of a State held in a private nullable field. That State is obtained once through
 * liveLiteral, using the accessor's key and the same default. The objects differ only in where the
 * defaults sit: inline, beside each cache, or gathered at the end of the object.
 */
@file:OptIn(InternalComposeApi::class)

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
   * Cache for the State behind the drag-enabled accessor further down. It stays null until that
   * accessor first runs with live literals on. After that it holds the State that liveLiteral
   * returned, and nothing in this object clears it.
   */
  private var `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the grid-background accessor, with the same lifecycle as the drag cache. It is
   * filled once on the first enabled read and then reused, so the registry lookup happens only
   * once for this field.
   */
  private var `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the grid-lines accessor. Like every other Boolean in this first run of fields,
   * its literal defaults to false.
   */
  private var `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the plain setEnabled key. The next three fields use keys ending in -1, -2 and
   * -3. Those suffixes keep repeated calls to the same setter apart, so each call gets its own
   * State.
   */
  private var `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the setEnabled-1 key. If it shared a field with the unsuffixed key, both
   * accessors would return one State, and editing one literal would change both.
   */
  private var `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for setEnabled-2. Its key differs from the setEnabled-1 key only in the suffix, so
   * the two must stay separate fields.
   */
  private var `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for setEnabled-3, the last of the numbered setEnabled keys, with a default of
   * false.
   */
  private var `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the pinch-zoom accessor. It starts null like the rest and is written only
   * inside that accessor's also block.
   */
  private var `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the scale-enabled accessor, whose literal defaults to false.
   */
  private var `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the touch-enabled accessor. This is the last of the Boolean keys whose path
   * runs through the first apply block inside the view factory.
   */
  private var `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the fill accessor. Unlike the false-default Boolean keys above, this key and
   * the circles key default to true. Both key paths run through an else branch that assigns
   * dataSet.
   */
  private var `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the draw-circles accessor, which defaults to true like the fill accessor.
   */
  private var `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the horizontal highlight indicator accessor. It is in the same dataSet else
   * branch as the two before it but defaults to false.
   */
  private var `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * State cache for the draw-values accessor. Its key path runs through a setData call rather than
   * a dataSet assignment, so it is a separate entry even though the setter name recurs in the pie
   * ring object.
   */
  private var `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Boolean>? = null
  /**
   * Float State cache for the aspect-ratio accessor. That accessor's literal is 1.8f, and it is
   * the only key here whose path runs through a modifier chain instead of the view factory.
   */
  private var `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * Float State cache for the line-width accessor. Its default is also 1.8f, but its key differs
   * from the aspect-ratio key.
   */
  private var `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * Float State cache for the circle-radius accessor, whose default is 4.0f.
   */
  private var `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * Float State cache for the circle-hole-radius accessor, whose default is 3.0f.
   */
  private var `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * Float State cache for the cubic-intensity accessor, whose default is 0.2f.
   */
  private var `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Float>? = null
  /**
   * Int State cache for the accessor whose key names the second argument of a greater call in an
   * if condition. Its default is 0.
   */
  private var `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Int>? = null
  /**
   * Int State cache for the index literal that the key places inside getDataSetByIndex. Its
   * default is 0.
   */
  private var `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<Int>? = null
  /**
   * String State cache for the accessor whose default is "data set". It is the only String literal
   * in this object.
   */
  private var `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`:
      State<String>? = null

  // Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDragEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2266)
  fun `Boolean$arg_0$call_setDragEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The elvis operator picks the cached State when the field is set. On a null field,
      // liveLiteral is asked for the State under this key, seeded with false. That is the literal
      // the disabled branch returns, so both paths agree until the key is edited.
      val state = `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDragEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Writing the new State back into the field means later calls skip liveLiteral
            // entirely. also returns its receiver, so state receives the same object that was
            // stored.
            `State$Boolean$arg-0$call-setDragEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Reading value from a Compose State during composition records the read. An edit to this
      // key's State can therefore make the calling composable recompose and pick up the new value.
      state.value
    }

  // Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2385)
  fun `Boolean$arg_0$call_setDrawGridBackground$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The same lookup for the grid-background key. With the flag on and the cache empty,
      // liveLiteral(key, false) supplies the State, and every later call reads the cached one.
      val state = `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // This assignment is the only write to the grid-background cache. Nothing resets it,
            // so a State created once stays in use for the life of the object.
            `State$Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns false unless this key's State has been changed. If the flag is later switched off,
      // the default branch wins again even though the cached State is kept.
      state.value
    }

  // Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawGridLines\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2432)
  fun `Boolean$arg_0$call_setDrawGridLines$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The default false appears twice in this accessor: in the disabled branch and as the seed
      // here. Changing only one makes the two modes disagree before any edit is applied.
      val state = `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawGridLines\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Fills the grid-lines cache on the first enabled call only. On every later call the
            // elvis left side is non-null, so this block does not run.
            `State$Boolean$arg-0$call-setDrawGridLines$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Example with the flag on and no edit made: the first call creates and caches a State
      // holding false and returns false. The second call reads the cached State and again returns
      // false.
      state.value
    }

  // Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2148)
  fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // The key passed here is exactly the string in the annotation above. The entry looked up at
      // run time is therefore the one the annotation records.
      val state = `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Stores the unsuffixed setEnabled State. The suffixed accessors below each write
            // their own field and never this one.
            `State$Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the current Boolean for the first setEnabled literal. Its seed and disabled
      // default are both false.
      state.value
    }

  // Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2189)
  fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Looks up the State for the setEnabled-1 key. A distinct key string means liveLiteral hands
      // back a distinct State from the one used by the unsuffixed key.
      val state = `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // The field named here must be the -1 cache. Pointing this at another cache would make
            // this accessor and another one return the same State.
            `State$Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns false until the setEnabled-1 key receives an edit.
      state.value
    }

  // Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2685)
  fun `Boolean$arg_0$call_setEnabled_2$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Obtains the setEnabled-2 State, seeded with false like its siblings.
      val state = `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the setEnabled-2 State so that later reads avoid the lookup.
            `State$Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns false with no edit applied, or the edited Boolean once the key's State changes.
      state.value
    }

  // Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2729)
  fun `Boolean$arg_0$call_setEnabled_3$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Obtains the setEnabled-3 State. This is the last of four setEnabled keys, each resolving
      // to its own State.
      val state = `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the setEnabled-3 State in its own field.
            `State$Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the setEnabled-3 value, false by default.
      state.value
    }

  // Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2340)
  fun `Boolean$arg_0$call_setPinchZoom$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Pinch-zoom lookup. On a null cache, liveLiteral creates or finds the State for this key,
      // starting at false.
      val state = `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the pinch-zoom State for the following calls.
            `State$Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the pinch-zoom literal, false unless edited.
      state.value
    }

  // Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setScaleEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2304)
  fun `Boolean$arg_0$call_setScaleEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Scale-enabled lookup, seeded with false.
      val state = `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setScaleEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the scale-enabled State in its field.
            `State$Boolean$arg-0$call-setScaleEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the scale-enabled literal, false by default.
      state.value
    }

  // Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", offset = 2227)
  fun `Boolean$arg_0$call_setTouchEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Touch-enabled lookup, seeded with false.
      val state = `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the touch-enabled State in its field.
            `State$Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the touch-enabled literal, false by default.
      state.value
    }

  // Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawFilled\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3541)
  fun `Boolean$arg_0$call_setDrawFilled$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) true else {
      // The seed here is true, matching the disabled branch above. With no edit, both modes return
      // true for this fill literal.
      val state = `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawFilled\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", true).also {
            // Caches the fill State. Later calls return its value without another lookup.
            `State$Boolean$arg-0$call-setDrawFilled$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Example: flag on and an edit sets this key to false. The cached State now reports false,
      // so this line returns false while the disabled branch would still return true.
      state.value
    }

  // Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawCircles\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3582)
  fun `Boolean$arg_0$call_setDrawCircles$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) true else {
      // Circles lookup, seeded with true. The disabled branch returns the same true, so the switch
      // between modes has no visible effect until an edit arrives.
      val state = `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawCircles\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", true).also {
            // Caches the circles State in its field.
            `State$Boolean$arg-0$call-setDrawCircles$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the circles literal, true by default.
      state.value
    }

  // Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawHorizontalHighlightIndicator\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3951)
  fun `Boolean$arg_0$call_setDrawHorizontalHighlightIndicator$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Highlight-indicator lookup, seeded with false, which matches its disabled branch.
      val state = `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawHorizontalHighlightIndicator\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the highlight-indicator State in its field.
            `State$Boolean$arg-0$call-setDrawHorizontalHighlightIndicator$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the highlight-indicator literal, false unless edited.
      state.value
    }

  // Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 4094)
  fun `Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Boolean = if (!isLiveLiteralsEnabled) false else {
      // Draw-values lookup, seeded with false. This key is distinct from the draw-values key in
      // the pie ring object, so the two are edited separately.
      val state = `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", false).also {
            // Caches the draw-values State in its field.
            `State$Boolean$arg-0$call-setDrawValues$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the draw-values literal, false by default.
      state.value
    }

  // Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$\$this\$call-then\$val-tmp0_modifier\$fun-GenUXLineChart", offset = 2003)
  fun `Float$arg_0$call_aspectRatio$$this$call_then$val_tmp0_modifier$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 1.8f else {
      // Aspect-ratio lookup. On a null cache, the State comes from liveLiteral seeded with 1.8f,
      // the same Float the disabled branch returns.
      val state = `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-aspectRatio\$\$this\$call-then\$val-tmp0_modifier\$fun-GenUXLineChart", 1.8f).also {
            // Caches the aspect-ratio Float State in its field.
            `State$Float$arg-0$call-aspectRatio$$this$call-then$val-tmp0_modifier$fun-GenUXLineChart` =
                it
          }
      // Returns the aspect ratio, 1.8f until an edit reaches this key.
      state.value
    }

  // Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setLineWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3620)
  fun `Float$arg_0$call_setLineWidth$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 1.8f else {
      // Uses the same 1.8f default as the aspect-ratio accessor but a different key. Editing one
      // leaves the other at 1.8f.
      val state = `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setLineWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 1.8f).also {
            // Caches the line-width State in its own field, separate from the aspect-ratio cache
            // despite the equal default.
            `State$Float$arg-0$call-setLineWidth$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the line width, 1.8f by default.
      state.value
    }

  // Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCircleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3660)
  fun `Float$arg_0$call_setCircleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 4.0f else {
      // Circle-radius lookup, seeded with 4.0f.
      val state = `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCircleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 4.0f).also {
            // Caches the circle-radius State in its field.
            `State$Float$arg-0$call-setCircleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the circle radius, 4.0f unless edited.
      state.value
    }

  // Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCircleHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3752)
  fun `Float$arg_0$call_setCircleHoleRadius$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 3.0f else {
      // Circle-hole-radius lookup, seeded with 3.0f, which is 1.0f below the circle-radius
      // default.
      val state = `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCircleHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 3.0f).also {
            // Caches the hole-radius State in its field.
            `State$Float$arg-0$call-setCircleHoleRadius$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the hole radius, 3.0f by default.
      state.value
    }

  // Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Float\$arg-0\$call-setCubicIntensity\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3502)
  fun `Float$arg_0$call_setCubicIntensity$fun_$anonymous$$arg_0$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Float = if (!isLiveLiteralsEnabled) 0.2f else {
      // Cubic-intensity lookup, seeded with 0.2f.
      val state = `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Float\$arg-0\$call-setCubicIntensity\$fun-\$anonymous\$\$arg-0\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0.2f).also {
            // Caches the cubic-intensity State in its field.
            `State$Float$arg-0$call-setCubicIntensity$fun-$anonymous$$arg-0$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the cubic intensity, 0.2f unless edited.
      state.value
    }

  // Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3035)
  fun `Int$arg_1$call_greater$branch$cond$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Int = if (!isLiveLiteralsEnabled) 0 else {
      // Int lookup for the right-hand side of the greater comparison named in the key, seeded with
      // 0.
      val state = `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0).also {
            // Caches the comparison-operand State in its field.
            `State$Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the comparison operand, 0 until edited. A different value changes what the
      // comparison at the call site tests against.
      state.value
    }

  // Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "Int\$arg-0\$call-getDataSetByIndex\$set-dataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3139)
  fun `Int$arg_0$call_getDataSetByIndex$set_dataSet$branch$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      Int = if (!isLiveLiteralsEnabled) 0 else {
      // Int lookup for the getDataSetByIndex argument, seeded with 0.
      val state = `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("Int\$arg-0\$call-getDataSetByIndex\$set-dataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", 0).also {
            // Caches the index State in its field.
            `State$Int$arg-0$call-getDataSetByIndex$set-dataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the index literal, 0 by default.
      state.value
    }

  // String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", offset = 3395)
  fun `String$arg_1$call_$init$$$$this$call_apply$set_dataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXLineChart`():
      String = if (!isLiveLiteralsEnabled) "data set" else {
      // String lookup, seeded with "data set", the same text the disabled branch returns.
      val state = `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart`
          ?: liveLiteral("String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$set-dataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXLineChart", "data set").also {
            // Caches the String State in its field.
            `State$String$arg-1$call-$init$$$$this$call-apply$set-dataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXLineChart` =
                it
          }
      // Returns the data set label literal, "data set" unless edited.
      state.value
    }
}

/**
 * Editable literals of GenUXSegmentedPieRing.kt. Each accessor returns its default value unless
 * live literals are enabled, in which case the value is read from a lazily created [State].
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXSegmentedPieRing.kt")
object `LiveLiterals$GenUXSegmentedPieRingKt` {
    /**
     * Cache for the State of the first pie ring accessor. It stays null until live literals are on
     * and that accessor runs, and only that accessor writes it.
     */
    private var stateFloatFillMaxWidthAspectRatio: State<Float>? = null
    /**
     * Default of 0.5f, used both as the disabled return and as liveLiteral's seed. Keeping it in
     * one field keeps the two paths in step, and nothing in this object reassigns it.
     */
    private var defaultFloatFillMaxWidthAspectRatio: Float = 0.5f

    /**
     * The annotation key must stay identical to the string passed to liveLiteral below, because
     * both refer to the same registry entry.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2240)
    fun `Float$arg_0$call_fillMaxWidth$$$this$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // Disabled path: returns the default at once without reading or writing the cache. No
        // State is created while the flag is off.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatFillMaxWidthAspectRatio
        }
        // Copies the field into a local val, so the null check and the else branch see one
        // reference. This also lets the compiler smart-cast it to non-null.
        val cached = stateFloatFillMaxWidthAspectRatio
        // Chooses between creating a State on a null cache and reusing the cached one. Either way
        // finalValue is a non-null State of Float.
        val finalValue = if (cached == null) {
            // liveLiteral returns the State registered under this key and creates it with 0.5f if
            // none exists yet.
            val created = liveLiteral(
                "Float\$arg-0\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatFillMaxWidthAspectRatio
            )
            // Storing the State makes every later enabled call take the else branch and skip the
            // registry.
            stateFloatFillMaxWidthAspectRatio = created
            created
        } else {
            // Cached path, taken on every enabled call after the first.
            cached
        }
        // Reads the live value, which is 0.5f until an edit reaches this key.
        return finalValue.value
    }

    private var stateFloatAspectRatio: State<Float>? = null
    /**
     * Default of 1f for the aspectRatio literal. Its key is separate from the 0.5f fillMaxWidth
     * literal above, so the two values are edited independently.
     */
    private var defaultFloatAspectRatio: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2275)
    fun `Float$arg_0$call_aspectRatio$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // Returns 1f when live literals are disabled, without touching stateFloatAspectRatio.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatAspectRatio
        }
        // The local copy of the cache gives the null check and the reuse branch one stable
        // reference.
        val cached = stateFloatAspectRatio
        val finalValue = if (cached == null) {
            // Creates or finds the aspect-ratio State, seeded with 1f.
            val created = liveLiteral(
                "Float\$arg-0\$call-aspectRatio\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatAspectRatio
            )
            // Caches the aspect-ratio State so the lookup runs once.
            stateFloatAspectRatio = created
            created
        } else {
            cached
        }
        // Returns the aspect ratio, 1f unless edited.
        return finalValue.value
    }

    private var stateBooleanDrawValues: State<Boolean>? = null
    /**
     * Default of false for the draw-values literal inside the setData path.
     */
    private var defaultBooleanDrawValues: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3189)
    fun `Boolean$arg_0$call_setDrawValues$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        // Disabled path returns false and leaves the cache null.
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanDrawValues
        }
        val cached = stateBooleanDrawValues
        val finalValue = if (cached == null) {
            // Creates or finds the draw-values State, seeded with false.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setDrawValues\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanDrawValues
            )
            // Caches the draw-values State in its field.
            stateBooleanDrawValues = created
            created
        } else {
            cached
        }
        // Returns the draw-values Boolean, false by default.
        return finalValue.value
    }

    private var stateBooleanUsePercentValues: State<Boolean>? = null
    /**
     * Default of true for the percent-values literal. It is the only Boolean in this object that
     * defaults to true.
     */
    private var defaultBooleanUsePercentValues: Boolean = true

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setUsePercentValues\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2693)
    fun `Boolean$arg_0$call_setUsePercentValues$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        // Disabled path returns true and leaves stateBooleanUsePercentValues null.
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanUsePercentValues
        }
        val cached = stateBooleanUsePercentValues
        val finalValue = if (cached == null) {
            // Creates or finds the percent-values State, seeded with true.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setUsePercentValues\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanUsePercentValues
            )
            // Caches the percent-values State in its field.
            stateBooleanUsePercentValues = created
            created
        } else {
            cached
        }
        // Returns true until an edit sets this key otherwise.
        return finalValue.value
    }

    private var stateFloatHoleRadius: State<Float>? = null
    /**
     * Default of 75f for the hole-radius literal. It is the largest Float default in this object.
     */
    private var defaultFloatHoleRadius: Float = 75f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-setHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2645)
    fun `Float$arg_0$call_setHoleRadius$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // Disabled path returns 75f without creating a State.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatHoleRadius
        }
        val cached = stateFloatHoleRadius
        val finalValue = if (cached == null) {
            // Creates or finds the hole-radius State, seeded with 75f.
            val created = liveLiteral(
                "Float\$arg-0\$call-setHoleRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatHoleRadius
            )
            // Caches the hole-radius State in its field.
            stateFloatHoleRadius = created
            created
        } else {
            cached
        }
        // Returns the hole radius, 75f unless edited.
        return finalValue.value
    }

    private var stateStringInitPieDataSet: State<String>? = null
    /**
     * Default String for the second constructor argument of the pieDataSet value named in the key.
     * It is returned unchanged while the flag is off.
     */
    private var defaultStringInitPieDataSet: String = ""

    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2972)
    fun `String$arg_1$call_$init$$$$this$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): String {
        // Disabled path returns the stored String default directly.
        if (!isLiveLiteralsEnabled) {
            return defaultStringInitPieDataSet
        }
        val cached = stateStringInitPieDataSet
        val finalValue = if (cached == null) {
            // Creates or finds the String State under this key, seeded with the same default
            // field.
            val created = liveLiteral(
                "String\$arg-1\$call-\$init\$\$\$\$this\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultStringInitPieDataSet
            )
            // Caches the String State in its field.
            stateStringInitPieDataSet = created
            created
        } else {
            cached
        }
        // Returns the current String for this key.
        return finalValue.value
    }

    private var stateFloatSliceSpace: State<Float>? = null
    /**
     * Default of 1f for the slice-space literal, applied inside the same pieDataSet block as the
     * String above.
     */
    private var defaultFloatSliceSpace: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-setSliceSpace\$fun-\$anonymous\$\$arg-0\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3064)
    fun `Float$arg_0$call_setSliceSpace$fun_$anonymous$$arg_0$call_apply$val_pieDataSet$fun_$anonymous$$arg_2$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Float {
        // Disabled path returns 1f.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatSliceSpace
        }
        val cached = stateFloatSliceSpace
        val finalValue = if (cached == null) {
            // Creates or finds the slice-space State, seeded with 1f.
            val created = liveLiteral(
                "Float\$arg-0\$call-setSliceSpace\$fun-\$anonymous\$\$arg-0\$call-apply\$val-pieDataSet\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultFloatSliceSpace
            )
            // Caches the slice-space State in its field.
            stateFloatSliceSpace = created
            created
        } else {
            cached
        }
        // Returns the slice space, 1f unless edited.
        return finalValue.value
    }

    private var stateIntDpHeightSpacer: State<Int>? = null
    /**
     * Default of 16 for a dp height on a Spacer directly inside the Column. The accessor returns
     * the raw Int, and the caller applies dp to it.
     */
    private var defaultIntDpHeightSpacer: Int = 16

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3303)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        // Disabled path returns 16.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacer
        }
        val cached = stateIntDpHeightSpacer
        val finalValue = if (cached == null) {
            // Creates or finds the spacer-height State, seeded with 16.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacer
            )
            // Caches the spacer-height State in its field.
            stateIntDpHeightSpacer = created
            created
        } else {
            cached
        }
        // Returns the spacer height, 16 unless edited.
        return finalValue.value
    }

    private var stateIntDpHeightSpacerForEach: State<Int>? = null
    /**
     * Default of 10 for a Spacer height inside a forEachIndexed loop. It shares the value 10 with
     * the next field but not the key.
     */
    private var defaultIntDpHeightSpacerForEach: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3406)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        // Disabled path returns 10.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacerForEach
        }
        val cached = stateIntDpHeightSpacerForEach
        val finalValue = if (cached == null) {
            // Creates or finds the State for the first in-loop Spacer key, seeded with 10.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacerForEach
            )
            // Caches that State in its field.
            stateIntDpHeightSpacerForEach = created
            created
        } else {
            cached
        }
        // Returns the first in-loop spacer height, 10 by default.
        return finalValue.value
    }

    private var stateIntDpHeightSpacer1ForEach: State<Int>? = null
    /**
     * Default of 10 for the Spacer-1 key. The -1 suffix separates it from the in-loop Spacer key
     * above, so editing one leaves the other at 10.
     */
    private var defaultIntDpHeightSpacer1ForEach: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3507)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        // Disabled path returns 10.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightSpacer1ForEach
        }
        val cached = stateIntDpHeightSpacer1ForEach
        val finalValue = if (cached == null) {
            // Creates or finds the Spacer-1 State, seeded with 10.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightSpacer1ForEach
            )
            // Caches the Spacer-1 State in its own field.
            stateIntDpHeightSpacer1ForEach = created
            created
        } else {
            cached
        }
        // Returns the second in-loop spacer height, 10 unless edited.
        return finalValue.value
    }

    private var stateIntDpHeightFillMaxWidth: State<Int>? = null
    /**
     * Default of 1 for a dp height whose key places it on a fillMaxWidth Box inside an if branch
     * of the loop.
     */
    private var defaultIntDpHeightFillMaxWidth: Int = 1

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 3858)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$$$this$call_fillMaxWidth$arg_0$call_Box$branch$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Int {
        // Disabled path returns 1.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpHeightFillMaxWidth
        }
        val cached = stateIntDpHeightFillMaxWidth
        val finalValue = if (cached == null) {
            // Creates or finds that height's State, seeded with 1.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultIntDpHeightFillMaxWidth
            )
            // Caches the height State in its field.
            stateIntDpHeightFillMaxWidth = created
            created
        } else {
            cached
        }
        // Returns the height, 1 unless edited.
        return finalValue.value
    }

    private var stateFloatWeight: State<Float>? = null
    /**
     * Default of 1f for a weight literal. Its key belongs to PieChartLegendItem, so this object
     * also covers literals outside the ring function.
     */
    private var defaultFloatWeight: Float = 1f

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4431)
    fun `Float$arg_0$call_weight$$$this$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Float {
        // Disabled path returns 1f.
        if (!isLiveLiteralsEnabled) {
            return defaultFloatWeight
        }
        val cached = stateFloatWeight
        val finalValue = if (cached == null) {
            // Creates or finds the weight State, seeded with 1f.
            val created = liveLiteral(
                "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultFloatWeight
            )
            // Caches the weight State in its field.
            stateFloatWeight = created
            created
        } else {
            cached
        }
        // Returns the weight, 1f by default.
        return finalValue.value
    }

    private var stateIntDpPadding: State<Int>? = null
    /**
     * Default of 10 for the dp padding next to the weight in the same legend modifier.
     */
    private var defaultIntDpPadding: Int = 10

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4472)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Int {
        // Disabled path returns 10.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpPadding
        }
        val cached = stateIntDpPadding
        val finalValue = if (cached == null) {
            // Creates or finds the padding State, seeded with 10.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultIntDpPadding
            )
            // Caches the padding State in its field.
            stateIntDpPadding = created
            created
        } else {
            cached
        }
        // Returns the padding, 10 unless edited.
        return finalValue.value
    }

    private var stateIntDpSize: State<Int>? = null
    /**
     * Default of 12 for the dp size of an aligned Box in the legend row.
     */
    private var defaultIntDpSize: Int = 12

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem", offset = 4246)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_align$arg_0$call_Box$fun_$anonymous$$arg_3$call_Row$fun_PieChartLegendItem`(): Int {
        // Disabled path returns 12.
        if (!isLiveLiteralsEnabled) {
            return defaultIntDpSize
        }
        val cached = stateIntDpSize
        val finalValue = if (cached == null) {
            // Creates or finds the size State, seeded with 12.
            val created = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-align\$arg-0\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PieChartLegendItem",
                defaultIntDpSize
            )
            // Caches the size State in its field.
            stateIntDpSize = created
            created
        } else {
            cached
        }
        // Returns the size, 12 by default.
        return finalValue.value
    }

    private var stateStringSetTitle: State<String>? = null
    /**
     * Default title "Overdue" for the item built in PreviewLegendItem. It is the only accessor
     * here whose key is in a preview function together with the Double below.
     */
    private var defaultStringSetTitle: String = "Overdue"

    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem", offset = 4924)
    fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`(): String {
        // Disabled path returns "Overdue".
        if (!isLiveLiteralsEnabled) {
            return defaultStringSetTitle
        }
        val cached = stateStringSetTitle
        val finalValue = if (cached == null) {
            // Creates or finds the title State, seeded with "Overdue".
            val created = liveLiteral(
                "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem",
                defaultStringSetTitle
            )
            // Caches the title State in its field.
            stateStringSetTitle = created
            created
        } else {
            cached
        }
        // Returns the preview title, "Overdue" unless edited.
        return finalValue.value
    }

    private var stateDoubleSetValue: State<Double>? = null
    /**
     * Default of 200.0 for the preview item's value. It is the only Double literal across all
     * three objects.
     */
    private var defaultDoubleSetValue: Double = 200.0

    @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem", offset = 5006)
    fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`(): Double {
        // Disabled path returns 200.0.
        if (!isLiveLiteralsEnabled) {
            return defaultDoubleSetValue
        }
        val cached = stateDoubleSetValue
        val finalValue = if (cached == null) {
            // Creates or finds the Double State, seeded with 200.0.
            val created = liveLiteral(
                "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$arg-0\$call-PieChartLegendItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewLegendItem",
                defaultDoubleSetValue
            )
            // Caches the Double State in its field.
            stateDoubleSetValue = created
            created
        } else {
            cached
        }
        // Returns the preview value, 200.0 by default.
        return finalValue.value
    }

    private var stateBooleanEnabled: State<Boolean>? = null
    /**
     * Default of false for the unsuffixed setEnabled key in the pie ring view factory.
     */
    private var defaultBooleanEnabled: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2553)
    fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        // Disabled path returns false.
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanEnabled
        }
        val cached = stateBooleanEnabled
        val finalValue = if (cached == null) {
            // Creates or finds that setEnabled State, seeded with false. Its key differs from the
            // line chart's setEnabled key, so the two never share a State.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanEnabled
            )
            // Caches the setEnabled State in its field.
            stateBooleanEnabled = created
            created
        } else {
            cached
        }
        // Returns false until this key is edited.
        return finalValue.value
    }

    private var stateBooleanEnabled1: State<Boolean>? = null
    /**
     * Default of false for the setEnabled-1 key. The suffix keeps it apart from the key just
     * above.
     */
    private var defaultBooleanEnabled1: Boolean = false

    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing", offset = 2602)
    fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_GenUXSegmentedPieRing`(): Boolean {
        // Disabled path returns false.
        if (!isLiveLiteralsEnabled) {
            return defaultBooleanEnabled1
        }
        val cached = stateBooleanEnabled1
        val finalValue = if (cached == null) {
            // Creates or finds the setEnabled-1 State, seeded with false.
            val created = liveLiteral(
                "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXSegmentedPieRing",
                defaultBooleanEnabled1
            )
            // Caches it in stateBooleanEnabled1, not stateBooleanEnabled. Swapping the two would
            // make both accessors return one State.
            stateBooleanEnabled1 = created
            created
        } else {
            cached
        }
        // Returns the second setEnabled literal, false by default.
        return finalValue.value
    }
}

// Editable literals of PercentileGraphRenderer; each getter returns the default unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/PercentileGraphRenderer.kt")
@OptIn(InternalComposeApi::class)
internal object `LiveLiterals$PercentileGraphRendererKt` {
    /**
     * The annotation key and the string passed to liveLiteral inside the body must match exactly,
     * because both refer to one registry entry.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-isSpacingBufferReady\$\$branch\$if\$fun-drawDataSet\$class-PercentileGraphRenderer",
        offset = 2145
    )
    /**
     * Defaults to true via its backing field near the end of the object. It is the only accessor
     * here whose key is in drawDataSet.
     */
    fun `Boolean$arg_0$call_$set_isSpacingBufferReady$$branch$if$fun_drawDataSet$class_PercentileGraphRenderer`(): Boolean {
        // The whole body is one if expression. The disabled branch returns the backing default,
        // and the enabled branch returns the value of the cached or newly fetched State.
        return if (!isLiveLiteralsEnabled) {
            // Reads a field declared further down. It is set before any call can reach this line,
            // because the object's property initializers complete on first access.
            Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
        } else {
            (State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-\$set-isSpacingBufferReady\$\$branch\$if\$fun-drawDataSet\$class-PercentileGraphRenderer",
                    Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
                ).also { State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Each accessor in this object pairs one default field with one State_ field of the same
     * suffix. Any edit must keep both names in step.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4022
    )
    /**
     * Returns 2 when disabled. When enabled, it returns the value of the State seeded with 2 and
     * cached in its State_ field. It is one of three barTopRadius keys, with defaults of 2, 2 and
     * 0.
     */
    fun `Int$arg_0$call_get$$this$call_minus$$this$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4050
    )
    /**
     * Default 2 for the div literal of barTopRadius. Its separate cache means editing it leaves
     * the other barTopRadius keys untouched.
     */
    fun `Int$arg_0$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$arg-0\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4044
    )
    /**
     * Default 0, the third barTopRadius key. The key mentions a get call feeding a minus.
     */
    fun `Int$arg_0$call_get$arg_0$call_minus$$this$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$arg-0\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-0\$call-isInBoundsLeft\$\$this\$call-not\$cond\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4199
    )
    /**
     * Default 2. The key places it inside a get call whose result goes to isInBoundsLeft under a
     * negated if condition in the drawValues loop.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_0$call_isInBoundsLeft$$this$call_not$cond$if$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-0\$call-isInBoundsLeft\$\$this\$call-not\$cond\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$set-j\$branch\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4227
    )
    /**
     * Default 4. A second key ending in set-j, in the loop body with no branch, also defaults to
     * 4, but the two are separate entries with separate caches.
     */
    fun `Int$arg_0$call_plus$set_j$branch$if$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-j\$branch\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5202
    )
    /**
     * Default 1, the first of three drawRect argument literals. These default to 1, 2 and 3 in
     * argument order.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_1$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5227
    )
    /**
     * Default 2, the drawRect argument-2 literal. Its State_ field must carry the arg_2 drawRect
     * suffix, or this accessor would report another key's value.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_2$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5272
    )
    /**
     * Default 3, the last of the drawRect trio.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_3$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4829
    )
    /**
     * Default 1, the first of three drawRoundRect argument literals. They mirror the drawRect trio
     * with 1, 2 and 3 but use their own keys.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_1$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4870
    )
    /**
     * Default 2 for drawRoundRect argument 2.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_2$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4911
    )
    /**
     * Default 3 for drawRoundRect argument 3.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_3$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$set-j\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5572
    )
    /**
     * Default 4 for the unbranched set-j increment. It has the same value as the branched one
     * above but is edited independently.
     */
    fun `Int$arg_0$call_plus$set_j$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-j\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$val-isSingleColor\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4425
    )
    /**
     * Default 1. The key puts it as the right operand of an equality that assigns isSingleColor.
     */
    fun `Int$arg_1$call_EQEQ$val_isSingleColor$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$val-isSingleColor\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$else\$cond\$if-2\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4468
    )
    /**
     * Default 0. The key puts it as the right operand of an equality in the else of the second if
     * condition.
     */
    fun `Int$arg_1$call_EQEQ$else$cond$if_2$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$else\$cond\$if-2\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-1\$call-greater\$cond\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5101
    )
    /**
     * Default 0.0f, the only Float among the drawValues loop keys. It is the right operand of a
     * greater comparison in the third if condition.
     */
    fun `Float$arg_1$call_greater$cond$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-1\$call-greater\$cond\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$0\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7478
    )
    /**
     * Default 3 for the first times literal inside the floatArrayOf passed to setPathEffect. The
     * next accessor has the same default.
     */
    fun `Int$arg_0$call_times$0$vararg$arg_0$call_floatArrayOf$arg_0$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-times\$0\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7493
    )
    /**
     * Default 3 for the second times literal of the same floatArrayOf. A different key means a
     * different State.
     */
    fun `Int$arg_0$call_times$1$vararg$arg_0$call_floatArrayOf$arg_0$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-times\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-1\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7497
    )
    /**
     * Default 0.0f for the second constructor argument in the setPathEffect call.
     */
    fun `Float$arg_1$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-1\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-lessOrEqual\$cond\$if\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 3942
    )
    /**
     * Default 0. The key puts it as the right operand of a lessOrEqual check in an if condition of
     * drawValues.
     */
    fun `Int$arg_1$call_lessOrEqual$cond$if$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-lessOrEqual\$cond\$if\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$val-j\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4068
    )
    /**
     * Default 0 for the initial value of j in drawValues.
     */
    fun `Int$val_j$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_val_j_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$val-j\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_val_j_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$val-pos\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4088
    )
    /**
     * Default 0 for the initial value of pos in drawValues. It is separate from j, so each keeps
     * its own State.
     */
    fun `Int$val_pos$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$val-pos\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6480
    )
    /**
     * Default 2 for a get literal in the dashX expression of drawHighlightBarLabel.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$$this$call_minus$$this$call_div$arg_0$call_plus$val_dashX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6516
    )
    /**
     * Default 2 for the divisor in the same dashX expression.
     */
    fun `Int$arg_0$call_div$arg_0$call_plus$val_dashX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-convertDpToPixel\$val-dashWidth\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7255
    )
    /**
     * Default 1.0f for the argument to convertDpToPixel that produces dashWidth.
     */
    fun `Float$arg_0$call_convertDpToPixel$val_dashWidth$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-convertDpToPixel\$val-dashWidth\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$branch\$when\$arg-0\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7041
    )
    /**
     * Default 0.0f for the first argument of a constructor inside a when branch of the
     * tmp0_container computation.
     */
    fun `Float$branch$when$arg_0$call_$init$$fun_$anonymous$$arg_0$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$branch\$when\$arg-0\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$branch\$when\$arg-1\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7063
    )
    /**
     * Default 0.0f for the second argument of that constructor. It has the same value as the first
     * but a separate key and cache.
     */
    fun `Float$branch$when$arg_1$call_$init$$fun_$anonymous$$arg_0$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$branch\$when\$arg-1\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "String\$0\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7751
    )
    /**
     * Default String of one space, the first String piece of rankString.
     */
    fun `String$0$str$val_rankString$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): String {
        return if (!isLiveLiteralsEnabled) {
            String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "String\$0\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "String\$2\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7770
    )
    /**
     * Default "%", the String piece at index 2 of rankString. Index 1 has no accessor here.
     */
    fun `String$2$str$val_rankString$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): String {
        return if (!isLiveLiteralsEnabled) {
            String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "String\$2\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-minus\$arg-0\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8711
    )
    /**
     * Default 2.0f for the divisor in the coerceAtLeast part of labelX.
     */
    fun `Float$arg_0$call_div$arg_0$call_minus$$this$call_minus$arg_0$call_coerceAtLeast$$$this$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-minus\$arg-0\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-minus\$arg-0\$call-get\$\$this\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8948
    )
    /**
     * Default 2 for a get literal in the coerceAtMost part of labelX.
     */
    fun `Int$arg_0$call_minus$arg_0$call_get$$this$call_minus$arg_0$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-minus\$arg-0\$call-get\$\$this\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-times\$arg-0\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8972
    )
    /**
     * Default 0.95f, the only fractional multiplier among these defaults, in the coerceAtMost part
     * of labelX.
     */
    fun `Float$arg_0$call_times$arg_0$call_minus$arg_0$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-times\$arg-0\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 9107
    )
    /**
     * Default 2.0f for the divisor in the labelY expression.
     */
    fun `Float$arg_0$call_div$arg_0$call_minus$$this$call_plus$val_labelY$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$arg-0\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 9126
    )
    /**
     * Default 3 for the get index in the labelY expression.
     */
    fun `Int$arg_0$call_get$arg_0$call_plus$val_labelY$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$arg-0\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-getTextBounds\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8416
    )
    /**
     * Default 0 for the second argument of the first getTextBounds call.
     */
    fun `Int$arg_1$call_getTextBounds$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-getTextBounds\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-getTextBounds-1\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8498
    )
    /**
     * Default 0 for the second argument of getTextBounds-1. The suffix keeps it separate from the
     * call above.
     */
    fun `Int$arg_1$call_getTextBounds_1$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-getTextBounds-1\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$\$\$this\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8576
    )
    /**
     * Default 0 for the get index in the coerceAtLeast receiver of labelX.
     */
    fun `Int$arg_0$call_get$$$this$call_coerceAtLeast$$$this$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$\$\$this\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6743
    )
    /**
     * Default 1 for the right operand of the equality inside the filterIndexed lambda. The next
     * accessor supplies the rem operand in the same lambda.
     */
    fun `Int$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filterIndexed$$$this$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-rem\$arg-0\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6738
    )
    /**
     * Default 4 for the rem operand in the filterIndexed lambda. It is declared last among the
     * accessors, but its fields sit among the others below.
     */
    fun `Int$arg_0$call_rem$arg_0$call_EQEQ$fun_$anonymous$$arg_0$call_filterIndexed$$$this$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-rem\$arg-0\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The backing defaults start here. Each one is both the disabled return and the liveLiteral
     * seed, and nothing in this object assigns them again, so they act as constants.
     */
    private var Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 0 for the get-inside-minus barTopRadius key.
     */
    private var Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 2 for the barTopRadius divisor.
     */
    private var Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 2 for the isInBoundsLeft get literal.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 4 for the branched set-j increment.
     */
    private var Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        4

    /**
     * Default 1 for drawRect argument 1.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    /**
     * Default 2 for drawRect argument 2.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 3 for drawRect argument 3.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        3

    /**
     * Default 1 for drawRoundRect argument 1.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    /**
     * Default 2 for drawRoundRect argument 2.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 3 for drawRoundRect argument 3.
     */
    private var Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        3

    /**
     * Default 4 for the unbranched set-j increment.
     */
    private var Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        4

    /**
     * Default 1 for the isSingleColor equality operand.
     */
    private var Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    /**
     * Default 0 for the else-branch equality operand.
     */
    private var Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default true, the only Boolean default in this object.
     */
    private var Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer: Boolean =
        true

    /**
     * Default 0 for the initial value of j.
     */
    private var Int_val_j_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 0 for the initial value of pos.
     */
    private var Int_val_pos_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 0.0f for the greater-comparison operand.
     */
    private var Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Float =
        0.0f

    /**
     * Default 1.0f for the convertDpToPixel argument.
     */
    private var Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        1.0f

    /**
     * Default 2 for the dashX get literal.
     */
    private var Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 2 for the dashX divisor.
     */
    private var Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 4 for the filterIndexed rem operand.
     */
    private var Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        4

    /**
     * Default 1 for the filterIndexed equality operand.
     */
    private var Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        1

    /**
     * Default 0.0f for the first when-branch constructor argument.
     */
    private var Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    /**
     * Default 0.0f for the second when-branch constructor argument.
     */
    private var Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    /**
     * Default 3 for the first times literal in the path effect array.
     */
    private var Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    /**
     * Default 3 for the second times literal in the path effect array.
     */
    private var Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    /**
     * Default 0.0f for the second path effect constructor argument.
     */
    private var Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    /**
     * Default single-space String piece of rankString.
     */
    private var String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: String =
        " "

    /**
     * Default "%" String piece of rankString.
     */
    private var String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: String =
        "%"

    /**
     * Default 2.0f for the coerceAtLeast divisor of labelX.
     */
    private var Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        2.0f

    /**
     * Default 2 for the coerceAtMost get literal of labelX.
     */
    private var Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    /**
     * Default 0.95f for the coerceAtMost multiplier of labelX.
     */
    private var Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.95f

    /**
     * Default 2.0f for the labelY divisor.
     */
    private var Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        2.0f

    /**
     * Default 3 for the labelY get index.
     */
    private var Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    /**
     * Default 0 for the first getTextBounds argument.
     */
    private var Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 0 for the getTextBounds-1 argument.
     */
    private var Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 0 for the labelX coerceAtLeast get index.
     */
    private var Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    /**
     * Default 0 for the lessOrEqual operand, the last of the default fields.
     */
    private var Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * The State caches start here, one per accessor, and all stay null until the first enabled
     * read. They are listed in a different order from the defaults, so pair them by name, not by
     * position.
     */
    private var State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the barTopRadius divisor State.
     */
    private var State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the first barTopRadius get State.
     */
    private var State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the labelX coerceAtLeast get State.
     */
    private var State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the isInBoundsLeft get State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the branched set-j State.
     */
    private var State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRect argument-1 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRect argument-2 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRect argument-3 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRoundRect argument-1 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRoundRect argument-2 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawRoundRect argument-3 State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the unbranched set-j State.
     */
    private var State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the isSingleColor operand State.
     */
    private var State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the else-branch operand State.
     */
    private var State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the drawDataSet Boolean State. Once set, it keeps returning that State even if the
     * flag is turned off and on again.
     */
    private var State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer: State<Boolean>? =
        null

    /**
     * Cache for the State of j's initial value.
     */
    private var State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the State of pos's initial value.
     */
    private var State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the greater-comparison Float State.
     */
    private var State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the convertDpToPixel argument State.
     */
    private var State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the dashX get State.
     */
    private var State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the dashX divisor State.
     */
    private var State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the filterIndexed rem State.
     */
    private var State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the filterIndexed equality State.
     */
    private var State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the first when-branch Float State.
     */
    private var State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the second when-branch Float State.
     */
    private var State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the first path effect multiplier State.
     */
    private var State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the second path effect multiplier State.
     */
    private var State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the second path effect constructor argument State.
     */
    private var State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the single-space rankString State.
     */
    private var State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<String>? =
        null

    /**
     * Cache for the percent-sign rankString State.
     */
    private var State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<String>? =
        null

    /**
     * Cache for the labelX coerceAtLeast divisor State.
     */
    private var State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the labelX coerceAtMost get State.
     */
    private var State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the labelX multiplier State.
     */
    private var State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the labelY divisor State.
     */
    private var State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    /**
     * Cache for the labelY get State.
     */
    private var State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the first getTextBounds argument State.
     */
    private var State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the getTextBounds-1 argument State.
     */
    private var State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    /**
     * Cache for the lessOrEqual operand State, the last cache field in the object.
     */
    private var State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null
}
