// Stands in for the in-house player library (com.intuit.player.jvm.core.managed): the source of
// the flows a managed player runs one after another.
package com.intuit.player.jvm.core.managed

import com.intuit.player.jvm.core.player.state.CompletedState

/** Gives the next item for the result of the last one (null before the first); null ends it. */
interface AsyncIterator<Item : Any, Result : Any> {
    suspend fun next(result: Result?): Item?

    /** Ends the iteration: a later [next] gives null. */
    suspend fun terminate() {}
}

/** Runs the given flows in order, whatever their results. */
class AsyncFlowIterator(val flows: List<String>) : AsyncIterator<String, CompletedState> {
    constructor(vararg flows: String) : this(flows.toList())

    private var index = 0

    override suspend fun next(result: CompletedState?): String? = flows.getOrNull(index++)

    override suspend fun terminate() {
        index = flows.size
    }
}
