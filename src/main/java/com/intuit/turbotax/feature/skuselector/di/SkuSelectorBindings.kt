/*
 * Maps concrete sku selector classes onto the interfaces that other code injects, inside the
 * activity-retained Hilt component.
 */
package com.intuit.turbotax.feature.skuselector.di

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalytics
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepository
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Binds the sku selector analytics and repository implementations to their interfaces.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SkuSelectorBindings {

    @Binds
    abstract fun bindsSkuAnalytics(bind: SkuSelectorAnalytics): SkuSelectorAnalyticsInterface

    @Binds
    abstract fun bindsSkuSelectorRepositoryInterface(bind: SkuSelectorRepository): SkuSelectorRepositoryInterface

    /**
     * SkuSelectorRepository is bound under two interfaces. SkuSelectorModule provides it with
     * activity-retained scope, so both interfaces receive the same instance within one retained
     * component.
     */
    @Binds
    abstract fun bindsSkuSelectorNavigationRepositoryInterface(bind: SkuSelectorRepository):
            SkuSelectorNavigationRepositoryInterface
}
