/*
 * Singleton action with no data, usable wherever an Action value is required.
 */
package com.intuit.conversation.v2.chat.data

object EmptyAction: Action()
