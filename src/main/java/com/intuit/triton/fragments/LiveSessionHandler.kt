/*
 * Reacts to the live-session flag. When live, it shows the last expert's photo and the logo
 * container, or hides both if no expert is found. When not live, it dismisses any open end-chat
 * bottom sheet. In every case it then refreshes the secure-send lock button and collapses the
 * contact-us card.
 */
package com.intuit.triton.fragments

import android.view.View
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.utilities.ImageUtils
import com.intuit.triton.viewmodels.ChatViewModel

/**
 * Handles live session state changes — loads expert avatar and toggles the secure send lock button
 */
internal class LiveSessionHandler(
    private val viewModel: ChatViewModel,
    private val binding: FragmentChatBinding,
    private val fragment: ChatFragment
) : (Boolean) -> Unit {
    override fun invoke(isInLiveSession: Boolean) {
        if (isInLiveSession) {
            // A null result means the members list has no expert, and the avatar views are then
            // hidden.
            val lastMember = viewModel.getLastExpertFromMembersListOrNull()
            if (lastMember != null) {
                // The third parameter keeps its default value
                ImageUtils.loadImageWithUrl(
                    binding.expertImageView,
                    lastMember.primaryPhoto,
                    isBotImage = false,
                    avatarLoadingListener = AvatarStatusListener(viewModel)
                )
                binding.expertImageView.visibility = View.VISIBLE
                binding.logoContainer.visibility = View.VISIBLE
            } else {
                binding.expertImageView.visibility = View.GONE
                binding.logoContainer.visibility = View.GONE
            }
        } else {
            // Does nothing when no end-chat dialog is held.
            fragment.endChatBottomSheetDialog?.dismiss()
        }
        viewModel.toggleSecureSendLockButtonVisibility()
        fragment.collapseContactUsCardState()
    }
}
