package com.intuit.fullservice.config

import com.intuit.fullservice.models.DocUploadFeatureFlag
import com.intuit.fullservice.models.NativeCheckListIxpFeatureFlag

/**
 * This is an object which will give value for ixpcache.
 */
object IxpConfiguration : IxpConfigurationInterface {

    /**
     * Evaluated on first access and cached for the life of the object, so later changes to the
     * treatment are not seen.
     */
    override val isNativeChecklistEnabled: Boolean by lazy {
        NativeCheckListIxpFeatureFlag.treatment
    }

    /**
     * Same one-time caching as the checklist flag.
     */
    override val isDocUploadEnabled: Boolean by lazy {
        DocUploadFeatureFlag.treatment
    }
}
