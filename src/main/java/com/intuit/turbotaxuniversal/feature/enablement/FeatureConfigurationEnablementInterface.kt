package com.intuit.turbotaxuniversal.feature.enablement

import com.intuit.turbotax.platform.config.ConfigurationInterface

interface FeatureConfigurationEnablementInterface {

    // Override this if you want to check to see if a feature flag is set
    fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean
}
