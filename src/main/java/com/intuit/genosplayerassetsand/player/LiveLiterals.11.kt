package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live string literals used by the asset registration calls in GenUXPlayerPlugin.
// Each literal has a cached State holder.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
internal object `LiveLiterals$GenUXPlayerPluginKt` {
    /**
     * Each holder stays null until its literal is first read with live literals enabled. After
     * that it is reused, so liveLiteral is not called again for that key while the holder is set.
     */
    private var externalLinkState: State<String>? = null
    private var helpSystemExperienceState: State<String>? = null
    private var helpContentOicmsIdState: State<String>? = null
    private var postBackState: State<String>? = null
    private var sourceState: State<String>? = null
    private var srState: State<String>? = null
    private var reportSrfState: State<String>? = null
    private var printState: State<String>? = null
    /**
     * The initializer is the default; with live literals on, it is also the starting value handed
     * to liveLiteral. The State is created on the first such read, cached in externalLinkState,
     * and its value is read each time, so a value pushed under the key replaces the default.
     */
    private var externalLinkValue = "external-link"
        get() = if (!isLiveLiteralsEnabled) {
            // With live literals off, the getter returns the plain string and never reads or
            // creates the State holder.
            field
        } else {
            (externalLinkState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { externalLinkState = it }).value
        }

    /**
     * Same pattern as externalLinkValue. The key differs only in its registerAsset index, so each
     * literal gets its own State and updates to one never reach another.
     */
    private var helpSystemExperienceValue = "help-system-experience"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (helpSystemExperienceState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { helpSystemExperienceState = it }).value
        }

    private var helpContentOicmsIdValue = "help-content-oicms-id"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (helpContentOicmsIdState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { helpContentOicmsIdState = it }).value
        }

    private var postBackValue = "post-back"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (postBackState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { postBackState = it }).value
        }

    private var sourceValue = "source"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (sourceState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { sourceState = it }).value
        }

    private var srValue = "SR"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (srState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { srState = it }).value
        }

    private var reportSrfValue = "report-srf"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (reportSrfState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { reportSrfState = it }).value
        }

    private var printValue = "print"
        get() = if (!isLiveLiteralsEnabled) {
            field
        } else {
            (printState ?: liveLiteral("String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    field).also { printState = it }).value
        }

    /**
     * This key must match the string passed to liveLiteral in externalLinkValue character for
     * character. If they differ, values sent under this key are never seen by the getter, and it
     * keeps returning the default.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8385
    )
    /**
     * The name repeats the annotation key with the dollar signs unescaped. Callers read the
     * literal through this function because the backing property is private.
     */
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-21$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return externalLinkValue
    }

    /**
     * The offset values rise in the same order as the registerAsset indexes, following where each
     * literal sits in the file named in LiveLiteralFileInfo.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8686
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-22$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return helpSystemExperienceValue
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 8996
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-23$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return helpContentOicmsIdValue
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 9305
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-24$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return postBackValue
    }

    /**
     * The indexes jump from 24 to 27 and from 28 to 31, so not every registerAsset argument has a
     * live string literal here.
     */
    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 10171
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-27$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return sourceValue
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 10457
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-28$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return srValue
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11529
    )
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-31$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return reportSrfValue
    }

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-to\$arg-0\$call-mapOf\$arg-0\$call-to\$1\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
        offset = 11848
    )
    /**
     * Every accessor only returns its property. Whether the current value is live or the default
     * is decided entirely in that property's getter.
     */
    fun `String$arg-0$call-to$arg-0$call-mapOf$arg-0$call-to$1$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-32$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin`(): String {
        return printValue
    }
}
