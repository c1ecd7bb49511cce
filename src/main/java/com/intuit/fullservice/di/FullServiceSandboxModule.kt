package com.intuit.fullservice.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.ActionDelegate
import com.intuit.fullservice.appshell.ContextDelegate
import com.intuit.intuitappshelllib.AppSandbox

import dagger.Module
import dagger.Provides

@Module
class FullServiceSandboxModule {
    /**
     * Provide with a named [FullServiceSandbox] qualifier, so we can specifically
     * call to a Sandbox that is decorated with an implementation of [IActionDelegate]. See [ActionDelegate]
     */
    @FullServiceSandbox
    @Provides
    fun provideFullServiceSandbox(
        sandbox: ISandbox,
        contextDelegate: ContextDelegate,
        actionDelegate: ActionDelegate,
    ): ISandbox {
        // The wrapped sandbox keeps the unqualified ISandbox binding unchanged. Only injections
        // marked @FullServiceSandbox see these delegates, which are assigned before the instance
        // is returned.
        return AppSandbox(sandbox).also { appSandbox ->
            appSandbox.actionDelegate = actionDelegate
            appSandbox.contextDelegate = contextDelegate
        }
    }
}
