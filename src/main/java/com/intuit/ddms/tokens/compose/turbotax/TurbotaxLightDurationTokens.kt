/*
 * Implements DurationTokens with constant Float values and no logic, so every getter returns the
 * same literal on each call. The numbered tokens form a scale. The named motion tokens (fade,
 * appear, disappear, transform, their emphasized forms and progress) repeat values from that scale
 * as separate literals rather than referring to it.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.DurationTokens

class TurbotaxLightDurationTokens : DurationTokens {
    /**
     * Each numbered token holds its suffix divided by 1000, e.g. duration350 gives 350 / 1000 =
     * 0.35. The steps are 50 apart up to 500, then 100 apart up to 1000, then 500 apart.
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
     * fadeFast equals duration150 by value only, so editing duration150 leaves fadeFast at 0.15.
     */
    override val fadeFast: Float = 0.15f
    override val fadeModerate: Float = 0.2f
    override val fadeSlow: Float = 0.25f
    override val appearFast: Float = 0.25f
    override val appearModerate: Float = 0.3f
    override val appearSlow: Float = 0.35f
    override val disappearFast: Float = 0.2f
    override val disappearModerate: Float = 0.25f
    override val disappearSlow: Float = 0.3f
    override val transformFast: Float = 0.35f
    override val transformModerate: Float = 0.4f
    override val transformSlow: Float = 0.45f
    override val appearEmphasizeFast: Float = 0.5f
    override val appearEmphasizeModerate: Float = 0.7f
    override val appearEmphasizeSlow: Float = 0.8f
    override val disappearEmphasizeFast: Float = 0.5f
    override val disappearEmphasizeModerate: Float = 0.7f
    override val disappearEmphasizeSlow: Float = 0.8f
    override val transformEmphasizeFast: Float = 0.5f
    override val transformEmphasizeModerate: Float = 0.7f
    override val transformEmphasizeSlow: Float = 0.8f
    override val progressFast: Float = 0.5f
    override val progressModerate: Float = 1.0f
    override val progressSlow: Float = 1.5f
    override val progressSlowest: Float = 2.0f
}
