/*
 * Treats a chat as being in zero state when its message list is empty.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.model.Message

suspend fun isZeroStateListCoroutine(messages: List<Message>): Boolean =
    messages.isEmpty()
