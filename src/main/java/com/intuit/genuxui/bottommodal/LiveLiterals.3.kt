package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * This object holds one cached State and one default Int per literal; every getter follows the
 * same shape, so a change to one pattern applies to all of them.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
internal object `LiveLiterals$GenUXEmbeddedModalBottomSheetKt` {
    // Start of properties and methods added to support Live Literals feature. These are generated
    // by the Compose compiler.
    private var State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null
    /**
     * This is the fallback value and also the seed passed to liveLiteral when the State is first
     * created, so it is the value seen before any edit.
     */
    private var Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        8

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13294
    )
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        // When live literals are disabled, this returns the plain default field and never touches
        // the State cache, so the cache stays null for the whole run.
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        // The cached State is read into a local so that the null check and the later value read
        // see the same reference, even if the field is reassigned between them.
        var tmp0_group = State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The State is created lazily on the first call with live literals enabled; every later
        // call reuses the one stored in the field.
        if (tmp0_group == null) {
            // The key passed to liveLiteral must match the key in the LiveLiteralInfo annotation
            // above; if the two differ, edits made under the annotated key never reach this State.
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is stored before the value is read, so a second caller finds it already
            // created instead of registering the key again.
            State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This reads through the State, so an updated literal shows up here without the default
        // field changing; the default of 8 is used only until an update arrives.
        return tmp0_group.value
    }

    /**
     * This is the cache for the 24 used by the Spacer in the else branch; it is kept apart from
     * the other Spacer literal so each branch can be updated on its own.
     */
    private var State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null
    /**
     * This default of 24 is also the seed for the State created at line 70, so the two always
     * start equal.
     */
    private var Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        24

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 14452
    )
    /**
     * The same lazy lookup as the first getter, keyed to the else branch Spacer; it returns 24
     * until the literal is edited.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // This is created once per process run on first use, with the same key as the annotation.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // Storing the State here means later calls skip liveLiteral entirely.
            State_Int___this_call__get_dp__arg_0_call_height_arg_0_call_Spacer_1_else_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // Reads the current literal; with no edits it equals 24.
        return tmp0_group.value
    }

    /**
     * This is the cache for the heightIn literal of the chip inside GenUXEmbeddedModalBottomSheet.
     */
    private var State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: State<Int>? =
        null
    /**
     * The default of 44 is the value passed to dp when live literals are off.
     */
    private var Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet: Int =
        44

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
        offset = 6472
    )
    /**
     * The same lazy pattern; it returns 44 unless the literal was updated through its key.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_heightIn$arg_0$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet

        // The State is built only on the first enabled call.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-heightIn\$arg-0\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                            Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet
                    )
            // The State is kept so the key is registered only once.
            State_Int___this_call__get_dp__arg_0_call_heightIn_arg_0_call_GenUXChip_fun__anonymous__arg_0_call_let_else_when_fun__anonymous__arg_4_call_GenUXEmbeddedModalBottomSheet_fun_GenUXEmbeddedModalBottomSheet =
                    tmp0_group
        }
        // This returns the State's current value rather than the field, so an edit is reflected
        // here.
        return tmp0_group.value
    }

    /**
     * This is the cache for the padding literal in the header's aspect ratio branch.
     */
    private var State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null
    /**
     * The default of 16 seeds the State and is also returned directly when live literals are off.
     */
    private var Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        16

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 13608
    )
    /**
     * The same lazy lookup; it yields 16 unless edited.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$$$this$call_aspectRatio$val_tmp0_modifier$branch$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The State is created on the first enabled call only.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$\$\$this\$call-aspectRatio\$val-tmp0_modifier\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is cached for reuse on later calls.
            State_Int___this_call__get_dp__arg_0_call_padding___this_call_fillMaxWidth___this_call_aspectRatio_val_tmp0_modifier_branch_if_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This returns the live value through the State.
        return tmp0_group.value
    }

    /**
     * This is the cache for the padding on the scrolling Column of the header.
     */
    private var State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null
    /**
     * The default of 20 is the initial and fallback value.
     */
    private var Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader: Int =
        20

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-verticalScroll\$arg-0\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 9674
    )
    /**
     * The same lazy lookup; it yields 20 unless edited.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_verticalScroll$arg_0$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader

        // The State is created on the first enabled call only.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-verticalScroll\$arg-0\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is cached for reuse on later calls.
            State_Int___this_call__get_dp__arg_0_call_padding___this_call_verticalScroll_arg_0_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This returns the live value through the State.
        return tmp0_group.value
    }

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 10697
    )
    /**
     * This getter serves the size literal of the clickable Box in the header row, with the same
     * enabled check, lazy creation and State read as the others.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$$$this$call_clickable$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The State is created on the first enabled call only.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$\$\$this\$call-clickable\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is cached for reuse on later calls.
            State_Int___this_call__get_dp__arg_0_call_size___this_call_clickable_val_tmp0_modifier_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This returns the live value through the State.
        return tmp0_group.value
    }

    /**
     * This is the cache for the size literal of the Row item in the header.
     */
    private var State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: State<Int>? =
        null
    /**
     * The default of 24 is the initial and fallback value.
     */
    private var Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader: Int =
        24

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 9883
    )
    /**
     * The same lazy lookup; it yields 24 unless edited.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The State is created on the first enabled call only.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is cached for reuse on later calls.
            State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This returns the live value through the State.
        return tmp0_group.value
    }

    /**
     * Part of the compiler's support for Live Literals. Provides
     * the value of the live literal, if enabled, or the default
     * value when live literals are not enabled.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
        offset = 12750
    )
    /**
     * This getter serves the size literal used in each DropdownMenuItem; because the items are
     * built in a forEach, every item reads this single shared value.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$val_tmp0_modifier$fun_$anonymous$$arg_3$call_DropdownMenuItem$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_5$call_DropdownMenu$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
        }
        var tmp0_group =
                State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader

        // The State is created on the first enabled call only.
        if (tmp0_group == null) {
            tmp0_group =
                    liveLiteral(
                            "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-DropdownMenuItem\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-5\$call-DropdownMenu\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                            Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader
                    )
            // The State is cached for reuse on later calls.
            State_Int___this_call__get_dp__arg_0_call_size_val_tmp0_modifier_fun__anonymous__arg_3_call_DropdownMenuItem_fun__anonymous__arg_0_call_forEach_fun__anonymous__arg_5_call_DropdownMenu_fun__anonymous__arg_3_call_Box_fun__anonymous__arg_3_call_Box_branch_if_fun__anonymous__arg_3_call_Row_fun__anonymous__arg_3_call_Column_fun_GenUXEmbeddedHeader =
                    tmp0_group
        }
        // This returns the live value through the State.
        return tmp0_group.value
    }
    // End of properties and methods added to support Live Literals. These are generated by the
    // Compose compiler.
}
