package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * This qualifier is used to get the PreferenceStore for developer options
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DeveloperOptionsPreferencesStore
