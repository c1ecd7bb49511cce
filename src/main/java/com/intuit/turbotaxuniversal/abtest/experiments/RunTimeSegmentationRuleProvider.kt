/*
 * Returns an empty map on every call, so callers receive no segmentation rules.
 */
package com.intuit.turbotaxuniversal.abtest.experiments

class RunTimeSegmentationRuleProvider : SegmentationRuleProviderInterface {
    override fun provideRules(): Map<String, Any> {
        return emptyMap() // TODO: Provide runtime values
    }
}
