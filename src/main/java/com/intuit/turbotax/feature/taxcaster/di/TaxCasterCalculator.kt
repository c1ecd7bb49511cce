package com.intuit.turbotax.feature.taxcaster.di

import javax.inject.Qualifier

/**
 * Qualifier for TaxCaster-specific TaxCalculator instance
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaxCasterCalculator
