/*
 * Exposes read-only navigation, dialog and finish-animation streams for the UI to observe.
 */
package com.intuit.turbotaxuniversal.startup

import androidx.lifecycle.LiveData

interface StartupViewModelInterface {

    val navigateTo: LiveData<StartupDestination>

    val dialogRequest: LiveData<StartupDialogRequest>

    val requestFinishAnimation: LiveData<Unit>
}
