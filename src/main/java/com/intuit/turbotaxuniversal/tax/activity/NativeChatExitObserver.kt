package com.intuit.turbotaxuniversal.tax.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Exits native chat if it is currently showing.
 */
internal class NativeChatExitObserver(
    private val activity: TaxReturnActivity,
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        // Guarding on the showing state makes repeated exit signals harmless when chat is already
        // closed.
        if (activity.nativeChatViewModel.isNativeChatShowing) {
            activity.onExitNativeChat()
        }
    }
}
