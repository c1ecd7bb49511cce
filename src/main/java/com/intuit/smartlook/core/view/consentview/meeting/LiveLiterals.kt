/*
 * Supplies the literal values behind a consent view and its nested Builder through one accessor
 * per literal: a show-logo flag, class-level ints, the text pieces of the Builder's string form,
 * the constants of its hashing and equality, and the flags and radius used while showing the view.
 * Every accessor returns its private default while the runtime's isLiveLiteralsEnabled flag is
 * off. While the flag is on, it asks liveLiteral for a State keyed by the literal's string on
 * first use, caches that State in a paired nullable field and returns its value. The defaults and
 * cached States sit in one shared object and are its only state, and no call order is needed
 * beyond that lazy first fetch.
 */
package com.intuit.smartlook.core.view.consentview.meeting

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * A single shared object means every caller of an accessor sees the same default and, once
 * fetched, the same cached State. The opt-in is required because isLiveLiteralsEnabled,
 * liveLiteral and the two annotations are marked with InternalComposeApi or ComposeCompilerApi.
 * The file annotation that follows binds the object to one source file, and no code in this object
 * reads it.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/consentview/meeting/SmartlookMeetingConsentView.kt")
object `LiveLiterals$SmartlookMeetingConsentViewKt` {
    // Literals in class: SmartlookMeetingConsentView
    private var `Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`: Boolean = false
    /**
     * Stays null until the first call made while the flag is on. From then on it holds the State
     * for this flag's key, so repeated calls reuse one State instead of asking liveLiteral again.
     */
    private var `State$Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    /**
     * The key must match the string passed to liveLiteral below exactly. Here the escaped dollar
     * signs stand for literal dollars, and below the ${'$'} templates produce the same characters.
     * The offset is only recorded in the annotation, and no code in this object reads it.
     */
    @LiveLiteralInfo(key = "Boolean\$param-mIsShowLogo\$class-SmartlookMeetingConsentView", offset = 1141)
    fun `Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`(): Boolean {
        // The flag is checked on every call, not once. Turning it off later sends calls back to
        // the plain default false, even if a State was already cached.
        if (!isLiveLiteralsEnabled) {
            // Disabled result: the private default false, with no State created, read or
            // allocated.
            return `Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`
        }
        // Copying the property into a local lets the null check and the final read see one value.
        // It also lets tmp0.value compile, because Kotlin will not smart-cast a mutable property.
        var tmp0 = `State$Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`
        // Null here means no State has been fetched for this key during the object's life so far.
        if (tmp0 == null) {
            // On the first enabled call, liveLiteral receives the key and the current default. It
            // returns the runtime's State for this key, created from that default if the runtime
            // holds none yet, and typed Boolean from it.
            tmp0 = liveLiteral("Boolean${'$'}param-mIsShowLogo${'$'}class-SmartlookMeetingConsentView", `Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView`)
            // Storing the State here means later calls skip liveLiteral. Nothing in this object
            // ever sets the field back to null, so the first State fetched is kept for the
            // object's lifetime.
            `State$Boolean$param_mIsShowLogo$class_SmartlookMeetingConsentView` = tmp0
        }
        // The value is read on each call rather than copied once, so a change made to this key's
        // State through the runtime reaches the next caller.
        return tmp0.value
    }
    /**
     * Class-level Int default of 8. No code in this object assigns this field after its
     * initializer, so the disabled path returns 8 every time.
     */
    private var `Int$class_SmartlookMeetingConsentView`: Int = 8
    /**
     * A separate cache for this key. It never shares a State with the other Int accessors, even
     * those with the same default.
     */
    private var `State$Int$class_SmartlookMeetingConsentView`: State<Int>? = null
    /**
     * This key names only the class, with no member or parameter part. Its offset is -1 where the
     * flag above carries a positive number, and this object interprets neither.
     */
    @LiveLiteralInfo(key = "Int\$class-SmartlookMeetingConsentView", offset = -1)
    fun `Int$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            // Disabled result: 8, taken straight from the field.
            return `Int$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$class_SmartlookMeetingConsentView`
        // A null cache means no State has been fetched for this key yet. Once filled, it is never
        // null again.
        if (tmp0 == null) {
            // If the runtime holds no State for this key yet, the one created here starts at 8.
            // The first enabled call then returns the same number as the disabled path.
            tmp0 = liveLiteral("Int${'$'}class-SmartlookMeetingConsentView", `Int$class_SmartlookMeetingConsentView`)
            `State$Int$class_SmartlookMeetingConsentView` = tmp0
        }
        // After the first enabled call this reads the runtime State. It may therefore differ from
        // the field's 8 while the field itself stays unchanged.
        return tmp0.value
    }
    // Literals in class: Builder
    private var `Int$class_Builder$class_SmartlookMeetingConsentView`: Int = 8
    /**
     * Cache for the Builder's own class-level Int. It is kept apart from the outer class's Int
     * cache even though both defaults are 8.
     */
    private var `State$Int$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    /**
     * The key puts the Builder name before the outer class name, so it cannot collide with the
     * outer class's key. liveLiteral keeps one State per distinct key string.
     */
    @LiveLiteralInfo(key = "Int\$class-Builder\$class-SmartlookMeetingConsentView", offset = -1)
    fun `Int$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            // Disabled result: the Builder's 8, independent of the outer class's field.
            return `Int$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$class_Builder$class_SmartlookMeetingConsentView`
        // Filled on the first enabled call only; any later call finds it set and goes straight to
        // the read.
        if (tmp0 == null) {
            // The key is spelled out again here rather than taken from the annotation. Editing one
            // without the other leaves the annotation naming a key this call never uses.
            tmp0 = liveLiteral("Int${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Enabled result, drawn from the Builder key's State rather than from the outer class's.
        return tmp0.value
    }
    /**
     * Piece 0 of the Builder's toString text. In key-index order, the string literals in this
     * object run Builder(, titleText=, the comma-and-space separator, subtitleText=, separator,
     * infoText=, separator, positiveButtonText=, separator, negativeButtonText=, separator,
     * positiveButtonListener=, separator, negativeButtonListener=, separator, isShowLogo= and a
     * closing parenthesis.
     */
    private var `String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "Builder("
    private var `State$String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * The number after String in the key is the piece's index. Indexes skip 2, 5, 8 and so on, so
     * only the indexes shown here have accessors, and any new piece needs its own key.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            // Disabled result: the plain Builder( text. Kotlin strings are immutable, so a caller
            // cannot alter the default through the returned reference.
            return `String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // The State is typed from the String default, so the value read below is a non-null
            // String.
            tmp0 = liveLiteral("String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$0$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // With the defaults, this returns the opening piece, Builder(.
        return tmp0.value
    }
    /**
     * Index 1, the label that follows the opening piece. With the defaults, pieces 0 and 1 join as
     * Builder(titleText=.
     */
    private var `String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "titleText="
    private var `State$String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * Its own key and cache mean that changing the label for index 1 leaves index 0 and every
     * later piece untouched.
     */
    @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // Reading the cache once into tmp0 keeps the check and the read consistent within this
        // call.
        var tmp0 = `State$String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$1$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns the current runtime value for index 1, which equals titleText= until that key's
        // State changes.
        return tmp0.value
    }
    /**
     * Index 3, the first of seven separator pieces at indexes 3, 6, 9, 12, 15, 18 and 21. Each
     * holds the same comma-and-space text under its own key.
     */
    private var `String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * The separators share text but not keys, so a value set for this key alters only the
     * separator at index 3.
     */
    @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // The ${'$'} templates build the same dollar-separated key as the annotation's escaped
            // form. A bare dollar before a name such as str would start a string template instead.
            tmp0 = liveLiteral("String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$3$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // With the defaults, this gives the comma and space that come after the titleText value.
        return tmp0.value
    }
    /**
     * Index 4, the label after the first separator. In key order the text so far reads
     * Builder(titleText=, then the separator, then subtitleText=.
     */
    private var `String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "subtitleText="
    private var `State$String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * Every toString key here carries offset -2, and no code in this object reads it.
     */
    @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // liveLiteral hands back the runtime's State for this exact key and creates it from
            // subtitleText= only when none is held yet.
            tmp0 = liveLiteral("String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$4$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 6, the second separator. It has the same text as index 3 but an independent default,
     * key and cache.
     */
    private var `String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // Reading the shared property into a local avoids reading it twice in one call.
        var tmp0 = `State$String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$6$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns what the runtime State holds now, which is the comma-and-space default until
        // that key's value changes.
        return tmp0.value
    }
    /**
     * Index 7, the infoText= label that follows the second separator.
     */
    private var `String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "infoText="
    private var `State$String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            // With the flag off, the label comes straight from the field. The State cache, filled
            // or not, is not touched.
            return `String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Created from infoText= on the first enabled call if the runtime has no State for the
            // key.
            tmp0 = liveLiteral("String${'$'}7${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$7$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 9, the third separator piece.
     */
    private var `String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * A distinct key keeps this separator's State apart from the six others with the same text.
     */
    @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds from the field's comma-and-space text on the first enabled call.
            tmp0 = liveLiteral("String${'$'}9${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$9$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 10, the label for the positive button's text, placed after the third separator.
     */
    private var `String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "positiveButtonText="
    private var `State$String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * Changing this key's value changes only this label, not the value printed after it.
     */
    @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // This accessor calls liveLiteral at most once while the cache stays filled, and the
            // cache stays filled after the first enabled call.
            tmp0 = liveLiteral("String${'$'}10${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$10$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 12, the fourth separator.
     */
    private var `String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // A null cache on an enabled call is the only case that leads to liveLiteral.
        var tmp0 = `State$String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}12${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$12$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 13, the label for the negative button's text.
     */
    private var `String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "negativeButtonText="
    private var `State$String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    /**
     * Index 13 sits between separators 12 and 15. Read in index order, the pieces alternate label
     * and separator up to the closing piece.
     */
    @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Created from negativeButtonText= when the runtime holds no State for this key.
            tmp0 = liveLiteral("String${'$'}13${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$13$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 15, the fifth separator.
     */
    private var `String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // tmp0 is a local var, so it can be replaced by the fetched State and still be used for
        // the final read.
        var tmp0 = `State$String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}15${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$15$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 16, the positive button listener label. The key and default are plain text, so this
     * piece holds no reference to any listener.
     */
    private var `String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "positiveButtonListener="
    private var `State$String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$16\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // The cache is read here for this key only, with no lookup by name at run time.
        var tmp0 = `State$String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}16${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$16$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 18, the sixth separator.
     */
    private var `String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$18\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Runs only when the flag is on and the cache is null. If either condition is false,
            // liveLiteral is skipped.
            tmp0 = liveLiteral("String${'$'}18${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$18$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 19, the negative button listener label.
     */
    private var `String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "negativeButtonListener="
    private var `State$String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$19\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // Same lazy fetch as the other labels; the first enabled call fills this key's cache.
        var tmp0 = `State$String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}19${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$19$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 21, the seventh and last separator, placed before the isShowLogo= label.
     */
    private var `String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ", "
    private var `State$String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$21\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the last separator's State from its comma-and-space default.
            tmp0 = liveLiteral("String${'$'}21${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$21$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 22, the isShowLogo= label and the last label before the closing piece.
     */
    private var `String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = "isShowLogo="
    private var `State$String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$22\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Created from isShowLogo= on first enabled use if the runtime holds nothing for the
            // key.
            tmp0 = liveLiteral("String${'$'}22${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$22$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Index 24, the closing parenthesis. With the defaults, the pieces read in index order end
     * with isShowLogo= followed by ).
     */
    private var `String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: String = ")"
    private var `State$String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`: State<String>? = null
    @LiveLiteralInfo(key = "String\$24\$str\$fun-toString\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        }
        // Cache read for the closing piece; a null value sends this call to liveLiteral once.
        var tmp0 = `State$String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("String${'$'}24${'$'}str${'$'}fun-toString${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView`)
            `State$String$24$str$fun_toString$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns ) with the defaults, or whatever the runtime now holds for this key.
        return tmp0.value
    }
    /**
     * Default false for the Builder's isShowLogo parameter. It is kept apart from the outer
     * class's mIsShowLogo default, though both are false.
     */
    private var `Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    /**
     * The offset 4544 is positive like the outer flag's 1141, unlike the -2 on the toString,
     * hashCode and equals keys. This object interprets none of them.
     */
    @LiveLiteralInfo(key = "Boolean\$param-isShowLogo\$class-Builder\$class-SmartlookMeetingConsentView", offset = 4544)
    fun `Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Disabled result: false, with no State involved.
            return `Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Creates or finds the runtime State for the Builder's flag key, starting from false
            // if new.
            tmp0 = liveLiteral("Boolean${'$'}param-isShowLogo${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$param_isShowLogo$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Enabled result, read fresh from the State on every call.
        return tmp0.value
    }
    /**
     * Per its key, a when branch in the Builder's hashCode sets the starting result to this 0.
     * With the flag off, the start is always 0.
     */
    private var `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    /**
     * The key names the val result in hashCode, which sets it apart from the per-step keys that
     * name set-result.
     */
    @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the starting value's State from 0 if the runtime has none for this key.
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Per its key, 31 is the argument of times applied to the running result before plus. Worked
     * step: starting from 0, a part with hash 5 gives 0 × 31 + 5 = 5, and a next part with hash 2
     * gives 5 × 31 + 2 = 157.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    /**
     * The key spells out the whole expression path: arg 0 of times, on the receiver of plus, in
     * the first set of result. Each step's 31 therefore gets its own key.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns 31 until this step's key is given another value through the runtime.
        return tmp0.value
    }
    /**
     * Per its key, this 0 is the argument of plus from a when branch in the first step. Adding it
     * leaves result × 31 unchanged, for example 157 × 31 + 0 = 4867.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the first step's zero branch from 0 on first enabled use.
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Multiplier for the second step, result-1. It has the same 31 default as the first step but
     * its own key, so changing one step's factor leaves the others alone.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // The -1 suffix in the key is all that separates this State from the first step's.
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Zero branch of the second step. With the defaults, this step reduces to result × 31.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * The third step's 31. Int arithmetic wraps: a running result of 100,000,000 times 31 gives
     * 3,100,000,000, which is past 2,147,483,647, so it wraps to -1,194,967,296 with no error.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Zero branch of the third step, result-2.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Multiplier for the fourth step, result-3.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-3${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Zero branch of the fourth step.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-3${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Multiplier for the fifth step, result-4.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-4${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Zero branch of the fifth step.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-4\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-4${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result_4$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Multiplier for the sixth step, result-5.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-5${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Zero branch of the sixth step. It is the last zero-branch key here, because the seventh step
     * below has a multiplier key but no zero-branch key.
     */
    private var `Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 0
    private var `State$Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-5\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}branch${'$'}when${'$'}arg-0${'$'}call-plus${'$'}set-result-5${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$branch$when$arg_0$call_plus$set_result_5$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * The seventh and last multiplier key, result-6. There are seven 31 defaults in all, after the
     * single starting 0.
     */
    private var `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: Int = 31
    private var `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-6${'$'}fun-hashCode${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // With the defaults, this returns 31 for the final step as well.
        return tmp0.value
    }
    /**
     * Per its key, a when branch in the Builder's equals yields this true. It is the only branch
     * literal here whose default is true.
     */
    private var `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    /**
     * The bare when in this key, with no number, separates it from the numbered when-1 to when-9
     * keys below.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-1, the first of nine branch literals, when-1 through when-9, whose default is false.
     */
    private var `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds this branch's State from false on first enabled use.
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-2, default false.
     */
    private var `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-3, default false.
     */
    private var `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-4, default false.
     */
    private var `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-4${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-5, default false.
     */
    private var `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-5${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-6, default false.
     */
    private var `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-6${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-7, default false.
     */
    private var `Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-7\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-7${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_7$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-8, default false.
     */
    private var `Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-8\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-8${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_8$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * when-9, the last of the false branch literals.
     */
    private var `Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$branch\$when-9\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}branch${'$'}when-9${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$branch$when_9$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Enabled result for when-9, read from its own State.
        return tmp0.value
    }
    /**
     * The key names equals with no branch part, and its default is true. It is separate from the
     * branch literal that is also true.
     */
    private var `Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-Builder\$class-SmartlookMeetingConsentView", offset = -2)
    fun `Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the State for the branch-free equals literal from true.
            tmp0 = liveLiteral("Boolean${'$'}fun-equals${'$'}class-Builder${'$'}class-SmartlookMeetingConsentView", `Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView`)
            `State$Boolean$fun_equals$class_Builder$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns true with the defaults.
        return tmp0.value
    }
    // Literals in showConsentView of class: SmartlookMeetingConsentView
    private var `Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = false
    /**
     * Cache for the argument of setCancelable inside showConsentView. The default field just above
     * it is false.
     */
    private var `State$Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    /**
     * The key traces the call path: argument 0 of setCancelable, in a lambda passed to apply,
     * inside showConsentView.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setCancelable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 3999)
    fun `Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // With the flag off, the setCancelable argument named by the key is false.
            return `Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds from false; after that, a value set for this key is what the next call
            // returns.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setCancelable${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * Default false for the argument of setDraggable. Per its key, this sits in the same apply
     * lambda as setCancelable.
     */
    private var `Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = false
    private var `State$Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setDraggable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 3903)
    fun `Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Disabled result: false.
            return `Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setDraggable${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        // Enabled result for the draggable argument, read fresh on each call.
        return tmp0.value
    }
    /**
     * Float default 12.0f for setCornerRadius. The f suffix makes liveLiteral's State a
     * State<Float>, so this accessor returns a Float, not a Double.
     */
    private var `Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Float = 12.0f
    private var `State$Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Float>? = null
    /**
     * The key places this radius in an apply lambda under branch if-2 of an else in a when, nested
     * inside the outer apply. A radius in another branch would need its own key.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-setCornerRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 3129)
    fun `Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the radius State from 12.0f on first enabled use.
            tmp0 = liveLiteral("Float${'$'}arg-0${'$'}call-setCornerRadius${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}else${'$'}when${'$'}branch${'$'}if-2${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        // Returns 12.0f with the defaults.
        return tmp0.value
    }
    /**
     * True for setVisibility under branch if-1 of an else in a when. It is the first of five
     * setVisibility defaults, all true.
     */
    private var `Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    /**
     * Unlike the other four setVisibility keys, this one has no anonymous-function part directly
     * after the call.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$else\$when\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 2195)
    fun `Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds from true when the runtime holds no State for this key.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}else${'$'}when${'$'}branch${'$'}if-1${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setVisibility$else$when$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * setVisibility true under the plain if branch, inside a nested apply lambda.
     */
    private var `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 2041)
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Key and default are fetched together on first enabled use, and the result is cached
            // in the field below.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}else${'$'}when${'$'}branch${'$'}if${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * setVisibility true under branch if-2. Its key has the same branch path as the 12.0f radius
     * key.
     */
    private var `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 3207)
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Separate key, so this visibility flag and the radius in the same branch change
            // independently.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}else${'$'}when${'$'}branch${'$'}if-2${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_2$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * setVisibility true under branch if-3.
     */
    private var `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$branch\$if-3\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 3829)
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the if-3 visibility State from true.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}else${'$'}when${'$'}branch${'$'}if-3${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when$branch$if_3$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        return tmp0.value
    }
    /**
     * setVisibility true under branch if-1 of a second when, when-1. Its key differs from the
     * first when's if-1 literal even though both are true.
     */
    private var `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: Boolean = true
    private var `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setVisibility\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when-1\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookMeetingConsentView", offset = 2334)
    fun `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        }
        var tmp0 = `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`
        if (tmp0 == null) {
            // Seeds the when-1 visibility State from true on first enabled use.
            tmp0 = liveLiteral("Boolean${'$'}arg-0${'$'}call-setVisibility${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}else${'$'}when-1${'$'}branch${'$'}if-1${'$'}fun-${'$'}anonymous${'$'}${'$'}arg-0${'$'}call-apply${'$'}fun-showConsentView${'$'}class-SmartlookMeetingConsentView", `Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView`)
            `State$Boolean$arg_0$call_setVisibility$fun_$anonymous$$arg_0$call_apply$else$when_1$branch$if_1$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookMeetingConsentView` = tmp0
        }
        // Last accessor. Like the others, it touches only its own default and cache fields.
        return tmp0.value
    }
}
