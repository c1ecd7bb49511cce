/*
 * Sealed root for the actions that buttons and carousels trigger.
 */
package com.intuit.conversation.v2.chat.data

sealed class Action
