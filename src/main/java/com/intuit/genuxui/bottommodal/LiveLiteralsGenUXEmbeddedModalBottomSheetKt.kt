package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal values and accessors generated for GenUXEmbeddedModalBottomSheet.kt.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
    /**
     * Default for the timestamp flag of GenUXEmbeddedModalBottomSheet. GenUXEmbeddedHeader has its
     * own copy below.
     */
    private var `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedModalBottomSheet_1`: Boolean = true

    /**
     * The argument passed to rememberModalBottomSheetState.
     */
    private var `Boolean$arg_0$call_rememberModalBottomSheetState$val_bottomSheetState$fun_GenUXEmbeddedModalBottomSheet_1`: Boolean = true

    /**
     * Only the top corners are rounded (8 dp here and topEnd below), which matches a sheet
     * anchored to the bottom edge.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp0_topStart$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8

    private var `Int$$$this$call_$get_dp$$val_tmp1_topEnd$val_tmp5_shape$fun_GenUXEmbeddedModalBottomSheet_1`: Int = 8

    private var `Boolean$param_isShowingTimeStamp$fun_GenUXEmbeddedHeader`: Boolean = true

    /**
     * Padding around the scrolling column content.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_verticalScroll$arg_0$call_Column$fun_GenUXEmbeddedHeader`: Int = 20

    /**
     * Icon size in the header row.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    /**
     * Gaps in the header row: 8 dp here and 12 dp for the second spacer.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    private var `Int$$$this$call_$get_dp$$arg_0$call_width$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 12

    /**
     * Weight 1 lets the Box take all the remaining width in the Row and pushes later items to the
     * end.
     */
    private var `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Float = 1.0f

    /**
     * Size of the clickable options icon. A larger value also enlarges the touch target.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    /**
     * Set when the icon is clicked, so a click opens the options menu.
     */
    private var `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_5$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Boolean = true

    /**
     * Minimum width of the options menu background. Short option labels still get a 200 dp wide
     * menu.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$$$this$call_background$val_tmp4_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 200

    /**
     * Vertical offset of the menu from its anchor.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    /**
     * Icon size for each dropdown item.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 20

    /**
     * Vertical gap before the divider.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 8

    /**
     * Thickness passed to Divider.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_Divider$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 1

    /**
     * Padding applied before fillMaxWidth and aspectRatio. The ratio is therefore computed on the
     * width left after 16 dp per side.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$$$this$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    /**
     * Width-to-height ratio for the header element. A 320 dp wide box becomes 128 dp tall (320 /
     * 2.5).
     */
    private var `Float$arg_0$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Float = 2.5f

    /**
     * Spacer heights depend on which branch runs. Keep them consistent when adjusting the layout.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 24

    private var `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    /**
     * Top and bottom padding (this and the next line) applied together with align in that branch.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp6_top$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    private var `Int$$$this$call_$get_dp$$val_tmp7_bottom$$$this$call_align$val_tmp8_modifier$branch$if_2$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`: Int = 16

    /**
     * This and the next six strings build "Option(iconId=…, text=…, onClick=…)". The index gaps at
     * 2, 5 and 8 are where the field values are interpolated.
     */
    private var `String$0$str$fun_toString$class_Option`: String = "Option("

    private var `String$1$str$fun_toString$class_Option`: String = "iconId="

    private var `String$3$str$fun_toString$class_Option`: String = ", "

    private var `String$4$str$fun_toString$class_Option`: String = "text="

    private var `String$6$str$fun_toString$class_Option`: String = ", "

    private var `String$7$str$fun_toString$class_Option`: String = "onClick="

    private var `String$9$str$fun_toString$class_Option`: String = ")"

    /**
     * The multiplier for the usual hash combine, result = result * 31 + next field hash. This is
     * applied once per field after the first, which is why there are two copies.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Option`: Int = 31

    private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Option`: Int = 31

    /**
     * The value equals returns from its matching branch. Keep it true, or equal Options will stop
     * comparing equal.
     */
    private var `Boolean$branch$when$fun_equals$class_Option`: Boolean = true

    /**
     * The final result of equals once every field check has passed. Changing it breaks the
     * equals/hashCode contract.
     */
    private var `Boolean$fun_equals$class_Option`: Boolean = true

    /**
     * Divides epoch milliseconds by 1000 to get seconds. For example, 1_700_000_000_000 ms becomes
     * 1_700_000_000 s. Integer division drops the remainder, so 1999 ms gives 1 s.
     */
    private var `Int$arg_0$call_div$val_currentTimestampInSeconds$fun_timestampInSecondsToGeneratedText`: Int = 1000

    /**
     * Lower bound for the hour count, so an elapsed time under one hour still reads as 1 hour
     * rather than 0.
     */
    private var `Int$arg_0$call_max$val_hours$else$when$fun_timestampInSecondsToGeneratedText`: Int = 1

    /**
     * Vertical spacing between the feedback column's children.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$val_tmp1_verticalArrangement$fun_Feedback`: Int = 16

    /**
     * Horizontal spacing between the feedback buttons.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_spacedBy$arg_1$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Int = 16

    /**
     * The value passed to the feedback callback by this CircleIconButton.
     */
    private var `Boolean$arg_0$call_invoke$fun_$anonymous$$arg_4$call_CircleIconButton$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_Feedback`: Boolean = true

    /**
     * Outer size of the circular button. The 16 by 16 dp icon below sits inside it, leaving 10 dp
     * on each side.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_CircleIconButton`: Int = 36

    /**
     * Border width of the circle's outline.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp2_border$fun_CircleIconButton`: Int = 1

    private var `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_1$call_size$val_tmp3_modifier$fun_$anonymous$$arg_9$call_OutlinedButton$fun_CircleIconButton`: Int = 16

    /**
     * Preview timestamp: milliseconds divided by 1000 to match the seconds the header expects.
     */
    private var `Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: Int = 1000

    private var `String$arg_1$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: String = "Sample Assistant"

    /**
     * Flag passed to the header in the header preview.
     */
    private var `Boolean$arg_8$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: Boolean = true

    private var `String$arg_0$call_Text$fun_$anonymous$$arg_9$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`: String = "Test content"

    private var `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: String = "Sample Assistant"

    /**
     * Same milliseconds-to-seconds step for the preview with feedback.
     */
    private var `Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Int = 1000

    /**
     * This preview body uses real newline characters, so its markdown breaks into separate
     * paragraphs and list items.
     */
    private var `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: String =
        "**Monthly expenses cash shortage:** Your monthly expenses exceed your cash balance. Keep at least \$14,764.52 available to avoid shortfalls.\n\nYou can take the following actions to help deal with this:\n* use a non-maxed-out loc or credit card to cover short-term liquidity needs\n* Apply for a invoice financing service to get quick funds to cover short-term liquidity needs\n* Reducing abnormal expenses compared to successful businesses like him with up-to three suggestions\n* Send reminders about invoices that are overdue or about to become overdue\n\n**Income:** Your net profit month-to-date is -\$18,580.21.\n"

    /**
     * The fourth-index argument passed to the sheet in the feedback preview.
     */
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`: Boolean = true

    /**
     * Same conversion for the preview without feedback.
     */
    private var `Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Int = 1000

    private var `String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: String = "Daily Summary"

    /**
     * This preview body uses backslash-n sequences, not newlines. Unless the consumer converts
     * them, they stay literal text in the output.
     */
    private var `String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: String =
        "**Income:** Net profit for the month is -20864.7, a decrease of 61.74% from the prior month. Total revenue for the month is 41623.0. Top products and services for the month are NonInventory-0339kqchr-Drysuit, NonInventory-5kuf3nvvd-Cowboy, and NonInventory-16p6g8xek-Leather. Top customers for the month are Jordan  Sample, Casey  Example, and Riley  Placeholder. Top products and services with the highest percentage change from the prior month are NonInventory-0cqksn4o5-Breathable, NonInventory-2f0g8ejo2-Bootfoot, and NonInventory-4ldyeqkql-Cowboy. Top products and services with the highest amount change from the prior month are NonInventory-0cqksn4o5-Breathable, NonInventory-16p6g8xek-Leather, and NonInventory-432rh8p8e-Leather. Top 3 customers ranked by percentage change from the prior month to date are Morgan  Testperson, Taylor  Demo, and Quinn  Mockname.\\n\\n**Expenses:** Total expenses for the month are 62487.7, a decrease of 57.02% from the prior month. Top vendors for the month are Avery  Fictional, Drew  Invented, and Jamie  Madeup. Top vendors with the highest percentage change from the prior month are Avery  Fictional, Skyler  Notreal, and Reese  Standin. Top 3 expense categories ranked by amount spent for the current month to date are Office expenses, General business expenses, and Travel.\\n\\n**Monthly expenses cash shortage:** It looks like your average monthly expenses may exceed your cash balance. Consider keeping 14764.52 available to avoid shortfalls.You can take the following actions:\\n* Send reminders about invoices that are overdue or about to become overdue\\n* Consider using remaining credit in a line of credit or credit card to cover short-term cash needs\\n* Consider reducing expenses\\n* Consider applying for an invoice financing service to cover short-term cash needs\\n\\n"

    /**
     * The same argument for the preview without feedback.
     */
    private var `Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`: Boolean = true

    /**
     * The offset locates this literal within the source file named in LiveLiteralFileInfo. Moving
     * the literal in that file shifts the offset.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 11798,
    )
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(
    ): Boolean {
        // With live literals off, the plain field value is returned directly and no State is ever
        // created, so this path costs one flag check.
        if (!isLiveLiteralsEnabled) return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        // The State is built only on the first call while live literals are on. Every later call
        // reuses the cached instance, so edits pushed under this key reach the same object.
        var state = `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            // The key passed here must match the LiveLiteralInfo key above character for
            // character, or updates to this literal will not find this State. Note that the key
            // spells segments with hyphens where the member name uses underscores.
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
        }
        // Reading value during composition subscribes the caller, so a new literal value under
        // this key recomposes that reader.
        return state.value
    }

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 12481,
    )
    fun `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(
    ): Boolean {
        // Same lazy pattern as the accessor above. Only the key differs: this one addresses the
        // flag set inside the DropdownMenuItem loop, not the DropdownMenu lambda.
        if (!isLiveLiteralsEnabled) return `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        var state = `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-0\$call-\$set-areOptionsExpanded\$\$fun-\$anonymous\$\$arg-1\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                `Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`,
            )
            `State$Boolean$arg_0$call_$set_areOptionsExpanded$$fun_$anonymous$$arg_1$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader` = state
        }
        return state.value
    }
}
