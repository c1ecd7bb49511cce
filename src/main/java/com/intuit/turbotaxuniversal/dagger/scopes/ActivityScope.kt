/*
 * Defines a javax.inject scope annotation whose retention keeps it visible at runtime.
 */
package com.intuit.turbotaxuniversal.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
