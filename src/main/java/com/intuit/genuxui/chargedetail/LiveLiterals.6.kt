package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors and their cached state for the GenUX charge detail previews,
// with the default string values they return.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
internal object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Each accessor pairs a mutable default with a nullable State cache; the State stays null
     * until the first call made while live literals are enabled, so a disabled run never allocates
     * one.
     */
    private var quantityLabelSingleLargeState: State<String>? = null
    /**
     * Defaults are vars rather than vals, and each is passed to liveLiteral as the initial value,
     * so the State starts out equal to the default.
     */
    private var amountChargeHeaderDefault: String = "$225.00"
    private var productNameLineItemDefault: String = "QuickBooks Online Payroll Core 1"
    private var multipleChargesTitleState: State<String>? = null
    private var amountProductDetailState: State<String>? = null
    private var quantityLabelProductDetailState: State<String>? = null
    private var productNameProductDetailState: State<String>? = null
    private var quantityLabelLineItemState: State<String>? = null
    private var amountChargeHeaderState: State<String>? = null
    private var priceLabelLineItemDetailDefault: String = "Price"
    private var productNameLineItemState: State<String>? = null
    private var priceLabelLineItemDetailState: State<String>? = null
    private var singleChargeTitleDefault: String = "$225.00 - single charge"
    private var singleChargeLongTitleDefault: String = "$225.00 - single charge but a very long line"
    private var quantityLabelSingleLargeDefault: String = "Quantity"
    private var multipleChargesTitleDefault: String = "$225.00 - multiple charges"
    private var productNameProductDetailDefault: String = "QuickBooks Online Payroll Core 1"
    private var quantityLabelProductDetailDefault: String = "Quantity"
    private var amountProductDetailDefault: String = "$225.00"
    private var singleChargeLongTitleState: State<String>? = null
    private var quantityLabelLineItemDefault: String = "Quantity"
    private var singleChargeTitleState: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", offset = 11774)
    public fun `String$arg_0$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(): String {
        // With live literals disabled the default is returned directly and the cached State is
        // neither read nor created, so this path costs one flag check.
        if (!isLiveLiteralsEnabled) return productNameLineItemDefault
        // The field is copied into a local so that the null check and the later read of value act
        // on the same reference.
        var state: State<String>? = productNameLineItemState
        // Lazy initialisation without locking: two first calls racing on different threads can
        // each create a State, and the last assignment wins; both get a State keyed by the same
        // string.
        if (state == null) {
            // The key string must match the key in the LiveLiteralInfo annotation exactly, since
            // this annotation key is the one the literal is registered and updated under; a
            // mismatch would leave the accessor stuck on its default.
            state = liveLiteral("String\$arg-0\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", productNameLineItemDefault)
            productNameLineItemState = state
        }
        // Reading value from a State inside composition lets a changed literal trigger
        // recomposition of the preview that uses it.
        return state.value
    }

    /**
     * This key and the quantity key further down both end in the same productDetail preview path;
     * the key strings are kept distinct by their arg and init segments, and two accessors sharing
     * a key string would share one literal.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18761)
    public fun `String$arg_0$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        // productNameProductDetailDefault holds the same text as productNameLineItemDefault but is
        // a separate field, so an edit to one preview's literal leaves the other unchanged.
        if (!isLiveLiteralsEnabled) return productNameProductDetailDefault
        var state: State<String>? = productNameProductDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", productNameProductDetailDefault)
            productNameProductDetailState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeLineItemDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetail", offset = 13702)
    public fun `String$arg_0$call_ChargeLineItemDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetail`(): String {
        if (!isLiveLiteralsEnabled) return priceLabelLineItemDetailDefault
        var state: State<String>? = priceLabelLineItemDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeLineItemDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetail", priceLabelLineItemDetailDefault)
            priceLabelLineItemDetailState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14140)
    public fun `String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) return singleChargeTitleDefault
        var state: State<String>? = singleChargeTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", singleChargeTitleDefault)
            singleChargeTitleState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15359)
    public fun `String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        // The long title default is longer than the single charge title, and it serves the large
        // values preview.
        if (!isLiveLiteralsEnabled) return singleChargeLongTitleDefault
        var state: State<String>? = singleChargeLongTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", singleChargeLongTitleDefault)
            singleChargeLongTitleState = state
        }
        return state.value
    }

    /**
     * The offset in each annotation ties the accessor to the position of the literal in the source
     * file named by LiveLiteralFileInfo; offsets here range from 9995 to 19800 and are not in
     * declaration order.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15794)
    public fun `String$arg_0$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        // Three accessors return a "Quantity" default, each from its own field and key, so the
        // labels can diverge per preview.
        if (!isLiveLiteralsEnabled) return quantityLabelSingleLargeDefault
        var state: State<String>? = quantityLabelSingleLargeState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", quantityLabelSingleLargeDefault)
            quantityLabelSingleLargeState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 16697)
    public fun `String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) return multipleChargesTitleDefault
        var state: State<String>? = multipleChargesTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", multipleChargesTitleDefault)
            multipleChargesTitleState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetailsProductDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18672)
    public fun `String$arg_0$call_GenUXChargeDetailsProductDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        // Both the product detail amount and the charge header amount default to "$225.00", held
        // in separate fields.
        if (!isLiveLiteralsEnabled) return amountProductDetailDefault
        var state: State<String>? = amountProductDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetailsProductDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", amountProductDetailDefault)
            amountProductDetailState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18969)
    public fun `String$arg_0$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) return quantityLabelProductDetailDefault
        var state: State<String>? = quantityLabelProductDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", quantityLabelProductDetailDefault)
            quantityLabelProductDetailState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", offset = 19800)
    public fun `String$arg_0$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(): String {
        // Same pattern as every accessor in this object: check the flag, reuse or create the
        // cached State, then read its value.
        if (!isLiveLiteralsEnabled) return quantityLabelLineItemDefault
        var state: State<String>? = quantityLabelLineItemState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", quantityLabelLineItemDefault)
            quantityLabelLineItemState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeHeader", offset = 9995)
    public fun `String$arg_0$call_ChargeHeader$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeHeader`(): String {
        // Returns the header amount default string unchanged whenever live literals are off.
        if (!isLiveLiteralsEnabled) return amountChargeHeaderDefault
        var state: State<String>? = amountChargeHeaderState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeHeader", amountChargeHeaderDefault)
            amountChargeHeaderState = state
        }
        return state.value
    }
}
