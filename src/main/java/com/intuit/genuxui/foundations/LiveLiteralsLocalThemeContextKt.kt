/*
 * Supplies twelve Int literal values used by LocalThemeContext.kt through one getter per theme
 * key, each with a value field that starts at 0 and a nullable State cache field. While live
 * literals are disabled, a getter returns its value field directly. While they are enabled, the
 * first call obtains a State from liveLiteral under its key and caches it, and from then on each
 * call returns that State's current value. The getters are independent: none reads another's
 * fields, and any of them can be called first.
 */
package com.intuit.genuxui.foundations

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of LocalThemeContext.kt; while live literals are enabled each getter reads a State cached per key.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/foundations/LocalThemeContext.kt")
object `LiveLiterals$LocalThemeContextKt` {
    /**
     * Every theme default in this object is 0, so while live literals are disabled every theme
     * getter returns 0.
     */
    private var genUXTheme: Int = 0
    /**
     * Set only by its own getter, on the first enabled call; because it is private, nothing
     * outside this object can clear or replace it.
     */
    private var genUXThemeState: State<Int>? = null

    private var turboTaxTheme: Int = 0
    private var turboTaxThemeState: State<Int>? = null

    private var quickBooksTheme: Int = 0
    private var quickBooksThemeState: State<Int>? = null

    private var ttFullServiceTheme: Int = 0
    private var ttFullServiceThemeState: State<Int>? = null

    private var ttExpressTheme: Int = 0
    private var ttExpressThemeState: State<Int>? = null

    private var mintTheme: Int = 0
    private var mintThemeState: State<Int>? = null

    private var mailchimpTheme: Int = 0
    private var mailchimpThemeState: State<Int>? = null

    private var creditKarmaTheme: Int = 0
    private var creditKarmaThemeState: State<Int>? = null

    private var intuitNextTheme: Int = 0
    private var intuitNextThemeState: State<Int>? = null

    private var intuitNeutralTheme: Int = 0
    private var intuitNeutralThemeState: State<Int>? = null

    private var quickBooksNextTheme: Int = 0
    private var quickBooksNextThemeState: State<Int>? = null

    private var quickBooksHorizonTheme: Int = 0
    private var quickBooksHorizonThemeState: State<Int>? = null

    /**
     * Worked case: with live literals disabled it returns genUXTheme, which is 0. With them
     * enabled, the first call stores liveLiteral("Int$class-GenUXTheme", 0) in genUXThemeState and
     * returns its value, and later calls return genUXThemeState.value directly.
     */
    @LiveLiteralInfo(key = "Int\$class-GenUXTheme", offset = -1)
    fun `Int$class_GenUXTheme`(): Int {
        // The flag is read on every call rather than once, so a cached State is ignored whenever
        // the flag is off.
        if (!isLiveLiteralsEnabled) return genUXTheme
        // A local copy lets the compiler smart-cast the cache to non-null after the null branch,
        // which a mutable property would not allow.
        var cache = genUXThemeState
        if (cache == null) {
            // The key text is the same as in the annotation above, and the value field supplies
            // the State's initial value.
            cache = liveLiteral("Int\$class-GenUXTheme", genUXTheme)
            genUXThemeState = cache
        }
        // Reading value on each call returns the State's latest value; during composition that
        // read is observed, so a change can trigger recomposition.
        return cache.value
    }

    /**
     * Keys with two class segments, like this one, are different strings from the single-segment
     * key above, so each gets its own State and cache field.
     */
    @LiveLiteralInfo(key = "Int\$class-TurboTax\$class-GenUXTheme", offset = -1)
    fun `Int$class_TurboTax$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return turboTaxTheme
        var cache = turboTaxThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-TurboTax\$class-GenUXTheme", turboTaxTheme)
            turboTaxThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-QuickBooks\$class-GenUXTheme", offset = -1)
    fun `Int$class_QuickBooks$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return quickBooksTheme
        var cache = quickBooksThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-QuickBooks\$class-GenUXTheme", quickBooksTheme)
            quickBooksThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-TTFullService\$class-GenUXTheme", offset = -1)
    fun `Int$class_TTFullService$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return ttFullServiceTheme
        var cache = ttFullServiceThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-TTFullService\$class-GenUXTheme", ttFullServiceTheme)
            ttFullServiceThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-TTExpress\$class-GenUXTheme", offset = -1)
    fun `Int$class_TTExpress$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return ttExpressTheme
        var cache = ttExpressThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-TTExpress\$class-GenUXTheme", ttExpressTheme)
            ttExpressThemeState = cache
        }
        return cache.value
    }

    /**
     * Each getter has its own cache field, so filling this one's State does not affect any other
     * theme getter.
     */
    @LiveLiteralInfo(key = "Int\$class-Mint\$class-GenUXTheme", offset = -1)
    fun `Int$class_Mint$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return mintTheme
        var cache = mintThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-Mint\$class-GenUXTheme", mintTheme)
            mintThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-Mailchimp\$class-GenUXTheme", offset = -1)
    fun `Int$class_Mailchimp$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return mailchimpTheme
        var cache = mailchimpThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-Mailchimp\$class-GenUXTheme", mailchimpTheme)
            mailchimpThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-CreditKarma\$class-GenUXTheme", offset = -1)
    fun `Int$class_CreditKarma$class_GenUXTheme`(): Int {
        // All themes share the same default of 0, so their values can differ only once their
        // States hold different values.
        if (!isLiveLiteralsEnabled) return creditKarmaTheme
        var cache = creditKarmaThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-CreditKarma\$class-GenUXTheme", creditKarmaTheme)
            creditKarmaThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-IntuitNext\$class-GenUXTheme", offset = -1)
    fun `Int$class_IntuitNext$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return intuitNextTheme
        var cache = intuitNextThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-IntuitNext\$class-GenUXTheme", intuitNextTheme)
            intuitNextThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-IntuitNeutral\$class-GenUXTheme", offset = -1)
    fun `Int$class_IntuitNeutral$class_GenUXTheme`(): Int {
        if (!isLiveLiteralsEnabled) return intuitNeutralTheme
        var cache = intuitNeutralThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-IntuitNeutral\$class-GenUXTheme", intuitNeutralTheme)
            intuitNeutralThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-QuickBooksNext\$class-GenUXTheme", offset = -1)
    fun `Int$class_QuickBooksNext$class_GenUXTheme`(): Int {
        // Uses the same disabled and enabled paths as the getters above; only the key, the value
        // field and the cache field change.
        if (!isLiveLiteralsEnabled) return quickBooksNextTheme
        var cache = quickBooksNextThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-QuickBooksNext\$class-GenUXTheme", quickBooksNextTheme)
            quickBooksNextThemeState = cache
        }
        return cache.value
    }

    @LiveLiteralInfo(key = "Int\$class-QuickBooksHorizon\$class-GenUXTheme", offset = -1)
    fun `Int$class_QuickBooksHorizon$class_GenUXTheme`(): Int {
        // This is the last theme getter. A new theme would need its own value field, cache field
        // and getter, with the same key text in the annotation and in the liveLiteral call.
        if (!isLiveLiteralsEnabled) return quickBooksHorizonTheme
        var cache = quickBooksHorizonThemeState
        if (cache == null) {
            cache = liveLiteral("Int\$class-QuickBooksHorizon\$class-GenUXTheme", quickBooksHorizonTheme)
            quickBooksHorizonThemeState = cache
        }
        return cache.value
    }
}
