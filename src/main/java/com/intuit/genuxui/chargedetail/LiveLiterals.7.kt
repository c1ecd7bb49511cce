package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the preview strings of the charge detail components.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
internal object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Default text for the first slot of the charge row preview. It is returned as is whenever
     * live literals are disabled, and it is also the initial value handed to liveLiteral.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "QuickBooks Online Payroll Core 1"

    /**
     * Null until the first read while live literals are enabled. Once set, the same State is
     * returned on every later read, so the lookup by key happens at most once per literal.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    /**
     * The offset and key together tie this accessor to one literal position in the source file
     * named by LiveLiteralFileInfo. Moving that literal in the source without updating both values
     * detaches it from this accessor.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow", offset = 10581)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(): String {
        // When live literals are disabled, the plain default string is returned and no State is
        // ever created. The cache field stays null on this path.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
        }
        // The cached State is copied into a local first, so the null check and the later value
        // read act on the same reference even if the field is reassigned in between.
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow
        if (tmp == null) {
            // The key passed here must match the key in the LiveLiteralInfo annotation above
            // character for character. liveLiteral uses it to find the State whose value tooling
            // may replace, and a mismatched key would leave the preview showing only the default.
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow",
                `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
            )
            // Storing the State makes later calls skip liveLiteral. Clearing this field would
            // force a fresh lookup on the next read.
            String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow = tmp
        }
        // Reading value through State lets a composition that read it be invalidated when the
        // literal is changed, so the preview redraws with the new text.
        return tmp.value
    }

    /**
     * The wide preview keeps its own copy of the same text with a separate key, so editing one
     * preview's literal does not change the other.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "QuickBooks Online Payroll Core 1"

    private var String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    /**
     * This offset is larger than the narrow variant's, so each variant maps to its own position in
     * the source and the two keys never collide.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide", offset = 12517)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(): String {
        // The same disabled-path shortcut applies to every accessor in this object. Each one is
        // independent and shares no cache with its neighbours.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide
        // The first read creates and stores the State. A second read that races it may call
        // liveLiteral again and overwrite the field, and both callers still get a State for the
        // same key.
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide",
                `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
            )
            String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide = tmp
        }
        return tmp.value
    }

    /**
     * Quantity text for the second slot of the charge row.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "x 1"

    private var String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow", offset = 10866)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow",
                `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
            )
            String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow = tmp
        }
        return tmp.value
    }

    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "x 1"

    private var String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide", offset = 12802)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-1\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide",
                `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
            )
            String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide = tmp
        }
        return tmp.value
    }

    /**
     * Amount text for the third slot. The dollar sign here is part of the literal, since it is not
     * followed by an identifier or brace.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "$225.00"

    private var String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow", offset = 11116)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow",
                `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
            )
            String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow = tmp
        }
        return tmp.value
    }

    private var `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "$225.00"

    private var String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide", offset = 13052)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide",
                `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
            )
            String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide = tmp
        }
        return tmp.value
    }

    /**
     * A second Text call inside the same third slot, which is why its key carries the Text-1
     * suffix instead of Text. Without the suffix the two literals would share one key and one
     * State.
     */
    private var `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "recurring"

    private var String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text-1\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow", offset = 11338)
    fun `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
        }
        var tmp = String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text-1\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow",
                `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
            )
            String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow = tmp
        }
        return tmp.value
    }

    private var `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "recurring"

    private var String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-Text-1\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide", offset = 13274)
    fun `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
        }
        var tmp = String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text-1\$fun-\$anonymous\$\$arg-2\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide",
                `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
            )
            String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide = tmp
        }
        return tmp.value
    }

    /**
     * Amount for the first entry of the list passed to GenUXChargeDetails in the multiple-charges
     * preview. It has the same text as the row previews but a distinct key, so each literal is
     * tracked on its own.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "$225.00"

    private var String_arg_1_call__init__0_vararg_arg_0_call_listOf_arg_1_call_GenUXChargeDetails_fun__anonymous__arg_1_call_Apply_fun_PreviewGenUXChargeDetailMultipleCharges: State<String>? = null

    /**
     * Key segments record the path to the literal: the argument index, the enclosing call, and the
     * vararg position inside listOf. Renaming any of those calls in the source changes the key
     * that must be stored here.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 16893)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var tmp = String_arg_1_call__init__0_vararg_arg_0_call_listOf_arg_1_call_GenUXChargeDetails_fun__anonymous__arg_1_call_Apply_fun_PreviewGenUXChargeDetailMultipleCharges
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            String_arg_1_call__init__0_vararg_arg_0_call_listOf_arg_1_call_GenUXChargeDetails_fun__anonymous__arg_1_call_Apply_fun_PreviewGenUXChargeDetailMultipleCharges = tmp
        }
        return tmp.value
    }
}
