/*
 * Dagger module that supplies PlayerServiceFactory wherever PlayerServiceFactoryInterface is
 * injected, with no hand-written provider method.
 */
package com.intuit.turbotax.mobile.gtkm.di

import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactory
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactoryInterface

import dagger.Binds
import dagger.Module

@Module
abstract class GtkmBindings {

    @Binds
    abstract fun bindsServiceFactory(playerServiceFactory : PlayerServiceFactory): PlayerServiceFactoryInterface
}
