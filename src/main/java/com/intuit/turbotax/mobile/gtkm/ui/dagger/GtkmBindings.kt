/*
 * Dagger module that tells the graph to supply GtkmExternalActionHandlerFactory wherever
 * GtkmExternalActionHandlerFactoryInterface is requested.
 */
package com.intuit.turbotax.mobile.gtkm.ui.dagger

import com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler.GtkmExternalActionHandlerFactory
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler.GtkmExternalActionHandlerFactoryInterface

import dagger.Binds
import dagger.Module

@Module
internal abstract class GtkmBindings
{
    // A @Binds method has no body, so the concrete factory must itself be obtainable from the
    // graph for this binding to resolve.
    @Binds
    abstract fun bindGtkmExternalActionHandlerFactory(gtkmExternalActionHandlerFactory: GtkmExternalActionHandlerFactory): GtkmExternalActionHandlerFactoryInterface
}
