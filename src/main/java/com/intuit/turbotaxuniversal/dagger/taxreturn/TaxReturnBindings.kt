/*
 * Maps interfaces used by the tax return screens onto their concrete classes, so consumers can
 * depend on the interface while Dagger supplies the implementation. Every method but one is a
 * plain @Binds, which adds no instance of its own: a request for the interface is routed to
 * whatever binding the implementation already has, inheriting its scope. The single @IntoSet
 * method adds a member to a set instead of claiming a key. Each interface key may be bound only
 * once in a component, so a second binding for any of these types fails compilation.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface
import com.intuit.turbotax.mobile.tto.core.repository.HeaderScrollRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.repository.ShellEventRepository
import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.dynamicViewProvider.DynamicViewProvider
import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener
import com.intuit.turbotaxuniversal.model.repository.NavStateRepository
import com.intuit.turbotaxuniversal.model.repository.ScreenIdRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepository
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics.ExpertHelpSelectionAnalytics
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics.ExpertHelpSelectionAnalyticsInterface
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepository
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepository
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalytics
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface
import com.intuit.turbotaxuniversal.racemode.repository.CtdsRaceModeRepository
import com.intuit.turbotaxuniversal.racemode.repository.CtdsRaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeScreenObserver
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeScreenObserverInterface
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics.SharesheetUploadAgainAnalytics
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics.SharesheetUploadAgainAnalyticsInterface
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.controller.NativeDashboardVisibilityController
import com.intuit.turbotaxuniversal.tax.webview.WebViewManagerRepository
import com.intuit.turbotaxuniversal.taxhome.TaxHomeProvider
import com.intuit.turbotaxuniversal.taxhome.TaxHomeRepository
import com.intuit.turbotaxuniversal.taxhome.TaxHomeRepositoryInterface
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Abstract and stateless; only the method signatures matter to Dagger.
 */
@Module
abstract class TaxReturnBindings {

    @Binds
    abstract fun bindsRaceModeRepository(implementation: RaceModeRepository): RaceModeRepositoryInterface

    @Binds
    abstract fun bindsCtdsRaceModeRepository(implementation: CtdsRaceModeRepository): CtdsRaceModeRepositoryInterface

    @Binds
    abstract fun bindsRaceModeScreenObserver(implementation: RaceModeScreenObserver): RaceModeScreenObserverInterface

    @Binds
    abstract fun bindsRaceModeAnalytics(implementation: RaceModeAnalytics): RaceModeAnalyticsInterface

    /**
     * NavStateRepositoryInterface requests resolve to NavStateRepository; with no scope on the
     * binding here, whether one instance is shared depends on how NavStateRepository itself is
     * scoped.
     */
    @Binds
    abstract fun bindsNavStateRepository(implementation: NavStateRepository): NavStateRepositoryInterface

    @Binds
    abstract fun bindsTaxHomeProvider(taxHomeProvider: TaxHomeProvider): TaxHomeProviderInterface

    /**
     * Adds to Set<ShellHelpListener> rather than binding ShellHelpListener itself, so it does not
     * clash with the single binding in TaxReturnActivityRetainedModule; that provider calls the
     * constructor directly, so the set element and the single binding are never the same object.
     */
    @Binds
    @IntoSet
    abstract fun bindsPlayerPointOfNeedRepositoryToHelpListener(playerPointOfNeedRepository: PlayerPointOfNeedRepository): ShellHelpListener

    @Binds
    abstract fun bindsDynamicViewProvider(implementation: DynamicViewProvider): DynamicViewProviderInterface

    @Binds
    abstract fun bindsSharesheetUploadAgainAnalytics(implementation: SharesheetUploadAgainAnalytics): SharesheetUploadAgainAnalyticsInterface

    /**
     * HeaderScrollRepository is bound to a platform-level interface, so code depending on
     * ScrollChangeRepositoryInterface receives this header repository within the tax return graph.
     */
    @Binds
    abstract fun bindsScrollRepository(scrollRepository: HeaderScrollRepository): ScrollChangeRepositoryInterface

    @Binds
    abstract fun bindsScreenIdRepository(implementation: ScreenIdRepository): ScreenIdRepositoryInterface

    @Binds
    abstract fun bindsTaxHomeRepository(implementation: TaxHomeRepository): TaxHomeRepositoryInterface

    /**
     * Consumers of DashboardVisibilityControllerInterface get NativeDashboardVisibilityController;
     * swapping the implementation means changing only this parameter type.
     */
    @Binds
    abstract fun bindsDashboardVisibilityController(dashboardVisibilityController: NativeDashboardVisibilityController): DashboardVisibilityControllerInterface

    @Binds
    abstract fun bindsPostfileExperienceRepository(implementation: PostfileExperienceRepository): PostfileExperienceRepositoryInterface

    /**
     * Resolved through providesWebViewManagerRepository in TaxReturnActivityRetainedModule, so
     * each request for WebViewManagerConfigInterface builds a new repository from the config
     * interfaces.
     */
    @Binds
    abstract fun bindsWebViewManagerRepository(webViewManagerRepository: WebViewManagerRepository): WebViewManagerConfigInterface

    /**
     * ShellEventRepository is the only implementation callers of ShellEventRepositoryInterface see
     * in this graph; the ShellEventPublisher in the listener set is a separate type.
     */
    @Binds
    abstract fun bindsShellEventRepositoryInterface(shellEventRepository: ShellEventRepository): ShellEventRepositoryInterface

    @Binds
    abstract fun bindsNotificationTrayRepository(notificationTrayRepository: NotificationTrayRepository): NotificationTrayRepositoryInterface

    @Binds
    abstract fun bindsExpertHelpSelectionAnalytics(implementation: ExpertHelpSelectionAnalytics): ExpertHelpSelectionAnalyticsInterface

    @Binds
    abstract fun bindsRedesignedNavRepository(implementation: RedesignedNavRepository): RedesignedNavRepositoryInterface
}
