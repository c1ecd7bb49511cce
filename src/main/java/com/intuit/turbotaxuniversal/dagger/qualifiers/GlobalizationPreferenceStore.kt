/*
 * Qualifier separating the GlobalizationPreferenceStore binding from others of the same type.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GlobalizationPreferenceStore
