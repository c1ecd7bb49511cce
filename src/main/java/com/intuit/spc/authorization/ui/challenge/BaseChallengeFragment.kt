/*
 * Base for challenge screens that report each outcome by setting a value on a ChallengeResultModel
 * from a ViewModelProvider scoped to this fragment. Callers observe those values rather than
 * getting return values. Screen metrics attributes come from the parent fragment when it provides
 * them.
 */
package com.intuit.spc.authorization.ui.challenge

import android.os.Parcelable
import android.widget.ImageButton

import androidx.lifecycle.ViewModelProvider

import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.ui.async.AsyncTaskFragment

internal abstract class BaseChallengeFragment<T : Parcelable> : AsyncTaskFragment<T>() {

    /**
     * Created on first access, so the provider lookup waits until the fragment first reports an
     * outcome or reads the model.
     */
    val challengeResultModel by lazy {
        ViewModelProvider(this).get(ChallengeResultModel::class.java)
    }

    /**
     * Recomputed on every read. It is empty when the parent is not a ChallengeAnalyticsProvider or
     * returns null.
     */
    val additionalScreenAttributes: Map<MetricsAttributeName, String>
        get() = (parentFragment as? ChallengeAnalyticsProvider)?.provideAdditionalScreenAttributes().orEmpty()

    /**
     * Pressing back is reported as a failed challenge, not as a skip or an abort.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        notifyChallengeFailed()
    }

    protected open fun notifyChallengeSkipped(data: String?) {
        challengeResultModel.challengeSkippedEvent.value = data
    }

    /**
     * The completed type is stored before the passed event is set, so it is already in place when
     * that event fires.
     */
    protected fun notifyChallengePassed(challengeType: AuthChallenge? = null) {
        challengeResultModel.challengeTypeCompleted.value = challengeType
        challengeResultModel.challengePassedEvent.value = Unit
    }

    fun notifyChallengeFailed() {
        challengeResultModel.challengeFailedEvent.value = Unit
    }

    protected fun notifyChallengeFlowAborted() {
        challengeResultModel.challengeFlowAbortedEvent.value = Unit
    }

    protected fun notifyAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        challengeResultModel.additionalChallengeRequiredEvent.value = additionalChallenge
    }

    protected fun notifyChallengeSelected(challenge: ChallengeOption?) {
        challengeResultModel.challengeSelectedEvent.value = challenge
    }
}
