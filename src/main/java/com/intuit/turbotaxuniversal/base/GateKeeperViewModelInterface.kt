/*
 * Exposes read-only LiveData for dialog requests and the checks-completed signal to observers.
 */
package com.intuit.turbotaxuniversal.base

import androidx.lifecycle.LiveData

interface GateKeeperViewModelInterface {
    val dialogRequest: LiveData<CoreDialogRequest>
    val checksCompleted: LiveData<Unit?>
}
