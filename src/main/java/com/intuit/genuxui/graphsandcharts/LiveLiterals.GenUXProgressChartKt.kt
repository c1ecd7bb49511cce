/*
 * Supplies twenty-five constant values (Int, Double and String) through zero-argument accessors,
 * with keys that name GenUXProgressBar, GenUXProgressChart and three preview functions. Each
 * accessor owns one private default field and one nullable State field and touches nothing else,
 * so the accessors can be called in any order and any number of times. The global
 * isLiveLiteralsEnabled flag is read on every call. When it is off, the default is returned. When
 * it is on, a State is created once from the key and the default, cached, and its current value is
 * returned.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the compiled literal unless live literals are enabled,
// in which case it lazily creates and caches an editable state for its key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXProgressChart.kt")
object `LiveLiterals$GenUXProgressChartKt` {
  /**
   * Returned as is whenever live literals are off, and used once as the seed of the state on the
   * first enabled call. Its value is 0, while the else-branch counterpart
   * elseIfStartPaddingDefault is 1 and equalsStartPaddingDefault is also 0.
   */
  private var ifStartPaddingDefault: Int = 0

  /**
   * The key here and the string handed to liveLiteral below are the same text. The state is
   * registered under the call's string, so if the two ever drift apart, edits addressed by the
   * annotation's key no longer reach this accessor's state.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 3872
  )
  /**
   * Yields 0 when the flag is off. When the flag is on, it yields whatever the state registered
   * under its key holds; that state starts at 0 and may change later. It reads and writes only
   * ifStartPaddingDefault and ifStartPaddingState.
   */
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp3_start$$this$call_then$val_tmp4_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`(): Int {
    // Evaluated on every call, not once, so if the flag turns off after the state was cached, the
    // default is returned again and the cached state is ignored. Turning the flag back on reuses
    // that same cached state.
    if (!isLiveLiteralsEnabled) {
      return ifStartPaddingDefault
    }
    // A local copy is needed because Kotlin will not smart-cast a mutable property from
    // State<Int>? to State<Int>. After the null check below, the local is known to be non-null, so
    // state.value compiles without a !! call.
    var state = ifStartPaddingState
    // True only until the first enabled call has stored a state; every later enabled call skips
    // liveLiteral and goes straight to reading the value.
    if (state == null) {
      // The default only seeds the new state. Once this has run, changing ifStartPaddingDefault
      // would alter the flag-off path but not the value seen on the enabled path.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        ifStartPaddingDefault
      )
      // Storing the result turns the lookup into a one-time cost; without it, every enabled call
      // would repeat the liveLiteral lookup with the long key string.
      ifStartPaddingState = state
    }
    // The value is read through the State on each call instead of being copied at creation, so a
    // caller reading it during composition follows later changes made under this key.
    return state.value
  }

  /**
   * Null until the first enabled call, then holds the state for the rest of the object's life;
   * nothing in this object resets it.
   */
  private var ifStartPaddingState: State<Int>? = null

  /**
   * 4 is the default of all four if-branch radius literals (top-start, bottom-start, top-end and
   * bottom-end), while the four else-branch radius defaults are all 0. Each is its own field, so
   * changing one does not change the others.
   */
  private var ifTopStartRadiusDefault: Int = 4

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4109
  )
  /**
   * Same two-path logic as the start-padding accessor. With the flag off it returns 4. With the
   * flag on, it seeds the state with 4 on the first call and from then on returns whatever that
   * state holds, even if it has since been edited to another number.
   */
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp7_topStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return ifTopStartRadiusDefault
    }
    // Read into a local so the null check can narrow the type for the value read below.
    var state = ifTopStartRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        ifTopStartRadiusDefault
      )
      // Without this assignment, the next enabled call would find the field still null and look
      // the key up again.
      ifTopStartRadiusState = state
    }
    return state.value
  }

  /**
   * Typed State<Int> to match the Int returned; only the accessor above writes it.
   */
  private var ifTopStartRadiusState: State<Int>? = null

  /**
   * Default 4, the same number as ifTopStartRadiusDefault but a separate field, so editing this
   * one leaves the top-start value at 4.
   */
  private var ifBottomStartRadiusDefault: Int = 4

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4181
  )
  /**
   * Returns 4 directly when the flag is off. Otherwise it returns the cached state's current
   * value, creating that state from the key and 4 on the first enabled call.
   */
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp8_bottomStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return ifBottomStartRadiusDefault
    }
    var state = ifBottomStartRadiusState
    if (state == null) {
      // This key differs from the top-start key, which keeps the two literals apart; reusing one
      // key for both would make them resolve to the same registered entry.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        ifBottomStartRadiusDefault
      )
      ifBottomStartRadiusState = state
    }
    return state.value
  }

  /**
   * Null until the first enabled call, then kept for later calls.
   */
  private var ifBottomStartRadiusState: State<Int>? = null

  /**
   * Default 4 for the top-end value, matching the other three if-branch radii.
   */
  private var ifTopEndRadiusDefault: Int = 4

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp9_topEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4265
  )
  /**
   * Returns 4 with the flag off. With the flag on, the first call creates and stores the state
   * from this key and 4, and every call then returns that state's value.
   */
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp9_topEndRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return ifTopEndRadiusDefault
    }
    var state = ifTopEndRadiusState
    if (state == null) {
      // Runs only while ifTopEndRadiusState is still null.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp9_topEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        ifTopEndRadiusDefault
      )
      ifTopEndRadiusState = state
    }
    return state.value
  }

  /**
   * Set by the accessor above on its first enabled call.
   */
  private var ifTopEndRadiusState: State<Int>? = null

  /**
   * Default 4, the last of the four if-branch radius values; its else-branch counterpart
   * elseIfBottomEndRadiusDefault is 0.
   */
  private var ifBottomEndRadiusDefault: Int = 4

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp10_bottomEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4352
  )
  /**
   * Returns 4 when the flag is off; otherwise it reads through the cached state, creating it from
   * this key and 4 the first time.
   */
  fun `Int$$$this$call_$get_dp$$branch$if$val_tmp10_bottomEndRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return ifBottomEndRadiusDefault
    }
    var state = ifBottomEndRadiusState
    // A null field means no state has been stored yet for this key.
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$branch\$if\$val-tmp10_bottomEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        ifBottomEndRadiusDefault
      )
      ifBottomEndRadiusState = state
    }
    // Reached only with a non-null local, either the cached state or the one just created.
    return state.value
  }

  /**
   * Holds the bottom-end state once it has been created.
   */
  private var ifBottomEndRadiusState: State<Int>? = null

  /**
   * Default 1, the only non-zero value among the three start literals; ifStartPaddingDefault and
   * equalsStartPaddingDefault are both 0.
   */
  private var elseIfStartPaddingDefault: Int = 1

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 3882
  )
  /**
   * Returns 1 while the flag is off. With the flag on, the first call seeds the state with 1 and
   * stores it, so a later edit to, say, 3 is returned by every later call; if the flag is turned
   * off, 1 comes back.
   */
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp3_start$$this$call_then$val_tmp4_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return elseIfStartPaddingDefault
    }
    var state = elseIfStartPaddingState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        elseIfStartPaddingDefault
      )
      // Caches the state so the lookup happens only on the first enabled call.
      elseIfStartPaddingState = state
    }
    return state.value
  }

  /**
   * Separate from ifStartPaddingState, and registered under a different key, so the two start
   * literals never share a state.
   */
  private var elseIfStartPaddingState: State<Int>? = null

  /**
   * Default 0, unlike the 4 held by ifTopStartRadiusDefault; every radius value in the else-branch
   * group is 0.
   */
  private var elseIfTopStartRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4119
  )
  /**
   * Returns 0 when the flag is off. Otherwise it returns the current value of the state stored in
   * elseIfTopStartRadiusState, which is created from the key and 0 on the first enabled call.
   */
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp7_topStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return elseIfTopStartRadiusDefault
    }
    var state = elseIfTopStartRadiusState
    if (state == null) {
      // Seeds the new state with 0.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        elseIfTopStartRadiusDefault
      )
      elseIfTopStartRadiusState = state
    }
    return state.value
  }

  /**
   * Null until the first enabled call.
   */
  private var elseIfTopStartRadiusState: State<Int>? = null

  /**
   * Default 0, matching the other else-branch radii.
   */
  private var elseIfBottomStartRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4191
  )
  /**
   * Uses the same flow with default 0: a direct return when the flag is off, the cached state's
   * value when it is on.
   */
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp8_bottomStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return elseIfBottomStartRadiusDefault
    }
    // A local copy so the null check can narrow the type.
    var state = elseIfBottomStartRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        elseIfBottomStartRadiusDefault
      )
      elseIfBottomStartRadiusState = state
    }
    return state.value
  }

  /**
   * Caches the bottom-start state of the else group.
   */
  private var elseIfBottomStartRadiusState: State<Int>? = null

  /**
   * Default 0; its if-branch counterpart ifTopEndRadiusDefault is 4.
   */
  private var elseIfTopEndRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp9_topEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4275
  )
  /**
   * Yields 0 with the flag off. With the flag on, it yields the state's value, which also begins
   * at 0.
   */
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp9_topEndRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return elseIfTopEndRadiusDefault
    }
    var state = elseIfTopEndRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp9_topEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        elseIfTopEndRadiusDefault
      )
      // Stores the newly created state for later calls.
      elseIfTopEndRadiusState = state
    }
    return state.value
  }

  /**
   * Set only on the first enabled call.
   */
  private var elseIfTopEndRadiusState: State<Int>? = null

  /**
   * Default 0, the last of the four else-branch radius values.
   */
  private var elseIfBottomEndRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp10_bottomEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4362
  )
  /**
   * Returns 0, or, with the flag on, the cached state's current value.
   */
  fun `Int$$$this$call_$get_dp$$else$if$val_tmp10_bottomEndRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return elseIfBottomEndRadiusDefault
    }
    var state = elseIfBottomEndRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$val-tmp10_bottomEndRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        elseIfBottomEndRadiusDefault
      )
      elseIfBottomEndRadiusState = state
    }
    // The value may differ from elseIfBottomEndRadiusDefault once the state has been edited; the
    // default field itself is never reassigned here.
    return state.value
  }

  /**
   * Null until the first enabled call.
   */
  private var elseIfBottomEndRadiusState: State<Int>? = null

  /**
   * Default 8, the same number as bottomPaddingDefault but held in its own field.
   */
  private var topPaddingDefault: Int = 8

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_top\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 3771
  )
  /**
   * Returns 8 with the flag off. With the flag on, the first call creates and caches the state
   * seeded with 8, and each call returns its current value.
   */
  fun `Int$$$this$call_$get_dp$$val_tmp1_top$$this$call_then$val_tmp4_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return topPaddingDefault
    }
    var state = topPaddingState
    if (state == null) {
      // Runs only while topPaddingState is null.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_top\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        topPaddingDefault
      )
      topPaddingState = state
    }
    return state.value
  }

  /**
   * Caches the top padding state.
   */
  private var topPaddingState: State<Int>? = null

  /**
   * Default 8, a separate field from topPaddingDefault, so the two can be edited apart.
   */
  private var bottomPaddingDefault: Int = 8

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottom\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 3814
  )
  /**
   * Uses the same two-path logic as the top padding accessor, with default 8.
   */
  fun `Int$$$this$call_$get_dp$$val_tmp2_bottom$$this$call_then$val_tmp4_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return bottomPaddingDefault
    }
    var state = bottomPaddingState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottom\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        bottomPaddingDefault
      )
      // Keeps the state for the next call.
      bottomPaddingState = state
    }
    return state.value
  }

  /**
   * Caches the bottom padding state.
   */
  private var bottomPaddingState: State<Int>? = null

  /**
   * Default 28, the largest Int default in this object.
   */
  private var heightDefault: Int = 28

  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_height\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4049
  )
  /**
   * Returns 28 with the flag off; otherwise it returns the value of the state created from this
   * key and 28 on the first enabled call.
   */
  fun `Int$$$this$call_$get_dp$$val_tmp6_height$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return heightDefault
    }
    var state = heightState
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_height\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        heightDefault
      )
      // Stored so later calls return this same state's value.
      heightState = state
    }
    return state.value
  }

  /**
   * Caches the height state.
   */
  private var heightState: State<Int>? = null

  /**
   * Default 0; all three literals in the equals group (start, top-start and bottom-start) are 0.
   */
  private var equalsStartPaddingDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 3869
  )
  /**
   * Returns 0 with the flag off. With the flag on, it returns the value of the state seeded with 0
   * on the first enabled call.
   */
  fun `Int$arg_1$call_EQEQ$cond$if$val_tmp3_start$$this$call_then$val_tmp4_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return equalsStartPaddingDefault
    }
    var state = equalsStartPaddingState
    if (state == null) {
      // Creates the state from this key and 0.
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp3_start\$\$this\$call-then\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        equalsStartPaddingDefault
      )
      equalsStartPaddingState = state
    }
    return state.value
  }

  /**
   * Caches this Int literal's state.
   */
  private var equalsStartPaddingState: State<Int>? = null

  /**
   * Default 0, like the other two values in the equals group.
   */
  private var equalsTopStartRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4106
  )
  /**
   * Returns 0 directly when the flag is off, and the cached state's value when it is on.
   */
  fun `Int$arg_1$call_EQEQ$cond$if$val_tmp7_topStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return equalsTopStartRadiusDefault
    }
    var state = equalsTopStartRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp7_topStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        equalsTopStartRadiusDefault
      )
      // Stores the state when it is first created.
      equalsTopStartRadiusState = state
    }
    return state.value
  }

  /**
   * Null until the first enabled call.
   */
  private var equalsTopStartRadiusState: State<Int>? = null

  private var equalsBottomStartRadiusDefault: Int = 0

  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
    offset = 4178
  )
  /**
   * Returns 0, or the cached state's value once live literals are on.
   */
  fun `Int$arg_1$call_EQEQ$cond$if$val_tmp8_bottomStartRadius$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_GenUXProgressBar`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return equalsBottomStartRadiusDefault
    }
    var state = equalsBottomStartRadiusState
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$val-tmp8_bottomStartRadius\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-GenUXProgressBar",
        equalsBottomStartRadiusDefault
      )
      // Caches the state so later calls skip liveLiteral.
      equalsBottomStartRadiusState = state
    }
    return state.value
  }

  private var equalsBottomStartRadiusState: State<Int>? = null

  /**
   * First of two Double defaults keyed to PreviewDoubleMeterBar; with the second value (0.75) they
   * sum to 1.0.
   */
  private var previewDoubleMeterBarFirstDefault: Double = 0.25

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewDoubleMeterBar",
    offset = 5219
  )
  /**
   * Returns 0.25 when the flag is off. When it is on, it returns the value of a State<Double>
   * seeded with 0.25 on the first enabled call.
   */
  fun `Double$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewDoubleMeterBar`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return previewDoubleMeterBarFirstDefault
    }
    var state = previewDoubleMeterBarFirstState
    if (state == null) {
      // The state's type parameter is inferred as Double from the local and the default passed in.
      state = liveLiteral(
        "Double\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewDoubleMeterBar",
        previewDoubleMeterBarFirstDefault
      )
      previewDoubleMeterBarFirstState = state
    }
    return state.value
  }

  /**
   * Typed State<Double> to match the Double returned.
   */
  private var previewDoubleMeterBarFirstState: State<Double>? = null

  /**
   * First of three Double defaults keyed to PreviewTripleMeterBar: 0.25, 0.25 and 0.75, which sum
   * to 1.25.
   */
  private var previewTripleMeterBarFirstDefault: Double = 0.25

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
    offset = 5512
  )
  /**
   * Returns 0.25, or the cached state's value when the flag is on.
   */
  fun `Double$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return previewTripleMeterBarFirstDefault
    }
    var state = previewTripleMeterBarFirstState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
        previewTripleMeterBarFirstDefault
      )
      // Stores the state for later calls.
      previewTripleMeterBarFirstState = state
    }
    return state.value
  }

  private var previewTripleMeterBarFirstState: State<Double>? = null

  /**
   * Second PreviewDoubleMeterBar value: 0.25 + 0.75 = 1.0.
   */
  private var previewDoubleMeterBarSecondDefault: Double = 0.75

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewDoubleMeterBar",
    offset = 5274
  )
  /**
   * Returns 0.75 with the flag off; otherwise it returns the current value of the state seeded
   * with 0.75.
   */
  fun `Double$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewDoubleMeterBar`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return previewDoubleMeterBarSecondDefault
    }
    var state = previewDoubleMeterBarSecondState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewDoubleMeterBar",
        previewDoubleMeterBarSecondDefault
      )
      previewDoubleMeterBarSecondState = state
    }
    return state.value
  }

  private var previewDoubleMeterBarSecondState: State<Double>? = null

  /**
   * Second PreviewTripleMeterBar value, 0.25, although previewDoubleMeterBarSecondDefault, the
   * field at the same list position, holds 0.75.
   */
  private var previewTripleMeterBarSecondDefault: Double = 0.25

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
    offset = 5567
  )
  /**
   * Returns 0.25 with the flag off, or the state's current value with it on.
   */
  fun `Double$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return previewTripleMeterBarSecondDefault
    }
    var state = previewTripleMeterBarSecondState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
        previewTripleMeterBarSecondDefault
      )
      previewTripleMeterBarSecondState = state
    }
    return state.value
  }

  private var previewTripleMeterBarSecondState: State<Double>? = null

  /**
   * Third PreviewTripleMeterBar value, 0.75, completing 0.25 + 0.25 + 0.75 = 1.25.
   */
  private var previewTripleMeterBarThirdDefault: Double = 0.75

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
    offset = 5623
  )
  /**
   * Returns 0.75, or the cached state's value when the flag is on.
   */
  fun `Double$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return previewTripleMeterBarThirdDefault
    }
    var state = previewTripleMeterBarThirdState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressBar\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewTripleMeterBar",
        previewTripleMeterBarThirdDefault
      )
      previewTripleMeterBarThirdState = state
    }
    return state.value
  }

  private var previewTripleMeterBarThirdState: State<Double>? = null

  /**
   * Title text for the first chart item keyed to PreviewMeterChart.
   */
  private var meterChartOverdueTitleDefault: String = "Overdue"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
    offset = 4672
  )
  /**
   * Returns "Overdue" with the flag off. With the flag on, it returns the current text of a
   * State<String> seeded with "Overdue" on the first enabled call.
   */
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`():
      String {
    if (!isLiveLiteralsEnabled) {
      return meterChartOverdueTitleDefault
    }
    var state = meterChartOverdueTitleState
    if (state == null) {
      // Seeds the state with the String default.
      state = liveLiteral(
        "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
        meterChartOverdueTitleDefault
      )
      meterChartOverdueTitleState = state
    }
    return state.value
  }

  /**
   * Typed State<String> to match the String returned.
   */
  private var meterChartOverdueTitleState: State<String>? = null

  /**
   * Value paired with the "Overdue" title; together with the second item's 1200.0, the two values
   * total 1350.0.
   */
  private var meterChartOverdueValueDefault: Double = 150.0

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
    offset = 4763
  )
  /**
   * Returns 150.0 with the flag off, or the cached state's value otherwise.
   */
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return meterChartOverdueValueDefault
    }
    var state = meterChartOverdueValueState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
        meterChartOverdueValueDefault
      )
      meterChartOverdueValueState = state
    }
    return state.value
  }

  private var meterChartOverdueValueState: State<Double>? = null

  /**
   * Title for the second chart item, a much longer string than the first title.
   */
  private var meterChartNotDueTitleDefault: String = "Not due yet with some extra long text and this and that"

  @LiveLiteralInfo(
    key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
    offset = 4850
  )
  /**
   * Returns this long title, or, with the flag on, the state's current text.
   */
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`():
      String {
    if (!isLiveLiteralsEnabled) {
      return meterChartNotDueTitleDefault
    }
    var state = meterChartNotDueTitleState
    if (state == null) {
      state = liveLiteral(
        "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
        meterChartNotDueTitleDefault
      )
      // Caches the title state.
      meterChartNotDueTitleState = state
    }
    return state.value
  }

  private var meterChartNotDueTitleState: State<String>? = null

  /**
   * Value for the second item, eight times the first item's 150.0.
   */
  private var meterChartNotDueValueDefault: Double = 1200.0

  @LiveLiteralInfo(
    key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
    offset = 4990
  )
  /**
   * Returns 1200.0 with the flag off. With the flag on, it returns the value of the state seeded
   * with 1200.0 on the first enabled call.
   */
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`():
      Double {
    if (!isLiveLiteralsEnabled) {
      return meterChartNotDueValueDefault
    }
    var state = meterChartNotDueValueState
    if (state == null) {
      state = liveLiteral(
        "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXProgressChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewMeterChart",
        meterChartNotDueValueDefault
      )
      // Caches the state so later calls skip liveLiteral.
      meterChartNotDueValueState = state
    }
    return state.value
  }

  /**
   * Null until the first enabled call; like every state field in this object, it is never reset.
   */
  private var meterChartNotDueValueState: State<Double>? = null
}
