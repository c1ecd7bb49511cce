/*
 * Holds one-shot events that a challenge fragment raises to report its outcome, and a hosting
 * fragment maps each event to a handler.
 */
package com.intuit.spc.authorization.ui.challenge

import androidx.lifecycle.ViewModel

import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.LiveEvent

internal class ChallengeResultModel : ViewModel() {
    /**
     * A host reads this as a plain value when the passed event fires, so it must be set before
     * that event is raised.
     */
    val challengeTypeCompleted = LiveEvent<AuthChallenge>()
    val challengeSkippedEvent = LiveEvent<String>()
    val challengeSelectedEvent = LiveEvent<ChallengeOption>()
    val challengePassedEvent = LiveEvent<Unit>()
    val challengeFailedEvent = LiveEvent<Unit>()
    val challengeFlowAbortedEvent = LiveEvent<Unit>()
    val additionalChallengeRequiredEvent = LiveEvent<AdditionalChallenge>()
}
