/*
 * A Dagger module that binds two deep-link interfaces to their concrete classes, so anything that
 * asks for an interface gets the matching implementation from Dagger.
 */
package com.intuit.turbotaxuniversal.startup.di

import com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkUriHandler
import com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkUriHandlerInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface
import dagger.Binds
import dagger.Module

@Module
abstract class StartupBindings {
    @Binds
    abstract fun bindsDeepLinkRepository(deepLinkRepository: DeepLinkRepository): DeepLinkRepositoryInterface

    @Binds
    abstract fun bindsDeepLinkUriHandler(deepLinkUriHandler: DeepLinkUriHandler): DeepLinkUriHandlerInterface
}
