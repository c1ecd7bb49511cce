/*
 * Bundles the widget's inputs: pseudonym ID, environment, product, sandbox and the
 * ChatActionButtonConfig options.
 */
package com.intuit.chatactionbutton.foundation.modal

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.foundation.enums.Product

data class ChatActionButtonInputParams(
    var pseudonymId: String,
    val environment: Environment,
    val product: Product,
    val config: ChatActionButtonConfig,
    val sandbox: ISandbox,
)
