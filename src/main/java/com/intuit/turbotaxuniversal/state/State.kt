package com.intuit.turbotaxuniversal.state

/**
 * Representation of the state of the view, this can be a container for a variety of
 * views and variants that need to be used to represent the state of the view.
 *
 * Note: Reducer classes should not be raising their own actions directly. If there is a piece of information
 * that is expected to be communicated, it should be done by raising the appropriate action
 * at the appropriate level.
 */
sealed class State {
    /** The state of the bottom navigation, containing parameters to indicate its visibility. */
    sealed class BottomNav: State() {
        /**
         * Show and Hide are singletons, so state comparisons can rely on identity and carry no
         * per-instance data.
         */
        object Show : BottomNav()
        object Hide : BottomNav()
    }
}
