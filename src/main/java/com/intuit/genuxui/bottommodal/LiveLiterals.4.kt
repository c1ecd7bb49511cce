package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the integer values used by the bottom sheet's embedded
// layout. Each accessor returns the live value when live literals are enabled and the
// stored default otherwise.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
internal object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
  // Int$$$this$call-$get-dp$$arg-0$call-width$arg-0$call-Spacer$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  private var Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 8
  /**
   * Holds the State returned by liveLiteral for this key. It stays null until the accessor runs
   * once with live literals enabled, and after that it is never cleared.
   */
  private var State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
      State<Int>? =
      null

  /**
   * The key string must match the one passed to liveLiteral in the accessor below character for
   * character. If the two differ, the annotation describes one entry while a separate entry is the
   * one that gets read.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
      offset = 10090)
  /**
   * Reads the value through a State cached in the paired field. The first call with live literals
   * enabled registers the key with liveLiteral, seeded with the stored default 8, and keeps the
   * returned State. Later calls reuse it, so the key is looked up once per run and updates to the
   * State show up here.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                .also { State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
            .value
      } else {
        // Used when live literals are disabled. The plain field is returned directly, so no State
        // is created and the cache stays null.
        Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
      }

  // Int$$$this$call-$get-dp$$arg-0$call-width$arg-0$call-Spacer-1$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  private var Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 12
  /**
   * Cache for the Spacer-1 key. It is set at most once, on the first enabled read.
   */
  private var State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
      State<Int>? =
      null

  /**
   * The key and offset tie this entry to a separate source location from the first Spacer, at
   * 10292 rather than 10090.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
      offset = 10292)
  /**
   * Follows the same pattern as the first accessor, with a default of 12. Its key differs only by
   * the Spacer-1 segment, which gives a second Spacer in the same Row its own entry. The two
   * spacers can therefore be tuned independently even though both come from width calls.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-width\$arg-0\$call-Spacer-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                .also { State_Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
            .value
      } else {
        Int___this_call__get_dp__arg_0_call_width_arg_0_call_Spacer_1_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
      }

  // Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp3_modifier$fun-$anonymous$$arg-9$call-OutlinedButton$fun-CircleIconButton
  private var Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton: Int = 16
  /**
   * Cache for the arg-0 size key. It is filled lazily on the first enabled read.
   */
  private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton:
      State<Int>? =
      null

  /**
   * Offset 19208 lies just before 19224 on the arg-1 entry further down. The two keys differ only
   * in the argument index, so each argument of that size call can change separately.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
      offset = 19208)
  /**
   * Returns 16 unless a live value replaces it. This key covers argument 0 of a size call inside
   * the OutlinedButton content.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
                    Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton)
                .also { State_Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton = it })
            .value
      } else {
        // Used when live literals are disabled: the stored default, 16.
        Int___this_call__get_dp__arg_0_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
      }

  // Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-CircleIconButton
  private var Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton: Int = 36
  /**
   * Stays null until the first enabled read of the size-36 key.
   */
  private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton:
      State<Int>? =
      null

  /**
   * Offset 18233 precedes the nested size entries at 19208 and 19224.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-CircleIconButton",
      offset = 18233)
  /**
   * Default 36. This key applies to the size modifier on CircleIconButton itself. It is separate
   * from the 16 used in the nested OutlinedButton content.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_CircleIconButton`(): Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-CircleIconButton",
                    Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton)
                .also { State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton = it })
            .value
      } else {
        Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun_CircleIconButton
      }

  // Int$$$this$call-$get-dp$$arg-0$call-spacedBy$val-tmp1_verticalArrangement$fun-Feedback
  private var Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback: Int = 16
  /**
   * Cache for the Feedback vertical spacing key.
   */
  private var State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback:
      State<Int>? =
      null

  /**
   * Offset 16929 marks the spacedBy literal used in the Feedback vertical arrangement.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$val-tmp1_verticalArrangement\$fun-Feedback",
      offset = 16929)
  /**
   * Default 16. This key applies to the spacedBy value for the vertical arrangement in Feedback.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$val_tmp1_verticalArrangement$fun_Feedback`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$val-tmp1_verticalArrangement\$fun-Feedback",
                    Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback)
                .also { State_Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback = it })
            .value
      } else {
        Int___this_call__get_dp__arg_0_call_spacedBy_val_tmp1_verticalArrangement_fun_Feedback
      }

  // Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-$anonymous$$arg-3$call-Column$fun-Feedback
  private var Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback: Int = 16
  /**
   * Cache for the Feedback Row spacing key.
   */
  private var State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback:
      State<Int>? =
      null

  /**
   * Offset 17176 marks the Row spacedBy literal in Feedback.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
      offset = 17176)
  /**
   * Also defaults to 16, but it has its own key for the Row spacing inside the Feedback Column.
   * Editing one of these spacings leaves the other unchanged.
   */
  fun `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-spacedBy\$arg-1\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-Feedback",
                    Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback)
                .also { State_Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback = it })
            .value
      } else {
        Int___this_call__get_dp__arg_0_call_spacedBy_arg_1_call_Row_fun__anonymous__arg_3_call_Column_fun_Feedback
      }

  // Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-heightIn$arg-0$call-GenUXChip$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-4$call-GenUXEmbeddedModalBottomSheet$fun-GenUXEmbeddedModalBottomSheet
  private var Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: Int =
      28
  /**
   * Cache for the chip padding key. It is null until the first enabled read.
   */
  private var State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet:
      State<Int>? =
      null

  /**
   * Offset 6425 is the earliest of the recorded offsets in the file.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
      offset = 6425)
  /**
   * Default 28. This key covers argument 1 of a padding call on a heightIn modifier passed to
   * GenUXChip, within the else branch of a when inside GenUXEmbeddedModalBottomSheet.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_heightIn$arg_0$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                    Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet)
                .also { State_Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet = it })
            .value
      } else {
        Int___this_call__get_dp__arg_1_call_padding___this_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
      }

  // Int$$$this$call-$get-dp$$arg-1$call-size$val-tmp3_modifier$fun-$anonymous$$arg-9$call-OutlinedButton$fun-CircleIconButton
  private var Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton: Int = 16
  /**
   * Cache for the arg-1 size key.
   */
  private var State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton:
      State<Int>? =
      null

  /**
   * Offset 19224 is the second argument of the size call at 19208.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
      offset = 19224)
  /**
   * Default 16, for argument 1 of the same nested size call whose argument 0 also defaults to 16.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-9\$call-OutlinedButton\$fun-CircleIconButton",
                    Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton)
                .also { State_Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton = it })
            .value
      } else {
        Int___this_call__get_dp__arg_1_call_size_val_tmp3_modifier_fun__anonymous__arg_9_call_OutlinedButton_fun_CircleIconButton
      }

  // Int$$$this$call-$get-dp$$arg-1$call-DpOffset$val-tmp6_offset$fun-$anonymous$$arg-3$call-Box$fun-$anonymous$$arg-3$call-Box$branch$if$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  private var Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
      8
  /**
   * Cache for the DpOffset key.
   */
  private var State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
      State<Int>? =
      null

  /**
   * Offset 11721 marks the second DpOffset argument in the header.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
      offset = 11721)
  /**
   * Default 8, for argument 1 of a DpOffset used as an offset. That value sits inside nested Boxes
   * under an if branch in the GenUXEmbeddedHeader Row.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                .also { State_Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
            .value
      } else {
        Int___this_call__get_dp__arg_1_call_DpOffset_val_tmp6_offset_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
      }

  // Int$$$this$call-$get-dp$$arg-1$call-Divider$fun-$anonymous$$arg-3$call-Column$fun-GenUXEmbeddedHeader
  private var Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int = 1
  /**
   * Cache for the Divider key. It is filled on the first enabled read.
   */
  private var State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader:
      State<Int>? =
      null

  /**
   * Offset 13390 marks the Divider literal in the header.
   */
  @LiveLiteralInfo(
      key =
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-Divider\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
      offset = 13390)
  /**
   * Default 1, for argument 1 of the Divider call in the GenUXEmbeddedHeader Column.
   */
  fun `Int$$$this$call_$get_dp$$arg_1$call_Divider$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`():
      Int =
      if (isLiveLiteralsEnabled) {
        (State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
            ?: liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-Divider\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader)
                .also { State_Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader = it })
            .value
      } else {
        Int___this_call__get_dp__arg_1_call_Divider_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
      }
}
