/*
 * Contract for the help widget: an observable enabled flag and a click handler.
 */
package com.intuit.turbotaxuniversal.tax.help

import kotlinx.coroutines.flow.StateFlow

interface HelpWidgetRepositoryInterface {
    val enabledFlow: StateFlow<Boolean>
    fun onHelpClicked()
}
