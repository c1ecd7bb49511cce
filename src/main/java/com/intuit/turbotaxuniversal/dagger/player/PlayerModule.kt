/*
 * Dagger module that wires the player stack: a service factory and a flow-manager configuration
 * are each built from injected dependencies, then both feed the flow-manager factory exposed as
 * PlayerFlowManagerFactoryInterface. None of the three providers carries a scope annotation, so
 * Dagger runs the provider again for each injection that needs the type.
 */
package com.intuit.turbotaxuniversal.dagger.player

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.gtkm.flowManager.PlayerFlowManagerFactory
import com.intuit.turbotax.mobile.gtkm.flowManager.PlayerFlowManagerFactoryInterface
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactory
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.player.PlayerFlowManagerConfiguration

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Provider

@Module
class PlayerModule {
    @Provides
    fun providesPlayerServiceFactory(
        sandbox: ISandbox,
        serviceEndpoint: Provider<ServiceEndpoint?>,
        @ApplicationContext context: Context
    ): PlayerServiceFactory {
        // Arguments go in the constructor's order, not the parameter order. The endpoint stays a
        // Provider of a nullable type, so it is fetched through get() after construction and can
        // come back null.
        return PlayerServiceFactory(sandbox, context, serviceEndpoint)
    }

    @Provides
    fun providesFlowManagerConfiguration(
        taxConfig: TaxConfigInterface,
        appConfiguration: AppConfigInterface,
        sessionManager: SessionManager,
        sessionRepository: SessionRepositoryInterface,
        nativePlayerConfig: NativePlayerConfigInterface,
        entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>
    ): PlayerFlowManagerConfigInterface {
        // entitlementSkuManager is a Dagger Lazy, so its object is not created until the
        // configuration first calls get(), and later get() calls on that same Lazy return the same
        // object.
        return PlayerFlowManagerConfiguration(
            taxConfig,
            appConfiguration,
            sessionManager,
            sessionRepository,
            nativePlayerConfig,
            entitlementSkuManager
        )
    }

    @Provides
    fun providesPlayerFlowManagerFactory(
        playerServiceFactory: PlayerServiceFactory,
        configuration: PlayerFlowManagerConfigInterface,
        loggingDelegate: ILoggingDelegate,
        globalExperience: Provider<GlobalExperienceInterface>
    ): PlayerFlowManagerFactoryInterface {
        // The configuration and service factory come from the two providers above, and the
        // constructor takes the configuration first. globalExperience stays a Provider, so each
        // get() asks the component again instead of holding one fixed value.
        return PlayerFlowManagerFactory(configuration, playerServiceFactory, loggingDelegate, globalExperience)
    }
}
