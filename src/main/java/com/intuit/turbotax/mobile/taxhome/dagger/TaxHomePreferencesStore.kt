/*
 * Qualifier that marks the tax home realm preferences store binding.
 */
package com.intuit.turbotax.mobile.taxhome.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaxHomePreferencesStore
