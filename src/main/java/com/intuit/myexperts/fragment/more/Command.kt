package com.intuit.myexperts.fragment.more

/**
 * Interface represents contract for Command Pattern. Command provides a link between a UI element
 * and an action.
 */
interface Command {
    /**
     * Must perform the whole action for its UI element; callers pass no arguments and expect no
     * result.
     */
    fun execute()
}
