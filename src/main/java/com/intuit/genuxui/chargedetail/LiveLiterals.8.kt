package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for the preview charge amounts in GenUXChargeDetails.
// Each accessor returns the plain value unless live literals are enabled, in which
// case it creates its State once, caches it and returns the current value.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
internal object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Each State field here pairs with the accessor and plain String field that share its suffix.
     * A field stays null until its accessor first runs with live literals enabled.
     */
    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    private var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * These plain fields hold the default text for each accessor. They are var, and each accessor
     * returns its field directly whenever live literals are disabled. The backslash keeps the "$"
     * from being read as a string template, so the stored text is "$150.00".
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
        "\$150.00"

    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "\$150.00"

    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$150.00"

    /**
     * The minus sign sits before the escaped dollar, so the stored text is "-$70.00". It is kept
     * as display text, not as a number.
     */
    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "-\$70.00"

    /**
     * The thousands separator is part of the literal text, "$1,456.00". No formatting is applied
     * to it.
     */
    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$1,456.00"

    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$456.78"

    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String =
        "\$150.00"

    /**
     * The key in this annotation must match, character for character, the key passed to
     * liveLiteral below. The hyphens stand where the accessor name has underscores, so neither one
     * can be renamed on its own. The offset gives a position in the file named by
     * LiveLiteralFileInfo, so keys and offsets need updating together when that file changes.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17179)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        // This is checked before any State is touched. While live literals are disabled, the
        // accessor never allocates a State and simply returns the plain field.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        // The State is read into a local so that the null check and the return act on the same
        // reference, even if the field is reassigned in between.
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        // A State is created only on the first call made while live literals are enabled. Later
        // calls reuse the cached State, so its value can change without a new lookup.
        if (state == null) {
            // The plain field is passed as the starting value. The State therefore begins at the
            // same text as the disabled path, here "$150.00".
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            // Caching here is what makes every later call skip liveLiteral. If this assignment
            // were dropped, each call would create a fresh State and show the default value again.
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        // This returns the State's current value, not the plain field. Once the State exists,
        // changes made to the plain field no longer reach this accessor.
        return state.value
    }

    /**
     * This follows the same pattern as the accessor above, for the "$456.78" literal. Its key and
     * its State field differ from the previous accessor only at the index after the second init
     * segment, 1 rather than 0.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17891)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * This accessor belongs to the SingleCharge preview. Its default, "$150.00", is the same text
     * as the ProductDetail and LargeValues defaults. They still keep separate keys and separate
     * State fields, so changing one does not affect the others.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14619)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        }
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
            )
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
        }
        return state.value
    }

    /**
     * This accessor belongs to the SingleChargeLargeValues preview. Its key differs from the
     * SingleCharge key only by its suffix, so the two must stay distinct for their States to stay
     * separate.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15980)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
        }
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
            )
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
        }
        return state.value
    }

    /**
     * This accessor belongs to the ProductDetail preview. Its key path goes through a val segment
     * instead of a listOf segment, and that segment has to stay in the key for the lookup to
     * match.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 19092)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
        }
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
            )
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail` = state
        }
        return state.value
    }

    /**
     * This accessor returns "$1,456.00" by default. Its key path has one fewer listOf level than
     * the other MultipleCharges accessors.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17603)
    fun `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * This accessor returns "-$70.00" by default. Its key differs from the first accessor only at
     * the leading index, 1 rather than 0.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17260)
    fun `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }
}
