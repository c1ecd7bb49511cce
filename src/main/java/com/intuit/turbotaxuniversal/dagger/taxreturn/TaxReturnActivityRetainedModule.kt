/*
 * Builds the help listener and the web view manager repository that the tax return graph requests
 * by type.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import android.content.Context
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener
import com.intuit.turbotaxuniversal.tax.webview.WebViewManagerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class TaxReturnActivityRetainedModule {

    /**
     * Binds ShellHelpListener as a single key, separate from the Set<ShellHelpListener> that
     * TaxReturnBindings fills; unscoped, so each request gets a new PlayerPointOfNeedRepository
     * built with no arguments.
     */
    @Provides
    fun providesPlayerPointOfNeedRepository(): ShellHelpListener = PlayerPointOfNeedRepository()

    /**
     * The result also serves requests for WebViewManagerConfigInterface, which TaxReturnBindings
     * maps onto WebViewManagerRepository.
     */
    @Provides
    fun providesWebViewManagerRepository(
        @ApplicationContext context: Context,
        urlConfigInterface: UrlConfigInterface,
        myTtConfigInterface: MyTtConfigInterface,
        featureFlagConfigInterface: FeatureFlagConfigInterface,
        appConfigInterface: AppConfigInterface
    ): WebViewManagerRepository =
        WebViewManagerRepository(
            urlConfigInterface, myTtConfigInterface,
            featureFlagConfigInterface, appConfigInterface
        )

}
