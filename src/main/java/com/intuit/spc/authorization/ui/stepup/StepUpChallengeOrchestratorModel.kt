package com.intuit.spc.authorization.ui.stepup

import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

/**
 * ViewModel class for [StepUpChallengeOrchestratorFragment]
 */
internal class StepUpChallengeOrchestratorModel: CoroutineScopeViewModel() {

  /**
   * Flag used to track whether the initial challenge has been started yet
   */
  var didStartInitialChallenge: Boolean = false
}
