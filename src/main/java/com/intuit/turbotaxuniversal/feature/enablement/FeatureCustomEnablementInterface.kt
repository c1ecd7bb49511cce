package com.intuit.turbotaxuniversal.feature.enablement

interface FeatureCustomEnablementInterface {

    // Override this if you have your own complicated enablement functionality
    fun isEnabledByCustomEnablementRules(): Boolean
}
