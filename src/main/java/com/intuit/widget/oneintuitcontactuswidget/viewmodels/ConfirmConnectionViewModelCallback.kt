/*
 * Lets the callback-confirmation view model pass an event and an optional connection map to its
 * owner.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

interface ConfirmConnectionViewModelCallback {
    fun performAction(event: String, initData: HashMap<String, Any>?)
}
