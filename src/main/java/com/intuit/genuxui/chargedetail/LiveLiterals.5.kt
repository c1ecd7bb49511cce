package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Cached live-literal states and getters for the string literals used by the
// GenUXChargeDetails preview functions.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
object `LiveLiterals$GenUXChargeDetailsKt` {
    // Cached states for the live literals, created on first access
    private var stateMultipleChargesArg2Type0: State<String>? = null
    /**
     * One nullable State per getter; null means that getter has not yet run with live literals on.
     */
    private var stateMultipleChargesArg2Type1: State<String>? = null
    private var stateSingleChargeArg2Type: State<String>? = null
    private var stateSingleChargeLargeArg2Type: State<String>? = null
    private var stateProductDetailArg2Type: State<String>? = null
    private var stateMultipleChargesArg3Quantity0: State<String>? = null
    private var stateMultipleChargesArg3Quantity1: State<String>? = null
    /**
     * Only eight States exist, and each pairs with exactly one getter and one backing field below;
     * a new literal needs all three.
     */
    private var stateSingleChargeArg3Quantity: State<String>? = null

    //singlecharge
    private var singleChargeArg2Type: String = "Type"
    //singlecharge
    private var singleChargeArg3Quantity: String = "Quantity"
    //singlechargelarge
    private var singleChargeLargeArg2Type: String = "Type"
    //multiplecharge
    private var multipleChargesArg2Type0: String = "Type"

    /**
     * Each default string is the value passed to liveLiteral the first time, so editing it changes
     * the preview only until a State is cached.
     */
    private var multipleChargesArg3Quantity0: String = "Quantity"

    /**
     * Same text as index 0, but a separate field, so the two entries can be changed apart from
     * each other.
     */
    private var multipleChargesArg2Type1: String = "Type"

    /**
     * Read only by the index-1 arg-3 getter.
     */
    private var multipleChargesArg3Quantity1: String = "Quantity"

    /**
     * Kept apart from the single-charge Type fields even though the text is the same, since each
     * key has its own field.
     */
    private var productDetailArg2Type: String = "Type"

    // GETTER METHODS

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 16962
    )
    /**
     * Each getter follows one pattern: when live literals are off it returns the plain field, so
     * no State is ever created; when on, the first call builds the State and caches it, and every
     * later call reads that same State.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String =
        if (!isLiveLiteralsEnabled) {
            // With live literals off, the field is read directly, so its initializer is the value
            // the preview gets.
            multipleChargesArg2Type0
        } else {
            (stateMultipleChargesArg2Type0 ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                multipleChargesArg2Type0
            ).also { stateMultipleChargesArg2Type0 = it }).value
        }

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 17674
    )
    /**
     * This key differs from the one above only by the vararg index, 1 instead of 0, which tells
     * apart the second entry of the listOf from the first.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String =
        if (!isLiveLiteralsEnabled) {
            multipleChargesArg2Type1
        } else {
            (stateMultipleChargesArg2Type1 ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                multipleChargesArg2Type1
            ).also { stateMultipleChargesArg2Type1 = it }).value
        }

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
        offset = 14402
    )
    /**
     * Single-charge keys carry no vararg index, unlike the multiple-charges keys, because that
     * listOf gets one element.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String =
        if (!isLiveLiteralsEnabled) {
            singleChargeArg2Type
        } else {
            (stateSingleChargeArg2Type ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
                singleChargeArg2Type
            ).also { stateSingleChargeArg2Type = it }).value
        }

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
        offset = 15699
    )
    fun `String$arg_0$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String =
        if (!isLiveLiteralsEnabled) {
            singleChargeLargeArg2Type
        } else {
            (stateSingleChargeLargeArg2Type ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
                singleChargeLargeArg2Type
            ).also { stateSingleChargeLargeArg2Type = it }).value
        }

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
        offset = 18887
    )
    /**
     * This key names the tmp1_productDetail value rather than a listOf vararg, so it lines up with
     * a single local value and not a list element.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String =
        if (!isLiveLiteralsEnabled) {
            // productDetailArg2Type is read only here, so changing its initializer affects only
            // the product-detail preview.
            productDetailArg2Type
        } else {
            (stateProductDetailArg2Type ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
                productDetailArg2Type
            ).also { stateProductDetailArg2Type = it }).value
        }

    //arg-3
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 17048
    )
    /**
     * The arg-3 keys pair with the arg-2 keys of the same vararg index; their offsets, 17048
     * against 16962, point to a spot later in the same source file.
     */
    fun `String$arg_0$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String =
        if (!isLiveLiteralsEnabled) {
            multipleChargesArg3Quantity0
        } else {
            (stateMultipleChargesArg3Quantity0 ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                multipleChargesArg3Quantity0
            ).also { stateMultipleChargesArg3Quantity0 = it }).value
        }

    //arg-3
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 17760
    )
    /**
     * For index 1 the offsets are 17760 and 17674, the same 86-character gap as for index 0.
     */
    fun `String$arg_0$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String =
        if (!isLiveLiteralsEnabled) {
            multipleChargesArg3Quantity1
        } else {
            (stateMultipleChargesArg3Quantity1 ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                multipleChargesArg3Quantity1
            ).also { stateMultipleChargesArg3Quantity1 = it }).value
        }

    //arg-3
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
        offset = 14488
    )
    /**
     * Single-charge arg-3 sits at offset 14488, again 86 after its arg-2 partner at 14402.
     */
    fun `String$arg_0$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String =
        if (!isLiveLiteralsEnabled) {
            singleChargeArg3Quantity
        } else {
            (stateSingleChargeArg3Quantity ?: liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
                singleChargeArg3Quantity
            ).also { stateSingleChargeArg3Quantity = it }).value
        }
}
