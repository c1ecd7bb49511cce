/*
 * Callback that an AlertAction holds for one alert button.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller

interface DialogButtonActions {
    fun onButtonClicked()
}
