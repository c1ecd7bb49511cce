package com.intuit.turbotax.mobile.taxarticles.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A Qualifier annotation for injections using Qualifier with the Preferences Store
 * used to store Tax Articles settings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TaxArticlesPreferencesStore
