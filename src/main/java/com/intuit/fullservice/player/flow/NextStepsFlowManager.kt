package com.intuit.fullservice.player.flow

import com.intuit.fullservice.player.repository.PlayerRepository
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import javax.inject.Inject

/**
 * Iterator the player pulls flow documents from; each completed flow asks for the next one, keyed
 * by the current step.
 */
class NextStepsFlowManager @Inject constructor(
    private val repository: PlayerRepository
) : AsyncIterator<String, CompletedState> {

    // Manage the current iteration step
    var step: Int = 1

    override suspend fun next(result: CompletedState?): String? {
        // The completed state is ignored, so the next document depends only on step, which nothing
        // here advances.
        return flow()
    }

    override suspend fun terminate() {
        super.terminate()
    }

    /**
     * Fetches the document for the current step from the repository.
     */
    private suspend fun flow(): String? {
        return repository.fsHubService(step)
    }
}
