package com.intuit.turbotax.platform.player.model

/**
 * Sealed class for player interactions
 */
sealed class PlayerState(
    open val navigateToTto: Boolean
) {
    /** Done interaction
     *  @param outcome Outcome detail
     *  @param param Parameters detail
     */
    data class Done(val outcome: String, val param: Map<String, Any>? = null, override val navigateToTto: Boolean) :
        PlayerState(navigateToTto)

    /** Cancel interaction */
    data class Cancel(override val navigateToTto: Boolean) : PlayerState(navigateToTto)

    /** Error interaction
     *  @param exception Error detail
     */
    data class Error(val exception: Exception, override val navigateToTto: Boolean) : PlayerState(navigateToTto)
}
