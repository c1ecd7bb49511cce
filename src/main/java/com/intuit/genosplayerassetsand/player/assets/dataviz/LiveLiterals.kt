/*
 * Supplies the two string arguments of a hero summary preview through one accessor per argument.
 * When Compose live literals are off, each accessor returns its constant. When they are on, the
 * first call wraps the constant in a State created by liveLiteral under that argument's key and
 * caches it in a private field. Later calls read that cached State.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object LiveLiterals {
    // Each accessor returns the plain literal, or its editable state once live literals are enabled.
    @OptIn(InternalComposeApi::class)
    @LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/assets/dataviz/GenUXChartVisualizationAsset.kt")
    object GenUXChartVisualizationAssetKt {
        // GenUXChartVisualizationAsset.kt
        private const val HERO_SUMMARY_ARG_0: String = "\$1,000.00"

        // GenUXChartVisualizationAsset.kt
        private const val HERO_SUMMARY_ARG_1: String = "Unpaid last 365 days"

        /**
         * Stays null until the first call made with live literals enabled, and is never reset
         * afterwards.
         */
        private var heroSummaryArg0State: State<String>? = null
        private var heroSummaryArg1State: State<String>? = null

        @LiveLiteralInfo(key = "String\$arg-0\$call-HeroSummary\$fun-PreviewHeroSummary", offset = 4090)
        fun `String$arg_0$call_HeroSummary$fun_PreviewHeroSummary`(): String {
            // With live literals off, the cache field is never touched.
            if (!isLiveLiteralsEnabled) {
                return HERO_SUMMARY_ARG_0
            }
            var state = heroSummaryArg0State
            // Created only once, so later calls return the same State, whose value may differ from
            // the constant.
            if (state == null) {
                state = liveLiteral("String\$arg-0\$call-HeroSummary\$fun-PreviewHeroSummary", HERO_SUMMARY_ARG_0)
                heroSummaryArg0State = state
            }
            // Reading value during composition subscribes the caller to changes of this State.
            return state.value
        }

        /**
         * Same pattern as the first accessor, with its own key, constant and cache field.
         */
        @LiveLiteralInfo(key = "String\$arg-1\$call-HeroSummary\$fun-PreviewHeroSummary", offset = 4104)
        fun `String$arg_1$call_HeroSummary$fun_PreviewHeroSummary`(): String {
            if (!isLiveLiteralsEnabled) {
                return HERO_SUMMARY_ARG_1
            }
            var state = heroSummaryArg1State
            if (state == null) {
                state = liveLiteral("String\$arg-1\$call-HeroSummary\$fun-PreviewHeroSummary", HERO_SUMMARY_ARG_1)
                heroSummaryArg1State = state
            }
            return state.value
        }
    }
}
