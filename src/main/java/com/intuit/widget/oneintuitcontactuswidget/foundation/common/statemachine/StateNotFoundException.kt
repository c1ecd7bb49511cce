/*
 * Thrown by gotoState when getStateInstance returns no state for an identifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

class StateNotFoundException(message : String) : Exception(message)
