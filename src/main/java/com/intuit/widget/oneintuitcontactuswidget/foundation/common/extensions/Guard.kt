package com.intuit.widget.oneintuitcontactuswidget.foundation.common.extensions

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Returns the receiver if non-null; otherwise runs nullClause, which must not return.
fun <T> T?.guard(nullClause: () -> Nothing): T {
    if (this == null) {
        nullClause()
    }
    // Smart cast applies here because nullClause returns Nothing, so a null receiver never reaches
    // this line.
    return this
}

// Delegate that calls willSet before and didSet after every assignment.
fun <T> observing(initialValue: T, willSet: () -> Unit = {}, didSet: () -> Unit = {}) =
    object : ObservableProperty<T>(initialValue) {
        // Returning true means every assignment is accepted; willSet runs even when the new value
        // equals the old.
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            willSet()
            return true
        }

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            didSet()
        }
    }
