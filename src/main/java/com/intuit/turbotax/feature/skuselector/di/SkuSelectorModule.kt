/*
 * Builds the three sku selector repositories as Hilt providers. Each repository is created from
 * the application context and its own config interface, and only one instance exists per
 * activity-retained component. The generic repository is returned as its concrete type, which lets
 * SkuSelectorBindings expose it under two interfaces. The Bme and FBP repositories are returned
 * only as their interfaces. Each config interface must be resolvable in this component or a parent
 * component, or Hilt fails at build time.
 */
package com.intuit.turbotax.feature.skuselector.di

import android.content.Context

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepository
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorRepository
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepository
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepositoryInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
class SkuSelectorModule {

    /**
     * The scope makes repeated injections in one retained component reuse a single repository, and
     * that instance survives configuration changes.
     */
    @ActivityRetainedScoped
    @Provides
    fun providesSkuSelectorDataRepository(
        @ApplicationContext context: Context,
        skuSelectorConfig: SkuSelectorConfigInterface
    ): SkuSelectorRepository {
        // The application context is used because the retained component outlives individual
        // activity instances, so the repository should not hold an activity.
        return SkuSelectorRepository(context, skuSelectorConfig)
    }

    @ActivityRetainedScoped
    @Provides
    fun providesBmeSkuSelectorRepository(
        @ApplicationContext context: Context,
        skuSelectorConfig: BmeSkuSelectorConfigInterface
    ): BmeSkuSelectorRepositoryInterface {
        // Callers see only the interface, and this instance is separate from the generic
        // SkuSelectorRepository.
        return BmeSkuSelectorRepository(context, skuSelectorConfig)
    }

    @ActivityRetainedScoped
    @Provides
    fun providesFBPSkuSelectorRepository(
        @ApplicationContext context: Context,
        skuSelectorConfig: FBPSkuSelectorConfigInterface
    ): FBPSkuSelectorRepositoryInterface {
        return FBPSkuSelectorRepository(context, skuSelectorConfig)
    }
}
