/*
 * Callback whose single method receives string data to send as a message.
 */
package com.intuit.chatactionbutton.docuploadextension

interface IChatActionEventListener {
    fun sendMessage(data: String)
}
