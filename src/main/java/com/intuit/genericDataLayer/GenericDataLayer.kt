/*
 * Holds library-wide state: the host sandbox and one shared OkHttpClient, created lazily on first
 * use.
 */
package com.intuit.genericDataLayer

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import okhttp3.OkHttpClient

object GenericDataLayer {
    /**
     * Reading this before initializeLib runs throws UninitializedPropertyAccessException. Calling
     * initializeLib again replaces the sandbox.
     */
    lateinit var hostAppSandBox: ISandbox

    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun initializeLib(appSandbox: ISandbox) {
        hostAppSandBox = appSandbox
    }
}
