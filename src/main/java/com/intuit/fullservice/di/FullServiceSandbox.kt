package com.intuit.fullservice.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * [Qualifier] to pass a decorated [ISandbox] into different parts of the application
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FullServiceSandbox
