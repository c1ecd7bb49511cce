/*
 * Implements DurationTokens with fixed Float constants; nothing is computed or shared, so callers
 * simply read properties through the interface.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.DurationTokens

public class TurbotaxDarkDurationTokens: DurationTokens {
    /**
     * Each numbered token holds its suffix divided by 1000, so duration150 is 150 / 1000 = .15f.
     * Declarations are sorted as text, which is why duration1000 comes before duration150.
     */
    override val duration0: Float = 0f
    override val duration100: Float = .1f
    override val duration1000: Float = 1f
    override val duration150: Float = .15f
    override val duration1500: Float = 1.5f
    override val duration200: Float = .2f
    override val duration2000: Float = 2f
    override val duration250: Float = .25f
    override val duration300: Float = .3f
    override val duration350: Float = .35f
    override val duration400: Float = .4f
    override val duration450: Float = .45f
    override val duration50: Float = .05f
    override val duration500: Float = .5f
    override val duration600: Float = .6f
    override val duration700: Float = .7f
    override val duration800: Float = .8f
    override val duration900: Float = .9f
    /**
     * The named tokens below repeat numbered values as literals rather than referencing them, for
     * example appearFast .25f equals duration250, so changing a numbered token leaves these
     * unchanged.
     */
    override val appearEmphasizeFast: Float = .5f
    override val appearEmphasizeModerate: Float = .7f
    override val appearEmphasizeSlow: Float = .8f
    override val appearFast: Float = .25f
    override val appearModerate: Float = .3f
    override val appearSlow: Float = .35f
    override val disappearEmphasizeFast: Float = .5f
    override val disappearEmphasizeModerate: Float = .7f
    override val disappearEmphasizeSlow: Float = .8f
    override val disappearFast: Float = .2f
    override val disappearModerate: Float = .25f
    override val disappearSlow: Float = .3f
    override val fadeFast: Float = .15f
    override val fadeModerate: Float = .2f
    override val fadeSlow: Float = .25f
    /**
     * Progress tokens span .5f to 2f, matching duration500 through duration2000.
     */
    override val progressFast: Float = .5f
    override val progressModerate: Float = 1f
    override val progressSlow: Float = 1.5f
    override val progressSlowest: Float = 2f
    /**
     * All three Emphasize groups share the same .5f, .7f and .8f values.
     */
    override val transformEmphasizeFast: Float = .5f
    override val transformEmphasizeModerate: Float = .7f
    override val transformEmphasizeSlow: Float = .8f
    override val transformFast: Float = .35f
    override val transformModerate: Float = .4f
    override val transformSlow: Float = .45f
}
