/*
 * Declares the contract for the chat action client configuration. It covers read-only environment,
 * identity, sandbox and PCI values, a mutable product, paired ECS org accessors and the upload
 * metadata map.
 */
package com.intuit.chatactionbutton.configuration.client

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.foundation.enums.Product
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonInputParams

internal interface IChatActionClientConfiguration {

    val buildEnv: Environment

    val pseudonymId: String

    val engagementId: String

    val sandbox: ISandbox?

    val isPci: Boolean

    var product: Product

    fun getECSOrg(): ECS.Org

    fun setECSOrg(org: ECS.Org)

    /**
     * Builds the metadata map for one upload from the given session and source.
     */
    fun getUploadParamsMap(sessionId: Long, source: String): Map<String, Any>

    fun setChatActionButtonConfig(chatActionButtonInputParams: ChatActionButtonInputParams)

}
