/*
 * Creates and holds the self-help fab fragment, then forwards app events and wait-time queries to
 * it. load must run first. Before that, setFabAppEvent does nothing and getExpertWaitTime returns
 * null. Each load also starts a timed customer interaction on an IO coroutine.
 */
package com.intuit.shfab.features.fab

import android.content.Context
import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.fragment.SelfHelpFabFragment
import com.intuit.shfab.features.fab.model.FabEvent
import com.intuit.shfab.features.fab.model.FabInputParams
import com.intuit.shfab.features.fab.utilities.PerformanceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelfHelpFabWidget(context: Context, sandbox: ISandbox) {

    var fragment: Fragment? = null

    var sandboxRef: ISandbox = sandbox

    /**
     * Each call replaces the held fragment and starts another timed interaction.
     */
    fun load(inputParams: FabInputParams): Fragment {
        fragment = SelfHelpFabFragment.getInstance(sandboxRef, inputParams)
        startTimedCustomerInteraction()
        return (fragment as SelfHelpFabFragment)
    }

    fun setFabAppEvent(event: FabEvent) {
        fragment?.let {
            if (it is SelfHelpFabFragment) {
                it.setFabEvent(event)
            }
        }
    }

    fun getExpertWaitTime(): String? {
        return fragment?.let {
            if (it is SelfHelpFabFragment) {
                it.getExpertWaitTime()
            } else {
                null
            }
        }
    }

    /**
     * The coroutine runs in a new scope not tied to any lifecycle. load ignores the returned Job,
     * so this class never cancels it.
     */
    private fun startTimedCustomerInteraction(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            sandboxRef?.let { sandbox ->
                PerformanceUtil.createTimedCustomerInteraction(
                    sandbox,
                    "shfab_android_widget_load"
                )
            }
        }
    }

}
