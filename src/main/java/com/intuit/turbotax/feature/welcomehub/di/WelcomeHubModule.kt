/*
 * Supplies ViewModels with a carousel repository built on the application Context and an analytics
 * wrapper around the analytics delegate; both are constructed by hand rather than through
 * constructor injection.
 */
package com.intuit.turbotax.feature.welcomehub.di

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.feature.welcomehub.CarouselRepository
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalytics
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
class WelcomeHubModule {

    /**
     * The application context, not an activity one, means the repository holds nothing tied to a
     * screen's lifetime.
     */
    @Provides
    fun providesCarouselRepository(@ApplicationContext context: Context): CarouselRepository = CarouselRepository(context)

    /**
     * IAnalyticsDelegate must be bound elsewhere in the graph; the binding is unscoped, so each
     * request builds a new wrapper.
     */
    @Provides
    fun providesWelcomeHubAnalytics(analytics: IAnalyticsDelegate): WelcomeHubAnalyticsInterface {
        return WelcomeHubAnalytics(analytics)
    }
}
