package com.intuit.turbotax.mobile.bootstrap.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for what to provide by Dagger for the List<TaskDependency>
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BootstrapperTaskDependencies
