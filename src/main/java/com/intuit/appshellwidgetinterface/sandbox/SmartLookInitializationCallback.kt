/*
 * Reports initialization results: success has a default message, failure needs one.
 */
package com.intuit.appshellwidgetinterface.sandbox

interface SmartLookInitializationCallback {

    fun success(message: String = "Smartlook Initialization Success")

    fun failure(message: String)

}
