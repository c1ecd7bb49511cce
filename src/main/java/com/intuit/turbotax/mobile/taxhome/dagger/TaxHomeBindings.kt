/*
 * Bindings that let code ask for the analytics and model adapter factory interfaces and receive
 * the concrete classes, which the provider methods in TaxHomeModule build.
 */
package com.intuit.turbotax.mobile.taxhome.dagger

import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalytics
import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalyticsInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactory
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface

import dagger.Binds
import dagger.Module

@Module
abstract class TaxHomeBindings {
    @Binds abstract fun bindsTaxHomeAnalytics(bind: TaxHomeAnalytics): TaxHomeAnalyticsInterface
    @Binds abstract fun bindsTileModelAdapter(bind: TaxHomeModelAdapterFactory): TaxHomeModelAdapterFactoryInterface
}
