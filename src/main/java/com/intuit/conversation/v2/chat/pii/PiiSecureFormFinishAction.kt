/*
 * Finishes the activity hosting the provider's fragment, and does nothing when that fragment has
 * no activity.
 */
package com.intuit.conversation.v2.chat.pii

internal class PiiSecureFormFinishAction(
    private val provider: PiiSecureFormConfigProvider
) : () -> Unit {
    override fun invoke() = provider.fragment.activity?.finish() ?: Unit
}
