package com.intuit.appshellwidgetinterface.sandbox

import android.os.Binder

/**
 * For interprocess communication, ISandbox object needs to be kept in Binder wrapper
 * @param data is the ISandbox coming from a different processes
 */
data class SandboxBinderWrapper(val data: ISandbox) : Binder()
