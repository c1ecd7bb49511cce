/*
 * Exposes nine getters for literals used by ScreenshareAnnotationView: two Boolean values, six Int
 * values from its circle and rectangle annotation code, and one Int keyed to the class. Each
 * getter returns its private default while isLiveLiteralsEnabled is false. Otherwise it returns
 * the value of a State obtained from liveLiteral under its own key. The State is created on the
 * first enabled call and cached in a nullable field, so later calls skip the lookup. Every getter
 * owns its State and default fields and shares nothing with the others, so call order does not
 * matter.
 */
package com.intuit.smartlook.core.view.meetingview

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/ScreenshareAnnotationView.kt")
internal object `LiveLiterals$ScreenshareAnnotationViewKt` {
  // get the value of LiveLiteral key "Boolean$arg-0$call-$set-mIsClickAnimationRunning$$branch$when$fun-$anonymous$$arg-0$call-subscribeInternalPubSub$fun-subscribeToAnnotationEvents$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-mIsClickAnimationRunning\$\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToAnnotationEvents\$class-ScreenshareAnnotationView", offset = 4681)
  fun `Boolean$arg_0$call_$set_mIsClickAnimationRunning$$branch$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToAnnotationEvents$class_ScreenshareAnnotationView`(): Boolean {
    // Flag off: returns clickAnimationRunningValue, false as initialised, without touching the
    // cached State.
    if (!isLiveLiteralsEnabled) {
      return clickAnimationRunningValue
    }
    // Kotlin will not smart-cast a mutable var property, so the field is read into a local before
    // the null check.
    var state = clickAnimationRunningState
    if (state == null) {
      state =
          liveLiteral("Boolean\$arg-0\$call-\$set-mIsClickAnimationRunning\$\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToAnnotationEvents\$class-ScreenshareAnnotationView", clickAnimationRunningValue)
      clickAnimationRunningState = state
    }
    return state.value
  }
  private var clickAnimationRunningState: State<Boolean>? = null
  /**
   * The enabled path uses this default only to seed the State on the first call.
   */
  private var clickAnimationRunningValue = false

  // get the value of LiveLiteral key "Boolean$branch$when$cond$when$fun-$anonymous$$arg-0$call-subscribeInternalPubSub$fun-subscribeToAnnotationEvents$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToAnnotationEvents\$class-ScreenshareAnnotationView", offset = 4539)
  fun `Boolean$branch$when$cond$when$fun_$anonymous$$arg_0$call_subscribeInternalPubSub$fun_subscribeToAnnotationEvents$class_ScreenshareAnnotationView`(): Boolean {
    // Flag off: returns subscribeBranchConditionValue, which is true.
    if (!isLiveLiteralsEnabled) {
      return subscribeBranchConditionValue
    }
    var state = subscribeBranchConditionState
    if (state == null) {
      state =
          liveLiteral("Boolean\$branch\$when\$cond\$when\$fun-\$anonymous\$\$arg-0\$call-subscribeInternalPubSub\$fun-subscribeToAnnotationEvents\$class-ScreenshareAnnotationView", subscribeBranchConditionValue)
      subscribeBranchConditionState = state
    }
    // Once the State exists, its value, not the default field, decides what this returns.
    return state.value
  }
  private var subscribeBranchConditionState: State<Boolean>? = null
  /**
   * Default true, the opposite of the clickAnimationRunningValue default above.
   */
  private var subscribeBranchConditionValue = true

  // get the value of LiveLiteral key "Int$arg-0$call-get$$this$call-minus$arg-1$call-drawCircle$else$when$branch$if$fun-handleClickAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-minus\$arg-1\$call-drawCircle\$else\$when\$branch\$if\$fun-handleClickAnnotation\$class-ScreenshareAnnotationView", offset = 3816)
  fun `Int$arg_0$call_get$$this$call_minus$arg_1$call_drawCircle$else$when$branch$if$fun_handleClickAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Example: flag off returns 1. With the flag on, the first call seeds a State with 1 and
    // caches it, and the next call returns that State's value, still 1 unless it has been updated
    // under this key.
    if (!isLiveLiteralsEnabled) {
      return handleClickCircleMinusValue
    }
    var state = handleClickCircleMinusState
    if (state == null) {
      // The key string matches the one in this getter's LiveLiteralInfo annotation.
      state =
          liveLiteral("Int\$arg-0\$call-get\$\$this\$call-minus\$arg-1\$call-drawCircle\$else\$when\$branch\$if\$fun-handleClickAnnotation\$class-ScreenshareAnnotationView", handleClickCircleMinusValue)
      handleClickCircleMinusState = state
    }
    return state.value
  }
  private var handleClickCircleMinusState: State<Int>? = null
  /**
   * Default 1, the same as rectMinusTopValue but held in a separate field.
   */
  private var handleClickCircleMinusValue = 1

  // get the value of LiveLiteral key "Int$arg-0$call-get$$this$call-minus$val-bottom$fun-handleRectangleAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-minus\$val-bottom\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", offset = 3358)
  fun `Int$arg_0$call_get$$this$call_minus$val_bottom$fun_handleRectangleAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Flag off: returns rectMinusBottomValue, which is 3.
    if (!isLiveLiteralsEnabled) {
      return rectMinusBottomValue
    }
    var state = rectMinusBottomState
    if (state == null) {
      state =
          liveLiteral("Int\$arg-0\$call-get\$\$this\$call-minus\$val-bottom\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", rectMinusBottomValue)
      // Storing the State makes every later enabled call return the same State's value.
      rectMinusBottomState = state
    }
    return state.value
  }
  private var rectMinusBottomState: State<Int>? = null
  /**
   * Default 3. The four rectangle getters start at 0, 1, 2 and 3 for left, top, right and bottom.
   */
  private var rectMinusBottomValue = 3

  // get the value of LiveLiteral key "Int$arg-0$call-get$$this$call-minus$val-top$fun-handleRectangleAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$\$this\$call-minus\$val-top\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", offset = 3272)
  fun `Int$arg_0$call_get$$this$call_minus$val_top$fun_handleRectangleAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Flag off: returns 1 from rectMinusTopValue.
    if (!isLiveLiteralsEnabled) {
      return rectMinusTopValue
    }
    var state = rectMinusTopState
    if (state == null) {
      state =
          liveLiteral("Int\$arg-0\$call-get\$\$this\$call-minus\$val-top\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", rectMinusTopValue)
      rectMinusTopState = state
    }
    return state.value
  }
  /**
   * Null until the first enabled call, and it stays set afterwards.
   */
  private var rectMinusTopState: State<Int>? = null
  private var rectMinusTopValue = 1

  // get the value of LiveLiteral key "Int$arg-0$call-get$arg-0$call-drawCircle$else$when$branch$if$fun-handleClickAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$arg-0\$call-drawCircle\$else\$when\$branch\$if\$fun-handleClickAnnotation\$class-ScreenshareAnnotationView", offset = 3789)
  fun `Int$arg_0$call_get$arg_0$call_drawCircle$else$when$branch$if$fun_handleClickAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Flag off: returns handleClickCircleGetValue, which is 0.
    if (!isLiveLiteralsEnabled) {
      return handleClickCircleGetValue
    }
    var state = handleClickCircleGetState
    if (state == null) {
      state =
          liveLiteral("Int\$arg-0\$call-get\$arg-0\$call-drawCircle\$else\$when\$branch\$if\$fun-handleClickAnnotation\$class-ScreenshareAnnotationView", handleClickCircleGetValue)
      // Cached here so handleClickCircleGetState is non-null for all later enabled calls.
      handleClickCircleGetState = state
    }
    return state.value
  }
  private var handleClickCircleGetState: State<Int>? = null
  private var handleClickCircleGetValue = 0

  // get the value of LiveLiteral key "Int$arg-0$call-get$val-left$fun-handleRectangleAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-left\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", offset = 3237)
  fun `Int$arg_0$call_get$val_left$fun_handleRectangleAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Flag off: returns rectLeftValue, which is 0.
    if (!isLiveLiteralsEnabled) {
      return rectLeftValue
    }
    var state = rectLeftState
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-get\$val-left\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", rectLeftValue)
      rectLeftState = state
    }
    // The enabled result is the State's current value, which starts at 0.
    return state.value
  }
  private var rectLeftState: State<Int>? = null
  private var rectLeftValue = 0

  // get the value of LiveLiteral key "Int$arg-0$call-get$val-right$fun-handleRectangleAnnotation$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$arg-0\$call-get\$val-right\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", offset = 3320)
  fun `Int$arg_0$call_get$val_right$fun_handleRectangleAnnotation$class_ScreenshareAnnotationView`(): Int {
    // Flag off: returns rectRightValue, which is 2.
    if (!isLiveLiteralsEnabled) {
      return rectRightValue
    }
    var state = rectRightState
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-get\$val-right\$fun-handleRectangleAnnotation\$class-ScreenshareAnnotationView", rectRightValue)
      // Once stored, this State is reused by every later enabled call of this getter.
      rectRightState = state
    }
    return state.value
  }
  private var rectRightState: State<Int>? = null
  private var rectRightValue = 2

  // get the value of LiveLiteral key "Int$class-ScreenshareAnnotationView"
  @LiveLiteralInfo(key = "Int\$class-ScreenshareAnnotationView", offset = -1)
  fun `Int$class_ScreenshareAnnotationView`(): Int {
    // Example: flag off returns 8. With the flag on, the first call seeds a State with 8, and
    // later calls return that State's value.
    if (!isLiveLiteralsEnabled) {
      return screenshareAnnotationSizeValue
    }
    var state = screenshareAnnotationSizeState
    if (state == null) {
      state = liveLiteral("Int\$class-ScreenshareAnnotationView", screenshareAnnotationSizeValue)
      // After this assignment, liveLiteral is not called again for this key by this getter.
      screenshareAnnotationSizeState = state
    }
    return state.value
  }
  private var screenshareAnnotationSizeState: State<Int>? = null
  /**
   * Read only by this getter, as the seed and as the flag-off result.
   */
  private var screenshareAnnotationSizeValue = 8
}
