/*
 * Two service targets, E2E and PROD, each override the abstract host and port; both use port 443
 * and differ only in host name.
 */
package com.intuit.conversation.v2.network

enum class ConversationEnvironment {
    E2E {
        override val conversationServiceUrl: String
            get() = "conversation-e2e.api.service.example"
        override val conversationServicePort: Int
            get() = 443
    },

    PROD {
        override val conversationServiceUrl: String
            get() = "conversation.api.service.example"
        override val conversationServicePort: Int
            get() = 443
    };

    abstract val conversationServiceUrl: String
    abstract val conversationServicePort: Int
}
