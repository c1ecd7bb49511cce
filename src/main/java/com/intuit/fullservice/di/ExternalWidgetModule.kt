/*
 * Wires widget managers and navigation. The SmartLook manager gets the sandbox, the ISmartlook
 * instance, entitlement data and the default coroutine scope. The action manager combines
 * navigation, the webview repository and the request builder. Only the navigation manager is
 * scoped, so action managers built within one activity-retained component share one navigation
 * manager.
 */
package com.intuit.fullservice.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.ActionManagerImpl
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.NavigationManagerImpl
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.widget.oicu.OicuWidgetManager
import com.intuit.fullservice.widget.smartlook.SmartLookManager
import com.intuit.fullservice.widget.smartlook.SmartLookManagerImpl
import com.intuit.smartlook.core.interfaces.ISmartlook

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

import kotlinx.coroutines.CoroutineScope

@Module
class ExternalWidgetModule {
    @Provides
    fun provideOicuManager(): OicuWidgetManager {
        return OicuWidgetManager()
    }

    @Provides
    fun provideSmartLookManager(
        sandbox: ISandbox,
        smartlook: ISmartlook,
        entitlementSkuRepository: EntitlementSkuRepository,
        @DefaultCoroutineScope scope: CoroutineScope,
    ): SmartLookManager {
        // The argument order differs from the parameter list: the scope goes third, before the
        // entitlement repository.
        return SmartLookManagerImpl(sandbox, smartlook, scope, entitlementSkuRepository)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideFullServiceNavigationManager(
        sandbox: ISandbox,
    ): NavigationManager {
        return NavigationManagerImpl(sandbox)
    }

    @Provides
    fun provideFullServiceActionManager(
        webviewOrchestrator: WebviewRepository,
        navigationManager: NavigationManager,
        requestBuilder: ShellRequestBuilder,
    ): ActionManager {
        return ActionManagerImpl(navigationManager, webviewOrchestrator, requestBuilder)
    }
}
