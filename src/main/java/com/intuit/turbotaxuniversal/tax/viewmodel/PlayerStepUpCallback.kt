/*
 * Turns a step-up result into a Boolean for the player action's callback: true only for
 * StepUpResult.Success.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.platform.player.model.PlayerAction
import com.intuit.turbotaxuniversal.onboarding.auth.StepUpResult

internal class PlayerStepUpCallback(private val action: PlayerAction) : Function1<StepUpResult, Unit> {
    /**
     * The action must be a PlayerAction.LaunchNativeStepUp, or the cast throws.
     */
    override fun invoke(result: StepUpResult) {
        (action as PlayerAction.LaunchNativeStepUp).callback.invoke(result == StepUpResult.Success)
    }
}
