/*
 * Declares animation durations as Float values in two groups: a numbered scale from duration0 up
 * to duration2000, and role-based durations for appear, disappear, fade, progress and transform
 * motion at fast, moderate and slow speeds.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Animation duration tokens interface */
interface DurationTokens {
    val duration0: Float
    val duration50: Float
    val duration100: Float
    val duration150: Float
    val duration200: Float
    val duration250: Float
    val duration300: Float
    val duration350: Float
    val duration400: Float
    val duration450: Float
    val duration500: Float
    val duration600: Float
    val duration700: Float
    val duration800: Float
    val duration900: Float
    val duration1000: Float
    val duration1500: Float
    val duration2000: Float
    /**
     * Appear, disappear and transform each have emphasized variants beside their plain ones, so
     * each of those three roles offers six speeds to pick from.
     */
    val appearEmphasizeFast: Float
    val appearEmphasizeModerate: Float
    val appearEmphasizeSlow: Float
    val appearFast: Float
    val appearModerate: Float
    val appearSlow: Float
    val disappearEmphasizeFast: Float
    val disappearEmphasizeModerate: Float
    val disappearEmphasizeSlow: Float
    val disappearFast: Float
    val disappearModerate: Float
    val disappearSlow: Float
    val fadeFast: Float
    val fadeModerate: Float
    val fadeSlow: Float
    /**
     * Progress alone has a fourth step, progressSlowest, beyond the fast, moderate and slow set
     * that fade also uses.
     */
    val progressFast: Float
    val progressModerate: Float
    val progressSlow: Float
    val progressSlowest: Float
    val transformEmphasizeFast: Float
    val transformEmphasizeModerate: Float
    val transformEmphasizeSlow: Float
    val transformFast: Float
    val transformModerate: Float
    val transformSlow: Float
}
