/*
 * Pairs a button label with an optional DialogButtonActions handler for alerts.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller

class AlertAction(
    var text: String,
    var action: DialogButtonActions?
)
