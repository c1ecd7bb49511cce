package com.intuit.turbotaxuniversal.events

/**
 * Event when a state manager has entered a state; identifier is the identifier of that state.
 */
class OnStateManagerEnteredStateEvent(val identifier: String)
