/*
 * Three service targets, each giving a host and port through abstract properties that every
 * constant overrides; STAGE and PROD use port 443.
 */
package com.intuit.conversation.v2.network

enum class CFEnvironment {
    STAGE {
        override val conversationServiceUrl: String
            get() = "conversation-e2e.service.example"
        override val conversationServicePort: Int
            get() = 443
    },

    /**
     * LOCAL differs from the other two by using a bare IP address as host and port 9090.
     */
    LOCAL {
        override val conversationServiceUrl: String
            get() = "10.0.2.2"
        override val conversationServicePort: Int
            get() = 9090
    },

    PROD {
        override val conversationServiceUrl: String
            get() = "conversation.service.example"
        override val conversationServicePort: Int
            get() = 443
    };

    abstract val conversationServiceUrl: String
    abstract val conversationServicePort: Int
}
