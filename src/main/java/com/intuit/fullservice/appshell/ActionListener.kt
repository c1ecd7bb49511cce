/*
 * Listener contract whose onData function property receives action payloads of any type.
 */
package com.intuit.fullservice.appshell

interface ActionListener {
    val onData: (Any) -> Unit
}
