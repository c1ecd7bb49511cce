/*
 * Builds a NewMessageViewModel for ViewModelProvider. It wires the shared conversation service and
 * logger into a ChatRepository, wraps that in a CreateChannelPresenter, and passes the config's
 * user id as the current user.
 */
package com.intuit.conversation.v2.inbox

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.conversation.v2.chat.ChatRepository
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.createchannel.CreateChannelPresenter
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.spc.authorization.AuthorizationClientIntegration

class NewMessageViewModelFactory(
    val application: Application,
    val config: ConversationFramework.Config,
    val metadata: HashMap<String, String>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass: every call returns a NewMessageViewModel under an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Requires the Application to implement AuthorizationClientIntegration, or the cast throws
        // ClassCastException.
        val conversationService = ConversationService.getInstance(
            application, config, application as AuthorizationClientIntegration
        )
        val splunkLogger = CFSplunkLogger.getInstance(application.applicationContext, config)
        val chatRepository = ChatRepository(conversationService, config, splunkLogger)
        val presenter = CreateChannelPresenter(config, chatRepository)
        // config.userId becomes the id that user loading and channel creation are made for.
        return NewMessageViewModel(
            presenter,
            DefaultSchedulerProvider(),
            config.userId
        ) as T
    }
}
