/*
 * Supplies the player with a context styled by AppTheme and with ReferenceAssetsPlugin as its only
 * plugin, while the base class receives the flow iterator.
 */
package com.intuit.trayandroidlib.player

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.android.reference.assets.ReferenceAssetsPlugin
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.trayandroidlib.R

/**
 * View model with just the reference assets plugin
 */
class PlayerDemoViewModel(application: Application, iterator: AsyncIterator<String, CompletedState>) : PlayerViewModel(iterator) {
    //use AppTheme by default
    protected open val themeWrapper = ContextThemeWrapper(application, R.style.AppTheme)
    /**
     * Returning the wrapper instead of the bare application context lets views built through this
     * context resolve AppTheme's attributes.
     */
    override val context: Context
        get() = themeWrapper
    override val plugins: List<ReferenceAssetsPlugin> = listOf(ReferenceAssetsPlugin())
}
