/*
 * Runs a step-up authentication by nesting one evaluate-auth sub-challenge and turning its outcome
 * into an activity result. The sub-challenge is started only on first creation: there must be no
 * saved state and the ViewModel flag must be unset, so recreation does not start it again. When
 * the sub-challenge passes or fails, a step-up event is emitted and the host activity finishes
 * with a boolean result. A request for an additional challenge is only logged.
 */
package com.intuit.spc.authorization.ui.stepup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.InternalEvent
import com.intuit.identity.Logger
import com.intuit.identity.network.AuthChallenge
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthContext
import kotlinx.parcelize.Parcelize

/**
 * Fragment class that orchestrates a STEP_UP challenge
 */
internal class StepUpChallengeOrchestratorFragment : BaseChallengeWithSubChallengesFragment<StepUpChallengeOrchestratorFragment.Config>() {

  /**
   * Config class needed to configure this fragment
   */
  @Parcelize
  internal data class Config(
    val targetAal: Int?,
    val policyNames: List<String>?) : Parcelable

  /**
   * fragmentConfig must be set here, before onCreate runs, because onCreate reads targetAal and
   * policyNames from it.
   */
  companion object {
    /**
     * Creates and returns an instance of [StepUpChallengeOrchestratorFragment]
     * configured with the passed [config].
     */
    fun newInstance(config: Config): StepUpChallengeOrchestratorFragment =
      StepUpChallengeOrchestratorFragment().also { it.fragmentConfig = config }
  }

  override val initialChallengeLayout: Int
    get() = 0
  /**
   * Scoped to this fragment through ViewModelProvider, so the same model and its flag survive
   * configuration changes.
   */
  private val stepUpChallengeOrchestratorModel by lazy { ViewModelProvider(this)[StepUpChallengeOrchestratorModel::class.java] }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The flag is kept in a ViewModel so that the initial challenge is only started once
    stepUpChallengeOrchestratorModel
      .takeIf { savedInstanceState == null && !it.didStartInitialChallenge }
      ?.let {
        // The flag is set before the sub-challenge is added, so any later onCreate on this
        // fragment skips the block.
        it.didStartInitialChallenge = true

        authorizationClientActivityInteraction.dismissKeyboard()

        // Each policy name becomes a Policy with a null second argument. A null policyNames list
        // is passed on as null, not as an empty list.
        addSubChallengeFragment(EvaluateAuthChallengeFragment.newInstance(
          EvaluateAuthChallengeFragment.Config(
            fragmentConfig.targetAal,
            fragmentConfig.policyNames?.map { policyName -> Policy(policyName, null) },
            UpdatePasswordFlow.STEP_UP,
            EvaluateAuthContext.STEP_UP,
            null,
            null,
            null,
            R.string.intuit_identity_step_up_license_privacy)))

      }
  }

  override fun onSubChallengePassed(challengeType: AuthChallenge?) {
    authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.StepUp.Success)
    finishActivityWithResult(true)
  }

  override fun onSubChallengeFailed() {
    authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.StepUp.Cancel)
    finishActivityWithResult(false)
  }

  /**
   * Both outcomes use RESULT_FIRST_USER, so the caller can tell them apart only by the
   * STEP_UP_RESULT extra: true after a pass, false after a failure. If the fragment has no
   * activity, no result is set and nothing is finished.
   */
  private fun finishActivityWithResult(result: Boolean) {
    Intent().also {
      it.putExtra("STEP_UP_RESULT", result)
      activity?.setResult(Activity.RESULT_FIRST_USER, it)
    }

    activity?.finish()
  }

  override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
    // Nothing else is done here: no event is emitted, no result is set and the activity stays
    // open.
    Logger.getInstance().logError("onSubChallengeAdditionalChallengeRequired called in StepUpChallengeOrchestratorFragment!")
  }
}
