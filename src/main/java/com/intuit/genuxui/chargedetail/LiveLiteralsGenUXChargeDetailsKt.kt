/*
 * Hands out the literals of the charge detail composables and their previews through zero-argument
 * accessor functions: row weights, padding sizes, a comparison constant, two class-keyed integers
 * and many preview strings. Each accessor is backed by a private default field and a private
 * nullable State field that serves as its cache. A call first reads isLiveLiteralsEnabled. When
 * that is false, the default comes back untouched. When it is true, the cache is filled once from
 * liveLiteral, using the key written in the accessor's LiveLiteralInfo annotation with the default
 * as the starting value, and that State's current value is returned. The fields are private, no
 * method here resets a cache to null, and no call order is required.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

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
@Suppress("MagicNumber", "Indentation")
object `LiveLiterals$GenUXChargeDetailsKt` {
    /**
     * Default returned by the single-charge arg-3 amount accessor while live literals are off, and
     * the starting value it passes to liveLiteral on its first enabled call. No method in this
     * object assigns it, so it holds "$123.56" for the whole run. Changing what that preview shows
     * by default means changing this initializer.
     */
    private var valueSingleChargePreview3: String = "\$123.56"

    /**
     * Default for the large-values preview's arg-2 amount, "$75.00". The product-detail default
     * carries the same text but is a separate field, because each accessor seeds its own keyed
     * State. Editing one default leaves the other preview unchanged.
     */
    private var valueSingleChargeLargeValuesPreview2: String = "\$75.00"

    /**
     * Default for the large-values arg-3 accessor. Its "$123.56" equals the single-charge default,
     * yet the two accessors use different keys. Their States are therefore created and cached
     * independently, and a change to one is not seen through the other.
     */
    private var valueSingleChargeLargeValuesPreview3: String = "\$123.56"

    /**
     * Default for the first charge of the multiple-charges preview, the one whose key carries the
     * $0$ index segment. The sibling default keyed with $1$ holds "$99.99", which is how the two
     * listed charges come to show different amounts.
     */
    private var valueMultipleChargesPreview3Zero: String = "\$123.56"

    /**
     * Default "$99.99" for the second charge (the $1$ entry) of the multiple-charges preview. Its
     * accessor reads it only on the disabled path or as liveLiteral's starting value. Once a State
     * is cached, callers get the State's value instead.
     */
    private var valueMultipleChargesPreview3One: String = "\$99.99"

    /**
     * Product-detail arg-2 amount default. Its accessor's key names the product-detail temporary
     * where the list-based keys have a vararg index, so it maps to its own State even though the
     * text matches the large-values default.
     */
    private var valueProductDetailPreview2: String = "\$75.00"

    /**
     * Product-detail arg-3 amount default, "$123.56". It is paired with the State cache for the
     * same key that is declared just below its accessor.
     */
    private var valueProductDetailPreview3: String = "\$123.56"

    /**
     * Cache for the single-charge arg-3 State. It starts null and is set once, by the accessor's
     * first call made while live literals are on. Nothing here clears it, so every later enabled
     * call reuses that State instead of calling liveLiteral again.
     */
    private var stringSingleChargePreview3: State<String>? = null

    /**
     * Returns the single-charge arg-3 amount. When disabled, the default "$123.56" comes back as
     * is. When enabled, the safe call on the cache gives null only until the first enabled call,
     * so the elvis branch runs once: it calls liveLiteral with the key and the default, stores the
     * returned State through also, and returns its value. Later calls return the cached State's
     * value at the moment of the read.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
        offset = 14862
    )
    /**
     * The key handed to liveLiteral below is written as concatenated pieces; joined, they spell
     * exactly the key in the annotation above. Keeping the two identical keeps the annotation
     * describing the same entry the accessor asks for, so an edit to one must be copied into the
     * other.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        // The flag is read on every call rather than once. If live literals are switched on later
        // in the run, the next call takes the State path with no reset needed. Switching them off
        // makes calls return the default again, while the cached State stays in its field.
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargePreview3
        } else {
            // When the cache is already filled, its value is the result. The right side of the
            // elvis, including the liveLiteral call and the also block, is then never evaluated.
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
     * Cache for the large-values arg-2 State. It stays null until its accessor's first enabled
     * call and is kept from then on.
     */
    private var stringSingleChargeLargeValuesPreview2: State<String>? = null

    /**
     * Returns the large-values arg-2 amount. With live literals on, the first call finds the cache
     * null, calls liveLiteral with the key and "$75.00", saves the State and returns "$75.00". A
     * second call reads the saved State and returns what it holds then, without evaluating the key
     * pieces again. With live literals off, every call returns "$75.00" and the cache is never
     * read.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
        offset = 16142
    )
    /**
     * Its key pieces match the arg-3 large-values accessor's except for "\$2\$" in place of
     * "\$3\$". That one segment is what keeps the two amounts on separate States.
     */
    fun `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        // On the disabled path no State is read or created, so a preview rendered without live
        // literals depends only on the default field.
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargeLargeValuesPreview2
        } else {
            // A filled cache answers directly; only the very first enabled call continues on to
            // liveLiteral.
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
                        // The assignment happens only on the miss path, because also is attached
                        // to the liveLiteral result and not to the whole elvis expression. On a
                        // hit nothing is assigned, so the cache keeps the State from the first
                        // call.
                        stringSingleChargeLargeValuesPreview2 = it
                    }.value
        }
    }

    /**
     * Cache for the large-values arg-3 State. Like the other caches, it is only ever assigned a
     * non-null State and is never reset here.
     */
    private var stringSingleChargeLargeValuesPreview3: State<String>? = null

    /**
     * Returns the large-values arg-3 amount using the same two-way logic. When live literals are
     * off, the result is the default "$123.56". Otherwise it is the cached State's value, with
     * that State created and stored on the first enabled call.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
        offset = 16223
    )
    /**
     * Compared with the single-charge arg-3 accessor, only the final piece of the key changes,
     * naming the large-values preview. So the shared default text still leads to a distinct State.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        // Checked before any cache access, so the disabled path never depends on whether an
        // earlier enabled call filled the cache.
        return if (!isLiveLiteralsEnabled) {
            valueSingleChargeLargeValuesPreview3
        } else {
            // If an earlier enabled call stored a State, its current value is returned here and
            // the key is not rebuilt.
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
     * Cache for the arg-3 State of the first charge in the multiple-charges preview, filled on its
     * accessor's first enabled call.
     */
    private var stringMultipleChargesPreview3Zero: State<String>? = null

    /**
     * Returns the first charge's arg-3 amount in the multiple-charges preview. While live literals
     * are off, the result is "$123.56". Otherwise it is the value of the State that is created
     * once from liveLiteral, with this key and that default, and then held in the cache.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 17422
    )
    /**
     * Its key holds two extra pieces, "\$0\$" and "vararg\$", after the second init step. They
     * separate this first list entry from the second entry's key, which has "\$1\$" in the same
     * place.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        // Disabled: returns the default field directly and ignores the cache, whether or not it is
        // filled.
        return if (!isLiveLiteralsEnabled) {
            valueMultipleChargesPreview3Zero
        } else {
            // A cache hit returns right away. Otherwise the liveLiteral result is stored by the
            // also block before its value is read.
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
     * Cache for the second charge's arg-3 State in the multiple-charges preview.
     */
    private var stringMultipleChargesPreview3One: State<String>? = null

    /**
     * Returns the second charge's arg-3 amount. With live literals off, every call gives "$99.99".
     * With them on, the first call stores liveLiteral(key, "$99.99") in the cache and returns its
     * value, and later calls return that same State's value.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 18134
    )
    /**
     * The key differs from the first charge's only in "\$1\$" replacing "\$0\$", so the two
     * amounts in one list are edited and cached separately.
     */
    fun `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueMultipleChargesPreview3One
        } else {
            // Same elvis-and-also pattern as the other string accessors in this group: at most one
            // liveLiteral call, then reads from the cached State.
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
     * Cache for the product-detail arg-2 State.
     */
    private var stringProductDetailPreview2: State<String>? = null

    /**
     * Returns the product-detail arg-2 amount, "$75.00" by default. Its key replaces the vararg
     * index pieces with a product-detail temporary segment, so it never collides with the
     * list-based keys, even where the default text is the same.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$2\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
        offset = 19246
    )
    /**
     * Fourteen pieces make up this key. The distinctive one is "\$val-tmp1_productDetail\$", which
     * ties the key to the product-detail preview rather than to a list position.
     */
    fun `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        return if (!isLiveLiteralsEnabled) {
            valueProductDetailPreview2
        } else {
            // A filled cache returns its value; otherwise the first enabled call creates the State
            // and stores it.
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

    /**
     * Cache for the product-detail arg-3 State.
     */
    private var stringProductDetailPreview3: State<String>? = null

    /**
     * Returns the product-detail arg-3 amount. While disabled, the result is the default
     * "$123.56". While enabled, it is the cached State's value, with the State created on the
     * first enabled call.
     */
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
        offset = 19323
    )
    /**
     * Only the "\$3\$" piece separates this key from the product-detail arg-2 key. Writing "\$2\$"
     * here would make both accessors ask liveLiteral for the same entry.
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

    // Holds the live literal values and their cached state holders for the GenUXChargeDetails preview data.
    // Each accessor returns the plain value unless live literals are enabled, in which case it lazily
    // creates and caches the State for its key and returns the current value of that State.

    private var `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
        "\$225.00"

    /**
     * Default "recurring" for the single-charge arg-2 text. Its accessor below returns it on the
     * disabled path and uses it as liveLiteral's starting value on the first enabled call.
     */
    private var `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
        "recurring"

    /**
     * Default for the large-values arg-1 amount. The grouping commas and decimals are plain
     * characters. Nothing here parses the text as a number, so whatever format is written is
     * passed through unchanged.
     */
    private var `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "\$225,000,000.00"

    /**
     * Default "recurring tax rate" for the large-values arg-2 text. It is longer than the
     * single-charge "recurring", but reaches callers by the same path.
     */
    private var `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "recurring tax rate"

    /**
     * Default "recurring" for the first charge (the $0$ entry) in the multiple-charges preview.
     */
    private var `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "recurring"

    /**
     * Default "x1" for the first multiple-charges entry's arg-3 text, returned unchanged while
     * live literals are off.
     */
    private var `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "x1"

    /**
     * Default "recurring" for the second multiple-charges entry ($1$). The text matches the first
     * entry's, but this has its own field and key.
     */
    private var `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "recurring"

    /**
     * Default "recurring" for the product-detail arg-2 text.
     */
    private var `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String =
        "recurring"

    /**
     * Returns the single-charge arg-1 amount. With live literals off, "$225.00" comes straight
     * from the default. With them on, the cache is read into a local; on the first call the State
     * is created with liveLiteral(key, "$225.00") and stored, then state.value is returned.
     * Because the State's value is returned rather than the default, an enabled caller sees
     * whatever the State holds at each call.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14333)
    // "\$225.00"
    fun `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
      // The early return keeps the disabled path free of any State work; the cache field is not
      // even read.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
      }
      // The cache is copied into a local because a mutable object property cannot be smart-cast.
      // After the null check below, the local is known to be non-null, which lets state.value
      // compile without a non-null assertion.
      var state = `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
      // True only on the first enabled call. After the write-back below, the cache is never null
      // again.
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
            `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`)
        // Without this write-back the cache would stay null, and every enabled call would reach
        // liveLiteral again.
        `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
      }
      // Reading value inside a composition records the read in the Compose snapshot system, so a
      // later change to this State can make the reading code recompose.
      return state.value
    }

    /**
     * Returns the single-charge arg-2 text, "recurring" by default. It uses the same local-copy,
     * create-once, write-back steps as the amount accessor above.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14418)
    // "recurring"
    fun `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
      // When disabled, "recurring" is returned exactly as declared.
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
      }
      var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
            `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`)
        `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
      }
      return state.value
    }

    /**
     * Returns the large-values arg-1 amount. When disabled, it yields "$225,000,000.00". When
     * enabled, the first call finds the cache null, creates the State from liveLiteral with the
     * key and that text, caches it, and returns "$225,000,000.00" as the starting value. The
     * second call finds the cache non-null and skips liveLiteral.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15622)
    // "\$225,000,000.00"
    fun `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
      }
      // Local copy of the cache, needed for the smart cast that makes the final value read
      // non-null.
      var state = `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
            `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`)
        // Stores the new State so the next enabled call takes the short path.
        `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
      }
      return state.value
    }

    /**
     * Returns the large-values arg-2 text, default "recurring tax rate". Compared with the
     * single-charge arg-2 accessor, only the final key segment differs.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15715)
    // "recurring tax rate"
    fun `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
      }
      var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
      // Reached once per key while enabled; later enabled calls find the stored State.
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
            `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`)
        `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
      }
      return state.value
    }

    /**
     * Returns the first multiple-charges entry's arg-2 text, "recurring" by default. Its key
     * carries "$0$" where the second entry's key carries "$1$".
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 16978)
    // "recurring"
    fun `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      }
      var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
            `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
        `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
      }
      return state.value
    }

    /**
     * Returns the second multiple-charges entry's arg-2 text. It has the same default "recurring"
     * as the first entry but a separate key and cache, so enabling live literals creates two
     * independent States.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17690)
    // "recurring"
    fun `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      }
      var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
            `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
        // Each accessor writes only its own cache field; no State is shared between two accessors.
        `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
      }
      return state.value
    }

    /**
     * Returns the first multiple-charges entry's arg-3 text, default "x1". When disabled, it
     * returns "x1". When enabled, it returns the cached State's value, creating that State from
     * liveLiteral(key, "x1") on the first call.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17068)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      }
      var state = `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
            `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
        `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
      }
      return state.value
    }

    /**
     * Returns the product-detail arg-2 text, default "recurring". It is keyed by the
     * product-detail temporary segment rather than by a list index.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18903)
    // "recurring"
    fun `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
      if (!isLiveLiteralsEnabled) {
        return `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
      }
      var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
      // Entered only on the first enabled call.
      if (state == null) {
        state = liveLiteral(
            "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
            `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`)
        `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail` = state
      }
      return state.value
    }

    /**
     * Cache for the single-charge arg-1 amount State. It is declared after the accessor that reads
     * it, which is fine because a function body reads object properties at call time, after the
     * object is initialized.
     */
    private var `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`:
        State<String>? = null

    /**
     * Cache for the single-charge arg-2 text State.
     */
    private var `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`:
        State<String>? = null

    /**
     * Cache for the large-values arg-1 amount State.
     */
    private var `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`:
        State<String>? = null

    /**
     * Cache for the large-values arg-2 text State.
     */
    private var `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`:
        State<String>? = null

    /**
     * Cache for the first multiple-charges entry's arg-2 text State.
     */
    private var `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
        State<String>? = null

    /**
     * Cache for the second multiple-charges entry's arg-2 text State.
     */
    private var `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
        State<String>? = null

    /**
     * Cache for the product-detail arg-2 text State.
     */
    private var `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`:
        State<String>? = null

    /**
     * Cache for the "x1" State of the first multiple-charges entry's arg-3 text. Where it sits
     * among the declarations has no effect on behavior.
     */
    private var `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
        State<String>? = null

    // Holders for the literals of GenUXChargeDetails.kt: each getter returns the plain value, or a
    // cached live-editable State of it while live literals are enabled.

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemSlotted", offset = 5998)
    fun `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`(): Float {
        // Float accessor for the slotted row weight, default 1f. When disabled, 1f is returned
        // directly. When enabled, the key goes into a local and the cache is copied to a local for
        // the smart cast. A null cache is filled from liveLiteral(key, 1f), and the State's Float
        // value is returned.
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`
        }
        // Holding the key in a local means it is written once and passed to liveLiteral. It is
        // only reached on the enabled path.
        val key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemSlotted"
        // Copied into a local so the null check below can smart-cast it.
        var state = `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`
        if (state == null) {
            // liveLiteral is generic; given a Float default it returns a State<Float>, which
            // matches the cache field's declared type.
            state = liveLiteral(key, `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`)
            // Stored so later enabled calls skip liveLiteral.
            `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted` = state
        }
        // The Float is read out of the State each call, so enabled callers see the State's current
        // weight.
        return state.value
    }

    /**
     * Row weight for the line-item detail, default 1f, handled exactly like the slotted row
     * weight. The keys differ only in the final function segment, so each row kind gets its own
     * State.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-ChargeLineItemDetail", offset = 8336)
    fun `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`(): Float {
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
     * Returns the ChargeHeader padding amount as a plain Int, 8 by default; no dp conversion
     * happens in this accessor. When enabled, the first call stores liveLiteral(key, 8) and
     * returns 8, and later calls return the stored State's Int.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ChargeHeader\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2183)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ChargeHeader\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails"
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        if (state == null) {
            state = liveLiteral(key, `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    /**
     * Padding amount for the forEachIndexed loop, default 16. Every call of the accessor returns
     * the same number, and with live literals on every call reads the one cached State.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2506)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails"
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        if (state == null) {
            // Created once; every later enabled call returns this same State's value.
            state = liveLiteral(key, `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    /**
     * Returns the fillMaxWidth fraction for the product-detail line-item preview, default 1f. With
     * live literals on, the fraction comes from the cached State instead.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-fillMaxWidth\$arg-2\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", offset = 19882)
    fun `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`
        }
        val key = "Float\$arg-0\$call-fillMaxWidth\$arg-2\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem"
        var state = `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`
        if (state == null) {
            state = liveLiteral(key, `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`)
            `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem` = state
        }
        return state.value
    }

    /**
     * The companion holds both the seeds and the cached States. Because they are static per class,
     * their lifetime is the process, not any single holder instance.
     */
        // Cached live states
        private var `State$Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: State<Float>? = null

    /**
     * Cache for the line-item-detail weight State<Float>.
     */
    private var `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`: State<Float>? = null

    /**
     * Cache for the slotted row weight State<Float>.
     */
    private var `State$Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`: State<Float>? = null

    /**
     * Cache for the ChargeHeader padding State<Int>.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? = null

    /**
     * Cache for the loop padding State<Int>.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? = null

    // Float literals
    private var `Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: Float = 1f

    /**
     * Default weight 1f for the line-item-detail row.
     */
    private var `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemDetail`: Float = 1f

    /**
     * Default weight 1f for the slotted row.
     */
    private var `Float$arg_0$call_weight$arg_0$call_Column$fun_$anonymous$$arg_3$call_Row$fun_ChargeLineItemSlotted`: Float = 1f

    // Int literals
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ChargeHeader$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 8

    /**
     * Default 16 for the loop padding, twice the ChargeHeader default of 8.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 16

    // String literals
    private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Discount"

    /**
     * Default "-$70.00", read by the first entry's inner-position-1 amount accessor further down.
     * The minus sign is part of the text, so it is shown as written; nothing here treats it as a
     * negative number.
     */
    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "-\$70.00"

    /**
     * Default label "Subtotal". Its name carries $2$ for the inner list position and $0$ for the
     * outer entry.
     */
    private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Subtotal"

    private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$75.00"

    /**
     * Default label "Sales tax" at inner position 3 of the first multiple-charges entry.
     */
    private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Sales tax"

    private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$123.56"

    /**
     * Default label read by the second entry's arg-0 accessor further down; its name carries $1$
     * for the outer list position.
     */
    private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "MailChimp deluxe package"

    /**
     * Default "$1,456.00", read by the second entry's arg-1 amount accessor further down. The
     * comma is plain text.
     */
    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$1,456.00"

    /**
     * Default label "Type" for the second entry's arg-2 pair.
     */
    private var `String$arg_0$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Type"

    /**
     * Default label "Quantity" for the second entry's arg-3 pair.
     */
    private var `String$arg_0$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Quantity"

    private var `String$arg_1$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "x1"

    /**
     * Default "Price", read by the second entry's inner-position-0 label accessor.
     */
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "Price"

    /**
     * Default "$456.78", read by the second entry's inner-position-0 amount accessor.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$456.78"

    /**
     * Default "Discount", read by the second entry's inner-position-1 label accessor.
     */
    private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Discount"

    /**
     * Second-entry discount text "-$45.00". Like the first entry's "-$70.00", it is a display
     * string with the sign included.
     */
    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "-\$45.00"

    private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Subtotal"

    private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$20.00"

    private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "Sales tax"

    private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "\$99.99"

    private var `String$arg_0$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "QuickBooks Online Payroll Core 1"

    private var `String$arg_1$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$225.00"

    private var `String$arg_0$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Type"

    private var `String$arg_0$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Quantity"

    private var `String$arg_1$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "x1"

    /**
     * Default "Price", read by the product-detail inner-position-0 label accessor.
     */
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Price"

    /**
     * Default "$150.00", read by the product-detail inner-position-0 amount accessor.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String =
        "\$150.00"

    private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Discount"

    private var `String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "-\$70.00"

    private var `String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Subtotal"

    private var `String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$75.00"

    private var `String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "Sales tax"

    private var `String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$123.56"

    /**
     * Default "$225.00", whose name ties it to the GenUXChargeDetailsProductDetail call in the
     * product-detail preview.
     */
    private var `String$arg_0$call_GenUXChargeDetailsProductDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String = "\$225.00"

    /**
     * Default label "Quantity", named for the product-detail line-item preview's arg-0.
     */
    private var `String$arg_0$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: String = "Quantity"

    /**
     * Default "x1", named for the product-detail line-item preview's arg-1.
     */
    private var `String$arg_1$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`: String = "x1"

    // Live-literal holder for GenUXChargeDetails.kt. It provides accessors for the integer and
    // string literals used by the charge detail composables and previews, each reading a cached
    // live state when live literals are enabled and the plain value otherwise.

    // Int literals
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: Int = 16

    /**
     * Default 16 for the arg-3 padding in the product-detail line item, read by its accessor
     * further down.
     */
    private var `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: Int = 16

    /**
     * Default 1, read by the comparison accessor further down. While live literals are off, that
     * accessor always returns 1.
     */
    private var `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: Int = 1

    /**
     * Default 8 for the arg-1 padding in GenUXChargeDetailsProductDetail, half the 16 used for its
     * arg-3 padding.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: Int = 8

    /**
     * Default 16 for the arg-3 padding in GenUXChargeDetailsProductDetail.
     */
    private var `Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: Int = 16

    /**
     * Default 0 for the class-keyed accessor of the same name. A property and a function can share
     * this backticked name because Kotlin resolves a bare name to the property and a call with
     * parentheses to the function.
     */
    private var `Int$class_ChargeDetailData`: Int = 0

    /**
     * Default 8 for the other class-keyed accessor.
     */
    private var `Int$class_ChargeLineItemData`: Int = 8

    /**
     * Cache for the ChargeDetailData class-keyed State<Int>.
     */
    private var `State$Int$class_ChargeDetailData`: State<Int>? = null

    /**
     * Class-keyed accessor with the usual pattern, but its key is only
     * "Int$class-ChargeDetailData" and its annotation offset is -1. When disabled, it returns 0.
     * When enabled, the first call stores liveLiteral(key, 0) and returns that State's value,
     * which starts at 0.
     */
    @LiveLiteralInfo(key = "Int\$class-ChargeDetailData", offset = -1)
    fun `Int$class_ChargeDetailData`(): Int {
        if (!isLiveLiteralsEnabled) {
            // Used without parentheses, this name resolves to the Int property, not to the
            // function it sits in, so there is no recursion.
            return `Int$class_ChargeDetailData`
        }
        var state = `State$Int$class_ChargeDetailData`
        if (state == null) {
            // Here the key is written inline rather than in a local; the text is still identical
            // to the annotation's key.
            state = liveLiteral("Int\$class-ChargeDetailData", `Int$class_ChargeDetailData`)
            `State$Int$class_ChargeDetailData` = state
        }
        return state.value
    }

    /**
     * Cache for the ChargeLineItemData class-keyed State<Int>.
     */
    private var `State$Int$class_ChargeLineItemData`: State<Int>? = null

    /**
     * Works like the ChargeDetailData accessor but with default 8 and its own key, so the two
     * class-keyed values live in separate States.
     */
    @LiveLiteralInfo(key = "Int\$class-ChargeLineItemData", offset = -1)
    fun `Int$class_ChargeLineItemData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ChargeLineItemData`
        }
        var state = `State$Int$class_ChargeLineItemData`
        if (state == null) {
            state = liveLiteral("Int\$class-ChargeLineItemData", `Int$class_ChargeLineItemData`)
            `State$Int$class_ChargeLineItemData` = state
        }
        return state.value
    }

    /**
     * Cache for the comparison literal's State<Int>.
     */
    private var `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`: State<Int>? =
        null

    /**
     * Returns the comparison literal, default 1. When disabled, it gives 1 every time. When
     * enabled, it gives the cached State's value, with the State created on the first enabled call
     * from liveLiteral(key, 1).
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails", offset = 2771)
    fun `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        }
        var state = `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
        if (state == null) {
            // liveLiteral receives the Int default, so it yields a State<Int> that fits the cache
            // field.
            state = liveLiteral(
                "Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-GenUXCard\$fun-GenUXChargeDetails",
                `Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails`
            )
            `State$Int$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_GenUXCard$fun_GenUXChargeDetails` = state
        }
        return state.value
    }

    /**
     * Cache for the product-detail line item's arg-1 padding State.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: State<Int>? =
        null

    /**
     * Returns the product-detail line item's arg-1 padding, default 16, through the same
     * create-once cache.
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

    /**
     * Cache for the arg-1 padding State of GenUXChargeDetailsProductDetail.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: State<Int>? =
        null

    /**
     * Returns the GenUXChargeDetailsProductDetail arg-1 padding, default 8. It uses the same flag
     * check, one-time fill and value read as the other padding accessors.
     */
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

    /**
     * Cache for the product-detail line item's arg-3 padding State.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_ChargeDetailsProductDetailLineItem`: State<Int>? =
        null

    /**
     * Returns the product-detail line item's arg-3 padding, default 16. Its key differs from the
     * arg-1 padding key in both the argument index and the temporary name, so the two paddings are
     * separate States.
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

    /**
     * Cache for the arg-3 padding State of GenUXChargeDetailsProductDetail.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$val_tmp3_modifier$fun_$anonymous$$arg_3$call_Column$fun_GenUXChargeDetailsProductDetail`: State<Int>? =
        null

    /**
     * Returns the GenUXChargeDetailsProductDetail arg-3 padding, default 16. When enabled, the
     * first call stores liveLiteral(key, 16) and later calls read that State.
     */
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

    /**
     * Default "Price" for the first entry's inner-position-0 label.
     */
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "Price"

    /**
     * Cache for the first multiple-charges entry's arg-0 label State.
     */
    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Returns the first multiple-charges entry's arg-0 label. When disabled, it returns the
     * product-name default declared above. When enabled, it returns the cached State's value.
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

    /**
     * Cache for the first entry's inner-position-0 label State.
     */
    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Returns the first entry's inner-position-0 label, default "Price", with the usual
     * create-once cache.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17162)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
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

    /**
     * Cache for the second entry's inner-position-0 label State.
     */
    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Returns the second entry's inner-position-0 label. Its default, also "Price", is a different
     * field declared in the earlier string block, so the two labels can be given different
     * defaults.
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

    /**
    * Live literal holders for the GenUXChargeDetails previews. Each accessor returns the
    * compiled default unless live literals are enabled, in which case the value is read
    * from a lazily created [State] keyed by the literal's key.
    */

    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: State<String>? = null

    /**
     * Cache for the large-values inner-position-0 label State.
     */
    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? = null

    /**
     * Cache for the product-detail inner-position-0 label State.
     */
    private var `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: State<String>? = null

    private var `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null

    private var `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null

    private var `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null

    private var `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: State<String>? = null

    /**
     * Default "Price" for the single-charge inner-position-0 label.
     */
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String = "Price"

    /**
     * Default "Discount" for the single-charge inner-position-1 label.
     */
    private var `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String = "Discount"

    /**
     * Default long label for the large-values inner-position-0 label. It is returned whole; the
     * accessor does no truncation or wrapping.
     */
    private var `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String = "Price on a long line that will also wrap around, most likely"

    /**
     * Returns the single-charge inner-position-0 label, default "Price". When enabled, the first
     * call stores liveLiteral(key, "Price") and later calls read that State.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14602)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
        }
        return state.value
    }

    /**
     * Returns the large-values inner-position-0 label. The accessor treats the long default like
     * any other string: it returns it directly when disabled and uses it as the starting value
     * when enabled.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15908)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
        }
        return state.value
    }

    /**
     * Returns the product-detail inner-position-0 label, whose default "Price" comes from the
     * field named for the product-detail temporary.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 19075)
    fun `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
        }
        var state = `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
                `String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
            )
            `State$String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail` = state
        }
        return state.value
    }

    /**
     * Returns the second multiple-charges entry's arg-0 label. Its default comes from the string
     * block earlier in the object.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17546)
    fun `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * Returns the first entry's inner-position-1 label, default "Discount".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17240)
    fun `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * Returns the second entry's inner-position-1 label, default "Discount". Its key differs from
     * the first entry's only in the outer $1$ index segment.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17952)
    fun `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * Returns the single-charge inner-position-1 label, default "Discount".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14680)
    fun `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        }
        var state = `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
                `String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
            )
            `State$String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
        }
        return state.value
    }

    // Live-literal cache for the GenUXChargeDetails preview strings. Each accessor returns a
    // literal's current value, read through a cached State when live literals are enabled,
    // and otherwise returns the compiled default.

    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null

    /**
     * Cache for the second entry's inner-position-3 label State.
     */
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: State<String>? = null

    /**
     * Cache for the single-charge inner-position-3 label State.
     */
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: State<String>? = null

    /**
     * Cache for the large-values inner-position-3 label State.
     */
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? = null

    /**
     * Cache for the product-detail inner-position-3 label State.
     */
    private var `State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`: State<String>? = null

    /**
     * Cache for the single-charge arg-0 label State.
     */
    private var `State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: State<String>? = null

    /**
     * Cache for the large-values arg-0 label State.
     */
    private var `State$String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? = null

    private var `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: String =
        "QuickBooks Online Payroll Core 1"

    /**
     * Default "Sales tax" for the single-charge inner-position-3 label.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleCharge`: String =
        "Sales tax"

    /**
     * Default for the large-values arg-0 label; its length has no effect on how the accessor
     * handles it.
     */
    private var `String$arg-0$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "QuickBooks Online Payroll Core 1, very long line that will wrap around and around"

    /**
     * Default "Sales tax" for the large-values inner-position-3 label.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "Sales tax"

    /**
     * Default "Sales tax" for the first multiple-charges entry's inner-position-3 label.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: String =
        "Sales tax"

    /**
     * Default "Sales tax" for the second multiple-charges entry's inner-position-3 label.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`: String =
        "Sales tax"

    /**
     * Default "Sales tax" for the product-detail inner-position-3 label.
     */
    private var `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$val-tmp1_productDetail$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailProductDetail`: String =
        "Sales tax"

    /**
     * Returns the first multiple-charges entry's inner-position-3 label, default "Sales tax". The
     * local is named field2 and the property is reached through this, but inside an object this
     * adds nothing; the steps match the other accessors: check the flag, read the cache, fill it
     * once, return the value.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17401)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        }

        // The key is kept in a local so the identical text feeds liveLiteral; this line is reached
        // only when live literals are on.
        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges"
        var field2 =
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        if (field2 == null) {
            field2 = liveLiteral(
                key,
                `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
            )
            // Write-back of the new State. This group's property names use hyphens inside
            // backticks, unlike the underscore style elsewhere, so that exact spelling must be
            // used wherever the property is read.
            this.`State$String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$0$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges` =
                field2
        }

        return field2.value
    }

    /**
     * Returns the second entry's inner-position-3 label, default "Sales tax". It is cached
     * separately from the first entry's label because the keys differ in the outer index.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 18113)
    fun `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-0$call-$init$$3$vararg$arg-0$call-listOf$arg-4$call-$init$$1$vararg$arg-0$call-listOf$arg-1$call-GenUXChargeDetails$fun-$anonymous$$arg-1$call-Apply$fun-PreviewGenUXChargeDetailMultipleCharges`
        }

        val key = "String\$arg-0\$call-\$init\$\$3\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges"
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

    /**
     * Returns the single-charge inner-position-3 label, default "Sales tax", through the same
     * create-once cache.
     */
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

    /**
     * Returns the large-values inner-position-3 label, default "Sales tax".
     */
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
     * Returns the product-detail inner-position-3 label, default "Sales tax". Its key uses the
     * product-detail temporary segment.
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
     * Returns the single-charge arg-0 label. When disabled, it gives the product-name default.
     * When enabled, the first call creates the State from that default, and later calls read the
     * State.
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
     * Returns the large-values arg-0 label, whose default is the long line declared in this group.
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

    // Cached live-literal states and getters for the string literals used by the
    // GenUXChargeDetails preview functions.

    // Cached states for the live literals, created on first access
    private var stateMultipleChargesArg2Type0: State<String>? = null

    /**
     * Cache for the second entry's arg-2 "Type" State.
     */
    private var stateMultipleChargesArg2Type1: State<String>? = null

    /**
     * Cache for the single-charge arg-2 "Type" State.
     */
    private var stateSingleChargeArg2Type: State<String>? = null

    /**
     * Cache for the large-values arg-2 "Type" State.
     */
    private var stateSingleChargeLargeArg2Type: State<String>? = null

    /**
     * Cache for the product-detail arg-2 "Type" State.
     */
    private var stateProductDetailArg2Type: State<String>? = null

    /**
     * Cache for the first entry's arg-3 "Quantity" State.
     */
    private var stateMultipleChargesArg3Quantity0: State<String>? = null

    /**
     * Cache for the second entry's arg-3 "Quantity" State.
     */
    private var stateMultipleChargesArg3Quantity1: State<String>? = null

    /**
     * Cache for the single-charge arg-3 "Quantity" State.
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
     * Default "Quantity" for the first multiple-charges entry.
     */
    private var multipleChargesArg3Quantity0: String = "Quantity"

    /**
     * Default "Type" for the second multiple-charges entry.
     */
    private var multipleChargesArg2Type1: String = "Type"

    /**
     * Default "Quantity" for the second multiple-charges entry.
     */
    private var multipleChargesArg3Quantity1: String = "Quantity"

    /**
     * Default "Type" for the product-detail preview.
     */
    private var productDetailArg2Type: String = "Type"

    // GETTER METHODS

    //arg-2
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
        offset = 16962
    )
    /**
     * Expression-bodied accessor for the first entry's arg-2 label, default "Type". When enabled,
     * the parenthesised elvis takes the cache if present, otherwise calls liveLiteral and stores
     * the result through also, and value is read from whichever State was chosen. The also block
     * is attached to the liveLiteral call only, so it runs only on a miss.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String =
        if (!isLiveLiteralsEnabled) {
            // When disabled, the default alone is the result, and the cache is not read.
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
     * Returns the second entry's arg-2 label, default "Type", in the same expression form. Its key
     * differs from the first entry's only in the outer index segment.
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
     * Returns the single-charge arg-2 label, default "Type".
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
    /**
     * Returns the large-values arg-2 label, default "Type". When enabled for the first time, the
     * State is created from "Type" and cached; later calls read it.
     */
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
     * Returns the product-detail arg-2 label, default "Type", keyed by the product-detail
     * temporary segment.
     */
    fun `String$arg_0$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String =
        if (!isLiveLiteralsEnabled) {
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
     * Returns the first entry's arg-3 label, default "Quantity".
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
     * Returns the second entry's arg-3 label, default "Quantity". It has its own cache field, so
     * it never reads the first entry's State.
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
     * Returns the single-charge arg-3 label, default "Quantity". When disabled, the result is
     * always "Quantity".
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

    // Live-literal accessors and their cached state for the GenUX charge detail previews,
    // with the default string values they return.

    private var quantityLabelSingleLargeState: State<String>? = null

    /**
     * Default "$225.00", written without escaping the dollar sign. A dollar sign followed by a
     * digit does not start a Kotlin string template, so this holds the same characters as the
     * escaped form used elsewhere.
     */
    private var amountChargeHeaderDefault: String = "$225.00"

    private var productNameLineItemDefault: String = "QuickBooks Online Payroll Core 1"

    /**
     * Cache for the multiple-charges title State.
     */
    private var multipleChargesTitleState: State<String>? = null

    /**
     * Cache for the product-detail amount State.
     */
    private var amountProductDetailState: State<String>? = null

    /**
     * Cache for the product-detail quantity label State.
     */
    private var quantityLabelProductDetailState: State<String>? = null

    /**
     * Cache for the product-detail arg-0 name State.
     */
    private var productNameProductDetailState: State<String>? = null

    /**
     * Cache for the product-detail line item's quantity label State.
     */
    private var quantityLabelLineItemState: State<String>? = null

    /**
     * Cache for the ChargeHeader preview amount State.
     */
    private var amountChargeHeaderState: State<String>? = null

    /**
     * Default "Price", returned by the ChargeLineItemDetail preview's arg-0 accessor.
     */
    private var priceLabelLineItemDetailDefault: String = "Price"

    /**
     * Cache for the PreviewChargeInnerRowAsList arg-0 State.
     */
    private var productNameLineItemState: State<String>? = null

    /**
     * Cache for the ChargeLineItemDetail preview's arg-0 State.
     */
    private var priceLabelLineItemDetailState: State<String>? = null

    /**
     * Default "$225.00 - single charge", returned by the single-charge title accessor.
     */
    private var singleChargeTitleDefault: String = "$225.00 - single charge"

    /**
     * Default title for the large-values preview; it is the single-charge title text with more
     * words appended.
     */
    private var singleChargeLongTitleDefault: String = "$225.00 - single charge but a very long line"

    /**
     * Default "Quantity" for the large-values arg-3 label.
     */
    private var quantityLabelSingleLargeDefault: String = "Quantity"

    /**
     * Default "$225.00 - multiple charges", returned by the multiple-charges title accessor.
     */
    private var multipleChargesTitleDefault: String = "$225.00 - multiple charges"

    private var productNameProductDetailDefault: String = "QuickBooks Online Payroll Core 1"

    /**
     * Default "Quantity" for the product-detail arg-3 label.
     */
    private var quantityLabelProductDetailDefault: String = "Quantity"

    /**
     * Default "$225.00" for the GenUXChargeDetailsProductDetail preview amount.
     */
    private var amountProductDetailDefault: String = "$225.00"

    /**
     * Cache for the large-values title State.
     */
    private var singleChargeLongTitleState: State<String>? = null

    /**
     * Default "Quantity" for the product-detail line item's arg-0.
     */
    private var quantityLabelLineItemDefault: String = "Quantity"

    /**
     * Cache for the single-charge title State.
     */
    private var singleChargeTitleState: State<String>? = null

    /**
     * Returns the PreviewChargeInnerRowAsList arg-0 text. The explicit public changes nothing,
     * since public is Kotlin's default visibility. When disabled, it returns
     * productNameLineItemDefault. When enabled, a typed local takes the cache, a null cache is
     * filled from liveLiteral(key, default), and the State's value is returned.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", offset = 11774)
    public fun `String$arg_0$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(): String {
        // Single-line early return for the disabled path.
        if (!isLiveLiteralsEnabled) return productNameLineItemDefault
        // Declared with its type so both the assignment from liveLiteral and the later smart cast
        // are checked against State<String>.
        var state: State<String>? = productNameLineItemState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowAsList", productNameLineItemDefault)
            // Stores the new State so the next enabled call skips liveLiteral.
            productNameLineItemState = state
        }
        return state.value
    }

    /**
     * Returns the product-detail arg-0 name. Its default is productNameProductDetailDefault, and
     * its State lives in productNameProductDetailState.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18761)
    public fun `String$arg_0$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) return productNameProductDetailDefault
        var state: State<String>? = productNameProductDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", productNameProductDetailDefault)
            productNameProductDetailState = state
        }
        return state.value
    }

    /**
     * Returns the ChargeLineItemDetail preview's arg-0 text. When disabled, it returns "Price".
     * When enabled, the first call stores liveLiteral(key, "Price") and returns its value.
     */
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

    /**
     * Returns the single-charge preview title. When disabled, it returns "$225.00 - single
     * charge". When enabled, it returns the cached State's value, creating the State on the first
     * enabled call.
     */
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

    /**
     * Returns the large-values preview title. The long default goes through the same path as the
     * short one, with no special handling of length.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15359)
    public fun `String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) return singleChargeLongTitleDefault
        var state: State<String>? = singleChargeLongTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", singleChargeLongTitleDefault)
            singleChargeLongTitleState = state
        }
        return state.value
    }

    /**
     * Returns the large-values arg-3 label, default "Quantity". It keeps its own State apart from
     * the other "Quantity" labels because the key names the large-values preview.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15794)
    public fun `String$arg_0$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
        if (!isLiveLiteralsEnabled) return quantityLabelSingleLargeDefault
        var state: State<String>? = quantityLabelSingleLargeState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-\$init\$\$arg-3\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", quantityLabelSingleLargeDefault)
            quantityLabelSingleLargeState = state
        }
        return state.value
    }

    /**
     * Returns the multiple-charges preview title, default "$225.00 - multiple charges".
     */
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

    /**
     * Returns the GenUXChargeDetailsProductDetail preview amount, default "$225.00".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-GenUXChargeDetailsProductDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18672)
    public fun `String$arg_0$call_GenUXChargeDetailsProductDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
        if (!isLiveLiteralsEnabled) return amountProductDetailDefault
        var state: State<String>? = amountProductDetailState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-GenUXChargeDetailsProductDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", amountProductDetailDefault)
            amountProductDetailState = state
        }
        return state.value
    }

    /**
     * Returns the product-detail arg-3 label, default "Quantity".
     */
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

    /**
     * Returns the product-detail line item's arg-0 label, default "Quantity".
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", offset = 19800)
    public fun `String$arg_0$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(): String {
        if (!isLiveLiteralsEnabled) return quantityLabelLineItemDefault
        var state: State<String>? = quantityLabelLineItemState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeDetailsProductDetailLineItem\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeDetailsProductDetailLineItem", quantityLabelLineItemDefault)
            quantityLabelLineItemState = state
        }
        return state.value
    }

    /**
     * Returns the ChargeHeader preview amount. When disabled, the unescaped default "$225.00"
     * comes back. When enabled, the cached State's value is returned, with the State created on
     * the first enabled call.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-ChargeHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeHeader", offset = 9995)
    public fun `String$arg_0$call_ChargeHeader$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeHeader`(): String {
        if (!isLiveLiteralsEnabled) return amountChargeHeaderDefault
        var state: State<String>? = amountChargeHeaderState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-ChargeHeader\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeHeader", amountChargeHeaderDefault)
            amountChargeHeaderState = state
        }
        return state.value
    }

    // Live-literal accessors for the preview strings of the charge detail components.

    private var `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "QuickBooks Online Payroll Core 1"

    /**
     * Cache for the first Text literal of the PreviewChargeInnerRow preview. Its name swaps each
     * dollar sign for an underscore, so it does not clash with the backticked default property
     * declared just above.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    /**
     * Returns the first Text string of the PreviewChargeInnerRow preview. The local is named tmp,
     * but the steps are the usual flag check, cache read, one-time fill and value read.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow", offset = 10581)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow
        if (tmp == null) {
            tmp = liveLiteral(
                "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRow",
                `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`
            )
            String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow = tmp
        }
        return tmp.value
    }

    /**
     * Default for the first Text literal of the wide inner-row preview; it is the same text as the
     * narrow preview's default, under a separate key.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "QuickBooks Online Payroll Core 1"

    /**
     * Cache for the wide inner-row preview's first Text State.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    /**
     * Returns the wide inner-row preview's first Text string. Its key ends in
     * PreviewChargeInnerRowWide, so it is cached apart from the narrow one.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-Text\$fun-\$anonymous\$\$arg-0\$call-ChargeLineItemSlotted\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewChargeInnerRowWide", offset = 12517)
    fun `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`
        }
        var tmp = String_arg_0_call_Text_fun__anonymous__arg_0_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide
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
     * Default "x 1", written with a space, unlike the "x1" defaults of the list previews. The two
     * spellings belong to different keys, and each is returned exactly as written.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "x 1"

    /**
     * Cache for the inner-row preview's arg-1 Text State.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    /**
     * Returns the inner-row preview's arg-1 Text string, default "x 1".
     */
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

    /**
     * Default "x 1" for the wide inner-row preview's arg-1 Text.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "x 1"

    /**
     * Cache for the wide inner-row preview's arg-1 Text State.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_1_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    /**
     * Returns the wide inner-row preview's arg-1 Text string. When enabled, the first call stores
     * liveLiteral(key, "x 1").
     */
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
     * Default "$225.00" for the first Text call in the inner-row preview's arg-2 slot.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "$225.00"

    /**
     * Cache for the inner-row preview's arg-2 first Text State.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    /**
     * Returns the inner-row preview's arg-2 first Text string, default "$225.00".
     */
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

    /**
     * Default "$225.00" for the wide inner-row preview's arg-2 first Text.
     */
    private var `String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "$225.00"

    /**
     * Cache for the wide inner-row preview's arg-2 first Text State.
     */
    private var String_arg_0_call_Text_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    /**
     * Returns the wide inner-row preview's arg-2 first Text string.
     */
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
     * Default "recurring" for the second Text call in the arg-2 slot. The "Text_1" in its name
     * ("Text-1" in the key) is what separates it from the first Text call's "$225.00" default in
     * the same slot.
     */
    private var `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`: String = "recurring"

    /**
     * Cache for the inner-row preview's arg-2 second Text State.
     */
    private var String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRow: State<String>? = null

    /**
     * Returns the inner-row preview's arg-2 second Text string, default "recurring".
     */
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

    /**
     * Default "recurring" for the wide preview's arg-2 second Text.
     */
    private var `String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`: String = "recurring"

    /**
     * Cache for the wide preview's arg-2 second Text State.
     */
    private var String_arg_0_call_Text_1_fun__anonymous__arg_2_call_ChargeLineItemSlotted_fun__anonymous__arg_1_call_Apply_fun_PreviewChargeInnerRowWide: State<String>? = null

    /**
     * Returns the wide preview's arg-2 second Text string. Only the final key segment differs from
     * the narrow preview's accessor.
     */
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
     * Default "$225.00" for the first multiple-charges entry's arg-1 amount.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String = "$225.00"

    /**
     * Cache for the first multiple-charges entry's arg-1 amount State.
     */
    private var String_arg_1_call__init__0_vararg_arg_0_call_listOf_arg_1_call_GenUXChargeDetails_fun__anonymous__arg_1_call_Apply_fun_PreviewGenUXChargeDetailMultipleCharges: State<String>? = null

    /**
     * Returns the first multiple-charges entry's arg-1 amount. When disabled, it returns
     * "$225.00". When enabled, the first call creates and caches the State and later calls read
     * it.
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

    // Live-literal accessors for the preview charge amounts in GenUXChargeDetails.
    // Each accessor returns the plain value unless live literals are enabled, in which
    // case it creates its State once, caches it and returns the current value.

    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Cache for the second entry's inner-position-0 amount State.
     */
    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Cache for the single-charge inner-position-0 amount State.
     */
    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: State<String>? =
        null

    /**
     * Cache for the large-values inner-position-0 amount State.
     */
    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: State<String>? =
        null

    /**
     * Cache for the product-detail inner-position-0 amount State.
     */
    private var `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: State<String>? =
        null

    /**
     * Cache for the second multiple-charges entry's arg-1 amount State.
     */
    private var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Cache for the first entry's inner-position-1 amount State.
     */
    private var `State$String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: State<String>? =
        null

    /**
     * Default "$150.00" for the single-charge inner-position-0 amount.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
        "\$150.00"

    /**
     * Default "$150.00" for the large-values inner-position-0 amount.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
        "\$150.00"

    /**
     * Default "$150.00" for the first multiple-charges entry's inner-position-0 amount.
     */
    private var `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
        "\$150.00"

    /**
     * Returns the first entry's inner-position-0 amount. When disabled, it returns "$150.00". When
     * enabled, the first call stores liveLiteral(key, "$150.00") and returns that State's value.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17179)
    fun `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        }
        var state = `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-4\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
                `String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
            )
            `State$String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
        }
        return state.value
    }

    /**
     * Returns the second entry's inner-position-0 amount. Its default, "$456.78", comes from the
     * earlier string block, so it differs from the first entry's "$150.00".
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
     * Returns the single-charge inner-position-0 amount, default "$150.00".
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
     * Returns the large-values inner-position-0 amount, default "$150.00". It is cached separately
     * from the single-charge one with the same text.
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
     * Returns the product-detail inner-position-0 amount. Its "$150.00" default is the
     * product-detail field in the earlier string block.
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
     * Returns the second multiple-charges entry's arg-1 amount, whose default "$1,456.00" is
     * declared in the earlier string block.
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
     * Returns the first entry's inner-position-1 amount, default "-$70.00". When enabled, the
     * first call creates the State from that text.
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

    // Live-literal holder for the charge detail previews: exposes the preview
    // string values and caches their live state.

    private var multipleChargesState: State<String>? = null

    /**
     * Cache for the single-charge arg-3 "x1" State.
     */
    private var singleChargeState: State<String>? = null

    /**
     * Cache for the large-values arg-3 "x1" State.
     */
    private var singleChargeLargeValuesState: State<String>? = null

    /**
     * Cache for the product-detail arg-3 "x1" State.
     */
    private var productDetailArg3State: State<String>? = null

    /**
     * Cache for the product-detail arg-1 amount State.
     */
    private var productDetailState: State<String>? = null

    /**
     * Cache for the product-detail line item's arg-1 State.
     */
    private var productDetailLineItemState: State<String>? = null

    /**
     * Cache for the PreviewChargeInnerRowAsList arg-1 State.
     */
    private var lineItemQuantityState: State<String>? = null

    /**
     * Cache for the ChargeLineItemDetail preview's arg-1 amount State.
     */
    private var lineItemDetailAmountState: State<String>? = null

    /**
     * Cache for the PreviewChargeInnerRowAsList arg-2 amount State.
     */
    private var lineItemAmountState: State<String>? = null

    /**
     * Cache for the PreviewChargeInnerRowAsList arg-3 State.
     */
    private var lineItemFrequencyState: State<String>? = null

    /**
     * Default "x1" for the second multiple-charges entry's arg-3 text. The field name is broad;
     * the key of the accessor that reads it is what fixes which literal it seeds.
     */
    private var multipleChargesDefault: String = "x1"

    /**
     * Default "x1" for the single-charge arg-3 text.
     */
    private var singleChargeDefault: String = "x1"

    /**
     * Default "x1" for the large-values arg-3 text.
     */
    private var singleChargeLargeValuesDefault: String = "x1"

    /**
     * Default "x1" for the product-detail arg-3 text.
     */
    private var productDetailArg3Default: String = "x1"

    /**
     * Default "$225.00" for the product-detail arg-1 amount.
     */
    private var productDetailDefault: String = "$225.00"

    /**
     * Default "x1" for the product-detail line item's arg-1.
     */
    private var productDetailLineItemDefault: String = "x1"

    /**
     * Default "x1" for PreviewChargeInnerRowAsList arg-1.
     */
    private var lineItemQuantityDefault: String = "x1"

    /**
     * Default "$150.00" for the ChargeLineItemDetail preview's arg-1 amount.
     */
    private var lineItemDetailAmountDefault: String = "$150.00"

    /**
     * Default "$225.00" for PreviewChargeInnerRowAsList arg-2.
     */
    private var lineItemAmountDefault: String = "$225.00"

    /**
     * Default "recurring" for PreviewChargeInnerRowAsList arg-3.
     */
    private var lineItemFrequencyDefault: String = "recurring"

    /**
     * Returns the second multiple-charges entry's arg-3 text. When disabled, it returns
     * multipleChargesDefault, "x1". When enabled, the local named field takes the cache, a null
     * cache is filled once from liveLiteral with the key and that default, and the State's value
     * is returned.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17780)
    // "x1"
    fun `String$arg_1$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
        if (!isLiveLiteralsEnabled) {
            return multipleChargesDefault
        }
        var field = this.multipleChargesState
        if (field == null) {
            field =
                liveLiteral("String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", multipleChargesDefault)
            // Write-back; this is the only assignment to multipleChargesState, so it happens at
            // most once while the State stays cached.
            this.multipleChargesState = field
        }
        return field.value
    }

    /**
     * Returns the single-charge arg-3 text, default "x1", through the same create-once cache.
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

    /**
     * Returns the large-values arg-3 text, default "x1". Its key ends in the large-values preview
     * name, keeping it apart from the single-charge "x1".
     */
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
     * Returns the product-detail arg-3 text, default "x1".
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

    /**
     * Returns the product-detail arg-1 amount. When disabled, it returns "$225.00". When enabled,
     * the first call stores liveLiteral(key, "$225.00") and later calls read that State.
     */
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

    /**
     * Returns the product-detail line item's arg-1 text, default "x1".
     */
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
     * Returns PreviewChargeInnerRowAsList arg-1, default "x1". The same preview's arg-0, arg-2 and
     * arg-3 come from their own accessors and caches.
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

    /**
     * Returns the ChargeLineItemDetail preview's arg-1 amount, default "$150.00". Its arg-0 label
     * "Price" comes from a separate accessor.
     */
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
     * Returns PreviewChargeInnerRowAsList arg-2, default "$225.00". When disabled, the unescaped
     * default is returned as written.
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

    /**
     * Returns PreviewChargeInnerRowAsList arg-3, default "recurring". When enabled, the first call
     * creates and caches the State, and every later call returns that State's current value.
     */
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
