/*
 * Supplies the values used by the meeting self-view composables (sizes, weights, line heights, an
 * image description, a gradient alpha and two preview visibility flags), with one accessor per
 * value so each can be changed while the app runs. Every accessor follows the same path. If live
 * literals are off, it returns its plain backing field. Otherwise it asks liveLiteral for a State
 * under a fixed key, caches that State in its own nullable field on the first call, and returns
 * the State's current value.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is required because liveLiteral, isLiveLiteralsEnabled and both annotations are
 * internal Compose runtime API.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/MeetingSelfViewContainerComposeView.kt")
object `LiveLiterals$MeetingSelfViewContainerComposeViewKt` {
  /**
   * Backing defaults: each one is returned directly while live literals are disabled, and it is
   * also the seed handed to liveLiteral when its State is first created, so editing one here
   * changes both paths.
   */
  private var classLevelIntValue = 0
  private var defStyleAttrIntValue = 0
  /**
   * Paired with initialsViewFontSizeState, not a field of matching name: value and state fields
   * are matched by the accessor that reads them.
   */
  private var initialsAfterFontSizeValue = 24
  private var initialsFontWeightValue = 600
  private var initialsLineHeightValue = 20
  private var initialsImageDescriptionValue = ""
  /**
   * BottomView uses its own fields even where the numbers equal InitialsView's (600, 20), so
   * changing one key never moves the other.
   */
  private var bottomViewFontSizeValue = 14
  private var bottomViewFontWeightValue = 600
  private var bottomViewLineHeightValue = 20
  /**
   * The only Float default, which is why its State field below is typed State<Float>.
   */
  private var verticalGradientAlphaValue = 0.25f
  /**
   * Both visibility defaults are read only by the two preview accessors at the end of the object.
   */
  private var selfViewContainerVisibilityValue = true
  private var selfViewVideoPlaceHolderVisibilityValue = true
  /**
   * Cached State per accessor: null until the first call made with live literals enabled, then
   * kept for the life of the object so later calls skip liveLiteral.
   */
  private var `classLevelIntState`: State<Int>? = null
  private var `defStyleAttrIntState`: State<Int>? = null
  private var `initialsViewFontSizeState`: State<Int>? = null
  private var `initialsViewFontWeightState`: State<Int>? = null
  private var `initialsViewLineHeightState`: State<Int>? = null
  private var `initialsImageDescriptionState`: State<String>? = null
  private var `bottomViewFontSizeState`: State<Int>? = null
  private var `bottomViewFontWeightState`: State<Int>? = null
  private var `bottomViewLineHeightState`: State<Int>? = null
  private var `verticalGradientAlphaState`: State<Float>? = null
  private var `selfViewContainerVisibilityState`: State<Boolean>? = null
  private var `selfViewVideoPlaceHolderVisibilityState`: State<Boolean>? = null
  
  /**
   * The key here must equal the string passed to liveLiteral below; otherwise updates for this
   * literal would land on a different State.
   */
  @LiveLiteralInfo(key = "Int\$class-MeetingSelfViewContainerComposeView", offset = -1)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$class_MeetingSelfViewContainerComposeView`(): Int {
    // Disabled path: no State is created or cached, so the field stays null and the default 0
    // comes back unchanged.
    if (!isLiveLiteralsEnabled) {
      return classLevelIntValue
    }
    // The Elvis operator reuses the cached State. Only when the field is null does liveLiteral
    // build one from the key and the current default, and also stores it so the next call takes
    // the left branch.
    val tmp0 = classLevelIntState
        ?: liveLiteral("Int\$class-MeetingSelfViewContainerComposeView",
            classLevelIntValue).also {
        classLevelIntState = it
      }
    // Returns whatever was last set for this key, or the seed if nothing changed it; as a State
    // read inside composition it can trigger recomposition on change.
    return tmp0.value
  }
  
  /**
   * Same pattern for the defStyleAttr parameter; the 0 seed is what callers see when disabled or
   * before any change.
   */
  @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-MeetingSelfViewContainerComposeView", offset = 1775)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$param_defStyleAttr$class_MeetingSelfViewContainerComposeView`(): Int {
    if (!isLiveLiteralsEnabled) {
      return defStyleAttrIntValue
    }
    // Writes defStyleAttrIntState only once, on the first enabled call.
    val tmp0 = defStyleAttrIntState
        ?: liveLiteral("Int\$param-defStyleAttr\$class-MeetingSelfViewContainerComposeView",
            defStyleAttrIntValue).also {
        defStyleAttrIntState = it
      }
    return tmp0.value
  }
  
  /**
   * InitialsView font weight, seeded with 600; accessor order in the object is irrelevant because
   * each touches only its own two fields.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", offset = 5472)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_InitialsView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return initialsFontWeightValue
    }
    // Uses initialsViewFontWeightState with initialsFontWeightValue; swapping pairs while editing
    // would make one literal read another's State.
    val tmp0 = initialsViewFontWeightState
        ?: liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", initialsFontWeightValue).also {
        initialsViewFontWeightState = it
      }
    return tmp0.value
  }
  
  /**
   * InitialsView font size: with live literals off it returns 24, with them on it returns the
   * State value seeded from 24.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", offset = 5366)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_InitialsView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return initialsAfterFontSizeValue
    }
    // The single State for the 24 default, cached under the initialsViewFontSizeState name.
    val tmp0 = initialsViewFontSizeState
        ?: liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", initialsAfterFontSizeValue).also {
        initialsViewFontSizeState = it
      }
    return tmp0.value
  }
  
  /**
   * InitialsView line height, seeded with 20 and independent of BottomView's equal default.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", offset = 5553)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_InitialsView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return initialsLineHeightValue
    }
    // Caches into initialsViewLineHeightState, read by no other accessor.
    val tmp0 = initialsViewLineHeightState
        ?: liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", initialsLineHeightValue).also {
        initialsViewLineHeightState = it
      }
    return tmp0.value
  }
  
  /**
   * String accessor for the InitialsView image description, using the same caching as the numeric
   * ones with a State<String>.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", offset = 5978)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Column$fun_InitialsView$class_MeetingSelfViewContainerComposeView`():
      String {
    if (!isLiveLiteralsEnabled) {
      return initialsImageDescriptionValue
    }
    // Seeds the State with initialsImageDescriptionValue on the first enabled call only; later
    // edits to the field are not picked up once cached.
    val tmp0 = initialsImageDescriptionState
        ?: liveLiteral("String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InitialsView\$class-MeetingSelfViewContainerComposeView", initialsImageDescriptionValue).also {
        initialsImageDescriptionState = it
      }
    return tmp0.value
  }
  
  /**
   * BottomView font size: returns 14 when disabled, else the State seeded from 14.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", offset = 6806)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return bottomViewFontSizeValue
    }
    // Its own key keeps this separate from the InitialsView font size, although both keys mention
    // fontSize.
    val tmp0 = bottomViewFontSizeState
        ?: liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", bottomViewFontSizeValue).also {
        bottomViewFontSizeState = it
      }
    return tmp0.value
  }
  
  /**
   * BottomView font weight, seeded with 600 like InitialsView but stored in
   * bottomViewFontWeightState.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", offset = 6912)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return bottomViewFontWeightValue
    }
    // The cache is assigned inside also, so the State returned by liveLiteral is stored before its
    // value is read.
    val tmp0 = bottomViewFontWeightState
        ?: liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", bottomViewFontWeightValue).also {
        bottomViewFontWeightState = it
      }
    return tmp0.value
  }
  
  /**
   * BottomView line height, default 20.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", offset = 6993)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomView$class_MeetingSelfViewContainerComposeView`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return bottomViewLineHeightValue
    }
    // Caches into bottomViewLineHeightState; the field is left null on the disabled path.
    val tmp0 = bottomViewLineHeightState
        ?: liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", bottomViewLineHeightValue).also {
        bottomViewLineHeightState = it
      }
    return tmp0.value
  }
  
  /**
   * Gradient alpha for BottomView: returns 0.25f when disabled.
   */
  @LiveLiteralInfo(key = "Float\$arg-1\$call-verticalGradient\$arg-0\$call-background\$arg-0\$call-Row\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", offset = 7393)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Float$arg_1$call_verticalGradient$arg_0$call_background$arg_0$call_Row$fun_BottomView$class_MeetingSelfViewContainerComposeView`():
      Float {
    if (!isLiveLiteralsEnabled) {
      return verticalGradientAlphaValue
    }
    // Produces a State<Float> seeded with 0.25f the first time live literals are on.
    val tmp0 = verticalGradientAlphaState
        ?: liveLiteral("Float\$arg-1\$call-verticalGradient\$arg-0\$call-background\$arg-0\$call-Row\$fun-BottomView\$class-MeetingSelfViewContainerComposeView", verticalGradientAlphaValue).also {
        verticalGradientAlphaState = it
      }
    return tmp0.value
  }
  
  /**
   * Preview-only flag read by MeetingSelfViewPreview for selfViewContainerVisibility, defaulting
   * to true.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-selfViewContainerVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingSelfView\$fun-MeetingSelfViewPreview", offset = 8556)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Boolean$arg_0$call_$set_selfViewContainerVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingSelfView$fun_MeetingSelfViewPreview`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return selfViewContainerVisibilityValue
    }
    // The first enabled call fixes the State used afterwards for this key.
    val tmp0 = selfViewContainerVisibilityState
        ?: liveLiteral("Boolean\$arg-0\$call-\$set-selfViewContainerVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingSelfView\$fun-MeetingSelfViewPreview", selfViewContainerVisibilityValue).also {
        selfViewContainerVisibilityState = it
      }
    return tmp0.value
  }
  
  /**
   * Second preview flag, for selfViewVideoPlaceHolderVisibility, also defaulting to true.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingSelfView\$fun-MeetingSelfViewPreview", offset = 8606)
  @Suppress("PrivatePropertyName", "LocalVariableName")
  fun `Boolean$arg_0$call_$set_selfViewVideoPlaceHolderVisibility$$fun_$anonymous$$arg_0$call_apply$$this$call_MeetingSelfView$fun_MeetingSelfViewPreview`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return selfViewVideoPlaceHolderVisibilityValue
    }
    // Same lazy lookup and caching as every other accessor in the object.
    val tmp0 = selfViewVideoPlaceHolderVisibilityState
        ?: liveLiteral("Boolean\$arg-0\$call-\$set-selfViewVideoPlaceHolderVisibility\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-MeetingSelfView\$fun-MeetingSelfViewPreview", selfViewVideoPlaceHolderVisibilityValue).also {
        selfViewVideoPlaceHolderVisibilityState = it
      }
    // Returns the current State value, true unless changed through its key.
    return tmp0.value
  }
}
