package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for GenUXEmbeddedModalBottomSheet.kt. Each accessor returns the
// compiled default unless live literals are enabled, in which case the value is read from a
// lazily created State so that it can be edited at runtime.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
  /**
   * This is the bottomStart corner size. At 0 the bottom edge stays square against the screen
   * edge.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 0
  /**
   * This is the bottomEnd corner size. It pairs with bottomStart at 0.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 0
  /**
   * Each State holder stays null until its accessor is first called with live literals enabled,
   * and is filled once on that first call.
   */
  private var `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: State<Int>? = null
  private var `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: State<Int>? = null
  private var `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`: State<Int>? = null
  private var `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: State<Int>? = null
  private var `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: State<Int>? = null
  private var `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`: State<Int>? = null
  /**
   * This is the topStart corner size of the sheet shape, converted with dp. Together with topEnd
   * at 8 and both bottom corners at 0, it rounds only the top edge.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8
  /**
   * This is the topEnd corner size. It is kept equal to topStart so the top corners are symmetric.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8
  /**
   * This is the top padding in dp applied inside GenUXEmbeddedHeader on the else branch of its
   * second if.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16
  /**
   * This is the bottom padding in dp on that same branch. It matches the top value of 16 so the
   * aligned content sits centred vertically.
   */
  private var `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16
  /**
   * This is the divisor that produces currentTimestampInSeconds. Integer division truncates, so
   * 90_500 / 1000 = 90 and the remaining 500 is dropped.
   */
  private var `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`: Int = 1000
  /**
   * This is the first argument to max when computing hours, so the result is never below 1. For
   * example, an elapsed time under one hour that would give 0 hours gives max(1, 0) = 1.
   */
  private var `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`: Int = 1
  /**
   * This is the divisor for the header preview's timestampInSeconds. It must stay equal to the
   * divisor in timestampInSecondsToGeneratedText, or the preview's elapsed time is scaled wrongly.
   */
  private var `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: Int = 1000
  /**
   * This is the divisor for the timestamp argument in the with-feedback preview. It must stay
   * equal to the one used in timestampInSecondsToGeneratedText so the preview yields the same
   * units.
   */
  private var `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Int = 1000
  /**
   * This is the divisor for the no-feedback preview's timestampInSeconds. Keep it in step with the
   * other 1000 divisors.
   */
  private var `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Int = 1000

  // Int$$$this$call-$get-dp$$val-tmp0_topStart$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp0_topStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8270)
  fun `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
    // This flag is checked on every call, so while live literals are off no State is ever created
    // and the plain field value is returned unchanged.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    if (state == null) {
      // The key string has to match the key in the @LiveLiteralInfo annotation character for
      // character, hyphens included, because liveLiteral finds the editable value by that key. The
      // field value passed alongside it only seeds the State when it is first created.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp0_topStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
        `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
      // The State is stored so that later calls skip the liveLiteral lookup and keep returning the
      // same State instance, which keeps any runtime edit visible.
      `State$Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
    }
    // Reading value from a Compose State inside composition subscribes the caller to it, so an
    // edited literal triggers recomposition wherever this accessor was read.
    return state.value
  }

  // Int$$$this$call-$get-dp$$val-tmp1_topEnd$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_topEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8297)
  fun `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_topEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
        `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
      `State$Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$val-tmp2_bottomStart$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8329)
  fun `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
        `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
      `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$val-tmp3_bottomEnd$val-tmp5_shape$fun-GenUXEmbeddedModalBottomSheet-1
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1", offset = 8359)
  fun `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$val-tmp5_shape\$fun-GenUXEmbeddedModalBottomSheet-1",
        `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`)
      `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$val-tmp6_top$$$this$call-align$val-tmp8_modifier$branch$if-2$else$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_top\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 15086)
  fun `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp6_top\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`)
      `State$Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$val-tmp7_bottom$$$this$call-align$val-tmp8_modifier$branch$if-2$else$if$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp7_bottom\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 15102)
  fun `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
    }
    var state = `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp7_bottom\$\$\$this\$call-align\$val-tmp8_modifier\$branch\$if-2\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`)
      `State$Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
    }
    return state.value
  }

  // Int$arg-0$call-div$arg-2$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-2\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20295)
  fun `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
    }
    var state = `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$arg-2\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview",
        `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`)
      `State$Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview` = state
    }
    return state.value
  }

  // Int$arg-0$call-div$val-currentTimestampInSeconds$fun-timestampInSecondsToGeneratedText
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-currentTimestampInSeconds\$fun-timestampInSecondsToGeneratedText", offset = 15951)
  fun `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`
    }
    var state = `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$val-currentTimestampInSeconds\$fun-timestampInSecondsToGeneratedText",
        `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`)
      `State$Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText` = state
    }
    return state.value
  }

  // Int$arg-0$call-div$val-tmp1_timestampInSeconds$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-tmp1_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21457)
  fun `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
    }
    var state = `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$val-tmp1_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview",
        `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
      `State$Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview` = state
    }
    return state.value
  }

  // Int$arg-0$call-div$val-tmp3_timestampInSeconds$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-tmp3_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19626)
  fun `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`
    }
    var state = `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-div\$val-tmp3_timestampInSeconds\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview",
        `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`)
      `State$Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview` = state
    }
    return state.value
  }

  // Int$arg-0$call-max$val-hours$else$when$fun-timestampInSecondsToGeneratedText
  @LiveLiteralInfo(key = "Int\$arg-0\$call-max\$val-hours\$else\$when\$fun-timestampInSecondsToGeneratedText", offset = 16365)
  fun `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`
    }
    var state = `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-max\$val-hours\$else\$when\$fun-timestampInSecondsToGeneratedText",
        `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`)
      `State$Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText` = state
    }
    return state.value
  }
}
