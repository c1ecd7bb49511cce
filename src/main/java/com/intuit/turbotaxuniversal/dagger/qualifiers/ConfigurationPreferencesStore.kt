/*
 * Qualifier separating the ConfigurationPreferencesStore binding from other bindings of its type.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ConfigurationPreferencesStore
