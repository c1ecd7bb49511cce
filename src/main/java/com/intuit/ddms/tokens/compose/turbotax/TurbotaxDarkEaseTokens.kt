/*
 * Implements EaseTokens with each curve stored as one String of four comma-separated numbers, so
 * any consumer must parse the text before use.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.EaseTokens

public class TurbotaxDarkEaseTokens: EaseTokens {
    override val accelerate10: String = "0.35, 0, 1, 1"
    /**
     * Elastic and Emphasize entries hold values outside 0 to 1, such as -0.4 here and 1.4 below,
     * so parsing must accept negatives and numbers above 1.
     */
    override val accelerateElastic10: String = "0.4, 0, 0.6, -0.4"
    /**
     * Named curves copy numbered ones as literals: appear equals decelerate10, disappear equals
     * accelerate10, fade equals smooth10 and transform equals smooth20.
     */
    override val appear: String = "0, 0, 0.25, 1"
    override val appearEmphasize: String = "0.15, 1.4, 0.25, 1"
    override val decelerate10: String = "0, 0, 0.25, 1"
    override val decelerateElastic10: String = "0.35, 1.4, 0.25, 1"
    override val decelerateElastic20: String = "0.15, 1.4, 0.25, 1"
    override val disappear: String = "0.35, 0, 1, 1"
    override val disappearEmphasize: String = "0.4, 0, 0.6, -0.4"
    override val fade: String = "0.35, 0, 0.5, 1"
    override val smooth10: String = "0.35, 0, 0.5, 1"
    override val smooth20: String = "0.35, 0, 0.25, 1"
    override val transform: String = "0.35, 0, 0.25, 1"
    override val transformEmphasize: String = "0.35, 1.4, 0.25, 1"
}
