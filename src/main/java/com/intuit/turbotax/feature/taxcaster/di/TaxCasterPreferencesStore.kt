package com.intuit.turbotax.feature.taxcaster.di

import javax.inject.Qualifier

/**
 * Qualifier for a TaxCaster specific PreferencesStore instance
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaxCasterPreferencesStore
