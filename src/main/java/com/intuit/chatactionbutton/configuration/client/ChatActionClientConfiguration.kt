/*
 * Holds the chat action button's input parameters and derives configuration values from them,
 * falling back to defaults when no parameters have been set. setChatActionButtonConfig stores a
 * copy that every getter and getUploadParamsMap then read. setECSOrg must run before getECSOrg,
 * because reading the lateinit field earlier throws UninitializedPropertyAccessException. product
 * is a separate mutable field and does not follow the product inside the stored params.
 */
package com.intuit.chatactionbutton.configuration.client

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.foundation.enums.Product
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonInputParams

internal class ChatActionClientConfiguration : IChatActionClientConfiguration {

    private var mChatActionParam: ChatActionButtonInputParams? = null

    private lateinit var mECSOrg: ECS.Org

    override var product: Product = Product.TTO

    override fun setChatActionButtonConfig(chatActionButtonInputParams: ChatActionButtonInputParams) {
        // Keep a private copy so later changes by the caller don't affect this configuration
        mChatActionParam = chatActionButtonInputParams.copy()
    }

    override fun setECSOrg(org: ECS.Org) {
        mECSOrg = org
    }

    override fun getECSOrg(): ECS.Org = mECSOrg

    override val sandbox: ISandbox?
        get() = mChatActionParam?.sandbox

    /**
     * Missing values become empty strings, except IS_7216, which defaults to true. For example,
     * with no params set, getUploadParamsMap(5, "x") gives sessionId 5, SOURCE "x", IS_7216 true
     * and "" for every other key.
     */
    override fun getUploadParamsMap(sessionId: Long, source: String): Map<String, Any> =
        mapOf<String, Any>(
            "psuedonymId" to (mChatActionParam?.pseudonymId
                ?: ""),
            "sessionId" to sessionId,
            "SOURCE" to source,
            "RELATIONSHIP_ID" to (mChatActionParam?.config?.engagementId
                ?: ""),
            "RELATIONSHIP_TYPE" to (mChatActionParam?.config?.relationshipType
                ?: ""),
            "CATEGORY" to (mChatActionParam?.config?.category
                ?: ""),
            "SUB_CATEGORY" to (mChatActionParam?.config?.subcategory
                ?: ""),
            "IS_7216" to (mChatActionParam?.config?.is7216 ?: true),
            "TAX_YEAR" to
                    (mChatActionParam?.config?.taxYear ?: ""),
            "PRODUCT" to (mChatActionParam?.product?.value
                ?: "")
        )

    /**
     * Without params or config, this is false.
     */
    override val isPci: Boolean
        get() = mChatActionParam?.config?.isPCI ?: false

    /**
     * Falls back to E2E when no params or no environment are set.
     */
    override val buildEnv: Environment
        get() = mChatActionParam?.environment ?: Environment.E2E

    override val pseudonymId: String
        get() = mChatActionParam?.pseudonymId ?: ""

    override val engagementId: String
        get() = mChatActionParam?.config?.engagementId ?: ""
}
