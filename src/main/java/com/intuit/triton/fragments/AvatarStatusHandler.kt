/*
 * Forwards each avatar load status it is invoked with straight to the chat view model's
 * avatar-status handler.
 */
package com.intuit.triton.fragments

import com.intuit.triton.viewmodels.AvatarLoadStatus
import com.intuit.triton.viewmodels.ChatViewModel

internal class AvatarStatusHandler(
    private val viewModel: ChatViewModel
) : Function1<AvatarLoadStatus, Unit> {

    override fun invoke(avatarLoadStatus: AvatarLoadStatus) {
        viewModel.onAvatarImageStatusReceived(avatarLoadStatus)
    }

}
