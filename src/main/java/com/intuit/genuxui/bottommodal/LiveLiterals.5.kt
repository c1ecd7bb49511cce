package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holder for the GenUX embedded modal bottom sheet.
// It holds the cached default values and live-literal state for the option labels, header
// texts and preview strings, and exposes each value through a getter that reads live
// literals when they are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
internal object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
  /**
   * Default 0 is the first argument to max for minutes. This keeps the computed minutes at zero or
   * above, so max(0, -3) gives 0.
   */
  private var maxMinutesDefault: Int = 0
  private var maxMinutesState: State<Int>? = null
  /**
   * This is the multiplier in Option.hashCode's result = result * 31 + next step. For example, a
   * running result of 2 combined with a next hash of 5 gives 2 * 31 + 5 = 67.
   */
  private var optionHashSeedDefault: Int = 31
  private var optionHashSeedState: State<Int>? = null
  /**
   * This is a separate literal for the second multiply-and-add step in Option.hashCode. It has its
   * own key, so it can be edited independently of the first multiplier even though both default to
   * 31.
   */
  private var optionHashSeedAltDefault: Int = 31
  private var optionHashSeedAltState: State<Int>? = null
  /**
   * The toString pieces are numbered 0, 1, 3, 4, 6, 7 and 9 in their keys. The missing indices sit
   * where field values are placed between them. Together the defaults give Option(iconId=…,
   * text=…, onClick=…).
   */
  private var optionPrefixDefault: String = "Option("
  private var optionPrefixState: State<String>? = null
  private var optionIconIdLabelDefault: String = "iconId="
  private var optionIconIdLabelState: State<String>? = null
  /**
   * This separator and the one at index 6 are distinct literals. Editing one leaves the other
   * unchanged.
   */
  private var optionFirstSeparatorDefault: String = ", "
  private var optionFirstSeparatorState: State<String>? = null
  private var optionTextLabelDefault: String = "text="
  private var optionTextLabelState: State<String>? = null
  private var optionSecondSeparatorDefault: String = ", "
  private var optionSecondSeparatorState: State<String>? = null
  private var optionOnClickLabelDefault: String = "onClick="
  private var optionOnClickLabelState: State<String>? = null
  private var optionSuffixDefault: String = ")"
  private var optionSuffixState: State<String>? = null
  /**
   * This is the title argument of the header preview. Its default equals the with-feedback sheet's
   * first argument, but each has its own state, so the two can diverge under live edits.
   */
  private var headerTitleDefault: String = "Contoso Assistant"
  private var headerTitleState: State<String>? = null
  private var headerTextContentDefault: String = "Test content"
  private var headerTextContentState: State<String>? = null
  /**
   * This is the first argument to GenUXEmbeddedModalBottomSheet in the with-feedback preview.
   */
  private var modalWithFeedbackArg0Default: String = "Contoso Assistant"
  private var modalWithFeedbackArg0State: State<String>? = null
  /**
   * This is the first argument to GenUXEmbeddedModalBottomSheet in the no-feedback preview.
   */
  private var modalNoFeedbackArg0Default: String = "Daily Summary"
  private var modalNoFeedbackArg0State: State<String>? = null
  /**
   * The argument-3 literals have state fields but no default field here.
   */
  private var modalNoFeedbackArg3State: State<String>? = null
  private var modalWithFeedbackArg3State: State<String>? = null

  // Int$arg-0$call-max$val-minutes$branch$when$fun-timestampInSecondsToGeneratedText
  @LiveLiteralInfo(key = "Int\$arg-0\$call-max\$val-minutes\$branch\$when\$fun-timestampInSecondsToGeneratedText", offset = 16104)
  public fun `Int$arg_0$call_max$val_minutes$branch$when$fun_timestampInSecondsToGeneratedText`(): Int {
    // When live literals are disabled, the default is returned and the state field is never
    // touched. The state therefore stays null for the whole run.
    if (!isLiveLiteralsEnabled) {
      return maxMinutesDefault
    }
    // The state is created on the first enabled call and cached in the field. Later calls reuse
    // the same State object and only read its current value, so an edited literal shows up without
    // creating a new state.
    var state = maxMinutesState
    if (state == null) {
      // The key passed here must match the key in the annotation above. The literal's state is
      // looked up by that string, so a mismatch would leave live edits unconnected to this getter.
      state = liveLiteral("Int\$arg-0\$call-max\$val-minutes\$branch\$when\$fun-timestampInSecondsToGeneratedText", maxMinutesDefault)
      maxMinutesState = state
    }
    // Reading value on every call, instead of copying it once, is what lets an edited literal
    // reach callers after the first lookup.
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Option
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Option", offset = -2)
  public fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Option`(): Int {
    if (!isLiveLiteralsEnabled) {
      return optionHashSeedDefault
    }
    var state = optionHashSeedState
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Option", optionHashSeedDefault)
      optionHashSeedState = state
    }
    return state.value
  }
  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Option
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Option", offset = -2)
  public fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Option`(): Int {
    if (!isLiveLiteralsEnabled) {
      return optionHashSeedAltDefault
    }
    var state = optionHashSeedAltState
    if (state == null) {
      state = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Option", optionHashSeedAltDefault)
      optionHashSeedAltState = state
    }
    return state.value
  }
  // String$0$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$0$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionPrefixDefault
    }
    var state = optionPrefixState
    if (state == null) {
      state = liveLiteral("String\$0\$str\$fun-toString\$class-Option", optionPrefixDefault)
      optionPrefixState = state
    }
    return state.value
  }
  // String$1$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$1$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionIconIdLabelDefault
    }
    var state = optionIconIdLabelState
    if (state == null) {
      state = liveLiteral("String\$1\$str\$fun-toString\$class-Option", optionIconIdLabelDefault)
      optionIconIdLabelState = state
    }
    return state.value
  }
  // String$3$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$3$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionFirstSeparatorDefault
    }
    var state = optionFirstSeparatorState
    if (state == null) {
      state = liveLiteral("String\$3\$str\$fun-toString\$class-Option", optionFirstSeparatorDefault)
      optionFirstSeparatorState = state
    }
    return state.value
  }
  // String$4$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$4$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionTextLabelDefault
    }
    var state = optionTextLabelState
    if (state == null) {
      state = liveLiteral("String\$4\$str\$fun-toString\$class-Option", optionTextLabelDefault)
      optionTextLabelState = state
    }
    return state.value
  }
  // String$6$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$6$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionSecondSeparatorDefault
    }
    var state = optionSecondSeparatorState
    if (state == null) {
      state = liveLiteral("String\$6\$str\$fun-toString\$class-Option", optionSecondSeparatorDefault)
      optionSecondSeparatorState = state
    }
    return state.value
  }
  // String$7$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$7$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionOnClickLabelDefault
    }
    var state = optionOnClickLabelState
    if (state == null) {
      state = liveLiteral("String\$7\$str\$fun-toString\$class-Option", optionOnClickLabelDefault)
      optionOnClickLabelState = state
    }
    return state.value
  }
  // String$9$str$fun-toString$class-Option
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-Option", offset = -2)
  public fun `String$9$str$fun_toString$class_Option`(): String {
    if (!isLiveLiteralsEnabled) {
      return optionSuffixDefault
    }
    var state = optionSuffixState
    if (state == null) {
      state = liveLiteral("String\$9\$str\$fun-toString\$class-Option", optionSuffixDefault)
      optionSuffixState = state
    }
    return state.value
  }
  // String$arg-0$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
  @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21273)
  public fun `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return modalNoFeedbackArg0Default
    }
    var state = modalNoFeedbackArg0State
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", modalNoFeedbackArg0Default)
      modalNoFeedbackArg0State = state
    }
    return state.value
  }
  // String$arg-0$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
  @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20144)
  public fun `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return modalWithFeedbackArg0Default
    }
    var state = modalWithFeedbackArg0State
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", modalWithFeedbackArg0Default)
      modalWithFeedbackArg0State = state
    }
    return state.value
  }
  // String$arg-0$call-Text$fun-$anonymous$$arg-9$call-GenUXEmbeddedHeader$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
  @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-9\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19706)
  public fun `String$arg_0$call_Text$fun_$anonymous$$arg_9$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return headerTextContentDefault
    }
    var state = headerTextContentState
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-9\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", headerTextContentDefault)
      headerTextContentState = state
    }
    return state.value
  }
  // String$arg-1$call-GenUXEmbeddedHeader$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedHeaderPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", offset = 19454)
  public fun `String$arg_1$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return headerTitleDefault
    }
    var state = headerTitleState
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-GenUXEmbeddedHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedHeaderPreview", headerTitleDefault)
      headerTitleState = state
    }
    return state.value
  }
  // String$arg-3$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview
  @LiveLiteralInfo(key = "String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", offset = 21486)
  public fun `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`
    }
    var state = modalNoFeedbackArg3State
    if (state == null) {
      state = liveLiteral("String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetNoFeedbackPreview", `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`)
      modalNoFeedbackArg3State = state
    }
    return state.value
  }
  // String$arg-3$call-GenUXEmbeddedModalBottomSheet$fun-$anonymous$$arg-1$call-Apply$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview
  @LiveLiteralInfo(key = "String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", offset = 20324)
  public fun `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`
    }
    var state = modalWithFeedbackArg3State
    if (state == null) {
      state = liveLiteral("String\$arg-3\$call-GenUXEmbeddedModalBottomSheet\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-GenUXEmbeddedModalBottomSheetWithFeedbackPreview", `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`)
      modalWithFeedbackArg3State = state
    }
    return state.value
  }
}
