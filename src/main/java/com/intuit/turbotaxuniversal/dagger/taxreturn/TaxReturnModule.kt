/*
 * Provides three tax return helpers by calling their constructors with injected delegates and
 * configuration.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import dagger.Module
import dagger.Provides

@Module
class TaxReturnModule {

    /**
     * Unscoped like the other two providers here, so every injection site receives its own
     * instance.
     */
    @Provides
    fun providesBottomNavigationBeacons(segmentAnalyticsInterface: SegmentAnalyticsInterface): BottomNavigationBeacons =
        BottomNavigationBeacons(segmentAnalyticsInterface)

    @Provides
    fun providesWebViewPerformanceTracker(
        loggingDelegate: ILoggingDelegate,
        performanceDelegate: IPerformanceDelegate
    ): WebViewPerformanceTracker =
        WebViewPerformanceTracker(loggingDelegate, performanceDelegate)

    /**
     * No return type is written, so the binding key is the inferred BottomNavReducer; declaring a
     * supertype here would change what consumers must request.
     */
    @Provides
    fun providesBottomNavReducer(featureFlagConfiguration: FeatureFlagConfigInterface) =
        BottomNavReducer(featureFlagConfiguration)
}
