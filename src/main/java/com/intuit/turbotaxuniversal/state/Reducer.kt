package com.intuit.turbotaxuniversal.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * An abstract class representing any reducer typically used to consume state and modify various view based
 * properties such as visibility, text, etc. The view layer should typically just consume the observable
 * and use the state emitted to modify its own state.
 */
abstract class Reducer<T>(initialState: T) {

    /** The state of this object, which can be updated through the method when an action occurs*/
    protected var state: T = initialState

    /** The mutable backing observable that receives every new state */
    private var _stateObservable: MutableLiveData<T> = MutableLiveData(initialState)

    /** The state of the object exposed as a LiveData object so other objects can consume the changes */
    var stateObservable: LiveData<T> = _stateObservable

    /** Updates the state with the action, then exposes the new state */
    fun actionOccurred(action: Action) {
        // The state is assigned synchronously, so a later action sees it at once even before
        // observers get the posted value.
        state = updateStateIfNeeded(action)
        // postValue is safe from any thread but hands off to the main thread, so several quick
        // actions may reach observers as only the last state.
        _stateObservable.postValue(state)
    }

    /** Modifies the type of the state based on the action that has occurred for the given object type */
    protected abstract fun updateStateIfNeeded(action: Action): T

}
