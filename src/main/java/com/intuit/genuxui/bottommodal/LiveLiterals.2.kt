@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.genuxui.bottommodal

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal accessors for GenUXEmbeddedModalBottomSheet: each returns the literal's default value,
// or, once live literals are enabled, the current value of its lazily created and cached State.

object LiveLiterals {
    @LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/bottommodal/GenUXEmbeddedModalBottomSheet.kt")
    object GenUXEmbeddedModalBottomSheetKt {
        /**
         * Defaults start at zero for the offset and the content padding, so the matching accessors
         * return 0 unless live literals supply another value.
         */
        private var dpOffsetValue: Int = 0
        private var contentPaddingValue: Int = 0
        /**
         * Each State field stays null until its accessor first runs with live literals enabled.
         */
        private var weightState: State<Float>? = null
        private var borderStrokeWidthState: State<Int>? = null
        private var contentPaddingState: State<Int>? = null
        private var cornerRadiusState: State<Int>? = null
        private var spacerHeightIfElseIfState: State<Int>? = null
        private var spacerHeightIf1ElseIfState: State<Int>? = null
        private var spacerHeightElseIfState: State<Int>? = null
        /**
         * These fields hold each literal's default and seed its State on first use; changing one
         * changes what the accessor returns while live literals are off.
         */
        private var cornerRadiusValue: Int = 100
        private var weightValue: Float = 1.0f
        private var spacerHeightIfElseIfValue: Int = 24
        private var spacerHeightElseIfValue: Int = 16
        private var spacerHeightIf1ElseIfValue: Int = 16
        private var borderStrokeWidthValue: Int = 1

        /**
         * Weight for the Box in the header Row; the default is 1.0f.
         */
        @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 10431)
        fun `Float$arg_0$call_weight$arg_0$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Float {
            // With live literals off, the plain default is returned and no State is ever created,
            // so this path costs only a field read.
            if (!isLiveLiteralsEnabled) {
                return weightValue
            }
            var state = weightState
            if (state == null) {
                // The key passed here must match the key in the annotation above; otherwise the
                // value looked up may not be the one meant for this accessor.
                state = liveLiteral(
                    "Float\$arg-0\$call-weight\$arg-0\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    weightValue
                )
                // The State is cached in this field on first use, so liveLiteral runs at most once
                // per key while live literals stay enabled; later calls reuse the same State.
                weightState = state
            }
            // The cached State is read as Number and then converted, so the returned value is
            // always a Float even if the State holds another numeric type.
            return (state.value as Number).toFloat()
        }

        /**
         * Border stroke width, in dp, for CircleIconButton; the default is 1.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp2_border\$fun-CircleIconButton", offset = 18348)
        fun `Int$$$this$call_$get_dp$$arg_0$call_BorderStroke$val_tmp2_border$fun_CircleIconButton`(): Int {
            if (!isLiveLiteralsEnabled) {
                return borderStrokeWidthValue
            }
            var state = borderStrokeWidthState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-BorderStroke\$val-tmp2_border\$fun-CircleIconButton",
                    borderStrokeWidthValue
                )
                borderStrokeWidthState = state
            }
            // Same Number-then-toInt conversion as the Float accessor, so the result is always an
            // Int.
            return (state.value as Number).toInt()
        }

        /**
         * Dp offset inside the header's nested Box; the default is 0.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 11715)
        fun `Int$$$this$call_$get_dp$$arg_0$call_DpOffset$val_tmp6_offset$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
            if (!isLiveLiteralsEnabled) {
                return dpOffsetValue
            }
            var state = dpOffsetState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-DpOffset\$val-tmp6_offset\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    dpOffsetValue
                )
                dpOffsetState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Content padding, in dp, for CircleIconButton; the default is 0.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$val-tmp4_contentPadding\$fun-CircleIconButton", offset = 18840)
        fun `Int$$$this$call_$get_dp$$arg_0$call_PaddingValues$val_tmp4_contentPadding$fun_CircleIconButton`(): Int {
            if (!isLiveLiteralsEnabled) {
                return contentPaddingValue
            }
            var state = contentPaddingState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-PaddingValues\$val-tmp4_contentPadding\$fun-CircleIconButton",
                    contentPaddingValue
                )
                contentPaddingState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Corner radius, in dp, for the RoundedCornerShape passed to GenUXChip in the else branch
         * of a when; the default is 100.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet", offset = 7180)
        fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_GenUXEmbeddedModalBottomSheet`(): Int {
            if (!isLiveLiteralsEnabled) {
                return cornerRadiusValue
            }
            var state = cornerRadiusState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-3\$call-GenUXChip\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-4\$call-GenUXEmbeddedModalBottomSheet\$fun-GenUXEmbeddedModalBottomSheet",
                    cornerRadiusValue
                )
                cornerRadiusState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Minimum size, in dp, for defaultMinSize on the header background modifier.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$\$\$this\$call-background\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 11513)
        fun `Int$$$this$call_$get_dp$$arg_0$call_defaultMinSize$$$this$call_background$val_tmp4_modifier$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_Box$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
            if (!isLiveLiteralsEnabled) {
                return minSizeBackgroundValue
            }
            var state = minSizeBackgroundState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-defaultMinSize\$\$\$this\$call-background\$val-tmp4_modifier\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-Box\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    minSizeBackgroundValue
                )
                minSizeBackgroundState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Spacer height for the if branch nested in an else-if in the header Column; the default
         * is 24.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14091)
        fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
            if (!isLiveLiteralsEnabled) {
                return spacerHeightIfElseIfValue
            }
            var state = spacerHeightIfElseIfState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    spacerHeightIfElseIfValue
                )
                spacerHeightIfElseIfState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Spacer height for the second if branch (if-1) of that else-if; the default is 16. Its
         * key differs from the accessor above only by the -1 suffix, which keeps the two Spacers
         * apart.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14702)
        fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$branch$if_1$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
            if (!isLiveLiteralsEnabled) {
                return spacerHeightIf1ElseIfValue
            }
            var state = spacerHeightIf1ElseIfState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    spacerHeightIf1ElseIfValue
                )
                spacerHeightIf1ElseIfState = state
            }
            return (state.value as Number).toInt()
        }

        /**
         * Spacer height for the else-if branch itself; the default is 16, the same as the if-1
         * Spacer but tracked under its own key and State.
         */
        @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader", offset = 14376)
        fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$else$if$fun_$anonymous$$arg_3$call_Column$fun_GenUXEmbeddedHeader`(): Int {
            if (!isLiveLiteralsEnabled) {
                return spacerHeightElseIfValue
            }
            var state = spacerHeightElseIfState
            if (state == null) {
                state = liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Spacer\$else\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXEmbeddedHeader",
                    spacerHeightElseIfValue
                )
                // Cached separately from spacerHeightIf1ElseIfState, so a live change to one
                // Spacer height leaves the other unchanged.
                spacerHeightElseIfState = state
            }
            return (state.value as Number).toInt()
        }
    }
}
