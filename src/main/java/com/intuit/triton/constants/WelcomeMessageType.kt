package com.intuit.triton.constants

/**
 * Constant names are lower camel case; renaming them changes their name() strings.
 */
enum class WelcomeMessageType {
    botEnhancedWelcome, // welcome message from native backend sent from bot
    nonBotClientWelcome, // welcome message for those non-bot clients that send from the client itself
    none // no welcome message sent
}
