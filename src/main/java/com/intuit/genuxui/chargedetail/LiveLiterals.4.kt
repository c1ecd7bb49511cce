package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal cache for the GenUXChargeDetails preview strings. Each accessor returns a
// literal's current value, read through a cached State when live literals are enabled,
// and otherwise returns the compiled default.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
internal object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Each State field pairs with exactly one String default and one accessor below by sharing the
     * same name suffix. Null means the State has not been requested yet.
     */
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: State<String>? = null
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? = null
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`: State<String>? = null
    private var `State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: State<String>? = null
    private var `State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? = null

    /**
     * These defaults are vars, not vals, so the disabled path reads a field rather than an inlined
     * constant. They are initialized when the object first loads.
     */
    private var `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: String =
        "QuickBooks Online Payroll Core 1"
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: String =
        "Sales tax"
    /**
     * This default is deliberately longer than the others so the LargeValues preview exercises
     * text wrapping, as its own wording says.
     */
    private var `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "QuickBooks Online Payroll Core 1, very long line that will wrap around and around"
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "Sales tax"
    /**
     * Several defaults share the same text but remain separate fields with separate keys. Changing
     * one of them through its key leaves the others unchanged.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: String =
        "Sales tax"
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: String =
        "Sales tax"
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`: String =
        "Sales tax"

    /**
     * The offset records where the literal sits in the file named by LiveLiteralFileInfo. The key
     * and offset together identify this literal, so renaming the source path or moving the literal
     * alters what this annotation refers to.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17401)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`(): String {
        // When live literals are off, the accessor returns the stored default directly and never
        // creates or caches a State, so the State field stays null for the whole run.
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        }

        // The key must match the @LiveLiteralInfo key on this accessor character for character,
        // escaped dollars included. A mismatch registers a different literal, so edits made
        // through the annotated key would never reach this accessor.
        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges"
        // The State is created lazily on the first read that happens while live literals are
        // enabled. Later reads reuse the cached State, so every call for this literal observes one
        // shared value.
        var field2 =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        // The null check acts as the only initialization guard. There is no locking, so two first
        // reads that race can both call liveLiteral and the last write to the cache field wins.
        if (field2 == null) {
            // The compiled default is passed as the starting value, so until an edit arrives the
            // State reports the same string the disabled path returns.
            field2 = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
            )
            // Storing the State back into the object field lets the next call skip liveLiteral
            // entirely. Without this write, each read would request a fresh State for the key.
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges` =
                field2
        }

        // Reading .value through State means a composable that calls this accessor is invalidated
        // when the literal changes, so the preview picks up the new text.
        return field2.value
    }

    /**
     * This accessor follows the same lazy-cache pattern as the one above, for the second element
     * of the MultipleCharges list, which is marked by $1 where the previous key has $0.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 18113)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        }

        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges"
        // Here the local is named field rather than field2, but it is used identically to cache
        // and return the State.
        var field =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
            )
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges` =
                field
        }

        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14841)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
        }

        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge"
        var field =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
            )
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge` =
                field
        }

        return field.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 16202)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
        }

        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues"
        var field =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
            )
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues` =
                field
        }

        return field.value
    }

    /**
     * The key for this literal goes through val-tmp1_productDetail instead of a listOf argument.
     * Its path therefore differs in shape from the others, while the caching logic is unchanged.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 19302)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`
        }

        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail"
        var field =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`
            )
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail` =
                field
        }

        return field.value
    }

    /**
     * This is the outer-level literal of the SingleCharge preview; its key lacks the $3$vararg
     * segment that the nested "Sales tax" literal above has.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14268)
    fun `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
        }

        val key = "String\$arg-0\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge"
        var field =
            this.`State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`
            )
            this.`State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge` =
                field
        }

        return field.value
    }

    /**
     * This accessor mirrors the SingleCharge accessor above but serves the LargeValues preview.
     * Its default is the long wrapping string.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15508)
    fun `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
        }

        val key = "String\$arg-0\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues"
        var field =
            this.`State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
        if (field == null) {
            field = liveLiteral(
                key,
                `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`
            )
            this.`State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues` =
                field
        }

        return field.value
    }
}
