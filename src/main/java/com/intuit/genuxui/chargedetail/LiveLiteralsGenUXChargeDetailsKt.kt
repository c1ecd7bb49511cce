package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// LiveLiterals holder for GenUXChargeDetails: live-literal accessors for the charge amount
// strings used by the charge detail previews. Each accessor returns the plain default while
// live literals are off, otherwise a cached State created on first use.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Defaults used whenever live literals are off, and the seed for each State on first use.
     * Several hold the same text (three are "$123.56"), but each is a separate field because each
     * backs its own key.
     */
    private var valueSingleChargePreview3: String = "\$123.56"
    private var valueSingleChargeLargeValuesPreview2: String = "\$75.00"
    private var valueSingleChargeLargeValuesPreview3: String = "\$123.56"
    private var valueMultipleChargesPreview3Zero: String = "\$123.56"
    private var valueMultipleChargesPreview3One: String = "\$99.99"
    private var valueProductDetailPreview2: String = "\$75.00"
    private var valueProductDetailPreview3: String = "\$123.56"

    /**
     * Stays null until the first call made while live literals are on. After that, the State is
     * reused, so liveLiteral is called at most once per key for the life of this object.
     */
    private var stringSingleChargePreview3: State<String>? = null

    /**
     * The key and offset identify one literal in the file named above. The string built for
     * liveLiteral below must match this key character for character, or the annotation and the
     * runtime lookup would refer to different entries.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
        offset = 14862
    )
    /**
     * The accessor name mirrors the annotation key, with each '-' replaced by '_'. The key itself
     * keeps the '-' characters.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        // When live literals are off, the plain field is returned, and no State is created or
        // cached.
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargePreview3
        } else {
            // Reading .value from the cached State returns the current text, which can differ from
            // the default once live literals are on. The elvis branch runs only while the cache is
            // still null.
            stringSingleChargePreview3?.value
            ?: liveLiteral(
                "String$" +
                    "arg-1\$" +
                    "call-\$init\$" +
                    "\$3\$" +
                    "vararg\$" +
                    "arg-0\$" +
                    "call-listOf\$" +
                    "arg-4\$" +
                    "call-\$init\$" +
                    "\$arg-0\$" +
                    "call-listOf\$" +
                    "arg-1\$" +
                    "call-GenUXChargeDetails\$" +
                    "fun-\$anonymous\$" +
                    "\$arg-1\$" +
                    "call-Apply\$" +
                    "fun-PreviewGenUXChargeDetailSingleCharge",
                valueSingleChargePreview3
            ).also { stringSingleChargePreview3 = it }.value
        }
    }

    /**
     * This cache is separate from the single-charge one, even though both keys end in "$3$"-style
     * segments. The two keys differ in their last segment, so one can change without affecting the
     * other.
     */
    private var stringSingleChargeLargeValuesPreview2: State<String>? = null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
        offset = 16142
    )
    fun `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargeLargeValuesPreview2
        } else {
            stringSingleChargeLargeValuesPreview2?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$2\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$arg-0\$" +
                        "call-listOf\$" +
                        "arg-1\$" +
                        "call-GenUXChargeDetails\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
                    valueSingleChargeLargeValuesPreview2
                )
                    .also {
                        // Storing the State here makes later calls take the fast path above and
                        // skip the key concatenation.
                        stringSingleChargeLargeValuesPreview2 = it
                    }.value
        }
    }

    /**
     * This one shares its default "$123.56" with the single-charge entry but has a different key
     * (offset 16223 vs 14862). Changing one does not change the other.
     */
    private var stringSingleChargeLargeValuesPreview3: State<String>? = null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
        offset = 16223
    )
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargeLargeValuesPreview3
        } else {
            stringSingleChargeLargeValuesPreview3?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$3\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$arg-0\$" +
                        "call-listOf\$" +
                        "arg-1\$" +
                        "call-GenUXChargeDetails\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
                    valueSingleChargeLargeValuesPreview3
                )
                    .also { stringSingleChargeLargeValuesPreview3 = it }.value
        }
    }

    /**
     * The "$0$" segment in this key separates this entry from its neighbour, which uses "$1$".
     * Each gets its own cache and default ("$123.56" here, "$99.99" there).
     */
    private var stringMultipleChargesPreview3Zero: State<String>? = null

    /**
     * This key differs from the next entry only in "$0$" versus "$1$". Renumbering either one
     * makes the two keys collide and share a lookup.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 17422
    )
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueMultipleChargesPreview3Zero
        } else {
            stringMultipleChargesPreview3Zero?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$3\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$0\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-1\$" +
                        "call-GenUXChargeDetails\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailMultipleCharges",
                    valueMultipleChargesPreview3Zero
                )
                    .also { stringMultipleChargesPreview3Zero = it }.value
        }
    }

    /**
     * This cache pairs with the "$1$" key, whose default is "$99.99".
     */
    private var stringMultipleChargesPreview3One: State<String>? = null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 18134
    )
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueMultipleChargesPreview3One
        } else {
            stringMultipleChargesPreview3One?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$3\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$1\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-1\$" +
                        "call-GenUXChargeDetails\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailMultipleCharges",
                    valueMultipleChargesPreview3One
                )
                    .also { stringMultipleChargesPreview3One = it }.value
        }
    }

    /**
     * Both product-detail keys contain "val-tmp1_productDetail" where the other keys have a
     * "vararg" and "call-listOf" chain. The concatenation below must keep that segment as written.
     */
    private var stringProductDetailPreview2: State<String>? = null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
        offset = 19246
    )
    fun `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueProductDetailPreview2
        } else {
            stringProductDetailPreview2?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$2\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$val-tmp1_productDetail\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailProductDetail",
                    valueProductDetailPreview2
                )
                    .also { stringProductDetailPreview2 = it }.value
        }
    }

    private var stringProductDetailPreview3: State<String>? = null

    /**
     * This key differs from the previous one only in "$3$" versus "$2$", and their offsets are
     * 19323 and 19246.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
        offset = 19323
    )
    /**
     * The same pattern applies as above: the plain default is returned when live literals are off,
     * and otherwise a State is created once with valueProductDetailPreview3 as its initial text.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueProductDetailPreview3
        } else {
            stringProductDetailPreview3?.value
                ?: liveLiteral(
                    "String$" +
                        "arg-1\$" +
                        "call-\$init\$" +
                        "\$3\$" +
                        "vararg\$" +
                        "arg-0\$" +
                        "call-listOf\$" +
                        "arg-4\$" +
                        "call-\$init\$" +
                        "\$val-tmp1_productDetail\$" +
                        "fun-\$anonymous\$" +
                        "\$arg-1\$" +
                        "call-Apply\$" +
                        "fun-PreviewGenUXChargeDetailProductDetail",
                    valueProductDetailPreview3
                )
                    .also { stringProductDetailPreview3 = it }.value
        }
    }
}
