/*
 * Supplies seven fixed values to LoaderComposeView through getter functions: two Ints of 0, an
 * aspect ratio of 1f, a scale of 0.5f, and 20, 600 and 24. When isLiveLiteralsEnabled is false,
 * each getter returns its private field directly. Otherwise it lazily creates a State with
 * liveLiteral under a fixed string key, caches it in the matching nullable state field and returns
 * that State's value. Each getter reads exactly one literal field and one state field, and no two
 * getters share either.
 */
package com.intuit.smartlook.core.view.loader.compose

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal values of LoaderComposeView, served through live-literal states when live literals are enabled.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/loader/compose/LoaderComposeView.kt")
object `LiveLiterals$LoaderComposeViewKt` {
    /**
     * These fields hold the values returned when live literals are off; when they are on, a field
     * only matters as the seed passed to liveLiteral on its getter's first enabled call.
     */
    private var classIntLiteral: Int = 0
    private var defStyleAttrLiteral: Int = 0
    private var lottieAspectRatioLiteral: Float = 1f
    private var lottieScaleLiteral: Float = 0.5f
    private var textFontSizeLiteral: Int = 20
    private var textFontWeightLiteral: Int = 600
    private var textLineHeightLiteral: Int = 24
    /**
     * Each state field stays null until its getter is first called with live literals enabled, and
     * stays null for the whole run if they never are.
     */
    private var classIntState: State<kotlin.Int>? = null
    private var defStyleAttrState: State<kotlin.Int>? = null
    private var lottieAspectRatioState: State<kotlin.Float>? = null
    private var lottieScaleState: State<kotlin.Float>? = null
    private var textFontSizeState: State<Int>? = null
    private var textFontWeightState: State<Int>? = null
    private var textLineHeightState: State<Int>? = null

    /**
     * The key in this annotation is the same string passed to liveLiteral below, and every getter
     * keeps the two equal, so changing one needs the same change to the other.
     */
    @LiveLiteralInfo(key = "Int\$class-LoaderComposeView", offset = -1)
    fun `Int$class_LoaderComposeView`(): Int = if (!isLiveLiteralsEnabled) {
        // With live literals off no State is created, so this returns 0 straight from the field.
        classIntLiteral
    } else {
        // Copying the field into a local lets the null check smart-cast it, since a mutable
        // property cannot be smart-cast.
        var tmp1_group = classIntState
        if (tmp1_group == null) {
            // The first enabled call seeds the State with classIntLiteral and stores it through
            // also, so later calls skip this branch and reuse the same State.
            tmp1_group = liveLiteral("Int\$class-LoaderComposeView",classIntLiteral).also {
                this.classIntState = it
            }
        }
        // This reads whatever the cached State holds now, not classIntLiteral, so after the first
        // enabled call the result follows the State.
        tmp1_group.value
    }

    /**
     * Follows the same lookup as the getter above for defStyleAttrLiteral: 0 when disabled,
     * otherwise the cached defStyleAttrState value.
     */
    @LiveLiteralInfo(key = "Int\$param-defStyleAttr\$class-LoaderComposeView", offset = 1909)
    fun `Int$param_defStyleAttr$class_LoaderComposeView`(): Int = if (!isLiveLiteralsEnabled) {
        defStyleAttrLiteral
    } else {
        var tmp1_group = defStyleAttrState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Int\$param-defStyleAttr\$class-LoaderComposeView",defStyleAttrLiteral).also {
                this.defStyleAttrState = it
            }
        }
        tmp1_group.value
    }

    /**
     * Returns lottieAspectRatioLiteral (1f) when disabled; the key names it as the receiver of a
     * div call whose result goes to aspectRatio.
     */
    @LiveLiteralInfo(key = "Float\$\$this\$call-div\$arg-0\$call-aspectRatio\$\$\$this\$call-padding\$val-tmp2_modifier\$fun-SetLottie\$class-LoaderComposeView", offset = 3156)
    fun `Float$$this$call_div$arg_0$call_aspectRatio$$$this$call_padding$val_tmp2_modifier$fun_SetLottie$class_LoaderComposeView`():
        Float = if (!isLiveLiteralsEnabled) {
        lottieAspectRatioLiteral
    } else {
        var tmp1_group = lottieAspectRatioState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Float\$\$this\$call-div\$arg-0\$call-aspectRatio\$\$\$this\$call-padding\$val-tmp2_modifier\$fun-SetLottie\$class-LoaderComposeView",
                lottieAspectRatioLiteral).also {
                this.lottieAspectRatioState = it
            }
        }
        tmp1_group.value
    }

    /**
     * Returns lottieScaleLiteral (0.5f) when disabled; its key names it as the argument of that
     * same div, so with both defaults 1f / 0.5f gives 2f.
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-div\$arg-0\$call-aspectRatio\$\$\$this\$call-padding\$val-tmp2_modifier\$fun-SetLottie\$class-LoaderComposeView", offset = 3161)
    fun `Float$arg_0$call_div$arg_0$call_aspectRatio$$$this$call_padding$val_tmp2_modifier$fun_SetLottie$class_LoaderComposeView`():
        Float = if (!isLiveLiteralsEnabled) {
        lottieScaleLiteral
    } else {
        var tmp1_group = lottieScaleState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Float\$arg-0\$call-div\$arg-0\$call-aspectRatio\$\$\$this\$call-padding\$val-tmp2_modifier\$fun-SetLottie\$class-LoaderComposeView",
                lottieScaleLiteral).also {
                this.lottieScaleState = it
            }
        }
        tmp1_group.value
    }

    /**
     * Returns textFontSizeLiteral (20) when disabled; the key places it as the receiver of an sp
     * getter for fontSize in SetText.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView", offset = 3625)
    fun
        `Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`():
        Int = if (!isLiveLiteralsEnabled) {
        textFontSizeLiteral
    } else {
        var tmp1_group = textFontSizeState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp1_fontSize\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView",
                textFontSizeLiteral).also {
                this.textFontSizeState = it
            }
        }
        tmp1_group.value
    }

    /**
     * Returns textLineHeightLiteral (24) when disabled, keyed like the font size getter but for
     * lineHeight.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView", offset = 3812)
    fun
        `Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`():
        Int = if (!isLiveLiteralsEnabled) {
        textLineHeightLiteral
    } else {
        var tmp1_group = textLineHeightState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Int\$\$\$this\$call-\$get-sp\$\$val-tmp5_lineHeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView",
                textLineHeightLiteral).also {
                this.textLineHeightState = it
            }
        }
        tmp1_group.value
    }

    /**
     * Returns textFontWeightLiteral (600) when disabled; the key places it as the first
     * constructor argument for fontWeight.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView", offset = 3731)
    fun
        `Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_SetText$class_LoaderComposeView`():
        Int = if (!isLiveLiteralsEnabled) {
        textFontWeightLiteral
    } else {
        var tmp1_group = textFontWeightState
        if (tmp1_group == null) {
            tmp1_group = liveLiteral("Int\$arg-0\$call-\$init\$\$val-tmp3_fontWeight\$arg-1\$call-\$init\$\$val-typography\$fun-SetText\$class-LoaderComposeView",
                textFontWeightLiteral).also {
                this.textFontWeightState = it
            }
        }
        // As in every getter here, repeated enabled calls read the one cached State and create no
        // new one.
        tmp1_group.value
    }
}
