/*
 * Defines a JSR-330 scope annotation, kept at runtime, for scoped bindings.
 */
package com.intuit.turbotax.platform.common.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
