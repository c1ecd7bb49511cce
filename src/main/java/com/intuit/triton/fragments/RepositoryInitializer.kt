/*
 * Wraps a TritonChatRepository as a no-argument function that calls its initialize method when
 * invoked.
 */
package com.intuit.triton.fragments

import com.intuit.triton.repository.TritonChatRepository

/**
 * Initializes the chat repository
 */
internal class RepositoryInitializer(
    private val repository: TritonChatRepository
) : () -> Unit {
    override fun invoke() {
        repository.initialize()
    }
}
