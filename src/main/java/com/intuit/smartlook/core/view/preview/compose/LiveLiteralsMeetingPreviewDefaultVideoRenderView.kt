/*
 * Holds six values used by MeetingPreviewDefaultVideoRenderView, PreviewControlView and
 * ShowCameraSwitchView: five Boolean operands of equality checks and one Float passed to
 * fillMaxHeight. Each value pairs a private default field with a nullable State cache. Every
 * accessor takes the same path: with live literals off it returns the default; otherwise it calls
 * liveLiteral once with its key and the default, stores the State, and returns that State's value
 * on this call and every later one. No accessor reads another's fields, so they can be called in
 * any order.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literal holders for MeetingPreviewDefaultVideoRenderView.kt.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/compose/MeetingPreviewDefaultVideoRenderView.kt")
object `LiveLiterals$MeetingPreviewDefaultVideoRenderViewKt` {
  /**
   * Right-hand operand of the equality in the Box condition; with false, that test holds only when
   * the left side is also false.
   */
  private var boxFlagBoolean: Boolean = false
  /**
   * Stays null until the first call made while live literals are enabled; once set, it is reused
   * and never cleared here.
   */
  private var boxFlagState: State<Boolean>? = null

  /**
   * Example: with live literals disabled this returns false straight from boxFlagBoolean. Once
   * they are enabled, the first call registers the key with false and later calls read the cached
   * State, so a new value pushed for the key changes the result without touching the field.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingPreviewDefaultVideoRenderView", offset = 2637)
  fun `Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_Box$fun_MeetingPreviewDefaultVideoRenderView`(): Boolean {
    // Checked before the cache on every call, so no State is created while the feature is off.
    if (!isLiveLiteralsEnabled) {
      return boxFlagBoolean
    }

    val tmpState = boxFlagState
    // On the first enabled call, liveLiteral builds the State seeded with the current default;
    // storing it lets later calls skip the lookup.
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-MeetingPreviewDefaultVideoRenderView", boxFlagBoolean)
      boxFlagState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Operand of the equality in the condition that chooses ComposableTextView's second argument in
   * PreviewControlView; true by default.
   */
  private var previewControlTextFlagBoolean: Boolean = true
  private var previewControlTextFlagState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$arg-1\$call-ComposableTextView\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", offset = 6057)
  fun `Boolean$arg_1$call_EQEQ$cond$if$arg_1$call_ComposableTextView$fun_$anonymous$$arg_3$call_Column_1$fun_$anonymous$$arg_3$call_Row$fun_PreviewControlView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return previewControlTextFlagBoolean
    }

    val tmpState = previewControlTextFlagState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$arg-1\$call-ComposableTextView\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", previewControlTextFlagBoolean)
      previewControlTextFlagState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Operand of the equality whose result becomes AnimatedVisibility's first argument in
   * ShowCameraSwitchView; with true, visibility follows whether the other operand is true.
   */
  private var showCameraSwitchViewFlagBoolean: Boolean = true
  private var showCameraSwitchViewFlagState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$arg-0\$call-AnimatedVisibility\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowCameraSwitchView", offset = 7635)
  fun `Boolean$arg_1$call_EQEQ$arg_0$call_AnimatedVisibility$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ShowCameraSwitchView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return showCameraSwitchViewFlagBoolean
    }

    val tmpState = showCameraSwitchViewFlagState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$arg-0\$call-AnimatedVisibility\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowCameraSwitchView", showCameraSwitchViewFlagBoolean)
      showCameraSwitchViewFlagState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Operand of the equality that decides the icon value in PreviewControlView; true by default.
   */
  private var previewControlIconFlagBoolean: Boolean = true
  private var previewControlIconFlagState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp2_icon\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", offset = 5424)
  fun `Boolean$arg_1$call_EQEQ$cond$if$val_tmp2_icon$fun_$anonymous$$arg_3$call_Column_1$fun_$anonymous$$arg_3$call_Row$fun_PreviewControlView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return previewControlIconFlagBoolean
    }

    val tmpState = previewControlIconFlagState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp2_icon\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", previewControlIconFlagBoolean)
      previewControlIconFlagState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Operand of the equality that decides the button tint color in PreviewControlView; true by
   * default.
   */
  private var previewControlButtonTintFlagBoolean: Boolean = true
  private var previewControlButtonTintFlagState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp5_buttonTintColor\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", offset = 5668)
  fun `Boolean$arg_1$call_EQEQ$cond$if$val_tmp5_buttonTintColor$fun_$anonymous$$arg_3$call_Column_1$fun_$anonymous$$arg_3$call_Row$fun_PreviewControlView`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return previewControlButtonTintFlagBoolean
    }

    val tmpState = previewControlButtonTintFlagState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$val-tmp5_buttonTintColor\$fun-\$anonymous\$\$arg-3\$call-Column-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-PreviewControlView", previewControlButtonTintFlagBoolean)
      previewControlButtonTintFlagState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Fraction handed to fillMaxHeight in the Box modifier chain; 0.62f lets the Box take 62 percent
   * of the maximum height allowed to it.
   */
  private var `boxFillMaxHeightFractionFloat`: Float = 0.62f
  private var `boxFillMaxHeightFractionState`: State<Float>? = null

  /**
   * Returns 0.62f while live literals are off. When they are on, it returns the cached State's
   * Float, which starts at 0.62f and can differ after the runtime updates this key.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-fillMaxHeight\$\$\$this\$call-padding\$\$\$this\$call-clip\$\$\$this\$call-background\$arg-0\$call-Box\$fun-MeetingPreviewDefaultVideoRenderView", offset = 1921)
  fun `Float$arg_0$call_fillMaxHeight$$$this$call_padding$$$this$call_clip$$$this$call_background$arg_0$call_Box$fun_MeetingPreviewDefaultVideoRenderView`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `boxFillMaxHeightFractionFloat`
    }

    val tmpState = `boxFillMaxHeightFractionState`
    return if (tmpState == null) {
      val newState: State<Float> = liveLiteral("Float\$arg-0\$call-fillMaxHeight\$\$\$this\$call-padding\$\$\$this\$call-clip\$\$\$this\$call-background\$arg-0\$call-Box\$fun-MeetingPreviewDefaultVideoRenderView", `boxFillMaxHeightFractionFloat`)
      `boxFillMaxHeightFractionState` = newState
      newState
    } else {
      tmpState
    }.value
  }
}
