/*
 * Supplies the literal values used by Extensions.kt through one getter per literal, each paired
 * with a private value field and a nullable State cache field. While isLiveLiteralsEnabled is
 * false, a getter returns its value field and never creates a State. While it is true, the first
 * call asks liveLiteral for a State under the getter's key, seeded with the value field, and
 * stores it; every later call reads that stored State. The getters never touch each other's fields
 * and need no call order. Because the object is a singleton, each cache is shared by all callers.
 */
package com.intuit.genuxui.foundations

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of Extensions.kt; while live literals are enabled each getter reads a State cached per key.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/foundations/Extensions.kt")
object `LiveLiterals$ExtensionsKt` {
    /**
     * Returned while live literals are disabled, and used as the initial value when the State is
     * first created; nothing in this object reassigns it, so it stays 0.
     */
    private var colorArg0: Int = 0
    /**
     * Null until the first call made with live literals enabled; after that it holds the State, so
     * later calls reuse it instead of asking liveLiteral again.
     */
    private var colorArg0State: State<Int>? = null

    private var colorArg1: Int = 0
    private var colorArg1State: State<Int>? = null

    private var colorWhenBranch: Int = 0
    private var colorWhenBranchState: State<Int>? = null

    private var dimenArg0: Int = 0
    private var dimenArg0State: State<Int>? = null

    /**
     * Float rather than Int because its getter returns Float; liveLiteral takes its State type
     * from this default, so the field type and the getter's return type have to agree.
     */
    private var dimenArg1: Float = 0f
    private var dimenArg1State: State<Float>? = null

    private var dimenWhenBranch: Float = 0f
    private var dimenWhenBranchState: State<Float>? = null

    /**
     * Returned unchanged while live literals are disabled, and otherwise used as the initial value
     * of the String State below.
     */
    private var htmlParagraphOpen: String = "<p dir\u003d\"ltr\">"
    private var htmlParagraphOpenState: State<String>? = null

    private var htmlParagraphClose: String = "</p>"
    private var htmlParagraphCloseState: State<String>? = null

    private var drawableArg0: Int = 0
    private var drawableArg0State: State<Int>? = null

    private var spansArg0: Int = 0
    private var spansArg0State: State<Int>? = null

    /**
     * Worked case: with live literals disabled it returns colorArg0, which is 0. With them
     * enabled, the first call finds colorArg0State null, creates a State through liveLiteral(key,
     * 0), stores it and returns its value. Every later call skips straight to the stored State.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-getColor\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-colorValue", offset = 1822)
    fun `Int$arg_0$call_getColor$fun_$anonymous$$arg_0$call_getAndRecycle$val_tmp0_elvis_lhs$fun_colorValue`(): Int {
        // The flag is checked on every call, so turning it off bypasses a State that is already
        // cached without discarding it.
        if (!isLiveLiteralsEnabled) return colorArg0
        // Copied into a local so that, after the null branch, the compiler can smart-cast it to
        // non-null; a mutable property could not be smart-cast that way.
        var cache = colorArg0State
        if (cache == null) {
            // Passes the same key text as the annotation above, with the value field as the
            // State's starting value.
            cache = liveLiteral("Int\$arg-0\$call-getColor\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-colorValue", colorArg0)
            colorArg0State = cache
        }
        // Reads the State on every call instead of keeping a copy, so it returns whatever the
        // State currently holds; when this runs during composition, Compose observes the read and
        // a later change can trigger recomposition.
        return cache.value
    }

    /**
     * Same lookup as the getter above, but with its own key and cache field, so the two values get
     * separate States even though both start at 0.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-getColor\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-colorValue", offset = 1825)
    fun `Int$arg_1$call_getColor$fun_$anonymous$$arg_0$call_getAndRecycle$val_tmp0_elvis_lhs$fun_colorValue`(): Int {
        if (!isLiveLiteralsEnabled) return colorArg1
        var cache = colorArg1State
        if (cache == null) {
            cache = liveLiteral("Int\$arg-1\$call-getColor\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-colorValue", colorArg1)
            colorArg1State = cache
        }
        return cache.value
    }

    /**
     * This key differs from both argument keys, so this value has its own State despite sharing
     * the default 0.
     */
    @LiveLiteralInfo(key = "Int\$branch\$when\$fun-colorValue", offset = 1833)
    fun `Int$branch$when$fun_colorValue`(): Int {
        if (!isLiveLiteralsEnabled) return colorWhenBranch
        var cache = colorWhenBranchState
        if (cache == null) {
            cache = liveLiteral("Int\$branch\$when\$fun-colorValue", colorWhenBranch)
            colorWhenBranchState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$arg-0\$call-getDimension\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-dimenValue", offset = 2022)
    fun `Int$arg_0$call_getDimension$fun_$anonymous$$arg_0$call_getAndRecycle$val_tmp0_elvis_lhs$fun_dimenValue`(): Int {
        if (!isLiveLiteralsEnabled) return dimenArg0
        var cache = dimenArg0State
        if (cache == null) {
            cache = liveLiteral("Int\$arg-0\$call-getDimension\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-dimenValue", dimenArg0)
            dimenArg0State = cache
        }
        return cache.value
    }

    /**
     * Same pattern with Float: dimenArg1 seeds the State, and the cache field is typed
     * State<Float> to match.
     */
    @LiveLiteralInfo(key = "Float\$arg-1\$call-getDimension\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-dimenValue", offset = 2025)
    fun `Float$arg_1$call_getDimension$fun_$anonymous$$arg_0$call_getAndRecycle$val_tmp0_elvis_lhs$fun_dimenValue`(): Float {
        if (!isLiveLiteralsEnabled) return dimenArg1
        var cache = dimenArg1State
        if (cache == null) {
            cache = liveLiteral("Float\$arg-1\$call-getDimension\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$val-tmp0_elvis_lhs\$fun-dimenValue", dimenArg1)
            dimenArg1State = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Float\$branch\$when\$fun-dimenValue", offset = 2034)
    fun `Float$branch$when$fun_dimenValue`(): Float {
        if (!isLiveLiteralsEnabled) return dimenWhenBranch
        var cache = dimenWhenBranchState
        if (cache == null) {
            cache = liveLiteral("Float\$branch\$when\$fun-dimenValue", dimenWhenBranch)
            dimenWhenBranchState = cache
        }
        return cache.value
    }

    /**
     * A String follows the same two-path rule: when live literals are disabled it returns
     * htmlParagraphOpen itself, and otherwise it returns the current value of its cached State.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-substringAfter\$\$\$this\$call-substringBeforeLast\$fun-toHtmlWithoutParagraphs", offset = 5694)
    fun `String$arg_0$call_substringAfter$$$this$call_substringBeforeLast$fun_toHtmlWithoutParagraphs`(): String {
        if (!isLiveLiteralsEnabled) return htmlParagraphOpen
        var cache = htmlParagraphOpenState
        if (cache == null) {
            cache = liveLiteral("String\$arg-0\$call-substringAfter\$\$\$this\$call-substringBeforeLast\$fun-toHtmlWithoutParagraphs", htmlParagraphOpen)
            htmlParagraphOpenState = cache
        }
        return cache.value
    }

    /**
     * Independent of the String getter above: it has its own key and its own cache, so a change to
     * one String State leaves the other untouched.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-substringBeforeLast\$fun-toHtmlWithoutParagraphs", offset = 5742)
    fun `String$arg_0$call_substringBeforeLast$fun_toHtmlWithoutParagraphs`(): String {
        if (!isLiveLiteralsEnabled) return htmlParagraphClose
        var cache = htmlParagraphCloseState
        if (cache == null) {
            cache = liveLiteral("String\$arg-0\$call-substringBeforeLast\$fun-toHtmlWithoutParagraphs", htmlParagraphClose)
            htmlParagraphCloseState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$arg-0\$call-getDrawable\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$fun-drawableValue", offset = 1929)
    fun `Int$arg_0$call_getDrawable$fun_$anonymous$$arg_0$call_getAndRecycle$fun_drawableValue`(): Int {
        if (!isLiveLiteralsEnabled) return drawableArg0
        var cache = drawableArg0State
        if (cache == null) {
            cache = liveLiteral("Int\$arg-0\$call-getDrawable\$fun-\$anonymous\$\$arg-0\$call-getAndRecycle\$fun-drawableValue", drawableArg0)
            drawableArg0State = cache
        }
        return cache.value
    }

    /**
     * The annotation and the liveLiteral call carry the same key text, however long it is.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-getSpans\$\$\$this\$call-forEach\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-\$anonymous\$\$arg-1\$call-with\$branch\$if\$fun-spannableStringToAnnotatedString", offset = 8505)
    fun `Int$arg_0$call_getSpans$$$this$call_forEach$fun_$anonymous$$arg_0$call_buildAnnotatedString$fun_$anonymous$$arg_1$call_with$branch$if$fun_spannableStringToAnnotatedString`(): Int {
        if (!isLiveLiteralsEnabled) return spansArg0
        var cache = spansArg0State
        if (cache == null) {
            cache = liveLiteral("Int\$arg-0\$call-getSpans\$\$\$this\$call-forEach\$fun-\$anonymous\$\$arg-0\$call-buildAnnotatedString\$fun-\$anonymous\$\$arg-1\$call-with\$branch\$if\$fun-spannableStringToAnnotatedString", spansArg0)
            spansArg0State = cache
        }
        // Like every getter here, it returns the State's current value rather than the value
        // captured when the cache was filled.
        return cache.value
    }
}
