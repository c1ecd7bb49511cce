/*
 * Builds the InboxViewModel and its dependencies for ViewModelProvider. Each create call fetches
 * the shared logger and conversation service, builds a ChatRepository carrying the factory's
 * metadata, then wraps it in an InboxPresenter with a locale-specific time formatter.
 */
package com.intuit.conversation.v2.inbox

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.conversation.v2.chat.ChatRepository
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.core.dsl.getDateTimeFormatter
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.spc.authorization.AuthorizationClientIntegration

class InboxViewModelFactory(
    val application: Application,
    val config: ConversationFramework.Config,
    val metadata: HashMap<String, String>
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted: every call returns an InboxViewModel, and the unchecked cast
     * means a request for any other type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val splunkLogger = CFSplunkLogger.getInstance(application, config)
        // The cast requires the Application to implement AuthorizationClientIntegration; otherwise
        // it throws ClassCastException before any dependency is built.
        val conversationService = ConversationService.getInstance(
            application, config, application as AuthorizationClientIntegration
        )

        val chatRepository = ChatRepository(
            conversationService, config, splunkLogger, metadata
        )

        //initialized timeFormatter with the config's locale
        val timeFormatter = application.getDateTimeFormatter(config.locale)
        val inboxPresenter = InboxPresenter(
            config, timeFormatter, chatRepository
        )
        return InboxViewModel(inboxPresenter, DefaultSchedulerProvider()) as T
    }
}
