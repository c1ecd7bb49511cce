/*
 * Dagger module that builds the remote service client from the application context, the sandbox
 * and the GraphQL data API URL in the URL config, then wraps that client in PostFileRepository.
 */
package com.intuit.turbotaxuniversal.dagger.postfile

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.service.mintExperienceService
import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface
import com.intuit.turbotaxuniversal.postfile.PostFileRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class PostfileModule {

    @Provides
    fun providesMintExperienceService(
        @ApplicationContext applicationContext: Context,
        appShellSandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): MintExperienceInterface {
        // graphqlDataApiUrl is read when this provider runs, and that value is what the client
        // receives.
        return ServiceFactory.mintExperienceService(
            applicationContext,
            appShellSandbox,
            urlConfiguration.graphqlDataApiUrl
        )
    }

    @Provides
    fun providesPostFileRepository(mintExperienceInterface: MintExperienceInterface): PostFileRepository {
        // The repository gets the MintExperienceInterface bound by the provider above.
        return PostFileRepository(mintExperienceInterface)
    }
}
