@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holder for GenUXChargeDetails.kt. It provides accessors for the integer and
// string literals used by the charge detail composables and previews, each reading a cached
// live state when live literals are enabled and the plain value otherwise.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
internal object `LiveLiterals$GenUXChargeDetailsKt` {
    // Int literals
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: Int = 16

    private var `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: Int = 16

    /**
     * The value 1 is compared for equality inside the forEachIndexed loop of GenUXChargeDetails.
     * Changing this field changes which loop iteration satisfies that check.
     */
    private var `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 1

    /**
     * The value 8 is the padding before the dp conversion in the GenUXChargeDetailsProductDetail
     * column. The sibling field below holds 16 for the other padding argument of the same call, so
     * the two sides differ.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: Int = 8

    private var `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: Int = 16

    /**
     * The value 0 is the starting value handed to liveLiteral on the first enabled read. After
     * that, the State object, not this field, is what the accessor returns.
     */
    private var `Int$class_ChargeDetailData`: Int = 0

    private var `Int$class_ChargeLineItemData`: Int = 8

    private var `State$Int$class_ChargeDetailData`: State<Int>? = null

    /**
     * The offset of -1 means this literal has no position in the source file. The key alone
     * identifies it.
     */
    @LiveLiteralInfo(key = "Int\$class-ChargeDetailData", offset = -1)
    fun `Int$class_ChargeDetailData`(): Int {
        // The flag is read before any state is touched, so when live literals are off no State
        // object is ever created and the plain field value is returned unchanged.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ChargeDetailData`
        }
        // The cached State is read into a local first so that the null check and the final read
        // use the same reference, even if the field is reassigned between the two steps.
        var state = `State$Int$class_ChargeDetailData`
        // The State is created lazily on the first read while live literals are enabled, and every
        // later call reuses it. The field stays null until then.
        if (state == null) {
            // The key passed here must match the key in the LiveLiteralInfo annotation above
            // character for character. The current field value becomes the starting value, so this
            // accessor returns 0 until an update arrives under this key.
            state = liveLiteral("Int\$class-ChargeDetailData", `Int$class_ChargeDetailData`)
            `State$Int$class_ChargeDetailData` = state
        }
        // Reading through the State instead of the field means a changed value takes effect on the
        // next read, without rebuilding the object.
        return state.value
    }

    private var `State$Int$class_ChargeLineItemData`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$class-ChargeLineItemData", offset = -1)
    fun `Int$class_ChargeLineItemData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ChargeLineItemData`
        }
        // This follows the same lazy pattern as above. Each literal keeps its own State field, so
        // enabling one key never creates State for another.
        var state = `State$Int$class_ChargeLineItemData`
        if (state == null) {
            state = liveLiteral("Int\$class-ChargeLineItemData", `Int$class_ChargeLineItemData`)
            `State$Int$class_ChargeLineItemData` = state
        }
        return state.value
    }

    private var `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? =
        null

    /**
     * The offset 2771 and the key tie this accessor to one literal position in
     * GenUXChargeDetails.kt. If that file changes and the offset no longer matches, updates may
     * not reach this accessor.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2771)
    fun `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        // Only the first enabled call takes this branch. With concurrent first calls, each may
        // build a State and the last assignment wins, but every State starts from the same field
        // value.
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails",
                `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
            )
            `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: State<Int>? =
        null

    /**
     * The arg-1 and arg-3 in the keys separate two padding arguments of one padding call. Each has
     * its own field, State, and accessor, so changing one leaves the other untouched.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChargeDetailsProductDetailLineItem", offset = 9258)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChargeDetailsProductDetailLineItem",
                `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
            )
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem` = state
        }
        return state.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: State<Int>? =
        null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXChargeDetailsProductDetail", offset = 3475)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXChargeDetailsProductDetail",
                `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
            )
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail` = state
        }
        return state.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: State<Int>? =
        null

    /**
     * The offsets 9258 and 9496 both fall in ChargeDetailsProductDetailLineItem. Both literals are
     * 16, but they are kept under distinct keys, so they are never merged.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChargeDetailsProductDetailLineItem", offset = 9496)
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChargeDetailsProductDetailLineItem",
                `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`
            )
            `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem` = state
        }
        return state.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: State<Int>? =
        null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXChargeDetailsProductDetail", offset = 3739)
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp3_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXChargeDetailsProductDetail",
                `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`
            )
            `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail` = state
        }
        return state.value
    }

    // String literals
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "QuickBooks Online Payroll Core 1"

    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "Price"

    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "Price"

    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * The string accessors follow the same enabled check and lazy State rule as the Int accessors,
     * with State<String> in place of State<Int>.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 16828)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * The init$$0 and init$$1 parts of the two "Price" keys separate the first and second
     * constructed items in the inner listOf of the multiple-charges preview. Equal text does not
     * make them share one State.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17162)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        // When live literals are off, the plain String field is returned, so the preview shows
        // exactly the text stored in the field above.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * The offset 17874 follows 17162 within the same preview function. Each offset must stay in
     * step with its key for updates to reach the right literal.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17874)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }
}
