/*
 * Takes a deep-link query value and stores it as the repository's campaign id, replacing any
 * earlier value without checking it.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface

class CampaignIdQueryParamExecutor(private val deepLinkRepository: DeepLinkRepositoryInterface) : DeepLinkQueryParamExecutor {
    override fun execute(queryValue: String) {
        deepLinkRepository.campaignId = queryValue
    }
}
