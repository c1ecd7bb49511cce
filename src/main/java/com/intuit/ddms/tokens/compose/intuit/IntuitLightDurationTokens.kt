/*
 * Holds one fixed set of animation duration values behind the DurationTokens interface. Every
 * property is a constant Float set at construction, so instances share no mutable state and need
 * no call order.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightDurationTokens : DurationTokens {
    /**
     * The numbered scale stores its suffix divided by 1000, so duration250 is 0.25f and
     * duration2000 is 2.0f. Steps are 50 apart up to 500, then 100 apart to 1000.
     */
    override val duration0: Float = 0.0f

    override val duration50: Float = 0.05f

    override val duration100: Float = 0.1f

    override val duration150: Float = 0.15f

    override val duration200: Float = 0.2f

    override val duration250: Float = 0.25f

    override val duration300: Float = 0.3f

    override val duration350: Float = 0.35f

    override val duration400: Float = 0.4f

    override val duration450: Float = 0.45f

    override val duration500: Float = 0.5f

    override val duration600: Float = 0.6f

    override val duration700: Float = 0.7f

    override val duration800: Float = 0.8f

    override val duration900: Float = 0.9f

    override val duration1000: Float = 1.0f

    override val duration1500: Float = 1.5f

    override val duration2000: Float = 2.0f

    /**
     * Fade values reuse numbers from the scale: fadeFast equals duration150, fadeModerate equals
     * duration200 and fadeSlow equals duration250.
     */
    override val fadeFast: Float = 0.15f

    override val fadeModerate: Float = 0.2f

    override val fadeSlow: Float = 0.25f

    /**
     * Each plain appear value sits 0.05f above the matching disappear value. The Emphasize
     * variants are the same for both, for example 0.5f for fast.
     */
    override val appearFast: Float = 0.25f

    override val appearEmphasizeFast: Float = 0.5f

    override val appearModerate: Float = 0.3f

    override val appearEmphasizeModerate: Float = 0.7f

    override val appearSlow: Float = 0.35f

    override val appearEmphasizeSlow: Float = 0.8f

    override val disappearFast: Float = 0.2f

    override val disappearEmphasizeFast: Float = 0.5f

    override val disappearModerate: Float = 0.25f

    override val disappearEmphasizeModerate: Float = 0.7f

    override val disappearSlow: Float = 0.3f

    override val disappearEmphasizeSlow: Float = 0.8f

    /**
     * Transform values run 0.1f above the appear ones (0.35f, 0.4f, 0.45f) and share the same
     * Emphasize values.
     */
    override val transformFast: Float = 0.35f

    override val transformEmphasizeFast: Float = 0.5f

    override val transformModerate: Float = 0.4f

    override val transformEmphasizeModerate: Float = 0.7f

    override val transformSlow: Float = 0.45f

    override val transformEmphasizeSlow: Float = 0.8f

    /**
     * Progress values double from fast to moderate and then step by 0.5f: 0.5f, 1.0f, 1.5f, 2.0f.
     * These match duration500, duration1000, duration1500 and duration2000.
     */
    override val progressFast: Float = 0.5f

    override val progressModerate: Float = 1.0f

    override val progressSlow: Float = 1.5f

    override val progressSlowest: Float = 2.0f
}
