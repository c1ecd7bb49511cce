/*
 * Dagger module that binds CompositeConfigInterface to a CompositeConfig, built from the sandbox
 * and the injected ConfigurationInterface.
 */
package com.intuit.android.datax.checklist.di

import com.intuit.android.datax.checklist.config.CompositeConfig
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.config.ConfigurationInterface
import dagger.Module
import dagger.Provides

@Module
internal class ConfigModule {

    @Provides
    fun providesDataXConfiguration(
        sandbox: ISandbox,
        hostConfig: ConfigurationInterface
    ): CompositeConfigInterface {
        // There is no scope annotation, so Dagger builds a new CompositeConfig for every injection
        // site.
        return CompositeConfig(sandbox, hostConfig)
    }
}
