package com.intuit.turbotaxuniversal.feature

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import kotlinx.coroutines.CoroutineScope

/** Container for FeatureEnablementInterface's dependencies */
class FeatureDependencies(
    val scope: CoroutineScope,
    val configurationInterface: ConfigurationInterface,
    val abTestInterface: ABTestInterface,
    val entitlementInterface: EntitlementSkuManagerInterface,
    val authRepositoryInterface: AuthRepositoryInterface
)
