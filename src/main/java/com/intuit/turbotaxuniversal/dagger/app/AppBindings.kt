/*
 * Wires the app's dependency graph for Dagger by mapping interfaces to the concrete classes that
 * implement them, so any injected constructor can ask for an interface and receive the class
 * chosen here. Every member is an abstract @Binds method. Dagger reads their parameter and return
 * types at compile time and generates the lookups, so none of these methods ever runs. Bindings
 * marked @Singleton make the component create one instance for that interface and reuse it. The
 * other bindings follow whatever scope the implementation's own binding has. Several classes back
 * more than one interface, and seven interfaces resolve through TtoOrchestratorInterface, which is
 * itself bound to TtoOrchestrator.
 */
package com.intuit.turbotaxuniversal.dagger.app

import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.PriceEstimatorRepositoryInterface
import com.intuit.turbotax.mobile.canadaLegacy.respository.CanadaExperienceRepositoryInterface
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.TtoOrchestrator
import com.intuit.turbotax.mobile.tto.core.interfaces.JumpToTopicDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.PlayerContentProvider
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoContentDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellFSHubReadyRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellIncomeRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavItemDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellTopicRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.player.PlayerFrfRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.TtoPlayerCoordinator
import com.intuit.turbotax.mobile.tto.player.provider.ExternalActionHandlerProvider
import com.intuit.turbotax.mobile.tto.player.provider.FlowManagerProvider
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepository
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisher
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.shell.repository.ShellExternalFuegoDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellFSHubReadyRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellIncomeRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellNavDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellNavItemDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageFullyRenderedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellPageRenderedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellProductIdRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellProductRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellRefundRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSessionServerDataRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSetScreenIdRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSetScreenInfoRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellSrsSessionCreatedRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellTopicRepository
import com.intuit.turbotax.mobile.tto.shell.repository.ShellUserInfoRepository
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepository
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface
import com.intuit.turbotax.platform.widget.request.transport.flow.WidgetRequestTransportFlow
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepository
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.model.ShellActionEventDelegate
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepository
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionRepository
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlManager
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.consent.ConsentManager
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface
import com.intuit.turbotaxuniversal.consent.ConsentRepository
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStore
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistRepository
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepository
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.g11n.canada.CanadaExperienceRepository
import com.intuit.turbotaxuniversal.gtkm.GtkmRepository
import com.intuit.turbotaxuniversal.model.repository.DashboardStateRepository
import com.intuit.turbotaxuniversal.model.repository.DeviceIdRepository
import com.intuit.turbotaxuniversal.model.repository.EligibleProductFamiliesStateRepository
import com.intuit.turbotaxuniversal.model.repository.IdentityUserRepository
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepository
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.ProductFamilyStateRepository
import com.intuit.turbotaxuniversal.model.repository.SkuStateRepository
import com.intuit.turbotaxuniversal.model.repository.SkuUpgradeRepository
import com.intuit.turbotaxuniversal.model.repository.TopicStateRepository
import com.intuit.turbotaxuniversal.model.repository.UxoStateRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.ProductFamilyStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateSetterRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UxoStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepository
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationService
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepository
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.bme.BMESKURecommendationInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.bme.BMESKURecommendationRepository
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepository
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.bme.PriceEstimatorRepository
import com.intuit.turbotaxuniversal.player.PlayerScreenIdRepository
import com.intuit.turbotaxuniversal.player.PlayerScreenIdRepositoryInterface
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationBeaconsInterface
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptBeacons
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepository
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkIntentRepository
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepository
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface
import com.intuit.turbotaxuniversal.txo.TxoRepository
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTracker
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppBindings {

    /**
     * Scoped binding: the first request for SkuStateRepositoryInterface creates the object, and
     * later requests in the same component receive that same object. The scope belongs to this
     * binding, not to SkuStateRepository itself, which matters for the second binding of this
     * class further down.
     */
    @Binds
    @Singleton
    abstract fun bindsSkuStateRepository(bind: SkuStateRepository)
        : SkuStateRepositoryInterface

    /**
     * Unscoped: each request for SkuUpgradeRepositoryInterface is handed to SkuUpgradeRepository's
     * own binding. Consumers share one object only if that class is scoped where it is declared.
     */
    @Binds
    abstract fun bindsSkuUpgradeRepository(bind: SkuUpgradeRepository)
        : SkuUpgradeRepositoryInterface

    /**
     * Consumers of AuthRepositoryInterface receive AuthManager. Depending on the interface lets
     * this one line change what every such consumer gets.
     */
    @Binds
    abstract fun bindAuthStateRepository(bind: AuthManager)
        : AuthRepositoryInterface

    /**
     * Scoped so every consumer of IdentityUserRepositoryInterface receives one instance and sees
     * any data that instance keeps.
     */
    @Binds
    @Singleton
    abstract fun bindsIdentityUserRepository(bind: IdentityUserRepository)
        : IdentityUserRepositoryInterface

    /**
     * Scoped, so any data kept on OnboardingSelectedItemsRepository is visible to every consumer
     * because they all receive the same object.
     */
    @Binds
    @Singleton
    abstract fun bindsOnboardingSelectedItemsRepository(bind: OnboardingSelectedItemsRepository)
        : OnboardingSelectedItemsRepositoryInterface

    /**
     * Unscoped, unlike most neighbouring onboarding bindings. If SkuSelectorRepository has to be
     * shared, that must come from the class's own scope.
     */
    @Binds
    abstract fun bindsSkuSelectorRepository(bind: SkuSelectorRepository)
        : SkuSelectorRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsDeviceIdRepository(bind: DeviceIdRepository)
        : DeviceIdRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsOfferingUsageRepository(bind: OfferingUsageRepository)
        : OfferingUsageRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsGtkmRepository(bind: GtkmRepository)
        : GtkmRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsLifeEventsDataRepository(bind: LifeEventsDataRepository)
        : LifeEventsDataRepositoryInterface

    /**
     * Scoped binding. The method name has no effect on Dagger; only the parameter and return types
     * decide what is bound.
     */
    @Binds
    @Singleton
    abstract fun bindsTaxCasterDataRepostiory(bind: TaxCasterDataRepository)
        : TaxCasterDataRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsPlayerScreenIdRepository(bind: PlayerScreenIdRepository)
        : PlayerScreenIdRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsDowngradeToFreeRepository(bind: DowngradeToFreeRepository)
        : DowngradeToFreeRepositoryInterface

    @Binds
    abstract fun bindsTxoRepository(bind: TxoRepository)
        : TxoRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsCustomerLoginEventRepository(bind: CustomerLoginEventRepository)
        : CustomerLoginEventRepositoryInterface

    @Binds
    abstract fun bindsClearAndStartOverRepository(bind: ClearAndStartOverRepository)
        : ClearAndStartOverRepositoryInterface

    @Binds
    abstract fun bindsDialogEventRepository(bind: DialogEventRepository)
        : DialogEventRepositoryInterface

    @Binds
    @Singleton
    abstract fun bindsAuthMethodRepository(bind: AuthMethodRepository)
        : AuthMethodRepositoryInterface

    /**
     * An implementation from the app's onboarding package fills an interface declared in the sku
     * selector feature package. Feature code therefore depends only on the interface, and this
     * module supplies the app's class.
     */
    @Binds
    abstract fun bindsPriceEstimatorRepository(bind: PriceEstimatorRepository)
        : PriceEstimatorRepositoryInterface

    @Binds
    abstract fun bindsBMESKURecommendationRepository(bind: BMESKURecommendationRepository)
        : BMESKURecommendationInterface

    /**
     * Scoped, while the related ProductFamilyStateRepositoryInterface binding just below is not.
     * The eligible families object is therefore shared, and the product family object is shared
     * only if its class is scoped.
     */
    @Binds
    @Singleton
    abstract fun bindsEligibleProductFamiliesRepository(bind: EligibleProductFamiliesStateRepository)
        : EligibleProductFamiliesStateRepositoryInterface

    @Binds
    abstract fun bindsProductFamilyRepository(bind: ProductFamilyStateRepository)
        : ProductFamilyStateRepositoryInterface

    @Binds
    abstract fun bindsDashboardStateRepository(bind: DashboardStateRepository)
        : DashboardStateRepositoryInterface

    @Binds
    abstract fun bindsWebWidgetRepository(bind: WebWidgetRepository)
        : WebWidgetRepositoryInterface

    /**
     * Scoped so every consumer of CookieRepositoryInterface within the component receives the same
     * CookieRepository instance.
     */
    @Binds
    @Singleton
    abstract fun bindsCookieRepository(bind: CookieRepository)
        : CookieRepositoryInterface

    /**
     * FlowManagerProvider is also bound to PlayerFrfRepositoryInterface further down. Both
     * bindings are unscoped, so the two interfaces share one object only if FlowManagerProvider is
     * scoped where it is declared.
     */
    @Binds
    abstract fun bindsFlowManagerProviderInterface(bind: FlowManagerProvider)
        : FlowManagerProviderInterface

    @Binds
    abstract fun bindsExternalActionHandlerProviderInterface(bind: ExternalActionHandlerProvider)
        : ExternalActionHandlerProviderInterface

    @Binds
    abstract fun bindsSelectedSkuRepository(bind: SkuStateRepository)
        : UserSkuSelectionRepositoryInterface

    @Binds
    abstract fun bindsProductDiscountStore(bind: ProductDiscountStore)
        : ProductDiscountStoreInterface

    /**
     * Scoped. Like the price estimator binding, it fills an interface from a feature package with
     * an implementation from the app's own package.
     */
    @Binds
    @Singleton
    abstract fun bindsDocumentChecklistRepository(bind: DocumentChecklistRepository)
        : DocumentChecklistRepositoryInterface

    /**
     * Scoped, as is the ConsentManagerInterface binding further down, so one component holds a
     * single consent repository and a single consent manager.
     */
    @Binds
    @Singleton
    abstract fun bindsConsentRepository(bind: ConsentRepository)
        : ConsentRepositoryInterface

    /**
     * Scoped. The interface comes from the platform common package and the implementation from the
     * startup deep link package, so platform code reaches this class only through the interface.
     */
    @Binds
    @Singleton
    abstract fun bindsDeepLinkIntentRepository(bind: DeepLinkIntentRepository)
        : DeepLinkIntentRepositoryInterface

    @Binds
    abstract fun bindsSessionDataRepository(bind: SessionDataRepository)
        : SessionDataRepositoryInterface

    @Binds
    abstract fun bindsNavDataRepository(bind: ShellNavDataRepository)
        : ShellNavDataRepositoryInterface

    @Binds
    abstract fun bindsContentBeingViewedRepository(bind: ContentBeingViewedRepository)
        : ContentBeingViewedRepositoryInterface

    /**
     * SessionRepository from the app shell session manager package is exposed under the interface
     * from the mobile session package. Code outside the app package sees only
     * SessionRepositoryInterface.
     */
    @Binds
    abstract fun bindsSessionRepositoryToSessionRepositoryInterface(bind: SessionRepository)
        : SessionRepositoryInterface

    @Binds
    abstract fun bindsTopicStateRepository(bind: TopicStateRepository)
        : TopicStateRepositoryInterface

    /**
     * Same class as the read binding just above, now exposed as the setter interface. Both
     * bindings are unscoped. A value set through this interface is visible through
     * TopicStateRepositoryInterface only when both resolve to one object, which depends on
     * TopicStateRepository's own scope.
     */
    @Binds
    abstract fun bindsTopicStateSetterRepository(bind: TopicStateRepository)
        : TopicStateSetterRepositoryInterface

    @Binds
    abstract fun bindsUxoStateRepository(bind: UxoStateRepository)
        : UxoStateRepositoryInterface

    @Binds
    abstract fun bindsUserInfoRepository(bind: ShellUserInfoRepository)
        : ShellUserInfoRepositoryInterface

    @Binds
    abstract fun bindsShellEventPublisher(bind: ShellEventPublisher)
        : ShellEventPublisherInterface

    @Binds
    abstract fun bindsShellProductIdRepository(bind: ShellProductIdRepository)
        : ShellProductIdRepositoryInterface

    @Binds
    abstract fun bindsShellSessionServerDataRepository(bind: ShellSessionServerDataRepository)
        : ShellSessionServerDataRepositoryInterface

    @Binds
    abstract fun bindsShellNavItemDataRepository(bind: ShellNavItemDataRepository)
        : ShellNavItemDataRepositoryInterface

    @Binds
    abstract fun bindsShellTopicRepository(bind: ShellTopicRepository)
            : ShellTopicRepositoryInterface

    @Binds
    internal abstract fun bindsShellSrsSessionCreatedRepository(bind: ShellSrsSessionCreatedRepository)
            : ShellSrsSessionCreatedRepositoryInterface

    /**
     * Any constructor asking for NavigationActionHandler receives NavigationService.
     */
    @Binds
    abstract fun bindsNavigationActionHandler(bind: NavigationService)
            : NavigationActionHandler

    /**
     * Chained binding whose source is an interface rather than a class. Dagger resolves
     * JumpToTopicDelegate by first resolving TtoOrchestratorInterface, which is bound to
     * TtoOrchestrator a few methods below. For this to compile, TtoOrchestratorInterface must
     * extend JumpToTopicDelegate. The order of methods in the module does not matter.
     */
    @Binds
    abstract fun bindsJumpToTopicDelegate(bind: TtoOrchestratorInterface)
            : JumpToTopicDelegate

    /**
     * Consumers of PlayerCoordinatorInterface receive TtoPlayerCoordinator.
     */
    @Binds
    abstract fun bindsPlayerRepository(bind: TtoPlayerCoordinator)
            : PlayerCoordinatorInterface

    /**
     * Root of the chain used by seven bindings in this module, so replacing TtoOrchestrator here
     * changes what all seven interfaces receive. It is unscoped, so those consumers share one
     * orchestrator only if TtoOrchestrator is scoped where it is declared. Otherwise the content
     * delegate and the URL delegate, for example, would be two distinct objects.
     */
    @Binds
    abstract fun bindsTtoOrchestratorInterface(bind: TtoOrchestrator)
            : TtoOrchestratorInterface

    /**
     * Resolves through TtoOrchestratorInterface like the jump-to-topic binding, so
     * TtoOrchestratorInterface must also extend TtoContentDelegate.
     */
    @Binds
    abstract fun bindsTtoContentDelegate(bind: TtoOrchestratorInterface)
            : TtoContentDelegate

    /**
     * The javascript, URL, widget and message web view delegates all follow the same chain. Calls
     * made through any of them are handled by whatever TtoOrchestratorInterface resolves to.
     */
    @Binds
    abstract fun bindsWebViewJavascriptDelegate(bind: TtoOrchestratorInterface)
            : WebViewJavascriptDelegate

    @Binds
    abstract fun bindsWebViewUrlDelegate(bind: TtoOrchestratorInterface)
            : WebViewUrlDelegate

    @Binds
    abstract fun bindsWidgetDelegate(bind: TtoOrchestratorInterface)
            : WebWidgetDelegate

    @Binds
    abstract fun bindsMessageWebDelegate(bind: TtoOrchestratorInterface)
            : MessageWebDelegate

    /**
     * UnifiedShellData must implement ShellActionEventDelegate for this binding to compile. The
     * binding is unscoped, so sharing depends on UnifiedShellData's own binding.
     */
    @Binds
    abstract fun bindsShellActionEventDelegate(bind: UnifiedShellData)
            : ShellActionEventDelegate

    /**
     * Binds one interface to another. Requests for MonetizationFeatureFlags resolve through
     * whatever binding supplies FeatureFlagConfigInterface, so that interface must extend
     * MonetizationFeatureFlags and be bound in some module of the same component.
     */
    @Binds
    abstract fun bindsMonetizationFeatureFlags(bind: FeatureFlagConfigInterface)
            : MonetizationFeatureFlags

    /**
     * Second role for FlowManagerProvider, paired with the FlowManagerProviderInterface binding
     * earlier. Both roles resolve to the same class.
     */
    @Binds
    abstract fun bindsPlayerFrfRepositoryInterface(bind: FlowManagerProvider)
            : PlayerFrfRepositoryInterface

    @Binds
    abstract fun bindsPlayerExternalActionRepositoryInterface(bind: PlayerExternalActionRepository)
            : PlayerExternalActionRepositoryInterface

    /**
     * WidgetRequestTransportFlow backs both this emitter interface and the publisher interface
     * below. Neither binding is scoped here, so the two interfaces share one object only if the
     * class is scoped where it is declared.
     */
    @Binds
    abstract fun bindsWidgetRequestEmitter(bind: WidgetRequestTransportFlow)
            : WidgetRequestEmitterInterface

    /**
     * Another interface served by TtoOrchestratorInterface, bringing the number of bindings that
     * go through it to seven.
     */
    @Binds
    abstract fun bindsPlayerContentProvider(bind: TtoOrchestratorInterface)
            : PlayerContentProvider

    @Binds
    abstract fun bindsWidgetRequestPublisher(bind: WidgetRequestTransportFlow)
            : WidgetRequestPublisherInterface

    @Binds
    abstract fun bindsShellFSHubReadyRepository(bind: ShellFSHubReadyRepository)
            : ShellFSHubReadyRepositoryInterface

    @Binds
    abstract fun bindAnalytics(bind: Analytics)
            : AnalyticsInterface

    /**
     * GlobalExperienceManager backs both this read interface and the setter interface below. As
     * with the topic state pair, a value set through one is seen through the other only if both
     * resolve to one instance, which depends on the class's own scope.
     */
    @Binds
    abstract fun bindsGlobalization(bind: GlobalExperienceManager)
            : GlobalExperienceInterface

    @Binds
    abstract fun bindsGlobalizationSetter(bind: GlobalExperienceManager)
            : GlobalExperienceSetterInterface

    /**
     * An implementation from the app's g11n package fills an interface from the Canada legacy
     * package.
     */
    @Binds
    abstract fun bindsCanadaExperience(bind: CanadaExperienceRepository)
            : CanadaExperienceRepositoryInterface

    /**
     * Scoped, so all consumers of ConsentManagerInterface share one ConsentManager per component.
     */
    @Binds
    @Singleton
    abstract fun bindConsentManager(bind: ConsentManager)
            : ConsentManagerInterface

    /**
     * Internal like the other screen and session shell bindings. The reduced visibility does not
     * change how Dagger resolves ShellSetScreenIdRepositoryInterface.
     */
    @Binds
    internal abstract fun bindsShellSetScreenIdRepository(bind: ShellSetScreenIdRepository)
            : ShellSetScreenIdRepositoryInterface

    @Binds
    abstract fun bindsShareSheetRepository(bind: ShareSheetRepository)
            : ShareSheetRepositoryInterface

    @Binds
    abstract fun bindsWebViewManagerEventInterface(bind: WebViewManagerEventPublisher)
            : WebViewManagerEventInterface

    /**
     * The parameter is named differently from the other bindings. Dagger ignores parameter names
     * and matches on types alone.
     */
    @Binds
    abstract fun bindsCodeDurationTracker(codeDurationTracker: CodeDurationTracker)
            : CodeDurationTrackerInterface

    @Binds
    abstract fun bindsShellRefundRepository(bind: ShellRefundRepository)
        : ShellRefundRepositoryInterface

    @Binds
    abstract fun bindsShellPageFullyRenderedRepository(bind: ShellPageFullyRenderedRepository)
        : ShellPageFullyRenderedRepositoryInterface

    @Binds
    abstract fun bindsShellPageRenderedRepository(bind: ShellPageRenderedRepository)
        : ShellPageRenderedRepositoryInterface

    @Binds
    abstract fun bindsShellProductRepository(bind: ShellProductRepository)
        : ShellProductRepositoryInterface

    @Binds
    abstract fun bindsPushNotificationPromptRepository(bind: PushNotificationPromptRepository)
        : PushNotificationPromptRepositoryInterface

    @Binds
    abstract fun bindsPushNotificationPromptBeacons(bind: PushNotificationPromptBeacons)
        : PushNotificationBeaconsInterface
    /**
     * Uses the parameter name binds, which has no effect, since only ShellIncomeRepository and its
     * interface type matter.
     */
    @Binds
    abstract fun bindsShellIncomeRepository(binds: ShellIncomeRepository)
        : ShellIncomeRepositoryInterface

    @Binds
    abstract fun bindsShellExternalFuegoDataRepository(bind: ShellExternalFuegoDataRepository): ShellExternalFuegoDataRepositoryInterface

    /**
     * Internal binding, resolved by type just like the public ones.
     */
    @Binds
    internal abstract fun bindsShellSetScreenInfoRepository(binds: ShellSetScreenInfoRepository)
        : ShellSetScreenInfoRepositoryInterface

    /**
     * Unscoped, so whether consumers of BaseUrlInterface share one BaseUrlManager depends on how
     * that class is scoped where it is declared.
     */
    @Binds
    abstract fun bindsBaseUrlManager(bind: BaseUrlManager): BaseUrlInterface
}
