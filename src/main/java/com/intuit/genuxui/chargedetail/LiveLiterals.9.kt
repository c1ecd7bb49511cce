@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holder for the charge detail previews: exposes the preview
// string values and caches their live state.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Each State is created lazily on first read with live literals enabled and then reused, so
     * every later read observes the same State and picks up edits made to the literal.
     */
    private var multipleChargesState: State<String>? = null
    private var singleChargeState: State<String>? = null
    private var singleChargeLargeValuesState: State<String>? = null
    private var productDetailArg3State: State<String>? = null
    private var productDetailState: State<String>? = null
    private var productDetailLineItemState: State<String>? = null
    private var lineItemQuantityState: State<String>? = null
    private var lineItemDetailAmountState: State<String>? = null
    private var lineItemAmountState: State<String>? = null
    private var lineItemFrequencyState: State<String>? = null

    /**
     * The defaults are vars, not vals, so a value can be swapped in without rebuilding the State.
     * While live literals are disabled, each getter returns its default directly.
     */
    private var multipleChargesDefault: String = "x1"
    private var singleChargeDefault: String = "x1"
    private var singleChargeLargeValuesDefault: String = "x1"
    private var productDetailArg3Default: String = "x1"
    private var productDetailDefault: String = "$225.00"
    private var productDetailLineItemDefault: String = "x1"
    private var lineItemQuantityDefault: String = "x1"
    private var lineItemDetailAmountDefault: String = "$150.00"
    private var lineItemAmountDefault: String = "$225.00"
    private var lineItemFrequencyDefault: String = "recurring"




    /**
     * The key passed to liveLiteral below must match this annotation's key exactly. A mismatch
     * would bind the getter to a different entry and edits to this literal would not reach it.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17780)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        // This check comes before any State is touched, so with live literals off no State is ever
        // allocated and the cached field stays null.
        if (!isLiveLiteralsEnabled) {
            return multipleChargesDefault
        }
        // The field is copied into a local so the null check and the return use one value. A
        // second read of the property would not be smart-cast to non-null.
        var field = this.multipleChargesState
        if (field == null) {
            // The default is passed as the initial value, so the first read returns the same
            // string as the disabled path, here "x1".
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", multipleChargesDefault)
            // Storing the State here means liveLiteral is called at most once per getter until the
            // field is reset. The check-then-set is not synchronized, so concurrent first reads
            // may each create a State and the last write wins.
            this.multipleChargesState = field
        }
        // Reading value goes through State, so a composition that reads it can be recomposed when
        // the literal's value changes.
        return field.value
    }

    /**
     * Same pattern as the getter above. Its key differs only in the call path, which is what keeps
     * the single-charge preview's "x1" separate from the multiple-charges one.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14508)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return singleChargeDefault
        }
        var field = this.singleChargeState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", singleChargeDefault)
            this.singleChargeState = field
        }
        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15814)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) {
            return singleChargeLargeValuesDefault
        }
        var field = this.singleChargeLargeValuesState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", singleChargeLargeValuesDefault)
            this.singleChargeLargeValuesState = field
        }
        return field.value
    }

    /**
     * Two literals in the same preview share the productDetail path. This one is the argument 3
     * initializer nested inside the argument 1 initializer, and its key must stay distinct from
     * the "$225.00" getter below.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18989)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return productDetailArg3Default
        }
        var field = this.productDetailArg3State
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", productDetailArg3Default)
            this.productDetailArg3State = field
        }
        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18822)
    // "$225.00"
    fun `String$arg_1$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return productDetailDefault
        }
        var field = this.productDetailState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", productDetailDefault)
            this.productDetailState = field
        }
        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", offset = 19832)
    // "x1"
    fun `String$arg_1$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(): String {
        if (!isLiveLiteralsEnabled) {
            return productDetailLineItemDefault
        }
        var field = this.productDetailLineItemState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", productDetailLineItemDefault)
            this.productDetailLineItemState = field
        }
        return field.value
    }

    /**
     * Three literals come from one ChargeLineItem call and differ only by argument index: arg 1
     * "x1", arg 2 "$225.00", arg 3 "recurring". Reordering those arguments would change which key
     * each value is read under.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", offset = 11833)
    // "x1"
    fun `String$arg_1$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(): String {
        if (!isLiveLiteralsEnabled) {
            return lineItemQuantityDefault
        }
        var field = this.lineItemQuantityState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", lineItemQuantityDefault)
            this.lineItemQuantityState = field
        }
        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-1\$call-ChargeLineItemDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetail", offset = 13731)
    // "$150.00"
    fun `String$arg_1$call_ChargeLineItemDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return lineItemDetailAmountDefault
        }
        var field = this.lineItemDetailAmountState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-ChargeLineItemDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetail", lineItemDetailAmountDefault)
            this.lineItemDetailAmountState = field
        }
        return field.value
    }

    /**
     * The key's argument index (arg-2) is the only difference from the quantity getter's key. The
     * offset 11860 falls after that getter's 11833, which fits the argument order.
     */
    @LiveLiteralInfo(key = "String\$arg-2\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", offset = 11860)
    // "$225.00"
    fun `String$arg_2$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(): String {
        if (!isLiveLiteralsEnabled) {
            return lineItemAmountDefault
        }
        var field = this.lineItemAmountState
        if (field == null) {
            field =
                liveLiteral("String\$arg-2\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", lineItemAmountDefault)
            this.lineItemAmountState = field
        }
        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-3\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", offset = 11896)
    // "recurring"
    fun `String$arg_3$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(): String {
        if (!isLiveLiteralsEnabled) {
            return lineItemFrequencyDefault
        }
        var field = this.lineItemFrequencyState
        if (field == null) {
            field =
                liveLiteral("String\$arg-3\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", lineItemFrequencyDefault)
            this.lineItemFrequencyState = field
        }
        return field.value
    }
}
