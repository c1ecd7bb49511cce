/*
 * Maps each serialized feature emotion to a design-system Style and to an Android style resource,
 * using two exhaustive when expressions. Adding a constant means adding a branch to both, or
 * neither will compile.
 */
package com.intuit.player.android.cg.assets.feature

import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.cg.assets.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feature Emotion
 *
 * Defines the emotional valence of a feature, serialized as one of:
 *
 * - standard
 * - celebration
 * - empathy
 * - plusBundle
 * - maxBundle
 */
@Serializable
public enum class FeatureEmotion {
    @SerialName("standard")
    STANDARD,

    @SerialName("celebration")
    CELEBRATION,

    @SerialName("empathy")
    EMPATHY,

    @SerialName("plusBundle")
    PLUS_BUNDLE,

    @SerialName("maxBundle")
    MAX_BUNDLE;

    /**
     * Some emotions share a style: STANDARD and PLUS_BUNDLE both give Info, while EMPATHY and
     * MAX_BUNDLE both give Neutral. Only CELEBRATION gives Positive.
     */
    public fun style(): Style = when (this) {
        STANDARD -> Style.Info
        CELEBRATION -> Style.Positive
        EMPATHY -> Style.Neutral
        PLUS_BUNDLE -> Style.Info
        MAX_BUNDLE -> Style.Neutral
    }

    /**
     * Returns an R.style resource id, one per constant, for the caller to apply as a theme or
     * style.
     */
    public fun renderStyle(): Int = when (this) {
        STANDARD -> R.style.feature_emotion_standard
        CELEBRATION -> R.style.feature_emotion_celebration
        EMPATHY -> R.style.feature_emotion_empathy
        PLUS_BUNDLE -> R.style.feature_emotion_plus_bundle
        MAX_BUNDLE -> R.style.feature_emotion_max_bundle
    }
}
