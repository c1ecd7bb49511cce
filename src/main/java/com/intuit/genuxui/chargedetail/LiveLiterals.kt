@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holders for the literals of GenUXChargeDetails.kt: each getter returns the plain value, or a
// cached live-editable State of it while live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
@Suppress("MagicNumber", "Indentation")
class `LiveLiterals$GenUXChargeDetailsKt` {

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemSlotted", offset = 5998)
    fun `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`(): Float {
        // While live literals are off, the getter never touches the State cache and returns the
        // stored literal, so with the shown values it always yields 1f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`
        }
        // This string must match the key in the @LiveLiteralInfo above character for character,
        // because liveLiteral looks the value up by key and a mismatch would bind a State that
        // live edits never reach.
        val key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemSlotted"
        // The cache sits in the companion object, so every instance of this holder shares one
        // State per literal and the lookup runs at most once per process while nothing resets the
        // field.
        var state = `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`
        // A null field means no State was bound yet. After the first enabled call it stays set, so
        // later calls skip liveLiteral entirely.
        if (state == null) {
            // The stored literal is only the seed for the State. Once the State exists, live edits
            // are read from it, not from the companion field.
            state = liveLiteral(key, `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`)
            // The State is written back before it is returned so the next call finds it. Two
            // threads reaching this point together could each create one, and the last write wins.
            `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted` = state
        }
        // The value is read through State, so Compose code reading it during composition is
        // tracked and recomposes when the literal changes.
        return state.value
    }

    /**
     * This getter follows the same pattern as the one above. Only the key and the offset differ,
     * and the offset marks the literal's position in the source file, which keeps two equal 1f
     * weights in different rows apart.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemDetail", offset = 8336)
    fun `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`(): Float {
        // With live literals disabled, the result is the plain stored weight, 1f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`
        }
        val key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemDetail"
        var state = `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`
        if (state == null) {
            state = liveLiteral(key, `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`)
            `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail` = state
        }
        return state.value
    }

    /**
     * This is an Int that is later turned into dp for padding, so the stored 8 becomes 8.dp, not a
     * pixel count.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ChargeHeader\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2183)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        // With live literals disabled, this returns 8, which callers receive as the header padding
        // value before the dp conversion.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        // The key repeats the annotation so liveLiteral and the editing tooling agree on which
        // literal this is.
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ChargeHeader\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails"
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        // The lazy binding runs once. After it, a live edit of the padding changes State.value,
        // and the stored 8 stays as it was.
        if (state == null) {
            state = liveLiteral(key, `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    /**
     * The key names forEachIndexed, so one literal, and therefore one State, serves the padding of
     * every item in that loop, and a live edit changes all of them at once.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2506)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        // With live literals disabled, this returns 16.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails"
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        if (state == null) {
            // The stored 16 seeds the State only on the first enabled call.
            state = liveLiteral(key, `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    /**
     * The fraction passed to fillMaxWidth belongs to a preview function. 1f means the full
     * available width, and a value of 0.5f would give half.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-fillMaxWidth\$arg-2\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", offset = 19882)
    fun `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(): Float {
        // With live literals disabled, this returns 1f.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`
        }
        val key = "Float\$arg-0\$call-fillMaxWidth\$arg-2\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem"
        var state = `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`
        if (state == null) {
            // The stored 1f seeds the State only the first time.
            state = liveLiteral(key, `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`)
            `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem` = state
        }
        return state.value
    }

    /**
     * The companion holds both the seeds and the cached States. Because they are static per class,
     * their lifetime is the process, not any single holder instance.
     */
    companion object {
        // Cached live states
        private var `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: State<Float>? = null
        /**
         * A null State means "not yet bound". It is only ever set from null to non-null by the
         * matching getter.
         */
        private var `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`: State<Float>? = null
        /**
         * This State is separate from the one for the weight literal in the line-item detail. Both
         * start at 1f, but their keys differ, so each can be edited on its own.
         */
        private var `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`: State<Float>? = null
        /**
         * This is an Int State, so liveLiteral must be seeded with an Int. Reusing a Float State
         * here would not type-check.
         */
        private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? = null
        /**
         * This is the cached State for the padding literal inside forEachIndexed. It stays null
         * until the enabled getter binds it.
         */
        private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? = null

        // Float literals
        private var `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: Float = 1f

        /**
         * These weight seeds are vars, not vals, so the values can be rewritten in place at
         * runtime. The getters read them fresh on every call while live literals are disabled.
         */
        private var `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`: Float = 1f

        /**
         * With a weight of 1f and no other weighted sibling, this column takes all the remaining
         * width of the row.
         */
        private var `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`: Float = 1f

        // Int literals
        private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 8

        /**
         * This seed is 16, twice the header's 8. The two literals are independent, so editing one
         * never moves the other.
         */
        private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 16

        // String literals
        private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Discount"
        /**
         * The backslash escapes the dollar sign so Kotlin keeps it as a plain character instead of
         * starting a string template, so the value is literally -$70.00.
         */
        private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "-\$70.00"
        private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Subtotal"
        private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$75.00"
        private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Sales tax"
        private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$123.56"
        private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "MailChimp deluxe package"
        private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$1,456.00"
        private var `String$arg_0$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Type"
        private var `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "recurring"
        private var `String$arg_0$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Quantity"
        private var `String$arg_1$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "x1"
        private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Price"
        private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$456.78"
        private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Discount"
        private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "-\$45.00"
        private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Subtotal"
        private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$20.00"
        private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Sales tax"
        private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$99.99"
        private var `String$arg_0$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "QuickBooks Online Payroll Core 1"
        private var `String$arg_1$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$225.00"
        private var `String$arg_0$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Type"
        private var `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "recurring"
        private var `String$arg_0$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Quantity"
        private var `String$arg_1$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "x1"
        private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Price"
        private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$150.00"
        private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Discount"
        private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "-\$70.00"
        private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Subtotal"
        private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$75.00"
        private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Sales tax"
        private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$123.56"
        private var `String$arg_0$call_GenUXChargeDetailsProductDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$225.00"
        private var `String$arg_0$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: String = "Quantity"
        private var `String$arg_1$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: String = "x1"
    }
}
