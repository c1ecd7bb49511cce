/*
 * Declares a single getter through which an implementer hands out its ISandbox.
 */
package com.intuit.appshellwidgetinterface.sandbox

interface SandboxInterface {
    fun getSandbox(): ISandbox
}
