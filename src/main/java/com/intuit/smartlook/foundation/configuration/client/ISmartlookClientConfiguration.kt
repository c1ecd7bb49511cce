/*
 * Declares the client-level settings the library reads: client identity, build environment, ECS
 * org and purpose, auth id, theme and layout values, test-mode flags, product SKU and expert
 * placeholder details. setupConfig sets the core identity in one call, and some values are
 * read-only properties paired with separate setters.
 */
package com.intuit.smartlook.foundation.configuration.client

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.common.enums.SmartlookEnv

interface ISmartlookClientConfiguration {

    val expertPlaceholderFallbackImage: Int

    var client: SmartlookClient
    var buildEnv: SmartlookEnv
    fun getECSOrg(): ECS.Org
    fun setECSOrg(org: ECS.Org)
    fun getECSPurpose(): ECS.Purpose
    fun setECSPurpose(purpose: ECS.Purpose)
    var authId: String
    var themeColor: Int
    var bottomBarPadding: Int
    val isUnitTest: Boolean
    fun setIsUnitTest(isUnitTest: Boolean)
    val isAutomationTest: Boolean
    fun setIsAutomationTest(isAutomationTest: Boolean)
    var isPersistentUISupported: Boolean
    var productSku: String
    /**
     * Null means no explicit image was chosen, while expertPlaceholderFallbackImage is non-null
     * and can be used instead.
     */
    val expertPlaceholderImage: Int?
    fun setExpertPlaceholderImage(imageResource: Int)
    var expertName: String?
    var isAutoDisplayPIIMaskingToast: Boolean

    fun setupConfig(client: SmartlookClient, env: String, ecsOrg: ECS.Org, ecsPurpose: ECS.Purpose)
}
