/*
 * Shows and removes a chat fragment inside the activity's container. onDisplayChat builds chat
 * input parameters from the engagement and experience ids. It then reuses a fragment already
 * registered under the "ChatFragment" tag, or creates and adds a new one. onExitChat removes
 * whatever fragment holds that tag, so the tag string must match in all three places.
 */
package com.intuit.turbotax.mobile.chat

import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.triton.fragments.ChatFragment
import com.intuit.triton.model.InputParams

class TritonChatManager @JvmOverloads constructor(private val currentActivity: AppCompatActivity, private val frameId: Int = DEFAULT_FRAME_ID, private val sandbox: ISandbox, private val authId: String) : ChatManager {

    companion object {
        private const val CARDINALITY = "oneToMany"
        private const val IS_DIGITAL_ASSISTANT = false
        private const val CONTEXT_TYPE = "engagement"

        private const val DEFAULT_FRAME_ID = -1
    }

    override fun onDisplayChat(engagementId: String, experienceId: String) {
        val additionalParams: Map<String, Any> = LinkedHashMap()
        val params = InputParams(authId, CARDINALITY, experienceId, engagementId, CONTEXT_TYPE, "", null, isDigitalAssistant = IS_DIGITAL_ASSISTANT, initialMessage = null)
        // Reuse the chat fragment already attached under the tag, otherwise create a new one
        val chatFragment: ChatFragment by lazy(mode = LazyThreadSafetyMode.NONE) {
            (currentActivity.supportFragmentManager.findFragmentByTag("ChatFragment") as? ChatFragment) ?:
                ChatFragment.newInstance(params, AppSandbox(sandbox))
        } 
        // Skips the transaction when the found fragment is already attached, so repeated calls
        // never stack a second chat. Ids passed in such a call are not applied to the existing
        // fragment.
        if (!chatFragment.isAdded) {
            currentActivity.supportFragmentManager.beginTransaction()
                .add(frameId, chatFragment, "ChatFragment").commit()
        }
    }

    /**
     * Does nothing when no fragment carries the tag.
     */
    override fun onExitChat() {
        currentActivity.supportFragmentManager.findFragmentByTag("ChatFragment")?.let { chatFragment ->
            currentActivity.supportFragmentManager.beginTransaction()
                .remove(chatFragment).commit()
        }
    }
}
