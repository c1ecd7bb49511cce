/*
 * Supplies the literal values used by a chat screen's composables through one getter per value, so
 * each value comes either from a plain private default or from a State held by the runtime. Every
 * getter takes the same path: it checks the global live-literal flag and returns its default field
 * when the flag is off. Otherwise it creates the State once through liveLiteral, seeded with that
 * default, caches it in a nullable field, and returns its current value. Each default field and
 * its State field are used only by their one getter, and no getter calls another, so calls can
 * come in any order. The opt-in on this line is needed because the live-literal annotations and
 * functions imported below are marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxchatwidget

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for GenUXChatContent.kt; when live literals are enabled each value is
// served from a cached State looked up by its key, otherwise the stored default is returned.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/GenUXChatContent.kt")
object `LiveLiterals$GenUXChatContentKt` {
    /**
     * Seed values for the four Boolean getters below, all true. While the flag is off these fields
     * are returned directly. They also seed each State when it is first created, and after that,
     * changing a field no longer affects its getter.
     */
    private var booleanEqCondGenUXChatContent = true
    private var booleanNestedScrollingTritonChat = true
    private var booleanCreateTimedInteractionGenUXChatContent = true
    private var booleanEndInteractionGenUXChatContent = true
    /**
     * Int defaults for padding and text size. The keys show them read at dp or sp sites, so 16
     * here becomes 16.dp there. Equal values such as the 8s on the lines below are separate: each
     * belongs to its own key and State, so editing one leaves the others unchanged.
     */
    private var intPaddingBoxHyperLinked0 = 16
    private var intPaddingRowBranchHeaderTitle = 8
    private var intPaddingRowBranch1HeaderTitle = 8
    private var intPaddingRowBranch2HeaderTitle = 8
    private var intPaddingRegular0 = 16
    private var intPaddingBoxHyperLinked1 = 8
    private var intPaddingRegular1 = 8
    private var intPaddingBoxHyperLinked2 = 16
    private var intPaddingTopBar2 = 8
    private var intPaddingRegular2 = 16
    private var intPaddingBoxHyperLinked3 = 16
    private var intPaddingRegular3 = 16
    private var intSpStyleBoxHyperLinked16 = 16
    /**
     * String defaults, returned as they are while the flag is off. While the flag is on, an edited
     * string reaches its getter only if that getter's State has not yet been created.
     */
    private var stringImageTopBarClose = "close"
    private var stringImageRowBranch2HeaderTitle = "Custom Logo header configuration"

    /**
     * Each key appears twice, here and in the liveLiteral call below, and the two must stay
     * identical so the annotation describes the same literal the getter looks up. The backslash
     * before each dollar sign keeps it a literal character; without it Kotlin would read text such
     * as $arg as a string template.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-GenUXChatContent", offset = 4542)
    fun `Boolean$arg-1$call-EQEQ$cond$if$fun-GenUXChatContent`(): Boolean {
        // While the flag is off the getter never touches the State field, so that field stays null
        // and no State is created; the default is returned on every call.
        if (!isLiveLiteralsEnabled) {
            return booleanEqCondGenUXChatContent
        }
        // Copying the nullable field into a local lets Kotlin smart-cast it after the null check
        // and the assignment, which it will not do for a mutable property. That is why state.value
        // below compiles without a non-null assertion.
        var state = booleanEqCondGenUXChatContentState
        if (state == null) {
            // On the first call with the flag on, liveLiteral builds the State for this key from
            // the current default, here true. The next line caches it so later calls skip this
            // branch.
            state = liveLiteral("Boolean\$arg-1\$call-EQEQ\$cond\$if\$fun-GenUXChatContent", booleanEqCondGenUXChatContent)
            booleanEqCondGenUXChatContentState = state
        }
        // Reading value of a Compose State during composition is tracked by the snapshot system,
        // so a composable that calls this getter is recomposed when the State's value changes.
        return state.value
    }

    /**
     * Null until the first call made with the flag on. Declaring it after the getter does no harm,
     * because the getter only runs once the object has finished initializing.
     */
    private var booleanEqCondGenUXChatContentState: State<Boolean>? = null

    /**
     * Works like the getter above, but for the value passed as the second argument of
     * setNestedScrollingEnabled, as its key shows; the default is true.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-setNestedScrollingEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-TritonChatContent", offset = 8815)
    fun `Boolean$arg-1$call-setNestedScrollingEnabled$fun-$anonymous$$arg-0$call-apply$$$this$call-also$fun-$anonymous$$arg-0$call-AndroidView$fun-TritonChatContent`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return booleanNestedScrollingTritonChat
        }
        var state = booleanNestedScrollingTritonChatState
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-setNestedScrollingEnabled\$fun-\$anonymous\$\$arg-0\$call-apply\$\$\$this\$call-also\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-TritonChatContent", booleanNestedScrollingTritonChat)
            // The cache field is written only here, and no code in this object resets it to null.
            // Once it is set, later edits to the default field do not reach this getter.
            booleanNestedScrollingTritonChatState = state
        }
        return state.value
    }

    private var booleanNestedScrollingTritonChatState: State<Boolean>? = null

    /**
     * Its default, true, is the third argument of a createTimedCustomerInteraction call inside a
     * LaunchedEffect block, as its key shows. The lookup and caching match the first getter.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-createTimedCustomerInteraction\$fun-\$anonymous\$\$arg-1\$call-LaunchedEffect\$fun-GenUXChatContent", offset = 5735)
    fun `Boolean$arg-2$call-createTimedCustomerInteraction$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-GenUXChatContent`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return booleanCreateTimedInteractionGenUXChatContent
        }
        var state = booleanCreateTimedInteractionGenUXChatContentState
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-createTimedCustomerInteraction\$fun-\$anonymous\$\$arg-1\$call-LaunchedEffect\$fun-GenUXChatContent", booleanCreateTimedInteractionGenUXChatContent)
            booleanCreateTimedInteractionGenUXChatContentState = state
        }
        return state.value
    }

    private var booleanCreateTimedInteractionGenUXChatContentState: State<Boolean>? = null

    /**
     * This key names an endCustomerInteraction argument nested more deeply, inside LaunchedEffect
     * within a Column within a Scaffold. The longer path only lengthens the key; lookup and
     * caching are unchanged.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-2\$call-endCustomerInteraction\$fun-\$anonymous\$\$arg-1\$call-LaunchedEffect\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-9\$call-Scaffold\$fun-GenUXChatContent", offset = 7037)
    fun `Boolean$arg-2$call-endCustomerInteraction$fun-$anonymous$$arg-1$call-LaunchedEffect$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-9$call-Scaffold$fun-GenUXChatContent`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return booleanEndInteractionGenUXChatContent
        }
        var state = booleanEndInteractionGenUXChatContentState
        if (state == null) {
            state = liveLiteral("Boolean\$arg-2\$call-endCustomerInteraction\$fun-\$anonymous\$\$arg-1\$call-LaunchedEffect\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-9\$call-Scaffold\$fun-GenUXChatContent", booleanEndInteractionGenUXChatContent)
            booleanEndInteractionGenUXChatContentState = state
        }
        return state.value
    }

    private var booleanEndInteractionGenUXChatContentState: State<Boolean>? = null

    /**
     * Worked trace with the default 16. With the flag off, every call returns 16. With the flag
     * on, the first call finds the cache null, creates the State from 16 and returns its value,
     * which is 16 unless that State has since been changed. Every later call reads the cached
     * State.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", offset = 10418)
    fun `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Box$fun-GetDisclaimerWithHyperLinkedText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingBoxHyperLinked0
        }
        var state = intPaddingBoxHyperLinked0State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", intPaddingBoxHyperLinked0)
            intPaddingBoxHyperLinked0State = state
        }
        return state.value
    }

    private var intPaddingBoxHyperLinked0State: State<Int>? = null

    /**
     * The three HeaderTitle getters differ only in the when branch their keys name: branch,
     * branch-1 and branch-2. All default to 8 but are cached under distinct keys and separate
     * fields, so they never share a State.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch\$when\$fun-HeaderTitle", offset = 12135)
    fun `Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$branch$when$fun-HeaderTitle`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRowBranchHeaderTitle
        }
        var state = intPaddingRowBranchHeaderTitleState
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch\$when\$fun-HeaderTitle", intPaddingRowBranchHeaderTitle)
            intPaddingRowBranchHeaderTitleState = state
        }
        return state.value
    }

    private var intPaddingRowBranchHeaderTitleState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-1\$when\$fun-HeaderTitle", offset = 12655)
    fun `Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$branch-1$when$fun-HeaderTitle`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRowBranch1HeaderTitle
        }
        var state = intPaddingRowBranch1HeaderTitleState
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-1\$when\$fun-HeaderTitle", intPaddingRowBranch1HeaderTitle)
            intPaddingRowBranch1HeaderTitleState = state
        }
        return state.value
    }

    private var intPaddingRowBranch1HeaderTitleState: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-2\$when\$fun-HeaderTitle", offset = 13248)
    fun `Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$branch-2$when$fun-HeaderTitle`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRowBranch2HeaderTitle
        }
        var state = intPaddingRowBranch2HeaderTitleState
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-2\$when\$fun-HeaderTitle", intPaddingRowBranch2HeaderTitle)
            intPaddingRowBranch2HeaderTitleState = state
        }
        return state.value
    }

    private var intPaddingRowBranch2HeaderTitleState: State<Int>? = null

    /**
     * The four GetDisclaimerWithRegularText getters cover argument positions 0 to 3 of one padding
     * call, with defaults 16, 8, 16 and 16. Each position has its own getter and cache field.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", offset = 11065)
    fun `Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-GetDisclaimerWithRegularText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRegular0
        }
        var state = intPaddingRegular0State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", intPaddingRegular0)
            intPaddingRegular0State = state
        }
        return state.value
    }

    private var intPaddingRegular0State: State<Int>? = null

    /**
     * Second of the four padding arguments for the Box in GetDisclaimerWithHyperLinkedText. The
     * set defaults to 16, 8, 16 and 16 for positions 0 to 3.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", offset = 10425)
    fun `Int$$$this$call-$get-dp$$arg-1$call-padding$arg-0$call-Box$fun-GetDisclaimerWithHyperLinkedText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingBoxHyperLinked1
        }
        var state = intPaddingBoxHyperLinked1State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", intPaddingBoxHyperLinked1)
            intPaddingBoxHyperLinked1State = state
        }
        return state.value
    }

    private var intPaddingBoxHyperLinked1State: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", offset = 11072)
    fun `Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp0_modifier$fun-GetDisclaimerWithRegularText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRegular1
        }
        var state = intPaddingRegular1State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", intPaddingRegular1)
            intPaddingRegular1State = state
        }
        return state.value
    }

    private var intPaddingRegular1State: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", offset = 10431)
    fun `Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Box$fun-GetDisclaimerWithHyperLinkedText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingBoxHyperLinked2
        }
        var state = intPaddingBoxHyperLinked2State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", intPaddingBoxHyperLinked2)
            intPaddingBoxHyperLinked2State = state
        }
        return state.value
    }

    private var intPaddingBoxHyperLinked2State: State<Int>? = null

    /**
     * Padding getter for the top bar function, at argument position 2 with default 8. It is cached
     * separately from the disclaimer getters, even though several of those share its value.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp0_modifier\$fun-GenUXTopBar", offset = 7509)
    fun `Int$$$this$call-$get-dp$$arg-2$call-padding$val-tmp0_modifier$fun-GenUXTopBar`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingTopBar2
        }
        var state = intPaddingTopBar2State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp0_modifier\$fun-GenUXTopBar", intPaddingTopBar2)
            intPaddingTopBar2State = state
        }
        return state.value
    }

    private var intPaddingTopBar2State: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", offset = 11078)
    fun `Int$$$this$call-$get-dp$$arg-2$call-padding$val-tmp0_modifier$fun-GetDisclaimerWithRegularText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRegular2
        }
        var state = intPaddingRegular2State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", intPaddingRegular2)
            intPaddingRegular2State = state
        }
        return state.value
    }

    private var intPaddingRegular2State: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", offset = 10438)
    fun `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Box$fun-GetDisclaimerWithHyperLinkedText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingBoxHyperLinked3
        }
        var state = intPaddingBoxHyperLinked3State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", intPaddingBoxHyperLinked3)
            intPaddingBoxHyperLinked3State = state
        }
        return state.value
    }

    private var intPaddingBoxHyperLinked3State: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", offset = 11085)
    fun `Int$$$this$call-$get-dp$$arg-3$call-padding$val-tmp0_modifier$fun-GetDisclaimerWithRegularText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intPaddingRegular3
        }
        var state = intPaddingRegular3State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$val-tmp0_modifier\$fun-GetDisclaimerWithRegularText", intPaddingRegular3)
            intPaddingRegular3State = state
        }
        return state.value
    }

    private var intPaddingRegular3State: State<Int>? = null

    /**
     * The default 16 is read at an sp site, as argument 16 of a constructor call that builds a
     * style value, so it is a text size rather than a dp padding. The getter logic matches the Int
     * getters above.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$arg-16\$call-\$init\$\$val-tmp0_style\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", offset = 10787)
    fun `Int$$$this$call-$get-sp$$arg-16$call-$init$$val-tmp0_style$fun-$anonymous$$arg-3$call-Box$fun-GetDisclaimerWithHyperLinkedText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return intSpStyleBoxHyperLinked16
        }
        var state = intSpStyleBoxHyperLinked16State
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$arg-16\$call-\$init\$\$val-tmp0_style\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-GetDisclaimerWithHyperLinkedText", intSpStyleBoxHyperLinked16)
            intSpStyleBoxHyperLinked16State = state
        }
        return state.value
    }

    private var intSpStyleBoxHyperLinked16State: State<Int>? = null

    /**
     * The default "close" is the second argument of an Image call in the top app bar, as its key
     * shows. It is returned through a String State the same way, so a changed value reaches that
     * Image when it recomposes.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-CenterAlignedTopAppBar\$fun-GenUXTopBar", offset = 8073)
    fun `String$arg-1$call-Image$fun-$anonymous$$arg-3$call-CenterAlignedTopAppBar$fun-GenUXTopBar`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringImageTopBarClose
        }
        var state = stringImageTopBarCloseState
        if (state == null) {
            state = liveLiteral("String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-CenterAlignedTopAppBar\$fun-GenUXTopBar", stringImageTopBarClose)
            stringImageTopBarCloseState = state
        }
        return state.value
    }

    private var stringImageTopBarCloseState: State<String>? = null

    /**
     * Default text for an Image in the branch-2 header. It follows the same path as the Int
     * HeaderTitle getter for branch-2 but is cached in a separate State of String.
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-2\$when\$fun-HeaderTitle", offset = 13118)
    fun `String$arg-1$call-Image$fun-$anonymous$$arg-3$call-Row$branch-2$when$fun-HeaderTitle`(): String {
        if (!isLiveLiteralsEnabled) {
            return stringImageRowBranch2HeaderTitle
        }
        var state = stringImageRowBranch2HeaderTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$branch-2\$when\$fun-HeaderTitle", stringImageRowBranch2HeaderTitle)
            stringImageRowBranch2HeaderTitleState = state
        }
        return state.value
    }

    /**
     * Last cache field. Like the others it starts null and is set once, on the first call made
     * with the flag on.
     */
    private var stringImageRowBranch2HeaderTitleState: State<String>? = null
}
