/*
 * Supplies the constant values used by a permission consent view and its Builder, each through its
 * own getter. These cover the cancelable and draggable flags, a positive-button corner radius, and
 * the numbers and text pieces used by the Builder's equals, hashCode and toString. When
 * isLiveLiteralsEnabled is false, every getter returns a private default field. Otherwise it reads
 * a State<T> that liveLiteral returns under the same key string its LiveLiteralInfo annotation
 * carries. That State is cached in a nullable field paired with the default, so only the first
 * enabled read calls liveLiteral. No getter depends on another, so they can be called in any
 * order.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.consentview.permission

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The object keeps two fields per literal: a plain default, which the shown code only reads and
 * never reassigns, and a State field that stays null until the first read made while live literals
 * are enabled. Each getter name repeats its key with hyphens turned into underscores, so each key
 * maps to exactly one method. The key argument of each annotation matches the string that the same
 * method passes to liveLiteral.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/consentview/permission/SmartlookPermissionConsentView.kt")
object `LiveLiterals$SmartlookPermissionConsentViewKt` {
    // Boolean$arg-0$call-setCancelable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView
    private var cancelable: Boolean = false
    // Boolean$arg-0$call-setDraggable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView
    private var draggable: Boolean = false
    // Boolean$branch$when$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch: Boolean = true
    // Boolean$branch$when-1$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch1: Boolean = false
    // Boolean$branch$when-2$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch2: Boolean = false
    // Boolean$branch$when-3$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch3: Boolean = false
    // Boolean$branch$when-4$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch4: Boolean = false
    // Boolean$branch$when-5$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch5: Boolean = false
    // Boolean$branch$when-6$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch6: Boolean = false
    // Boolean$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var builderEquals: Boolean = true
    // Float$arg-0$call-setCornerRadius$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-apply$fun-configurePositiveButton$class-SmartlookPermissionConsentView
    private var cornerRadius: Float = 12.0f
    // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier: Int = 31
    // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier1: Int = 31
    // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier2: Int = 31
    // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier3: Int = 31
    // Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch: Int = 0
    // Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch1: Int = 0
    // Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch2: Int = 0
    // Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch3: Int = 0
    // Int$branch$when$val-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashResult: Int = 0
    // Int$class-Builder$class-SmartlookPermissionConsentView
    private var builderSize: Int = 8
    // Int$class-SmartlookPermissionConsentView
    private var consentViewSize: Int = 8
    // String$0$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var builderPrefix: String = "Builder("
    // String$1$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var titleTextLabel: String = "titleText="
    // String$3$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterTitle: String = ", "
    // String$4$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var subTitleTextLabel: String = "subTitleText="
    // String$6$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterSubTitle: String = ", "
    // String$7$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var permissionListLabel: String = "permissionList="
    // String$9$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterPermissions: String = ", "
    // String$10$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var positiveListenerLabel: String = "positiveButtonListener="
    // String$12$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterPositive: String = ", "
    // String$13$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var negativeListenerLabel: String = "negativeButtonListener="
    // String$15$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var builderSuffix: String = ")"

    //region State
    // Boolean$arg-0$call-setCancelable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView
    private var cancelableState: State<Boolean>? = null
    // Boolean$arg-0$call-setDraggable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView
    private var draggableState: State<Boolean>? = null
    // Boolean$branch$when$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranchState: State<Boolean>? = null
    // Boolean$branch$when-1$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch1State: State<Boolean>? = null
    // Boolean$branch$when-2$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch2State: State<Boolean>? = null
    // Boolean$branch$when-3$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch3State: State<Boolean>? = null
    // Boolean$branch$when-4$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch4State: State<Boolean>? = null
    // Boolean$branch$when-5$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch5State: State<Boolean>? = null
    // Boolean$branch$when-6$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var equalsBranch6State: State<Boolean>? = null
    // Boolean$fun-equals$class-Builder$class-SmartlookPermissionConsentView
    private var builderEqualsState: State<Boolean>? =
        null
    // Float$arg-0$call-setCornerRadius$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-apply$fun-configurePositiveButton$class-SmartlookPermissionConsentView
    private var cornerRadiusState: State<Float>? = null
    // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplierState: State<Int>? =
        null
    // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier1State: State<Int>? = null
    // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier2State: State<Int>? = null
    // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashMultiplier3State: State<Int>? = null
    // Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranchState: State<Int>? = null
    // Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch1State: State<Int>? = null
    // Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch2State: State<Int>? =
        null
    // Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashBranch3State: State<Int>? =
        null
    // Int$branch$when$val-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView
    private var hashResultState: State<Int>? =
        null
    // Int$class-Builder$class-SmartlookPermissionConsentView
    private var builderSizeState: State<Int>? = null
    // Int$class-SmartlookPermissionConsentView
    private var consentViewSizeState: State<Int>? = null
    // String$0$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var builderPrefixState: State<String>? =
        null
    // String$1$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var titleTextLabelState: State<String>? = null
    // String$3$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterTitleState: State<String>? = null
    // String$4$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var subTitleTextLabelState: State<String>? = null
    // String$6$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterSubTitleState: State<String>? = null
    // String$7$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var permissionListLabelState: State<String>? = null
    // String$9$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterPermissionsState: State<String>? = null
    // String$10$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var positiveListenerLabelState: State<String>? =
        null
    // String$12$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var separatorAfterPositiveState: State<String>? = null
    // String$13$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var negativeListenerLabelState: State<String>? = null
    // String$15$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView
    private var builderSuffixState: State<String>? = null
    //endregion

    /* Boolean$arg-0$call-setCancelable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setCancelable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookPermissionConsentView",
        offset = 2253
    )
    /**
     * Returns the Boolean that its key places as the argument of setCancelable inside an apply
     * block in showConsentView. With the default false, the first enabled call stores a new State
     * holding false and returns false. Any later enabled call returns whatever that cached State
     * holds.
     */
    fun `Boolean$arg_0$call_setCancelable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookPermissionConsentView`(): Boolean {
        // When the flag is off, the State field is never touched, so it stays null and no State is
        // created for this key.
        if (!isLiveLiteralsEnabled) {
            // Reads the private default directly, which here is false, with no State lookup.
            return cancelable
        }

        // The value type is a non-null Boolean, so the left side of the elvis is null only when no
        // State has been cached yet. A cached State short-circuits the expression and the run
        // block never executes.
        return cancelableState?.value ?: run {
            // Passing the default field as the initial value means the first enabled read yields
            // the same false that the disabled path returns.
            cancelableState =
                liveLiteral(
                    "Boolean\$arg-0\$call-setCancelable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookPermissionConsentView",
                    cancelable
                )
            // The run block returns the field it just assigned. Kotlin cannot smart-cast a mutable
            // nullable property, so the result goes through !! before value is read.
            cancelableState
        }!!.value
    }

    /* Boolean$arg-0$call-setDraggable$fun-$anonymous$$arg-0$call-apply$fun-showConsentView$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setDraggable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookPermissionConsentView",
        offset = 2157
    )
    /**
     * Follows the same lookup as the cancelable getter, but for the argument of setDraggable in
     * showConsentView, with default false. Flag off returns false. Flag on with draggableState
     * null creates and caches a State built from false. Flag on with draggableState already set
     * returns that State's current value.
     */
    fun `Boolean$arg_0$call_setDraggable$fun_$anonymous$$arg_0$call_apply$fun_showConsentView$class_SmartlookPermissionConsentView`(): Boolean {
        // A disabled flag bypasses draggableState completely, so that field is written only on the
        // enabled path.
        if (!isLiveLiteralsEnabled) {
            return draggable
        }

        // A non-null draggableState ends the lookup here without calling liveLiteral again.
        return draggableState?.value ?: run {
            draggableState =
                liveLiteral(
                    "Boolean\$arg-0\$call-setDraggable\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-showConsentView\$class-SmartlookPermissionConsentView",
                    draggable
                )
            // Returns the State just stored, so the trailing !!.value reads the same object that
            // later calls will find in draggableState.
            draggableState
        }!!.value
    }

    /* Boolean$branch$when$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the Boolean whose key names the first when branch of the Builder's equals, with
     * default true. Among the seven equals branch getters, this is the only one whose default is
     * true; the when-1 to when-6 getters all default to false.
     */
    fun `Boolean$branch$when$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean  {
        // With the flag off the result is fixed at true and equalsBranchState remains null.
        if (!isLiveLiteralsEnabled) {
            return equalsBranch
        }

        return equalsBranchState?.value ?: run {
            // Caches the State in equalsBranchState, which only this getter reads and writes.
            equalsBranchState =
                liveLiteral(
                    "Boolean\$branch\$when\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch
                )
            equalsBranchState
        }!!.value
    }

    /* Boolean$branch$when-1$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-1\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Its key names the when-1 branch of the Builder's equals, with default false. With live
     * literals off, every call returns that false.
     */
    fun `Boolean$branch$when_1$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch1
        }

        // Once equalsBranch1State is set, it alone decides the result, and the default field is
        // not read again on the enabled path.
        return equalsBranch1State?.value ?: run {
            // Created from equalsBranch1, so a first enabled read returns false unless the State's
            // value has since changed.
            equalsBranch1State =
                liveLiteral(
                    "Boolean\$branch\$when-1\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch1
                )
            equalsBranch1State
        }!!.value
    }

    /* Boolean$branch$when-2$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-2\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the when-2 branch of the Builder's equals, with default false. It uses its own pair
     * of fields, so reads through the other branch getters neither create nor change its State.
     */
    fun `Boolean$branch$when_2$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch2
        }

    // Once equalsBranch2State is set, every enabled call returns its value and the default field
    // is no longer consulted.
    return equalsBranch2State?.value ?: run {
            equalsBranch2State =
                liveLiteral(
                    "Boolean\$branch\$when-2\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch2
                )
            equalsBranch2State
        }!!.value
    }

    /* Boolean$branch$when-3$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-3\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the when-3 branch of equals, with default false, along the same three-way path.
     * Disabled returns the field, enabled without a cached State creates one from false, and
     * enabled with a cached State reads it.
     */
    fun `Boolean$branch$when_3$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch3
        }

        // The elvis falls through to liveLiteral only on the first enabled call, because the run
        // block leaves equalsBranch3State non-null.
        return equalsBranch3State?.value ?: run {
            equalsBranch3State =
                liveLiteral(
                    "Boolean\$branch\$when-3\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch3
                )
            equalsBranch3State
        }!!.value
    }

    /* Boolean$branch$when-4$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-4\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the when-4 branch of equals, with default false. The annotation key and the
     * liveLiteral key both end in the Builder class, so this literal is tied to the Builder's
     * equals rather than to the outer view.
     */
    fun `Boolean$branch$when_4$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch4
        }

        // A cached equalsBranch4State returns immediately, so liveLiteral is called at most once
        // per enabled run of this getter as the code reads.
        return equalsBranch4State?.value ?: run {
            equalsBranch4State =
                liveLiteral(
                    "Boolean\$branch\$when-4\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch4
                )
            equalsBranch4State
        }!!.value
    }

    /* Boolean$branch$when-5$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-5\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the when-5 branch of equals, with default false. Trace with the flag on and no State
     * yet: liveLiteral receives false, the State is stored in equalsBranch5State, and false is
     * returned.
     */
    fun `Boolean$branch$when_5$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean  {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch5
        }

        // On the second enabled call, equalsBranch5State is non-null and its value is returned
        // directly.
        return equalsBranch5State?.value ?: run {
            equalsBranch5State =
                liveLiteral(
                    "Boolean\$branch\$when-5\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch5
                )
            equalsBranch5State
        }!!.value
    }

    /* Boolean$branch$when-6$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$branch\$when-6\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the when-6 branch of equals, the last of the false-default branch literals.
     */
    fun `Boolean$branch$when_6$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return equalsBranch6
        }

        // The same cache check as the other branch getters, but keyed on when-6, so it never
        // shares a State with them.
        return equalsBranch6State?.value ?: run {
            equalsBranch6State =
                liveLiteral(
                    "Boolean\$branch\$when-6\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                    equalsBranch6
                )
            equalsBranch6State
        }!!.value
    }

    /* Boolean$fun-equals$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Boolean\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the Boolean whose key is tied to the Builder's equals function itself rather than to
     * a when branch, with default true. Its annotation offset is -2, like the other equals,
     * hashCode and toString literals.
     */
    fun `Boolean$fun_equals$class_Builder$class_SmartlookPermissionConsentView`(): Boolean {
        // With the flag off, true is returned from builderEquals without touching
        // builderEqualsState.
        if (!isLiveLiteralsEnabled) {
            return builderEquals
        }

        // The elvis is split across lines, but it parses like the other getters: the cached value,
        // or else the run result followed by !!.value.
        return builderEqualsState?.value
            ?: run {
                // Assigning before returning means the next enabled call finds builderEqualsState
                // set and skips liveLiteral.
                builderEqualsState =
                    liveLiteral(
                        "Boolean\$fun-equals\$class-Builder\$class-SmartlookPermissionConsentView",
                        builderEquals
                    )
                builderEqualsState
            }!!.value
    }

    /* Float$arg-0$call-setCornerRadius$fun-$anonymous$$arg-0$call-apply$else$when$fun-$anonymous$$arg-0$call-apply$fun-configurePositiveButton$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-setCornerRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-configurePositiveButton\$class-SmartlookPermissionConsentView",
        offset = 3034
    )
    /**
     * Returns the Float corner radius 12.0f. Its key places it as the argument of setCornerRadius
     * in the else branch of a when, inside an apply nested in configurePositiveButton. The first
     * enabled read also yields 12.0f, since liveLiteral starts from cornerRadius.
     */
    fun `Float$arg_0$call_setCornerRadius$fun_$anonymous$$arg_0$call_apply$else$when$fun_$anonymous$$arg_0$call_apply$fun_configurePositiveButton$class_SmartlookPermissionConsentView`(): Float {
        // Disabled reads return 12.0f from the plain field, so the radius stays fixed unless live
        // literals are on.
        if (!isLiveLiteralsEnabled) {
            return cornerRadius
        }

        // With a cached cornerRadiusState, the Float comes from the State, so a value later held
        // there replaces 12.0f for every subsequent enabled call.
        return cornerRadiusState?.value ?: run {
            cornerRadiusState =
                liveLiteral(
                    "Float\$arg-0\$call-setCornerRadius\$fun-\$anonymous\$\$arg-0\$call-apply\$else\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-configurePositiveButton\$class-SmartlookPermissionConsentView",
                    cornerRadius
                )
            cornerRadiusState
        }!!.value
    }

    /* Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the Int multiplier 31. Its key places it as the argument of a times call whose
     * product is the receiver of a plus call assigned to result in the Builder's hashCode. For
     * example, a running result of 2 becomes 62 before the addend is applied.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashMultiplier
        }

        // Only a null hashMultiplierState leads to liveLiteral, and the value stored there starts
        // at 31.
        return hashMultiplierState?.value
            ?: run {
                hashMultiplierState =
                    liveLiteral(
                        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashMultiplier
                    )
                hashMultiplierState
            }!!.value
    }

    /* Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the result-1 step, again with 31. The four multiplier getters differ only in the
     * result-N suffix of their key and in their own fields, so a change held in one State does not
     * affect the others.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashMultiplier1
        }

        // Reads hashMultiplier1State when present; otherwise the run block creates it from 31.
        return hashMultiplier1State?.value
            ?: run {
                hashMultiplier1State =
                    liveLiteral(
                        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashMultiplier1
                    )
                hashMultiplier1State
            }!!.value
    }

    /* Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the result-2 step, with multiplier 31. Trace: a running result of 3 gives 3 times 31,
     * which is 93, before the plus.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashMultiplier2
        }

        // Returns the cached State's Int once hashMultiplier2State has been set by a previous
        // enabled call.
        return hashMultiplier2State?.value
            ?: run {
                hashMultiplier2State =
                    liveLiteral(
                        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashMultiplier2
                    )
                hashMultiplier2State
            }!!.value
    }

    /* Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Serves the result-3 step, the last multiplier getter, again with default 31 and its own
     * fields.
     */
    fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashMultiplier3
        }

        // Falls back to creating hashMultiplier3State from 31 only when no State has been cached.
        return hashMultiplier3State?.value
            ?: run {
                hashMultiplier3State =
                    liveLiteral(
                        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashMultiplier3
                    )
                hashMultiplier3State
            }!!.value
    }

    /* Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns 0. Its key places it in a when branch that is the argument of the plus call for the
     * result assignment in hashCode. Together with the multiplier getter above, a result of 2
     * becomes 2 * 31 + 0 = 62 when that branch is taken.
     */
    fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashBranch
        }

        // The cached hashBranchState supplies the addend after the first enabled call, and it
        // starts at 0.
        return hashBranchState?.value
            ?: run {
                hashBranchState =
                    liveLiteral(
                        "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashBranch
                    )
                hashBranchState
            }!!.value
    }

    /* Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the addend 0 for the result-1 step's when branch. For example, 62 * 31 + 0 = 1922
     * when that branch is taken.
     */
    fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashBranch1
        }

        // Uses hashBranch1State only, separate from the other branch addends.
        return hashBranch1State?.value
            ?: run {
                hashBranch1State =
                    liveLiteral(
                        "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashBranch1
                    )
                hashBranch1State
            }!!.value
    }

    /* Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the addend 0 for the result-2 step's when branch, with default field hashBranch2 and
     * cache field hashBranch2State.
     */
    fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashBranch2
        }

        // A non-null hashBranch2State returns its Int directly; otherwise liveLiteral is seeded
        // with 0.
        return hashBranch2State?.value
            ?: run {
                hashBranch2State =
                    liveLiteral(
                        "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashBranch2
                    )
                hashBranch2State
            }!!.value
    }

    /* Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the addend 0 for the result-3 step's when branch, the last of the four addend
     * getters.
     */
    fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashBranch3
        }

        // The same cache-or-create path, keyed on result-3.
        return hashBranch3State?.value
            ?: run {
                hashBranch3State =
                    liveLiteral(
                        "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashBranch3
                    )
                hashBranch3State
            }!!.value
    }

    /* Int$branch$when$val-result$fun-hashCode$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns 0 for a when branch whose key ties it to the declaration of result rather than to a
     * later assignment. For example, starting from 0, one step with multiplier 31 and addend 0
     * gives 0 * 31 + 0 = 0.
     */
    fun `Int$branch$when$val_result$fun_hashCode$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashResult
        }

        // hashResultState is filled on the first enabled call and read on every later one.
        return hashResultState?.value
            ?: run {
                hashResultState =
                    liveLiteral(
                        "Int\$branch\$when\$val-result\$fun-hashCode\$class-Builder\$class-SmartlookPermissionConsentView",
                        hashResult
                    )
                hashResultState
            }!!.value
    }

    /* Int$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -1
    )
    /**
     * Returns the Int 8 under a key that names only the Builder class. Its annotation offset is -1
     * rather than the -2 used by the equals, hashCode and toString literals.
     */
    fun `Int$class_Builder$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return builderSize
        }

        // The cached builderSizeState is read when present; otherwise a State seeded with 8 is
        // created and stored.
        return builderSizeState?.value ?: run {
            builderSizeState =
                liveLiteral(
                    "Int\$class-Builder\$class-SmartlookPermissionConsentView",
                    builderSize
                )
            builderSizeState
        }!!.value
    }

    /* Int$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "Int\$class-SmartlookPermissionConsentView",
        offset = -1
    )
    /**
     * Returns the Int 8 under a key that names only the consent view class. It is independent of
     * the Builder's 8 above, with its own default and State fields.
     */
    fun `Int$class_SmartlookPermissionConsentView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return consentViewSize
        }

        // The same cache-or-create step, keyed on the view class alone, so its State never
        // coincides with builderSizeState.
        return consentViewSizeState?.value ?: run {
            consentViewSizeState =
                liveLiteral(
                    "Int\$class-SmartlookPermissionConsentView",
                    consentViewSize
                )
            consentViewSizeState
        }!!.value
    }

    /* String$0$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$0\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "Builder(", index 0 of the toString pieces. Joined in index order, the eleven fixed
     * pieces read Builder(titleText=, subTitleText=, permissionList=, positiveButtonListener=,
     * negativeButtonListener=).
     */
    fun `String$0$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return builderPrefix
        }

        // Once builderPrefixState exists, the prefix comes from it, so a value held there changes
        // the opening of every enabled toString read.
        return builderPrefixState?.value
            ?: run {
                builderPrefixState =
                    liveLiteral(
                        "String\$0\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        builderPrefix
                    )
                builderPrefixState
            }!!.value
    }

    /* String$1$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$1\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "titleText=", index 1, which directly follows the "Builder(" prefix among the
     * pieces.
     */
    fun `String$1$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return titleTextLabel
        }

        // Creates titleTextLabelState from "titleText=" on the first enabled read and reuses it
        // afterwards.
        return titleTextLabelState?.value
            ?: run {
                titleTextLabelState =
                    liveLiteral(
                        "String\$1\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        titleTextLabel
                    )
                titleTextLabelState
            }!!.value
    }

    /* String$3$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$3\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns ", " at index 3. Four getters return ", " (indices 3, 6, 9 and 12), each with its
     * own key and State, so a different value held by one key's State leaves the other separators
     * unchanged.
     */
    fun `String$3$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorAfterTitle
        }

        // The cached separatorAfterTitleState is read when present; otherwise the State is created
        // from ", ".
        return separatorAfterTitleState?.value
            ?: run {
                separatorAfterTitleState =
                    liveLiteral(
                        "String\$3\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        separatorAfterTitle
                    )
                separatorAfterTitleState
            }!!.value
    }

    /* String$4$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$4\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "subTitleText=" at index 4, the label that follows the first separator.
     */
    fun `String$4$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return subTitleTextLabel
        }

        // Follows the same lazy path: a null subTitleTextLabelState leads to liveLiteral, and the
        // result is cached for the following calls.
        return subTitleTextLabelState?.value
            ?: run {
                subTitleTextLabelState =
                    liveLiteral(
                        "String\$4\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        subTitleTextLabel
                    )
                subTitleTextLabelState
            }!!.value
    }

    /* String$6$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$6\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the separator ", " at index 6, placed between the subTitleText and permissionList
     * pieces.
     */
    fun `String$6$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorAfterSubTitle
        }

        // Reads separatorAfterSubTitleState when set, independently of the separators at indices
        // 3, 9 and 12.
        return separatorAfterSubTitleState?.value
            ?: run {
                separatorAfterSubTitleState =
                    liveLiteral(
                        "String\$6\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        separatorAfterSubTitle
                    )
                separatorAfterSubTitleState
            }!!.value
    }

    /* String$7$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$7\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "permissionList=" at index 7.
     */
    fun `String$7$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return permissionListLabel
        }

        // permissionListLabelState is assigned once in the run block and read directly on later
        // enabled calls.
        return permissionListLabelState?.value
            ?: run {
                permissionListLabelState =
                    liveLiteral(
                        "String\$7\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        permissionListLabel
                    )
                permissionListLabelState
            }!!.value
    }

    /* String$9$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$9\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the separator ", " at index 9, between the permissionList and positiveButtonListener
     * pieces.
     */
    fun `String$9$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorAfterPermissions
        }

        // A null separatorAfterPermissionsState is the only case that reaches liveLiteral.
        return separatorAfterPermissionsState?.value
            ?: run {
                separatorAfterPermissionsState =
                    liveLiteral(
                        "String\$9\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        separatorAfterPermissions
                    )
                separatorAfterPermissionsState
            }!!.value
    }

    /* String$10$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$10\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "positiveButtonListener=" at index 10.
     */
    fun `String$10$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return positiveListenerLabel
        }

        // The cached positiveListenerLabelState holds the label after the first enabled read,
        // starting from "positiveButtonListener=".
        return positiveListenerLabelState?.value
            ?: run {
                positiveListenerLabelState =
                    liveLiteral(
                        "String\$10\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        positiveListenerLabel
                    )
                positiveListenerLabelState
            }!!.value
    }

    /* String$12$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$12\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns the separator ", " at index 12, the last separator, which sits before the
     * negativeButtonListener piece.
     */
    fun `String$12$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorAfterPositive
        }

        // Uses separatorAfterPositiveState on the enabled path, created from ", " if missing.
        return separatorAfterPositiveState?.value
            ?: run {
                separatorAfterPositiveState =
                    liveLiteral(
                        "String\$12\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        separatorAfterPositive
                    )
                separatorAfterPositiveState
            }!!.value
    }

    /* String$13$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$13\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns "negativeButtonListener=" at index 13, the last label before the closing piece.
     */
    fun `String$13$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return negativeListenerLabel
        }

        // negativeListenerLabelState is filled on the first enabled call, and every later call
        // reads it.
        return negativeListenerLabelState?.value
            ?: run {
                negativeListenerLabelState =
                    liveLiteral(
                        "String\$13\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        negativeListenerLabel
                    )
                negativeListenerLabelState
            }!!.value
    }

    /* String$15$str$fun-toString$class-Builder$class-SmartlookPermissionConsentView */
    @LiveLiteralInfo(
        key = "String\$15\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
        offset = -2
    )
    /**
     * Returns ")" at index 15, the final toString piece that closes the text begun by the
     * "Builder(" prefix at index 0.
     */
    fun `String$15$str$fun_toString$class_Builder$class_SmartlookPermissionConsentView`(): String {
        if (!isLiveLiteralsEnabled) {
            return builderSuffix
        }

        // The closing piece also comes from a cached State once builderSuffixState is set, seeded
        // from ")".
        return builderSuffixState?.value
            ?: run {
                builderSuffixState =
                    liveLiteral(
                        "String\$15\$str\$fun-toString\$class-Builder\$class-SmartlookPermissionConsentView",
                        builderSuffix
                    )
                builderSuffixState
            }!!.value
    }
}
