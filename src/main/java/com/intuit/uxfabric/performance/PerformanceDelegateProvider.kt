package com.intuit.uxfabric.performance

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.intuitappshelllib.Logger
import com.intuit.uxfabric.performance.observability.ObservabilityConfig

/**
 * PerformanceDelegateProvider is an object that provides reference of Performance Delegate. This class invokes
 * the methods based on condition.
 * * If enableO11y is set and an observabilityConfig is given, the method initializes and returns an instance of
 *   ObservabilityPerformanceDelegate.
 * * Otherwise the method returns an instance of DefaultPerformanceDelegate.
 */
object PerformanceDelegateProvider {
    const val TAG = "PerformanceDelegateProvider"

    /**
     * Returns the performance delegate instance based on the provided flags and configurations.
     *
     * @param enableO11y Flag to enable Observability Performance Delegate. If false, a default Performance Delegate is returned.
     * @param enableAppD Flag to enable AppD functionality in the performance delegate.
     * @param observabilityConfig Optional configuration for Observability Performance Delegate, providing necessary observability details.
     * @return An instance of IPerformanceDelegate based on the provided flags and configurations.
     */
    fun getDelegate(enableO11y: Boolean, enableAppD: Boolean, observabilityConfig: ObservabilityConfig? = null): IPerformanceDelegate {

        // Both flags off is only warned about, never rejected; the call still falls through and
        // returns a DefaultPerformanceDelegate.
        if (!enableO11y && !enableAppD) {
            Logger.logWarn(TAG, "At least one or both flags: enableO11y and enableAppD should be enabled")
        }
        // A missing config with O11y enabled is logged but not fatal; the else branch below
        // quietly falls back to the default delegate.
        if (enableO11y && observabilityConfig == null) {
            Logger.logWarn(TAG, "observabilityConfig cannot be null")
        }

        val delegate : IPerformanceDelegate
        // Both conditions are needed so the non-null smart cast lets observabilityConfig go to
        // initialize without a null check.
        if (enableO11y && observabilityConfig != null) {

            // enableAppD is honoured only on this path; with the default delegate the AppD flag
            // has no effect.
            delegate = ObservabilityPerformanceDelegate().apply {
                initialize(observabilityConfig, enableAppD)
            }
            Logger.logDebug(TAG, "Creating ObservabilityPerformanceDelegate where enableAppD: $enableAppD")
        }
        else {
            Logger.logDebug(TAG, "Creating DefaultPerformanceDelegate")
            delegate = DefaultPerformanceDelegate()
        }

        return delegate
    }
}
