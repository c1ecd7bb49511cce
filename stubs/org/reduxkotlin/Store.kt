// Stands in for redux-kotlin (org.reduxkotlin:redux-kotlin-jvm): a plain single-store state
// container with the members the tree calls (createStore, state, dispatch, subscribe).
package org.reduxkotlin

typealias Reducer<State> = (state: State, action: Any) -> State
typealias StoreSubscriber = () -> Unit
typealias StoreSubscription = () -> Unit

interface Store<State> {
    val state: State
    fun dispatch(action: Any): Any
    fun subscribe(subscriber: StoreSubscriber): StoreSubscription
}

/**
 * A store holding [preloadedState]; each dispatched action runs through [reducer] and then every
 * subscriber is called. The returned subscription removes its subscriber.
 */
fun <State> createStore(reducer: Reducer<State>, preloadedState: State): Store<State> =
    object : Store<State> {
        private val lock = Any()
        private var current: State = preloadedState
        private val subscribers = java.util.concurrent.CopyOnWriteArrayList<StoreSubscriber>()

        override val state: State
            get() = synchronized(lock) { current }

        override fun dispatch(action: Any): Any {
            synchronized(lock) { current = reducer(current, action) }
            subscribers.forEach { it() }
            return action
        }

        override fun subscribe(subscriber: StoreSubscriber): StoreSubscription {
            subscribers.add(subscriber)
            return { subscribers.remove(subscriber) }
        }
    }
