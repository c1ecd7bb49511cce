package com.intuit.turbotaxuniversal.tax.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Launches native chat for the engagement id captured at construction.
 */
internal class NativeChatLaunchObserver(
    private val activity: TaxReturnActivity,
    private val engagementId: String,
) : Function1<CoroutineScope, Unit> {
    /**
     * The scope is never used; the engagement id is fixed per instance, so a new id needs a new
     * observer.
     */
    override fun invoke(scope: CoroutineScope) {
        activity.launchNativeChat(engagementId)
    }
}
