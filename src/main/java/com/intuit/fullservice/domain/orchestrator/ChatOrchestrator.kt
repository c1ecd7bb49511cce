/*
 * Declares a single teardown callback, onDestroy, taking no arguments and returning nothing.
 */
package com.intuit.fullservice.domain.orchestrator

interface ChatOrchestrator {
    fun onDestroy()
}
