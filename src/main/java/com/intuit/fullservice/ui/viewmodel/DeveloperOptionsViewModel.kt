/*
 * Exposes developer values: the sandbox user's ID, read on each access, and a new random UUID
 * string on every read.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import java.util.UUID
import javax.inject.Inject

class DeveloperOptionsViewModel @Inject constructor(val sandbox: ISandbox) : ViewModel() {
    val authId: String
        get() = sandbox.contextDelegate.getUserInfo().userId

    val guid: String
        get() = UUID.randomUUID().toString()
}
