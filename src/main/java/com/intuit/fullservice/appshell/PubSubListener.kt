/*
 * Contract for a listener whose onData function receives published payloads of any type.
 */
package com.intuit.fullservice.appshell

interface PubSubListener {
    val onData: (data: Any) -> Unit
}
