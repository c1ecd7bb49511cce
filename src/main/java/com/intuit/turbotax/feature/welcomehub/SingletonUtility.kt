/*
 * Holds one shared parentApp string, empty until setClientApp assigns it.
 */
package com.intuit.turbotax.feature.welcomehub

object SingletonUtility {
    var parentApp: String = ""

    fun setClientApp(parentApp: String) {
        this.parentApp = parentApp
    }
}
