@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The file path and each offset only tie an entry to its place in the source file; no code in this
 * object reads them.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/meetingview/compose/ExpertInfoComposeView.kt")
internal object `LiveLiterals$ExpertInfoComposeViewKt` {
    /**
     * Each State field stays null until its getter first runs with live literals on, and is never
     * cleared after that.
     */
    private var classIntState: State<Int>? = null
    private var defStyleAttrState: State<Int>? = null
    private var expertFirstNameState: State<String>? = null
    private var expertCredentialState: State<String>? = null
    private var rowTextFirstState: State<Int>? = null
    private var rowTextSecondState: State<Int>? = null
    private var typographyFontSizeState: State<Int>? = null
    private var typographyFontWeightState: State<Int>? = null
    private var typographyLineHeightState: State<Int>? = null
    private var rowFontWeightState: State<Int>? = null

    /**
     * These fields hold the defaults served while live literals are off, and they seed liveLiteral
     * on the first lookup. A later change to a field is not seen by a State that has already been
     * cached.
     */
    private var `Int$class_ExpertInfoComposeView`: Int = 0
    private var `Int$param_defStyleAttr$class_ExpertInfoComposeView`: Int = 0
    /**
     * This preview value and the one below only feed the preview function named in their keys.
     */
    private var `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`: String = "UserMimicking"
    private var `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`: String = "Tax expert for 25 years"
    private var `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 1
    private var `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 1
    /**
     * Font size 16 and line height 20 go through the sp getter, so the text scales with the user's
     * font setting. Weights 600 and 500 are raw numbers that become font weights.
     */
    private var `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 16
    private var `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 600
    private var `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`: Int = 20
    private var `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`: Int = 500

    // ExpertInfoComposeView.kt
    // Int$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$class-ExpertInfoComposeView", offset = -1)
    fun `Int$class_ExpertInfoComposeView`(): Int {
        // With live literals off, the getter reads the plain field and never touches liveLiteral
        // or the State cache.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_ExpertInfoComposeView`
        }
        // The cache is read and then written without a lock. If two threads race on the first
        // call, each may call liveLiteral, and the last write wins. Both calls use the same key.
        var state = classIntState
        if (state == null) {
            // The key passed here must match the one in the @LiveLiteralInfo above it. If they
            // differ, tooling updates a key this getter never reads.
            state = liveLiteral("Int\$class-ExpertInfoComposeView", `Int$class_ExpertInfoComposeView`)
            classIntState = state
        }
        // Reading state.value inside a composition subscribes the caller, so an edit made through
        // tooling triggers recomposition.
        return state.value
    }
    // Int$param-defStyleAttr$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-ExpertInfoComposeView", offset = 1884)
    fun `Int$param_defStyleAttr$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_defStyleAttr$class_ExpertInfoComposeView`
        }
        // This repeats the same lookup and cache as the class getter above, but holds its State in
        // its own field. Sharing a field between getters would return another literal's value.
        var state = defStyleAttrState
        if (state == null) {
            state = liveLiteral("Int\$param-defStyleAttr\$class-ExpertInfoComposeView", `Int$param_defStyleAttr$class_ExpertInfoComposeView`)
            defStyleAttrState = state
        }
        return state.value
    }
    // String$arg-0$call-$set-expertFirstName$$fun-$anonymous$$arg-0$call-apply$$this$call-ExpertInfoContainer$fun-MeetingExpertContainerPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertFirstName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview", offset = 5745)
    fun `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
        }
        // The String getters follow the same lookup and cache pattern, with State<String>.
        var state = expertFirstNameState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$set-expertFirstName\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview",
                `String$arg_0$call_$set_expertFirstName$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
            )
            expertFirstNameState = state
        }
        return state.value
    }
    // String$arg-0$call-$set-expertCredentialWithExperience$$fun-$anonymous$$arg-0$call-apply$$this$call-ExpertInfoContainer$fun-MeetingExpertContainerPreview
    @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-expertCredentialWithExperience\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview", offset = 5693)
    fun `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
        }
        var state = expertCredentialState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$set-expertCredentialWithExperience\$\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-ExpertInfoContainer\$fun-MeetingExpertContainerPreview",
                `String$arg_0$call_$set_expertCredentialWithExperience$$fun_$anonymous$$arg_0$call_apply$$this$call_ExpertInfoContainer$fun_MeetingExpertContainerPreview`
            )
            expertCredentialState = state
        }
        return state.value
    }
    // Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 4740)
    fun `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        // This getter and the one below use keys that differ only in "Text" versus "Text-2". Each
        // key names a separate call site, so the two must keep separate State fields even though
        // both defaults are 1.
        var state = rowTextFirstState
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_13$call_Text$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            rowTextFirstState = state
        }
        return state.value
    }
    // Int$arg-13$call-Text-2$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-13\$call-Text-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 5389)
    fun `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = rowTextSecondState
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-13\$call-Text-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_13$call_Text_2$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            rowTextSecondState = state
        }
        return state.value
    }
    // Int$$$this$call-$get-sp$$val-tmp1_fontSize$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3537)
    fun `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        // The typography size, weight and line-height literals each have their own key. Changing
        // one through tooling leaves the other two as they are.
        var state = typographyFontSizeState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyFontSizeState = state
        }
        return state.value
    }
    // Int$arg-0$call-$init$$val-tmp3_fontWeight$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3643)
    fun `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = typographyFontWeightState
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyFontWeightState = state
        }
        return state.value
    }
    // Int$$$this$call-$get-sp$$val-tmp5_lineHeight$arg-1$call-$init$$val-typography$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 3724)
    fun `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = typographyLineHeightState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_BottomViews$class_ExpertInfoComposeView`
            )
            typographyLineHeightState = state
        }
        return state.value
    }
    // Int$arg-0$call-$init$$val-tmp11_fontWeight$fun-$anonymous$$arg-3$call-Row$fun-BottomViews$class-ExpertInfoComposeView
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp11_fontWeight\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView", offset = 5261)
    fun `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
        }
        var state = rowFontWeightState
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$val-tmp11_fontWeight\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-BottomViews\$class-ExpertInfoComposeView",
                `Int$arg_0$call_$init$$val_tmp11_fontWeight$fun_$anonymous$$arg_3$call_Row$fun_BottomViews$class_ExpertInfoComposeView`
            )
            rowFontWeightState = state
        }
        return state.value
    }
}
