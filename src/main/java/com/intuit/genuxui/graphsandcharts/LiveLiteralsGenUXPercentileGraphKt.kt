/*
 * Provides 28 fixed literal values (12 Boolean, 5 Float, 10 Int and 1 String) through getter
 * functions on a singleton object, and every getter follows the same path. It checks the Compose
 * runtime's isLiveLiteralsEnabled flag. If the flag is off, it returns its private default field.
 * If the flag is on, it obtains a State from liveLiteral on the first call, keyed by a string and
 * seeded with that default, stores it in a paired nullable field and returns the State's current
 * value. The default fields are private and nothing in this object reassigns them, so with the
 * flag off each getter always returns its initializer. The State fields are mutable state on a
 * shared object, filled lazily and without locking.
 */
package com.intuit.genuxui.graphsandcharts

/**
 * liveLiteral and isLiveLiteralsEnabled, used by every getter below, are internal Compose runtime
 * API, and this opt-in acknowledges that use for the whole object.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@androidx.compose.runtime.internal.LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXPercentileGraph.kt")
object `LiveLiterals$GenUXPercentileGraphKt` {
  // Boolean$arg-0$call-setClipValuesToContent$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `clipValuesToContentValue`: Boolean = false

  // Boolean$arg-0$call-setClipValuesToContent$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setClipValuesToContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2707)
  fun `Boolean$arg_0$call_setClipValuesToContent$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // The flag is read on every call, not once. If live literals are turned off after a State
      // was cached, reads return to the false default and the cached State is ignored but not
      // cleared.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `clipValuesToContentValue`
      }
      // Copying the field into a local val lets Kotlin smart-cast it after the null check, which
      // it cannot do on a mutable object property; it also keeps the check and the read on the
      // same reference.
      val tmp = `stateClipValuesToContent`
      return if (tmp == null) {
        // On the first enabled read, liveLiteral receives the key and the current default false,
        // and the State it returns is what this call and every later enabled call read from.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setClipValuesToContent\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `clipValuesToContentValue`)
        // Storing the State before reading its value means the next call takes the else branch and
        // skips liveLiteral. There is no lock, so two threads reaching this point together may
        // each call liveLiteral and the last write wins.
        `stateClipValuesToContent` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setClipValuesToContent$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateClipValuesToContent`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setDrawBarShadow$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `drawBarShadowValue`: Boolean = false

  // Boolean$arg-0$call-setDrawBarShadow$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawBarShadow\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 1756)
  fun `Boolean$arg_0$call_setDrawBarShadow$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // With the flag off this returns false straight from the private default, and the State
      // field below is neither read nor written.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `drawBarShadowValue`
      }
      val tmp = `stateDrawBarShadow`
      // A null field means no State has been obtained yet for this key; once set, nothing in this
      // object clears it again.
      return if (tmp == null) {
        // The key passed here is the same text as the key in the LiveLiteralInfo annotation on
        // this getter, so the State is looked up under the key the annotation names.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setDrawBarShadow\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `drawBarShadowValue`)
        `stateDrawBarShadow` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setDrawBarShadow$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateDrawBarShadow`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `drawGridBackgroundValue`: Boolean = false

  // Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 1989)
  fun `Boolean$arg_0$call_setDrawGridBackground$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Trace: with the flag off the result is false and nothing is allocated; with the flag on
      // and the field null, the result is liveLiteral(key, false).value.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `drawGridBackgroundValue`
      }
      val tmp = `stateDrawGridBackground`
      return if (tmp == null) {
        // The default passed in is drawGridBackgroundValue, the same field the disabled path
        // returns, so the State starts at the value callers would see with the flag off.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setDrawGridBackground\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `drawGridBackgroundValue`)
        `stateDrawGridBackground` = tmp_0
        // The result comes from the new State rather than from the default field, so even the
        // first enabled read reflects whatever that State holds.
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setDrawGridBackground$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateDrawGridBackground`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setDrawIcons$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `drawIconsValue`: Boolean = false

  // Boolean$arg-0$call-setDrawIcons$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawIcons\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4725)
  fun `Boolean$arg_0$call_setDrawIcons$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Both branches return a non-null Boolean: false when the flag is off, and the State's
      // current Boolean when it is on.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `drawIconsValue`
      }
      // The local copy decides the branch for this call only; if another call fills the field
      // afterwards, this call still uses what it read.
      val tmp = `stateDrawIcons`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setDrawIcons\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `drawIconsValue`)
        // Only this getter writes stateDrawIcons, and only while the flag is on. With the flag off
        // the field stays null however many times the getter runs.
        `stateDrawIcons` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setDrawIcons$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateDrawIcons`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setDrawValueAboveBar$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `drawValueAboveBarValue`: Boolean = false

  // Boolean$arg-0$call-setDrawValueAboveBar$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDrawValueAboveBar\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 1800)
  fun `Boolean$arg_0$call_setDrawValueAboveBar$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Trace with the flag off: the condition is true and false is returned at once, so the State
      // machinery below costs nothing.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `drawValueAboveBarValue`
      }
      val tmp = `stateDrawValueAboveBar`
      // Trace with the flag on and a State cached by an earlier call: tmp is non-null, the else
      // branch returns tmp.value and liveLiteral is not called again.
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setDrawValueAboveBar\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `drawValueAboveBarValue`)
        `stateDrawValueAboveBar` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setDrawValueAboveBar$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateDrawValueAboveBar`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `enabledValue`: Boolean = false

  // Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 1847)
  fun `Boolean$arg_0$call_setEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // This is the first of five getters whose defaults are all false and whose keys differ only
      // by a numeric suffix. Each has its own default field and State field, so they never share a
      // State.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `enabledValue`
      }
      val tmp = `stateEnabled`
      return if (tmp == null) {
        // Seeding from enabledValue rather than repeating the literal keeps the State's starting
        // value equal to the disabled-path result.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `enabledValue`)
        `stateEnabled` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateEnabled`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `enabled1Value`: Boolean = false

  // Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2033)
  fun `Boolean$arg_0$call_setEnabled_1$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Flag off returns enabled1Value, false. Flag on reads stateEnabled1, which is separate from
      // stateEnabled, so a value held by one State does not show up through the other getter.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `enabled1Value`
      }
      val tmp = `stateEnabled1`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setEnabled-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `enabled1Value`)
        // The assignment sits inside the null branch, which keeps creation lazy: if this getter is
        // never called while the flag is on, this field never gets a State.
        `stateEnabled1` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setEnabled-1$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateEnabled1`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `enabled2Value`: Boolean = false

  // Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2542)
  fun `Boolean$arg_0$call_setEnabled_2$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Same pattern, keyed with the -2 suffix: false with the flag off, otherwise the value of
      // stateEnabled2 once it is filled.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `enabled2Value`
      }
      val tmp = `stateEnabled2`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setEnabled-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `enabled2Value`)
        `stateEnabled2` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setEnabled-2$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateEnabled2`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `enabled3Value`: Boolean = false

  // Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2582)
  fun `Boolean$arg_0$call_setEnabled_3$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Flag off returns enabled3Value, false; the value is read fresh on each call and is never
      // memoized in a local, since the method keeps no state but the two fields.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `enabled3Value`
      }
      val tmp = `stateEnabled3`
      return if (tmp == null) {
        // The seed is read from enabled3Value at the moment of this call; since that field is
        // never reassigned here, the seed is always false.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setEnabled-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `enabled3Value`)
        `stateEnabled3` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setEnabled-3$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateEnabled3`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setEnabled-4$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `enabled4Value`: Boolean = false

  // Boolean$arg-0$call-setEnabled-4$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setEnabled-4\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2623)
  fun `Boolean$arg_0$call_setEnabled_4$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Same pattern again, with the -4 suffix and its own pair of fields; a change made through
      // the -3 getter's State has no effect here.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `enabled4Value`
      }
      val tmp = `stateEnabled4`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setEnabled-4\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `enabled4Value`)
        // From this point on, each enabled call returns stateEnabled4.value, so the Boolean can
        // differ from the false default if the State's value changes.
        `stateEnabled4` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setEnabled-4$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateEnabled4`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `pinchZoomValue`: Boolean = false

  // Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 1944)
  fun `Boolean$arg_0$call_setPinchZoom$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Flag off returns false from pinchZoomValue; flag on returns the value of statePinchZoom,
      // created on the first such call.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `pinchZoomValue`
      }
      val tmp = `statePinchZoom`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setPinchZoom\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `pinchZoomValue`)
        `statePinchZoom` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setPinchZoom$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `statePinchZoom`: androidx.compose.runtime.State<Boolean>? = null

  // Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `touchEnabledValue`: Boolean = false

  // Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2661)
  fun `Boolean$arg_0$call_setTouchEnabled$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Boolean {
      // Flag off returns touchEnabledValue, false, which is the last of the twelve Boolean
      // defaults, all of them false.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `touchEnabledValue`
      }
      val tmp = `stateTouchEnabled`
      // A non-null tmp means an earlier enabled call already stored the State, and its current
      // value is returned without calling liveLiteral.
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Boolean\$arg-0\$call-setTouchEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `touchEnabledValue`)
        `stateTouchEnabled` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Boolean$arg-0$call-setTouchEnabled$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateTouchEnabled`: androidx.compose.runtime.State<Boolean>? = null

  // Float$$this$call-times$$this$call-div$arg-0$call-setSpaceTop$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `spaceTopValue`: Float = 40f

  // Float$$this$call-times$$this$call-div$arg-0$call-setSpaceTop$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Float\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-setSpaceTop\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 2468)
  fun `Float$$this$call_times$$this$call_div$arg_0$call_setSpaceTop$fun_$anonymous$$arg_0$call_apply$fun_$anonymous$$arg_0$call_AndroidView$fun_GenUXPercentileGraph`(): Float {
      // Worked case: with the flag off this returns 40f from spaceTopValue. With the flag on, the
      // first call seeds a State with 40f and returns its value, which is 40f unless that State
      // changes.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `spaceTopValue`
      }
      val tmp = `stateSpaceTop`
      return if (tmp == null) {
        // State<Float> holds the number boxed, but the getter's Float return type means callers
        // always receive a plain non-null Float.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Float\$\$this\$call-times\$\$this\$call-div\$arg-0\$call-setSpaceTop\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-GenUXPercentileGraph", `spaceTopValue`)
        `stateSpaceTop` = tmp_0
        // Reading tmp_0.value here rather than returning spaceTopValue means a State whose value
        // differs from 40f is honoured on the very first enabled call.
        tmp_0.value
      } else tmp.value
    }

  // Float$$this$call-times$$this$call-div$arg-0$call-setSpaceTop$fun-$anonymous$$arg-0$call-apply$fun-$anonymous$$arg-0$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateSpaceTop`: androidx.compose.runtime.State<Float>? = null

  // Float$arg-0$call-aspectRatio$val-tmp0_modifier$fun-GenUXPercentileGraph
  private var `aspectRatioValue`: Float = 2f

  // Float$arg-0$call-aspectRatio$val-tmp0_modifier$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$fun-GenUXPercentileGraph", offset = 1649)
  fun `Float$arg_0$call_aspectRatio$val_tmp0_modifier$fun_GenUXPercentileGraph`(): Float {
      // With the flag off this returns 2f. With the flag on it returns the value of
      // stateAspectRatio, seeded with 2f on the first enabled call.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `aspectRatioValue`
      }
      val tmp = `stateAspectRatio`
      return if (tmp == null) {
        // The key here is much shorter than its neighbours' keys, but the lookup works the same
        // way: the string is passed as it stands, alongside the 2f default.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$fun-GenUXPercentileGraph", `aspectRatioValue`)
        `stateAspectRatio` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Float$arg-0$call-aspectRatio$val-tmp0_modifier$fun-GenUXPercentileGraph
  private var `stateAspectRatio`: androidx.compose.runtime.State<Float>? = null

  // Float$arg-0$call-setBarWidth$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `barWidthValue`: Float = 0.5f

  // Float$arg-0$call-setBarWidth$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Float\$arg-0\$call-setBarWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4874)
  fun `Float$arg_0$call_setBarWidth$fun_$anonymous$$arg_0$call_apply$arg_0$call_setData$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Float {
      // Flag off yields 0.5f. Flag on yields stateBarWidth.value, whose starting value is 0.5f
      // taken from barWidthValue.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `barWidthValue`
      }
      val tmp = `stateBarWidth`
      return if (tmp == null) {
        // Passing barWidthValue as the seed ties the enabled starting value to the disabled
        // result, so both paths agree until the State changes.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Float\$arg-0\$call-setBarWidth\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-setData\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `barWidthValue`)
        `stateBarWidth` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Float$arg-0$call-setBarWidth$fun-$anonymous$$arg-0$call-apply$arg-0$call-setData$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateBarWidth`: androidx.compose.runtime.State<Float>? = null

  // Float$arg-0$call-times$$this$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `timesMinusValue`: Float = 4f

  // Float$arg-0$call-times$$this$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Float\$arg-0\$call-times\$\$this\$call-minus\$arg-1\$call-\$init\$\$arg-0\$call-add\$else\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4160)
  fun `Float$arg_0$call_times$$this$call_minus$arg_1$call_$init$$arg_0$call_add$else$if_1$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Float {
      // Flag off returns 4f from timesMinusValue; flag on returns the State value seeded with 4f.
      // This getter and the 2f getter below keep separate fields.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `timesMinusValue`
      }
      val tmp = `stateTimesMinus`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Float\$arg-0\$call-times\$\$this\$call-minus\$arg-1\$call-\$init\$\$arg-0\$call-add\$else\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `timesMinusValue`)
        `stateTimesMinus` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Float$arg-0$call-times$$this$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateTimesMinus`: androidx.compose.runtime.State<Float>? = null

  // Float$arg-0$call-times$arg-0$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `timesPlusValue`: Float = 2f

  // Float$arg-0$call-times$arg-0$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Float\$arg-0\$call-times\$arg-0\$call-plus\$arg-1\$call-\$init\$\$arg-0\$call-add\$branch\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4057)
  fun `Float$arg_0$call_times$arg_0$call_plus$arg_1$call_$init$$arg_0$call_add$branch$if_1$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Float {
      // Returns 2f when the flag is off. The same number is also the default of the aspect-ratio
      // getter, but the two use different keys and different State fields.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `timesPlusValue`
      }
      val tmp = `stateTimesPlus`
      return if (tmp == null) {
        // Seeded with 2f from timesPlusValue; the returned Float is the State's value, not the
        // seed, on this and every later enabled call.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Float\$arg-0\$call-times\$arg-0\$call-plus\$arg-1\$call-\$init\$\$arg-0\$call-add\$branch\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `timesPlusValue`)
        `stateTimesPlus` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Float$arg-0$call-times$arg-0$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateTimesPlus`: androidx.compose.runtime.State<Float>? = null

  // Int$$this$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `plusInitValue`: Int = 8

  // Int$$this$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$\$this\$call-plus\$arg-1\$call-\$init\$\$arg-0\$call-add\$branch\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4049)
  fun `Int$$this$call_plus$arg_1$call_$init$$arg_0$call_add$branch$if_1$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Flag off returns 8 from plusInitValue. Flag on returns the Int held by statePlusInit,
      // which starts at 8.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `plusInitValue`
      }
      val tmp = `statePlusInit`
      return if (tmp == null) {
        // State<Int> is created only here, and only when statePlusInit is null, so for this key
        // liveLiteral runs at most once per thread that reaches this line first.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$\$this\$call-plus\$arg-1\$call-\$init\$\$arg-0\$call-add\$branch\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `plusInitValue`)
        `statePlusInit` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$$this$call-plus$arg-1$call-$init$$arg-0$call-add$branch$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `statePlusInit`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-getDataSetByIndex$set-barDataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `barDataSetIndexValue`: Int = 0

  // Int$arg-0$call-getDataSetByIndex$set-barDataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-getDataSetByIndex\$set-barDataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4414)
  fun `Int$arg_0$call_getDataSetByIndex$set_barDataSet$branch$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Returns 0 when the flag is off, and otherwise the value of stateBarDataSetIndex, seeded
      // with 0 on the first enabled read.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `barDataSetIndexValue`
      }
      val tmp = `stateBarDataSetIndex`
      return if (tmp == null) {
        // The seed 0 comes from barDataSetIndexValue, which nothing in this object reassigns, so
        // the State always starts at 0 here.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-getDataSetByIndex\$set-barDataSet\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `barDataSetIndexValue`)
        `stateBarDataSetIndex` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-getDataSetByIndex$set-barDataSet$branch$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateBarDataSetIndex`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `minusInitValue`: Int = 8

  // Int$arg-0$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-1\$call-\$init\$\$arg-0\$call-add\$else\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4165)
  fun `Int$arg_0$call_minus$arg_1$call_$init$$arg_0$call_add$else$if_1$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Flag off returns 8. The 8-valued getter above keeps its own fields, so the two return 8
      // independently and can diverge once their States hold different values.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `minusInitValue`
      }
      val tmp = `stateMinusInit`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-minus\$arg-1\$call-\$init\$\$arg-0\$call-add\$else\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `minusInitValue`)
        `stateMinusInit` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-minus$arg-1$call-$init$$arg-0$call-add$else$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateMinusInit`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-plus$$this$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `plusTimesGreaterValue`: Int = 1

  // Int$arg-0$call-plus$$this$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$\$this\$call-times\$arg-1\$call-greater\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3285)
  fun `Int$arg_0$call_plus$$this$call_times$arg_1$call_greater$cond$if$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Returns 1 with the flag off, from plusTimesGreaterValue; with the flag on, the current Int
      // of statePlusTimesGreater.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `plusTimesGreaterValue`
      }
      val tmp = `statePlusTimesGreater`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-plus\$\$this\$call-times\$arg-1\$call-greater\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `plusTimesGreaterValue`)
        `statePlusTimesGreater` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-plus$$this$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `statePlusTimesGreater`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `plusLessValue`: Int = 1

  // Int$arg-0$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-1\$call-less\$branch\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3515)
  fun `Int$arg_0$call_plus$arg_1$call_less$branch$else$cond_1$if$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Flag off returns 1 from plusLessValue; flag on returns statePlusLess.value, which is
      // seeded with 1 on the first enabled call.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `plusLessValue`
      }
      val tmp = `statePlusLess`
      // A null statePlusLess sends the call into creation; a non-null one returns its value with
      // no further work.
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-plus\$arg-1\$call-less\$branch\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `plusLessValue`)
        `statePlusLess` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `statePlusLess`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `timesPlusLessValue`: Int = 5

  // Int$arg-0$call-times$$this$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$arg-1\$call-less\$branch\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3511)
  fun `Int$arg_0$call_times$$this$call_plus$arg_1$call_less$branch$else$cond_1$if$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Returns 5 when the flag is off; with the flag on, the value of stateTimesPlusLess, whose
      // starting value is also 5.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `timesPlusLessValue`
      }
      val tmp = `stateTimesPlusLess`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$arg-1\$call-less\$branch\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `timesPlusLessValue`)
        `stateTimesPlusLess` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-times$$this$call-plus$arg-1$call-less$branch$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateTimesPlusLess`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-0$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `timesGreaterValue`: Int = 5

  // Int$arg-0$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-0\$call-times\$arg-1\$call-greater\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3290)
  fun `Int$arg_0$call_times$arg_1$call_greater$cond$if$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Flag off returns 5 from timesGreaterValue. This getter's fields are separate from the
      // other 5-valued getter's, so their States never mix.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `timesGreaterValue`
      }
      val tmp = `stateTimesGreater`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-0\$call-times\$arg-1\$call-greater\$cond\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `timesGreaterValue`)
        `stateTimesGreater` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-0$call-times$arg-1$call-greater$cond$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateTimesGreater`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `greaterBranchValue`: Int = 0

  // Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4338)
  fun `Int$arg_1$call_greater$branch$cond$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Returns 0 with the flag off; otherwise it returns the value of stateGreaterBranch, seeded
      // with 0.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `greaterBranchValue`
      }
      val tmp = `stateGreaterBranch`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-1\$call-greater\$branch\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `greaterBranchValue`)
        // Once this assignment runs, stateGreaterBranch is never set back to null in this object,
        // so every later enabled call reuses the same State.
        `stateGreaterBranch` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-1$call-greater$branch$cond$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateGreaterBranch`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-1$call-greater$cond$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `greaterCondElseValue`: Int = 0

  // Int$arg-1$call-greater$cond$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$cond\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3484)
  fun `Int$arg_1$call_greater$cond$else$cond_1$if$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Flag off returns 0 from greaterCondElseValue; flag on reads stateGreaterCondElse, creating
      // it on the first enabled call.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `greaterCondElseValue`
      }
      val tmp = `stateGreaterCondElse`
      return if (tmp == null) {
        // Seeded with 0. The key differs from the previous 0-valued getter's key, so the two
        // obtain distinct States.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-1\$call-greater\$cond\$else\$cond-1\$if\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `greaterCondElseValue`)
        `stateGreaterCondElse` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-1$call-greater$cond$else$cond-1$if$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateGreaterCondElse`: androidx.compose.runtime.State<Int>? = null

  // Int$arg-1$call-less$cond$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `lessCondIfValue`: Int = 9

  // Int$arg-1$call-less$cond$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int\$arg-1\$call-less\$cond\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 3991)
  fun `Int$arg_1$call_less$cond$if_1$body$loop$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): Int {
      // Returns 9 when the flag is off, and otherwise the Int held by stateLessCondIf, which
      // starts at 9.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `lessCondIfValue`
      }
      val tmp = `stateLessCondIf`
      return if (tmp == null) {
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("Int\$arg-1\$call-less\$cond\$if-1\$body\$loop\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `lessCondIfValue`)
        `stateLessCondIf` = tmp_0
        tmp_0.value
      } else tmp.value
    }

  // Int$arg-1$call-less$cond$if-1$body$loop$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateLessCondIf`: androidx.compose.runtime.State<Int>? = null

  // String$arg-1$call-$init$$set-barDataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `barDataSetLabelValue`: String = ""

  // String$arg-1$call-$init$$set-barDataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$set-barDataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", offset = 4681)
  fun `String$arg_1$call_$init$$set_barDataSet$else$if$fun_$anonymous$$arg_2$call_AndroidView$fun_GenUXPercentileGraph`(): String {
      // The only String getter: with the flag off it returns barDataSetLabelValue exactly as
      // initialized, since nothing here reassigns it.
      if (!androidx.compose.runtime.internal.isLiveLiteralsEnabled) {
        return `barDataSetLabelValue`
      }
      // As in the other getters, a local copy of the nullable State field lets the null check
      // smart-cast it before .value is read.
      val tmp = `stateBarDataSetLabel`
      return if (tmp == null) {
        // liveLiteral is called with the key and the String default, and the State<String> it
        // returns is kept for reuse.
        val tmp_0 = androidx.compose.runtime.internal.liveLiteral("String\$arg-1\$call-\$init\$\$set-barDataSet\$else\$if\$fun-\$anonymous\$\$arg-2\$call-AndroidView\$fun-GenUXPercentileGraph", `barDataSetLabelValue`)
        `stateBarDataSetLabel` = tmp_0
        // The String comes from the State, so if its value changes after this call, later enabled
        // calls return the new String without calling liveLiteral again.
        tmp_0.value
      } else tmp.value
    }

  // String$arg-1$call-$init$$set-barDataSet$else$if$fun-$anonymous$$arg-2$call-AndroidView$fun-GenUXPercentileGraph
  private var `stateBarDataSetLabel`: androidx.compose.runtime.State<String>? = null
}
