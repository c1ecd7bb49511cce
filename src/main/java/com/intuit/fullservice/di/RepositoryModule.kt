/*
 * Wires the full-service screen's object graph for Hilt. Each provider takes injected listeners,
 * APIs, the sandbox, configuration, a coroutine scope and dispatchers, and builds one repository
 * or orchestrator implementation from them. Dagger keys each binding on the return type, not on
 * the method name. A consumer's request flows down the parameter lists, so asking for
 * BootstrapOrchestrator first builds the logging, webview, user, session, UI, chat and entitlement
 * objects. Three providers are scoped per retained activity (UI orchestrator, user repository,
 * webview repository) and give one shared object to every consumer there; every other provider
 * builds a fresh object on each call.
 */
package com.intuit.fullservice.di

import android.content.Context

import com.intuit.android.datax.checklist.ChecklistManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.fullservice.appshell.BridgedExtensionDelegate
import com.intuit.fullservice.appshell.PubSubSubscriptionDelegate
import com.intuit.fullservice.appshell.listener.bridged.HandleModalShowListener
import com.intuit.fullservice.appshell.listener.bridged.HidePrivateDataListenerImpl
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl
import com.intuit.fullservice.appshell.listener.bridged.ShowPrivateDataListenerImpl
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener
import com.intuit.fullservice.appshell.listener.ice.InfoGatheringListener
import com.intuit.fullservice.appshell.listener.ice.MilestoneUpdateListener
import com.intuit.fullservice.appshell.listener.ice.UnreadMessageListener
import com.intuit.fullservice.appshell.listener.pubsub.ChangeTabListener
import com.intuit.fullservice.appshell.listener.pubsub.DocumentPreviewListener
import com.intuit.fullservice.appshell.listener.pubsub.DrawerOpenedListener
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener
import com.intuit.fullservice.appshell.listener.pubsub.ExternalLinkListener
import com.intuit.fullservice.appshell.listener.pubsub.HidePrivateDataListenerPubSubImpl
import com.intuit.fullservice.appshell.listener.pubsub.HubReadyListener
import com.intuit.fullservice.appshell.listener.pubsub.OihsOpenListener
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener
import com.intuit.fullservice.appshell.listener.pubsub.SetScreenInfoListener
import com.intuit.fullservice.appshell.listener.pubsub.ShowPrivateDataListenerPubSubImpl
import com.intuit.fullservice.appshell.listener.pubsub.TopicChangedListener
import com.intuit.fullservice.appshell.listener.pubsub.TtoProdIdChangedListener
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi
import com.intuit.fullservice.data.network.api.InterviewServiceApi
import com.intuit.fullservice.data.network.api.SRSPreviewApi
import com.intuit.fullservice.data.network.api.UXOApi
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.EntitlementSkuRepositoryImpl
import com.intuit.fullservice.data.repository.PriceCartWidgetRepository
import com.intuit.fullservice.data.repository.SessionRepository
import com.intuit.fullservice.data.repository.SessionRepositoryImpl
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.data.repository.UserRepositoryImpl
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.data.repository.WebviewRepositoryImpl
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestrator
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestratorImpl
import com.intuit.fullservice.domain.orchestrator.BottomTabsOrchestrator
import com.intuit.fullservice.domain.orchestrator.BottomTabsOrchestratorImpl
import com.intuit.fullservice.domain.orchestrator.ChatOrchestrator
import com.intuit.fullservice.domain.orchestrator.ChatOrchestratorImpl
import com.intuit.fullservice.domain.orchestrator.SmartlookOrchestrator
import com.intuit.fullservice.domain.orchestrator.SmartlookOrchestratorImpl
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.domain.orchestrator.UIOrchestratorImpl
import com.intuit.fullservice.domain.orchestrator.WebWidgetOrchestrator
import com.intuit.fullservice.logging.LoggingRepository
import com.intuit.fullservice.logging.LoggingRepositoryImpl
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.pdf.PdfDownloadManager
import com.intuit.fullservice.pdf.PdfDownloadManagerImpl
import com.intuit.fullservice.pdf.PdfDownloadRepository
import com.intuit.fullservice.pdf.PdfDownloadRepositoryImpl
import com.intuit.fullservice.player.repository.PlayerRepository
import com.intuit.fullservice.player.repository.PlayerRepositoryImpl
import com.intuit.fullservice.webview.AppShellWebviewHandler
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.WebviewHandler
import com.intuit.fullservice.widget.smartlook.SmartLookManager
import com.intuit.fullservice.widget.triton.TritonWidgetManager
import com.intuit.intuitappshelllib.AppShell
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module that binds the repository and orchestrator interfaces to their implementations.
 * Apart from the UI orchestrator and the user repository (one per retained activity each), no
 * provider here carries a scope annotation, so Dagger calls the method again for every injection
 * point. Two consumers of the same interface each get their own instance unless a scope is added
 * here or at the consuming component.
 */
@Module
class RepositoryModule {
    /**
     * Retained-activity scope means the UIOrchestratorImpl built here is reused by the bootstrap,
     * smartlook, bottom-tabs and price-cart consumers and survives configuration changes. Its
     * WebWidgetOrchestrator and EntitlementSkuRepository arguments come from unscoped providers,
     * so they are built once for this instance and are not the objects other consumers receive.
     * The call uses named arguments, so their order may differ from the constructor's; only the
     * labels must match.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideUIRepository(
        sandbox: ISandbox,
        topicChangeListener: TopicChangedListener,
        fsHubReadyListener: HubReadyListener,
        documentPreviewListener: DocumentPreviewListener,
        externalLinkListener: ExternalLinkListener,
        navigationManager: NavigationManager,
        fullyRenderedListener: PageFullyRenderedListener,
        launchDrawerListener: DrawerOpenedListener,
        webWidgetOrchestrator: WebWidgetOrchestrator,
        actionManager: ActionManager,
        engagementUpdateListener: EngagementUpdateListener,
        priceCartWidgetManager: PriceCartWidgetManager,
        configuration: CompositeConfigInterface,
        entitlementSkuRepository: EntitlementSkuRepository,
        scope: CoroutineScope
    ): UIOrchestrator = UIOrchestratorImpl(
        sandbox = sandbox,
        topicChangedListener = topicChangeListener,
        fsHubReadyListener = fsHubReadyListener,
        externalLinkListener = externalLinkListener,
        fullyRenderedListener = fullyRenderedListener,
        documentPreviewListener = documentPreviewListener,
        drawerOpenedListener = launchDrawerListener,
        navigationManager = navigationManager,
        actionManager = actionManager,
        webWidgetOrchestrator = webWidgetOrchestrator,
        priceCartWidgetManager = priceCartWidgetManager,
        engagementUpdateListener = engagementUpdateListener,
        configuration = configuration,
        entitlementSkuRepository = entitlementSkuRepository,
        scope = scope
    )

    @ActivityRetainedScoped
    @Provides
    fun provideUserRepository(
        sandbox: ISandbox,
        configuration: CompositeConfigInterface,
        xperienceOrchestratorApi: XperienceOrchestratorApi,
        consumerOnboardingApi: ConsumerOnboardingApi,
        infoGatheringListener: InfoGatheringListener,
        engagementCreatedListener: EngagementCreatedListener,
        engagementUpdateRepository: EngagementUpdateListener,
        unreadMessageRepository: UnreadMessageListener,
        @IODispatcher dispatcher: CoroutineDispatcher,
        milestoneUpdateListener: MilestoneUpdateListener,
        entitlementSkuRepository: EntitlementSkuRepository,
        scope: CoroutineScope
    ): UserRepository = UserRepositoryImpl(
        sandbox = sandbox,
        configuration = configuration,
        lxorApi = xperienceOrchestratorApi,
        infoGatheringListener = infoGatheringListener,
        engagementUpdateListener = engagementUpdateRepository,
        engagementCreatedListener = engagementCreatedListener,
        dispatcher = dispatcher,
        milestoneUpdateListener = milestoneUpdateListener,
        consumerOnboardingApi = consumerOnboardingApi,
        entitlementSkuRepository = entitlementSkuRepository,
        scope = scope,
        unreadMessageListener = unreadMessageRepository
    )

    /**
     * Also scoped per retained activity, so bootstrap, smartlook and the PDF repository share one
     * WebviewRepository. Within this module only this provider asks for WebviewHandler, and it
     * runs once per scope, so one handler serves that scope. Dispatchers.Default is passed
     * directly rather than through a qualified binding, so tests that swap dispatchers in the
     * graph do not reach it.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideWebviewOrchestrator(
        webviewHandler: WebviewHandler,
        sandbox: ISandbox
    ): WebviewRepository = WebviewRepositoryImpl(
        webviewHandler = webviewHandler,
        sandbox = sandbox,
        defaultDispatcher = Dispatchers.Default
    )

    /**
     * Unscoped, and in this module only bootstrap requests it, so each BootstrapOrchestrator
     * injection builds a new SessionRepositoryImpl with its own preview and UXO API clients passed
     * in.
     */
    @Provides
    fun provideSessionRepository(
        sandbox: ISandbox,
        srsPreviewApi: SRSPreviewApi,
        uxoApi: UXOApi,
        configuration: CompositeConfigInterface,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): SessionRepository = SessionRepositoryImpl(
        sandbox = sandbox,
        configuration = configuration,
        srsPreviewApi = srsPreviewApi,
        uxoApi = uxoApi,
        dispatcher = dispatcher
    )

    /**
     * Builds the concrete AppShellWebviewHandler from the application context, which lives as long
     * as the process, so this argument keeps no activity in memory. Arguments are positional and
     * follow the constructor's order (context, sandbox, configuration, dispatcher), not this
     * method's parameter order.
     */
    @Provides
    fun provideWebviewHandler(
        @ApplicationContext context: Context,
        configuration: CompositeConfigInterface,
        @IODispatcher dispatcher: CoroutineDispatcher,
        sandbox: ISandbox
    ): WebviewHandler = AppShellWebviewHandler(context, sandbox, configuration, dispatcher)

    /**
     * Unscoped, so every injection point runs this again and gets a new BootstrapOrchestratorImpl,
     * while the UI orchestrator, user repository and webview repository it receives are the shared
     * scoped ones. Example: two consumers of BootstrapOrchestrator mean two bootstrap objects, two
     * logging repositories, two session repositories, two chat orchestrators and two entitlement
     * repositories, yet a single UI orchestrator. The app shell comes from AppShell.getInstance()
     * each time this runs, not from the graph, so no binding can replace it.
     */
    @Provides
    fun provideBootstrapRepository(
        loggingRepository: LoggingRepository,
        bridgedExtensionSubscriber: BridgedExtensionDelegate,
        pubSubSubscriber: PubSubSubscriptionDelegate,
        webviewRepository: WebviewRepository,
        userRepository: UserRepository,
        sessionRepository: SessionRepository,
        uiOrchestrator: UIOrchestrator,
        chatOrchestrator: ChatOrchestrator,
        entitlementSkuRepository: EntitlementSkuRepository,
        coroutineScope: CoroutineScope,
        sandbox: ISandbox
    ): BootstrapOrchestrator = BootstrapOrchestratorImpl(
        appShell = AppShell.getInstance(),
        bridgedExtensionSubscriber = bridgedExtensionSubscriber,
        localPubSubSubscriber = pubSubSubscriber,
        webviewRepository = webviewRepository,
        userRepository = userRepository,
        sessionRepository = sessionRepository,
        uiOrchestrator = uiOrchestrator,
        chatOrchestrator = chatOrchestrator,
        loggingRepository = loggingRepository,
        entitlementSkuRepository = entitlementSkuRepository,
        coroutineScope = coroutineScope,
        sandbox = sandbox
    )

    /**
     * Nothing this module passes to BootstrapOrchestrator asks for SmartlookOrchestrator, so this
     * chain has no cycle. Adding such a request would make Dagger reject the graph at compile time
     * unless a Provider or Lazy breaks the loop. The image-capture and private-data listeners are
     * requested by concrete class, so the graph needs a binding for each of those classes.
     */
    @Provides
    fun provideSmartlookRepository(
        sandbox: ISandbox,
        configuration: CompositeConfigInterface,
        pageFullyRenderedListener: PageFullyRenderedListener,
        screenInfoListener: SetScreenInfoListener,
        imageCaptureListener: ImageCaptureListenerImpl,
        uiOrchestrator: UIOrchestrator,
        smartlookManager: SmartLookManager,
        webviewRepository: WebviewRepository,
        bootstrapOrchestrator: BootstrapOrchestrator,
        requestBuilder: ShellRequestBuilder,
        hidePrivateDataListener: HidePrivateDataListenerImpl,
        showPrivateDataListener: ShowPrivateDataListenerImpl,
        hidePrivateDataListenerPubSub: HidePrivateDataListenerPubSubImpl,
        showPrivateDataListenerPubSub: ShowPrivateDataListenerPubSubImpl,
        checklistManager: ChecklistManager,
        scope: CoroutineScope
    ): SmartlookOrchestrator =
        SmartlookOrchestratorImpl(
            sandbox = sandbox,
            configuration = configuration,
            uiOrchestrator = uiOrchestrator,
            imageCaptureListener = imageCaptureListener,
            pageFullyRenderedListener = pageFullyRenderedListener,
            screenInfoListener = screenInfoListener,
            smartLookManager = smartlookManager,
            requestBuilder = requestBuilder,
            webviewRepository = webviewRepository,
            bootstrapOrchestrator = bootstrapOrchestrator,
            hidePrivateDataListener = hidePrivateDataListener,
            showPrivateDataListener = showPrivateDataListener,
            hidePrivateDataListenerPubSub = hidePrivateDataListenerPubSub,
            showPrivateDataListenerPubSub = showPrivateDataListenerPubSub,
            checklistManager = checklistManager,
            scope = scope
        )

    @Provides
    fun providePdfDownloadRepository(
        pdfDownloadManager: PdfDownloadManager,
        sandbox: ISandbox,
        navigationManager: NavigationManager,
        webviewRepository: WebviewRepository,
        compositeConfig: CompositeConfigInterface
    ): PdfDownloadRepository =
        PdfDownloadRepositoryImpl(
            dispatcher = Dispatchers.IO,
            pdfDownloadManager = pdfDownloadManager,
            navigationManager = navigationManager,
            sandbox = sandbox,
            webviewRepository = webviewRepository,
            compositeConfig = compositeConfig
        )

    /**
     * The manager receives the application context, so it keeps no activity in memory through it.
     * Being unscoped, every PdfDownloadRepository built also gets a fresh PdfDownloadManagerImpl.
     */
    @Provides
    fun providePdfDownloadManager(
        sandbox: ISandbox,
        @ApplicationContext context: Context
    ): PdfDownloadManager = PdfDownloadManagerImpl(
        appContext = context,
        sandbox = sandbox
    )

    @Provides
    fun provideNativePlayerRepository(
        @ApplicationContext context: Context,
        api: InterviewServiceApi,
        config: CompositeConfigInterface,
        sandbox: ISandbox,
        @IODispatcher dispatcher: CoroutineDispatcher
    ): PlayerRepository =
        PlayerRepositoryImpl(context, config, api, sandbox, dispatcher)

    /**
     * Builds the concrete PriceCartWidgetRepository class directly, so it is bound under its own
     * type, and each request gets a new instance. The UI orchestrator passed in is the scoped
     * shared one. Arguments are positional in constructor order (sandbox, configuration, UI
     * orchestrator, scope, entitlement repository, manager), which differs from the parameter
     * order here.
     */
    @Provides
    fun providesPriceCartWidgetRepository(
        sandbox: ISandbox,
        uiRepository: UIOrchestrator,
        configuration: CompositeConfigInterface,
        scope: CoroutineScope,
        entitlementSkuRepository: EntitlementSkuRepository,
        priceCartWidgetManager: PriceCartWidgetManager
    ): PriceCartWidgetRepository =
        PriceCartWidgetRepository(sandbox, configuration, uiRepository, scope, entitlementSkuRepository, priceCartWidgetManager)

    /**
     * The bottom tabs read UserRepository and UIOrchestrator from their providers: the instances
     * the bootstrap orchestrator receives, one per retained activity.
     */
    @Provides
    fun provideBottomTabsRepository(
        configuration: CompositeConfigInterface,
        userRepository: UserRepository,
        uiOrchestrator: UIOrchestrator,
        tabListener: ChangeTabListener,
        unreadMessageListener: UnreadMessageListener,
        navigationManager: NavigationManager,
        infoGatheringListener: InfoGatheringListener,
        scope: CoroutineScope,
        sandbox: ISandbox
    ): BottomTabsOrchestrator = BottomTabsOrchestratorImpl(
        compositeConfig = configuration,
        tabListener = tabListener,
        unreadMessageListener = unreadMessageListener,
        uiOrchestrator = uiOrchestrator,
        navigationManager = navigationManager,
        userRepository = userRepository,
        infoGatheringListener = infoGatheringListener,
        scope = scope,
        sandbox = sandbox
    )

    /**
     * In this module only bootstrap requests LoggingRepository, so each BootstrapOrchestrator gets
     * its own logging repository, built from the engagement, milestone and navigation objects
     * passed here.
     */
    @Provides
    fun provideLoggingRepository(
        sandbox: ISandbox,
        engagementCreatedListener: EngagementCreatedListener,
        engagementUpdateListener: EngagementUpdateListener,
        milestoneUpdateListener: MilestoneUpdateListener,
        navigationManager: NavigationManager,
        scope: CoroutineScope
    ): LoggingRepository = LoggingRepositoryImpl(
        engagementUpdateListener = engagementUpdateListener,
        engagementCreatedListener = engagementCreatedListener,
        milestoneUpdateListener = milestoneUpdateListener,
        sandbox = sandbox,
        navigationManager = navigationManager,
        scope = scope
    )

    /**
     * Unscoped, so each consumer in this module (UI orchestrator, user repository, bootstrap,
     * price cart, web widget) gets a separate EntitlementSkuRepositoryImpl. State held by one
     * instance is not seen by the others unless it lives in the injected client, variability or
     * scope. Example: the first BootstrapOrchestrator in a scope builds four, one each for
     * bootstrap, the UI orchestrator, its web widget orchestrator and the user repository.
     */
    @Provides
    fun providesEntitlementSkuRepository(
        sandbox: ISandbox,
        variability: VariabilityInterface,
        entitlementClient: EntitlementClientInterface,
        configuration: CompositeConfigInterface,
        prodIdListener: TtoProdIdChangedListener,
        scope: CoroutineScope
    ): EntitlementSkuRepository {
        // Positional arguments follow the constructor's order, with the entitlement client before
        // variability. This is the reverse of this method's parameter order.
        return EntitlementSkuRepositoryImpl(sandbox, entitlementClient, variability, configuration, prodIdListener, scope)
    }

    /**
     * Unscoped, so each consumer gets a new chat orchestrator. The user repository it receives is
     * the scoped instance, so chat works against the same UserRepository object as bootstrap and
     * bottom tabs. The application context passed in keeps no activity alive.
     */
    @Provides
    fun providesChatOrchestrator(
        sandbox: ISandbox,
        userRepository: UserRepository,
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        deepLinkIntentRepository: DeepLinkIntentRepositoryInterface,
        navigationManager: NavigationManager,
        tritonWidgetManager: TritonWidgetManager
    ): ChatOrchestrator {
        // Named arguments let this list run in a different order from the parameters; each label
        // must still match a constructor parameter.
        return ChatOrchestratorImpl(
            sandbox = sandbox,
            userRepository = userRepository,
            context = context,
            scope = scope,
            deepLinkIntentRepository = deepLinkIntentRepository,
            tritonWidgetManager = tritonWidgetManager,
            navigationManager = navigationManager
        )
    }

    /**
     * WebWidgetOrchestrator is a concrete class built with positional arguments whose order (scope
     * first) follows its constructor, not this method's parameters. In this module only the UI
     * orchestrator requests it, and since that one is scoped, this path builds one web widget
     * orchestrator per retained activity.
     */
    @Provides
    fun provideWebWidgetRepository(
        configuration: CompositeConfigInterface,
        entitlementSkuRepository: EntitlementSkuRepository,
        scope: CoroutineScope,
        navigationManager: NavigationManager,
        oihsOpenListener: OihsOpenListener,
        handleModalShowListener: HandleModalShowListener
    ): WebWidgetOrchestrator = WebWidgetOrchestrator(
        scope, configuration, entitlementSkuRepository, navigationManager, oihsOpenListener, handleModalShowListener
    )
}
