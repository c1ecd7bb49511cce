package com.intuit.fullservice.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Coroutine dispatcher that executes on available threads for Default heavy operations */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
