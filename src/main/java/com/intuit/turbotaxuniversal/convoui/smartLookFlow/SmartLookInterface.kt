/*
 * Contract to initialize a component, supply its optional view, and destroy it.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow

import android.view.View

interface SmartLookInterface {

    fun initialize()
    fun getView(): View?
    fun destroy()

}
