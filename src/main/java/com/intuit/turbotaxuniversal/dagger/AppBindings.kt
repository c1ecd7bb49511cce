/*
 * Maps three interfaces to implementations with @Binds, so a request for an interface reuses the
 * binding of its implementation.
 */
package com.intuit.turbotaxuniversal.dagger

import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationService
import dagger.Binds
import dagger.Module

@Module
abstract class AppBindings {
    @Binds
    abstract fun bindAnalytics(analytics: Analytics): AnalyticsInterface
    @Binds
    abstract fun bindsNavigationActionHandler(navigationService: NavigationService): NavigationActionHandler

    /**
     * FeatureFlagConfigInterface must itself be bound in the graph, and whatever it resolves to is
     * served as MonetizationFeatureFlags.
     */
    @Binds
    abstract fun bindsMonetizationFeatureFlags(featureFlagConfigInterface: FeatureFlagConfigInterface): MonetizationFeatureFlags
}
