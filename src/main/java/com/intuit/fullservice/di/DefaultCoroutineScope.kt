package com.intuit.fullservice.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** App-wide coroutine scope instance */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultCoroutineScope
