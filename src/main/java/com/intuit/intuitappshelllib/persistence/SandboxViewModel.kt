/*
 * Keeps one ISandbox in a ViewModel so it survives configuration changes; sandbox stays null until
 * initSandbox is called.
 */
package com.intuit.intuitappshelllib.persistence

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

internal class SandboxViewModel: ViewModel () {
    private var _sandbox: ISandbox? = null
    val sandbox: ISandbox?
        get() = _sandbox

    fun initSandbox(sandbox: ISandbox){
        _sandbox = sandbox
    }
}
