package com.intuit.turbotaxuniversal.startup.gatekeeper

/**
 * State of a gatekeeper.
 *
 * Currently we have below status
 * 1. [InProgress] when process has started
 * 2. [Idle] If nothing is going on
 */

sealed class State {
    /**
     * The only two states; code branching on State needs no else branch.
     */
    object InProgress : State()
    object Idle : State()
}
