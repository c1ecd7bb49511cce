/*
 * Supplies the app-shell request builder and two delegates, each pairing the sandbox with a
 * string-keyed listener map filled by ShellActionListenerBinding. No provider here is scoped, so
 * each injection gets a new object.
 */
package com.intuit.fullservice.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.BridgedActionListener
import com.intuit.fullservice.appshell.BridgedExtensionDelegate
import com.intuit.fullservice.appshell.PubSubListener
import com.intuit.fullservice.appshell.PubSubSubscriptionDelegate
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.ShellRequestBuilderImpl

import dagger.Module
import dagger.Provides

@Module
class AppShellModule {
    @Provides
    fun provideFullServiceShellRequestBuilder(): ShellRequestBuilder {
        return ShellRequestBuilderImpl()
    }

    @Provides
    fun providesFullServiceShellBridgedExtensionDelegate(
        sandbox: ISandbox,
        listeners: Map<String, @JvmSuppressWildcards BridgedActionListener>,
    ): BridgedExtensionDelegate {
        return BridgedExtensionDelegate(sandbox, listeners)
    }

    @Provides
    fun providesPubSubDelegate(
        sandbox: ISandbox,
        listeners: Map<String, @JvmSuppressWildcards PubSubListener>,
    ): PubSubSubscriptionDelegate {
        return PubSubSubscriptionDelegate(sandbox, listeners)
    }
}
