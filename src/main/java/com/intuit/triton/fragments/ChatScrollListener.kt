/*
 * Handles every scroll of the chat list by first reporting the first visible position to the
 * fragment's adapter and to the action callback, then picking one of three branches for the
 * jump-to controls. The listener keeps no state of its own. Each decision reads the fragment, the
 * binding's view model and the scroll position anew, so the result depends only on the current
 * layout and view-model values.
 */
package com.intuit.triton.fragments

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.intuit.triton.constants.Constants
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.fragments.binding.model.JumpToPresentMode
import com.intuit.triton.viewmodels.UiAction

class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ChatFragment,
    private val onAction: (UiAction) -> Unit,
    private val binding:  FragmentChatBinding,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val percentExposed = fragment.calculateScrollPercentage()
        val lastVisible = layoutManager.findLastVisibleItemPosition()


        fragment.adapter?.handleFirstVisiblePositionChange(firstVisible)
        onAction(UiAction.OnScroll(firstVisible))
        // The typing indicator counts only when the event handler's flag and the view model's
        // channel check are both true, and a missing value is treated as false.
        val isTypingIndicatorDisplayed =
            fragment.eventHandler?.showTypingIndicator?.value ?: false
        val shouldTypingIndicatorBeDisplayed = isTypingIndicatorDisplayed &&
                (binding.viewModel?.channelResponseShouldShowTypingIndicator() ?: false)

        // canScrollVertically(1) is true while content remains below, so this branch runs when the
        // user is scrolled up away from the newest messages.
        if (recyclerView.canScrollVertically(1) && shouldTypingIndicatorBeDisplayed &&
            percentExposed < Constants.screenPercentageScrolledToStartShowingJumpToBarTypingIndicator
        ) {
            fragment.toggleShowJumpToTypingIndicator(true)
            val mode = binding.viewModel?.jumpToPresentMode?.value?.mode
            // New-message mode is kept, and any other mode is reset.
            if (mode != JumpToPresentMode.MODE_NEW_MESSAGE) {
                fragment.resetJumpToPresentMode()
            }
        }
        else if (shouldTypingIndicatorBeDisplayed &&
            percentExposed > Constants.screenPercentageScrolledToStartShowingTypingIndicator &&
            dy > 0
        ) {
            // Here dy > 0 means a downward scroll past the display threshold, so the bar is
            // dropped and the list snaps to the bottom.
            fragment.toggleShowJumpToTypingIndicator(false)
            fragment.scrollToBottom()
            fragment.resetJumpToPresentMode()
        }
        else if (percentExposed <= 100) {
            // This is the fallback: jump-to-present is shown whenever the last message is off
            // screen.
            val showJumpToPolling = !fragment!!.isLastMessageVisible(lastVisible)
            // Nothing changes when the wanted visibility already matches, for example wanted true
            // with the view VISIBLE, so the mode is not reset on every scroll.
            if (fragment?.binding?.jumpToPresent?.let { showJumpToPolling == (it.visibility == View.VISIBLE) } != true) {
                binding.viewModel?.resetJumpToPresentMode()
                fragment?.binding?.jumpToPresent?.visibility =
                    if (showJumpToPolling) View.VISIBLE else View.GONE
            }
        }
    }
}
