/*
 * Singleton object exposing one function that takes an Android Context and returns nothing.
 */
package com.intuit.turbotaxuniversal

import android.content.Context

object FullServiceManager {

    fun startFullService(context: Context) {
        //stubbed
    }
}
