/*
 * An Exception subclass that adds nothing beyond its message text.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

internal class AmbiguousTransitionException(message: String) : Exception(message)
