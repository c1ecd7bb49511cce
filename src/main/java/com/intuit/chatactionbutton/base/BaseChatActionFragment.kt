/*
 * Serves as a base fragment that pauses screen sharing and subscribes to the PII local pub-sub
 * while attached, then unsubscribes and resumes sharing on detach. It also sends system back
 * presses to ChatActionButton's onBackPressed. One lazily built ScreenShareEventHandler is shared
 * by onAttach and onDetach, so both act on the same instance.
 */
package com.intuit.chatactionbutton.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.screenShare.ScreenShareEventHandler
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment

import kotlinx.coroutines.launch

internal open class BaseChatActionFragment : AppShellBaseFragment() {

    private val mScreenShareEventHandler: ScreenShareEventHandler by lazy {
        ScreenShareEventHandler()
    }

    fun onBackPressed() {
        context?.let { ctx ->
            // Skip when the hosting activity is finishing or already destroyed
            if (ctx is Activity) {
                val activity = ctx as Activity
                // return@let leaves only the let block, so ChatActionButton is not reached for a
                // finishing or destroyed activity; a non-Activity context falls through and is
                // still forwarded.
                if (activity.isFinishing || activity.isDestroyed) {
                    return@let
                }
            }

            ChatActionButton.getInstance(ctx).onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mScreenShareEventHandler.pauseScreenShare()
        // The subscription runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, while the pause above happens at once.
        lifecycleScope.launch {
            mScreenShareEventHandler.subscribePIILocalPubSub()
        }
    }

    override fun onDetach() {
        mScreenShareEventHandler.unsSubscribePIILocalPubSub()
        mScreenShareEventHandler.resumeScreenShare()
        super.onDetach()
    }

    /**
     * Built enabled, so it takes every back press while it is registered with the dispatcher.
     */
    private val mBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the callback to viewLifecycleOwner scopes it to the current view rather than to
        // the whole fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressCallback
        )
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBackPressCallback.remove()
    }
}
