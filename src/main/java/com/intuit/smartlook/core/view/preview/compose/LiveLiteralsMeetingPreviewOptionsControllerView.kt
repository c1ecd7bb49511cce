/*
 * Provides seven values used by ShowAudioSelectionView and ShowVirtualBackgroundImages: a take
 * count, a rotation angle, an equality operand, two alpha values for the two branches of one if,
 * and two flags passed to image request builder calls. Every accessor returns its private default
 * when live literals are off. Otherwise it returns the value of a State created on the first
 * enabled call and kept in that accessor's own cache field. The caches are independent, so each
 * key is registered separately and calls can come in any order.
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
 * Live literal holders for MeetingPreviewOptionsControllerView.kt.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/preview/compose/MeetingPreviewOptionsControllerView.kt")
object `LiveLiterals$MeetingPreviewOptionsControllerViewKt` {
  /**
   * Count passed to take for the text shown in ShowAudioSelectionView; take(20) keeps at most the
   * first 20 elements, and a shorter input is kept whole.
   */
  private var audioTakeCountInt: Int = 20
  private var audioTakeCountState: State<Int>? = null

  /**
   * Returns 20 when live literals are off; otherwise returns the cached State's Int, seeded with
   * 20 on first use. A negative value supplied for this key would make take throw
   * IllegalArgumentException.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-take\$arg-1\$call-ComposableTextView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowAudioSelectionView", offset = 6061)
  fun `Int$arg_0$call_take$arg_1$call_ComposableTextView$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ShowAudioSelectionView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return audioTakeCountInt
    }

    val tmpState = audioTakeCountState
    // Branching on the cache means liveLiteral runs only while the field is null; afterwards the
    // same State object is returned to every caller.
    return if (tmpState == null) {
      val newState: State<Int> = liveLiteral("Int\$arg-0\$call-take\$arg-1\$call-ComposableTextView\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowAudioSelectionView", audioTakeCountInt)
      audioTakeCountState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Angle in degrees for rotate in the modifier chosen by an if branch; 270f turns the content
   * three quarters of a turn clockwise, the same as 90 degrees counterclockwise.
   */
  private var audioRotationFloat: Float = 270f
  private var audioRotationState: State<Float>? = null

  @LiveLiteralInfo(key = "Float\$arg-0\$call-rotate\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowAudioSelectionView", offset = 6280)
  fun `Float$arg_0$call_rotate$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Row$fun_ShowAudioSelectionView`(): Float {
    if (!isLiveLiteralsEnabled) {
      return audioRotationFloat
    }

    val tmpState = audioRotationState
    return if (tmpState == null) {
      val newState: State<Float> = liveLiteral("Float\$arg-0\$call-rotate\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ShowAudioSelectionView", audioRotationFloat)
      audioRotationState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Operand of the equality that sets isEnabled; with true, the result matches whether the other
   * operand is true.
   */
  private var virtualBackgroundEnabledBoolean: Boolean = true
  private var virtualBackgroundEnabledState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$val-isEnabled\$fun-ShowVirtualBackgroundImages", offset = 6946)
  fun `Boolean$arg_1$call_EQEQ$cond$val_isEnabled$fun_ShowVirtualBackgroundImages`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return virtualBackgroundEnabledBoolean
    }

    val tmpState = virtualBackgroundEnabledState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$val-isEnabled\$fun-ShowVirtualBackgroundImages", virtualBackgroundEnabledBoolean)
      virtualBackgroundEnabledState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Alpha used in the if branch of the alpha choice; 1.0f draws fully opaque.
   */
  private var virtualBackgroundAlphaIfFloat: Float = 1.0f
  private var virtualBackgroundAlphaIfState: State<Float>? = null

  /**
   * Example: with live literals off, the if branch yields 1.0f and the else branch, through the
   * next accessor, yields 0.65f. Each branch has its own key and State, so changing one leaves the
   * other as it was.
   */
  @LiveLiteralInfo(key = "Float\$branch\$if\$val-alpha\$fun-ShowVirtualBackgroundImages", offset = 7025)
  fun `Float$branch$if$val_alpha$fun_ShowVirtualBackgroundImages`(): Float {
    if (!isLiveLiteralsEnabled) {
      return virtualBackgroundAlphaIfFloat
    }

    val tmpState = virtualBackgroundAlphaIfState
    return if (tmpState == null) {
      val newState: State<Float> = liveLiteral("Float\$branch\$if\$val-alpha\$fun-ShowVirtualBackgroundImages", virtualBackgroundAlphaIfFloat)
      virtualBackgroundAlphaIfState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Alpha used in the else branch of the same choice; 0.65f draws at 65 percent opacity, 0.35
   * below the if branch.
   */
  private var virtualBackgroundAlphaElseFloat: Float = 0.65f
  private var virtualBackgroundAlphaElseState: State<Float>? = null

  @LiveLiteralInfo(key = "Float\$else\$if\$val-alpha\$fun-ShowVirtualBackgroundImages", offset = 7033)
  fun `Float$else$if$val_alpha$fun_ShowVirtualBackgroundImages`(): Float {
    // Returning the field directly here keeps the disabled path free of any State allocation.
    if (!isLiveLiteralsEnabled) {
      return virtualBackgroundAlphaElseFloat
    }

    val tmpState = virtualBackgroundAlphaElseState
    return if (tmpState == null) {
      val newState: State<Float> = liveLiteral("Float\$else\$if\$val-alpha\$fun-ShowVirtualBackgroundImages", virtualBackgroundAlphaElseFloat)
      virtualBackgroundAlphaElseState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Argument to allowConversionToBitmap in the image request build chain; true by default.
   */
  private var allowConversionToBitmapBoolean: Boolean = true
  private var allowConversionToBitmapState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-allowConversionToBitmap\$\$this\$call-build\$val-tmp0_model\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-\$anonymous\$\$arg-6\$call-Card\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ShowVirtualBackgroundImages", offset = 9867)
  fun `Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_tmp0_model$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_$anonymous$$arg_6$call_Card$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyRow$fun_$anonymous$$arg_3$call_Column$fun_ShowVirtualBackgroundImages`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return allowConversionToBitmapBoolean
    }

    val tmpState = allowConversionToBitmapState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-0\$call-allowConversionToBitmap\$\$this\$call-build\$val-tmp0_model\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-\$anonymous\$\$arg-6\$call-Card\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ShowVirtualBackgroundImages", allowConversionToBitmapBoolean)
      allowConversionToBitmapState = newState
      newState
    } else {
      tmpState
    }.value
  }

  /**
   * Argument to allowHardware in the same build chain; false by default.
   */
  private var allowHardwareBoolean: Boolean = false
  private var allowHardwareState: State<Boolean>? = null

  /**
   * Has its own key and cache even though it sits in the same builder chain as the
   * allowConversionToBitmap value, so each can be read and updated separately.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-tmp0_model\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-\$anonymous\$\$arg-6\$call-Card\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ShowVirtualBackgroundImages", offset = 9803)
  fun `Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_tmp0_model$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_$anonymous$$arg_6$call_Card$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyRow$fun_$anonymous$$arg_3$call_Column$fun_ShowVirtualBackgroundImages`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return allowHardwareBoolean
    }

    val tmpState = allowHardwareState
    return if (tmpState == null) {
      val newState: State<Boolean> = liveLiteral("Boolean\$arg-0\$call-allowHardware\$\$this\$call-allowConversionToBitmap\$\$this\$call-build\$val-tmp0_model\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-\$anonymous\$\$arg-6\$call-Card\$fun-\$anonymous\$\$arg-3\$call-itemsIndexed\$fun-\$anonymous\$\$arg-8\$call-LazyRow\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ShowVirtualBackgroundImages", allowHardwareBoolean)
      allowHardwareState = newState
      newState
    } else {
      tmpState
    }.value
  }
}
