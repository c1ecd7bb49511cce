package com.intuit.turbotaxuniversal.abtest.experiments

interface SegmentationRuleProviderInterface {
    /**
     * Provides runtime values and data that will be utilized in A/B Tests
     */
    fun provideRules(): Map<String, Any>
}
