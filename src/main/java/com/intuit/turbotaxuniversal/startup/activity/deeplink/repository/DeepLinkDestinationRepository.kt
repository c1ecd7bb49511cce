/*
 * Holds the latest deep-link destination in a state flow that starts at None, so collectors always
 * get a current value and each update replaces the last.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The repository implementation for holding [DeepLinkDestination].
 *
 * @see DeepLinkDestinationRepositoryInterface
 */
class DeepLinkDestinationRepository : DeepLinkDestinationRepositoryInterface {

    override val deepLinkDestinationFlow: MutableStateFlow<DeepLinkDestination> =
        MutableStateFlow(DeepLinkDestination.None)

    override fun updateDeepLinkDestination(deepLinkDestination: DeepLinkDestination) {
        // StateFlow emits nothing when the new value equals the current one, so setting the same
        // object twice notifies no one.
        deepLinkDestinationFlow.value = deepLinkDestination
    }
}
