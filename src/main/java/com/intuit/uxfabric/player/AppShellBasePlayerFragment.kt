/*
 * Extends BasePlayerFragment so its sandbox is ready before the fragment attaches. When a feature
 * flag is on, the sandbox can be reused across view recreation through a SandboxViewModel.
 * onAttach takes the sandbox from the view model if the flag is on and the model holds one. If no
 * sandbox is set by then, it wraps the app shell's sandbox in a new AppSandbox. It then marks the
 * source as WIDGET and wraps the context delegate with widget and asset info. Under the same flag,
 * onPause stores the sandbox back into the view model for the next onAttach.
 */
package com.intuit.uxfabric.player

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.persistence.SandboxViewModel
import com.intuit.intuitappshelllib.util.BaseViewContextDelegate
import com.intuit.player.android.lifecycle.PlayerViewModel

abstract class AppShellBasePlayerFragment : BasePlayerFragment() {
    private val TAG = "AppShellBasePlayerFragment"

    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation and carries the
     * sandbox from onPause to a later onAttach.
     */
    private val sandboxViewModel: SandboxViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logInfo(TAG, " AppShellBasePlayerFragment onCreate")
    }

    override fun onAttach(context: Context) {
        if (AppShell.getFeatureFlag().isEnabled(Feature.READ_AND_STORE_DATA_WHEN_VIEW_COMPONENTS_RECREATES)) {
            sandboxViewModel.sandbox?.let {
                sandbox = it
            }
        }
        // This is reached when the flag is off, the view model had no sandbox, or nothing was
        // assigned earlier. A sandbox assigned before attach is kept.
        if (sandbox == null) {
            sandbox = AppSandbox(AppShell.getInstance().getAppSandbox())
        }
        sandbox?.setSource(SandboxSource.WIDGET)
        sandbox?.getLoggingDelegate()?.log(LogLevelType.info, "AppShellBasePlayerFragment initiated", mapOf())
        // The type check stops an existing BaseViewContextDelegate from being wrapped again on a
        // repeated onAttach. The wrapper receives the current mWidgetInfo and mAssetInfo objects.
        if (sandbox?.getContextDelegate() != null && sandbox?.getContextDelegate() !is BaseViewContextDelegate) {
            val contextDelegate = sandbox?.getContextDelegate()
            sandbox?.setContextDelegate(BaseViewContextDelegate(contextDelegate!!, mWidgetInfo, mAssetInfo))
        }
        super.onAttach(context)
        Logger.logInfo(TAG, " AppShellBasePlayerFragment onAttach")
    }

    override fun onPause() {
        super.onPause()
        Logger.logInfo(TAG, " AppShellBasePlayerFragment onPause")
        if (AppShell.getFeatureFlag().isEnabled(Feature.READ_AND_STORE_DATA_WHEN_VIEW_COMPONENTS_RECREATES)) {
            // With the flag off, nothing is saved, and a new fragment instance builds a fresh
            // AppSandbox on attach.
            sandbox?.let { sandboxViewModel.initSandbox(it) }
        }
    }

    abstract override val playerViewModel: PlayerViewModel

    abstract override fun getFlow(): String
}
