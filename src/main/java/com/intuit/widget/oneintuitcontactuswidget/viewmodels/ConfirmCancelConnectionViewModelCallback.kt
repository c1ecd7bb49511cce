/*
 * Lets the cancel-confirmation view model hand an event and optional init data to its owner.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

interface ConfirmCancelConnectionViewModelCallback {
    fun performAction(event: String, initData: HashMap<String, Any>?)
}
