package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literal values used by GenUXEmbeddedModalBottomSheet.kt. Each accessor returns the
// compiled default unless live literals are enabled, in which case it reads a lazily created State.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
internal object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
  /**
   * This backing field is the value returned while live literals are off. It is also the starting
   * value handed to liveLiteral when the State is first made.
   */
  private var `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Boolean =
      false

  /**
   * This stays null until the first read with live literals on. After that it holds the same State
   * for the life of the object, so later reads skip the lookup.
   */
  private var `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
      offset = 21388)
  fun `Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Boolean {
    // When live literals are disabled, the cached State is never touched and never created, so
    // this path costs one flag check.
    if (!isLiveLiteralsEnabled) {
      return `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`
    }
    // The field is copied into a local before the null check, so the check and the return act on
    // the same reference within this call.
    val tmp0 = `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`
    // There is no locking here. Two threads reading for the first time at once may each call
    // liveLiteral and each store a result; the last store wins.
    val state = if (tmp0 == null) {
      // The string passed here must match the key in the LiveLiteralInfo annotation above
      // character for character, or edits made against that key will never reach this accessor.
      // The key is split over several lines only for length; the concatenation adds nothing
      // between the pieces.
      val tmp1 =
          liveLiteral("Boolean\$arg-7\$call-GenUXEmbeddedModalBottomSheet" +
              "\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
              `boolNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
      // Storing the State makes every later read return it, so the current backing value is
      // captured only on the first read with live literals on.
      `stateNoFeedbackPreview$funGenUXEmbeddedModalBottomSheetNoFeedbackPreview` = tmp1
      tmp1
    } else {
      tmp0
    }
    // Reading value goes through Compose State, so a composition that reads it can be recomposed
    // when the literal is edited.
    return state.value
  }

  /**
   * The default here is true, while the similar preview flag at 17 defaults to false. Each
   * accessor returns its own default, so the two previews can differ.
   */
  private var `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`: Boolean =
      true

  private var `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$arg-8\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
      offset = 19882)
  fun `Boolean$arg_8$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): Boolean {
    // This has the same disabled path as at 27: return the backing default and leave the State
    // unset.
    if (!isLiveLiteralsEnabled) {
      return `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`
    }
    val tmp0 =
        `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`
    // A State is created lazily the first time this is read with live literals enabled, then
    // reused on every later read.
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$arg-8\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$" +
              "\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
              `boolArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview`)
      `stateArg8HeaderPreview$funGenUXEmbeddedModalBottomSheetHeaderPreview` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  /**
   * Only the plain when branch defaults to true. The when-1 to when-4 branches at 93 to 156
   * default to false, and each keeps its own field and State.
   */
  private var `boolWhenOption$fun-equals$class-Option`: Boolean = true

  private var `stateWhenOption$fun-equals$class-Option`: State<Boolean>? = null

  /**
   * An offset of -2 marks a literal with no position in the source text, unlike the positive
   * offsets on the other entries. The equals-related keys below share this value and are told
   * apart only by their key strings.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolWhenOption$fun-equals$class-Option`
    }
    val tmp0 = `stateWhenOption$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-Option",
          `boolWhenOption$fun-equals$class-Option`)
      `stateWhenOption$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolWhen1Option$fun-equals$class-Option`: Boolean = false

  private var `stateWhen1Option$fun-equals$class-Option`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolWhen1Option$fun-equals$class-Option`
    }
    val tmp0 = `stateWhen1Option$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-Option",
          `boolWhen1Option$fun-equals$class-Option`)
      `stateWhen1Option$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolWhen2Option$fun-equals$class-Option`: Boolean = false

  private var `stateWhen2Option$fun-equals$class-Option`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolWhen2Option$fun-equals$class-Option`
    }
    val tmp0 = `stateWhen2Option$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-Option",
          `boolWhen2Option$fun-equals$class-Option`)
      `stateWhen2Option$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolWhen3Option$fun-equals$class-Option`: Boolean = false

  private var `stateWhen3Option$fun-equals$class-Option`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolWhen3Option$fun-equals$class-Option`
    }
    val tmp0 = `stateWhen3Option$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-Option",
          `boolWhen3Option$fun-equals$class-Option`)
      `stateWhen3Option$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolWhen4Option$fun-equals$class-Option`: Boolean = false

  private var `stateWhen4Option$fun-equals$class-Option`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolWhen4Option$fun-equals$class-Option`
    }
    val tmp0 = `stateWhen4Option$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-Option",
          `boolWhen4Option$fun-equals$class-Option`)
      `stateWhen4Option$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolEqualsOption$fun-equals$class-Option`: Boolean = true

  private var `stateEqualsOption$fun-equals$class-Option`: State<Boolean>? = null

  /**
   * This key has no branch segment, so it differs from the four when-branch keys above. Renaming
   * any of them would merge two literals into one State.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-Option", offset = -2)
  fun `Boolean$fun_equals$class_Option`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolEqualsOption$fun-equals$class-Option`
    }
    val tmp0 = `stateEqualsOption$fun-equals$class-Option`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$fun-equals\$class-Option",
          `boolEqualsOption$fun-equals$class-Option`)
      `stateEqualsOption$fun-equals$class-Option` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  /**
   * This default of true is returned for isHeaderOptionMenuShown whenever live literals are off.
   */
  private var `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`:
      Boolean =
      true

  private var `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$param-isHeaderOptionMenuShown\$fun-GenUXEmbeddedModalBottomSheet",
      offset = 5372)
  fun `Boolean$param_isHeaderOptionMenuShown$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`
    }
    val tmp0 =
        `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$param-isHeaderOptionMenuShown" + "\$fun-GenUXEmbeddedModalBottomSheet",
              `boolHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet`)
      `stateHeaderOptionMenuShown$param-isHeaderOptionMenuShown$fun-GenUXEmbeddedModalBottomSheet` =
          tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  /**
   * The header and the sheet each have their own isShowingLoadingAnimation literal, keyed by
   * function name. Both default to false, but they change independently.
   */
  private var `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`:
      Boolean =
      false

  private var `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedHeader",
      offset = 9053)
  fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedHeader`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`
    }
    val tmp0 =
        `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$param-isShowingLoadingAnimation" + "\$fun-GenUXEmbeddedHeader",
              `boolLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader`)
      `stateLoadingAnimationHeader$param-isShowingLoadingAnimation$fun-GenUXEmbeddedHeader` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
      Boolean =
      false

  private var `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedModalBottomSheet",
      offset = 5294)
  fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
    }
    val tmp0 =
        `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$param-isShowingLoadingAnimation" +
              "\$fun-GenUXEmbeddedModalBottomSheet",
              `boolLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`)
      `stateLoadingAnimationSheet$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet` =
          tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
      Boolean =
      false

  private var `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`:
      State<Boolean>? =
      null

  /**
   * The trailing "-1" keeps this key apart from the one at 263. Both describe the same parameter
   * of the same function at different offsets (7900 and 5294), and sharing a key would let one
   * edit change both call sites.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isShowingLoadingAnimation\$fun-GenUXEmbeddedModalBottomSheet-1",
      offset = 7900)
  fun `Boolean$param_isShowingLoadingAnimation$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
    }
    val tmp0 =
        `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`
    val state = if (tmp0 == null) {
      // The "-1" suffix has to appear here too. Dropping it would tie this accessor to the State
      // that the accessor at 265 uses.
      val tmp1 =
          liveLiteral("Boolean\$param-isShowingLoadingAnimation" +
              "\$fun-GenUXEmbeddedModalBottomSheet-1",
              `boolLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet`)
      `stateLoadingAnimationSheet1$param-isShowingLoadingAnimation$fun-GenUXEmbeddedModalBottomSheet` =
          tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  /**
   * The timestamp literals for the header and for the two sheet call sites default to true and are
   * kept separate through distinct keys.
   */
  private var `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`: Boolean =
      true

  private var `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedHeader",
      offset = 9166)
  fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedHeader`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`
    }
    val tmp0 = `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`
    val state = if (tmp0 == null) {
      val tmp1 = liveLiteral("Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedHeader",
          `boolTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader`)
      `stateTimeStampHeader$param-isShowingTimeStamp$fun-GenUXEmbeddedHeader` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
      Boolean =
      true

  private var `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
      State<Boolean>? =
      null

  @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedModalBottomSheet",
      offset = 5247)
  fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
    }
    val tmp0 =
        `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$param-isShowingTimeStamp" +
              "\$fun-GenUXEmbeddedModalBottomSheet",
              `boolTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`)
      `stateTimeStampSheet$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  private var `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
      Boolean =
      true

  private var `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`:
      State<Boolean>? =
      null

  /**
   * The "-1" suffix separates this literal, at offset 7853, from the one at offset 5247 above,
   * although parameter and function are the same.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isShowingTimeStamp\$fun-GenUXEmbeddedModalBottomSheet-1",
      offset = 7853)
  fun `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet_1`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
    }
    val tmp0 =
        `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Boolean\$param-isShowingTimeStamp" +
              "\$fun-GenUXEmbeddedModalBottomSheet-1",
              `boolTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet`)
      `stateTimeStampSheet1$param-isShowingTimeStamp$fun-GenUXEmbeddedModalBottomSheet` = tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }

  /**
   * An aspect ratio of 2.5f makes the width 2.5 times the height. For example, a width of 250
   * gives a height of 100. The value must stay positive for aspectRatio to accept it.
   */
  private var `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`:
      Float =
      2.5f

  private var `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`:
      State<Float>? =
      null

  /**
   * This key encodes the whole nesting path: argument 0 of aspectRatio, inside an if branch of a
   * Column lambda. Moving that call in the source changes the path, so this key and the string at
   * 415 must change together.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
      offset = 13853)
  fun `Float$arg_0$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Float {
    // When live literals are off this returns 2.5f directly, so the ratio stays fixed without any
    // State lookup.
    if (!isLiveLiteralsEnabled) {
      return `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`
    }
    val tmp0 =
        `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`
    val state = if (tmp0 == null) {
      val tmp1 =
          liveLiteral("Float\$arg-0\$call-aspectRatio\$val-tmp0_modifier\$branch" +
              "\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
              `floatAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader`)
      `stateAspectRatio$arg-0$call-aspectRatio$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader` =
          tmp1
      tmp1
    } else {
      tmp0
    }
    return state.value
  }
}
