/*
 * Binds each onboarding screen's Navigation interface to a concrete navigation class so Dagger can
 * inject it, keyed by the screen's action type. Every provider takes its inputs from the
 * dependency graph and passes them straight to a constructor. The shared inputs are an
 * ILoggingDelegate and a NavigationActionHandler, and some screens also get a repository. The
 * module holds no state, and no provider carries a scope annotation, so Dagger calls the provider
 * again for each injection rather than sharing one instance. Because every provider returns
 * Navigation, only the generic type argument tells the bindings apart.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.onboarding.RootNavigation
import com.intuit.turbotaxuniversal.onboarding.RootNavigationActions
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigationActions
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionFragment
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionNavigation
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelFragment
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionFragmentV2
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionNavigationV2
import com.intuit.turbotaxuniversal.onboarding.lifeevents.pon.DummyExpertLevelNavigation
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusNavigationActions
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionNavigation
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionRepository
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigation
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationActions
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerNavigation
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerNavigationActions
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresNavigation
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresNavigationActions
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyNavigation
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyNavigationActions
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyRepository
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteNavigation
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteNavigationActions
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigation
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationActions
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeNavigation
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeNavigationActions
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptNavigation
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptNavigationActions
import dagger.Module
import dagger.Provides

/**
 * Dagger can create this module itself because it has no constructor parameters. Each provider is
 * an instance method, so it needs no companion object.
 */
@Module
class OnboardingNavigationModule {

    /**
     * The repository comes first here because that is the order PreviousYearNavigation's
     * constructor takes its arguments.
     */
    @Provides
    fun providesPreviousYearNavigation(
        previousYearNavigationRepository: PreviousYearNavigationRepository,
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<PreviousYearNavigationActions> =
        PreviousYearNavigation(
            previousYearNavigationRepository,
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * Requests for Navigation<MaritalStatusNavigationActions> resolve here.
     * MaritalStatusSelectionRepository must be bound somewhere in the same component, or Dagger
     * reports a missing binding when it generates the component.
     */
    @Provides
    fun providesMaritalStatusNavigation(
        maritalStatusSelectionRepository: MaritalStatusSelectionRepository,
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<MaritalStatusNavigationActions> =
        MaritalStatusSelectionNavigation(
            maritalStatusSelectionRepository,
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * The action type is nested in LifeEventsSelectionFragmentV2, so a consumer must ask for
     * Navigation with exactly that nested type to reach this binding. It needs only the two shared
     * delegates.
     */
    @Provides
    fun providesLifeEventsSelectionV2Navigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<LifeEventsSelectionFragmentV2.LifeEventsNavigationActions> =
        LifeEventsSelectionNavigationV2(
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * A different implementation can replace DummyExpertLevelNavigation by changing only this
     * return expression, as long as the new class implements Navigation of the same nested action
     * type.
     */
    @Provides
    fun providesExpertSelectionNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction> =
        DummyExpertLevelNavigation(
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * This binding differs from the previous one only in its type argument. Dagger keys bindings
     * on the full generic type, so the two do not clash even though both return Navigation.
     */
    @Provides
    fun providesExpertHelpSelectionNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction> =
        ExpertHelpSelectionNavigation(
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * This provider has the widest set of inputs. All six parameter types need bindings in any
     * component that includes this module, and they are forwarded in the order they are declared.
     */
    @Provides
    fun providesPostAuthNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler,
        onboardingDataRepository: OnboardingDataRepositoryInterface,
        performanceDelegate: IPerformanceDelegate,
        postAuthRepository: PostAuthRepository,
        appMonitorAndCrashLogger: AppMonitorAndCrashLogger
    ): Navigation<PostAuthNavigationActions> =
        PostAuthNavigation(
            loggingDelegate,
            navigationActionHandler,
            onboardingDataRepository,
            performanceDelegate,
            postAuthRepository,
            appMonitorAndCrashLogger
        )

    /**
     * Only the shared delegates are needed, so this binding depends on nothing specific to the
     * screen.
     */
    @Provides
    fun providesSkuSelectorContainerNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SkuSelectorContainerNavigationActions> =
        SkuSelectorContainerNavigation(
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * The root flow's one extra input is SignInNavigationRepository. As with the other
     * repository-backed bindings, it goes first in the constructor call.
     */
    @Provides
    fun providesRootNavigation(
        signInNavigationRepository: SignInNavigationRepository,
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<RootNavigationActions> =
        RootNavigation(
            signInNavigationRepository,
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * The disclosures screen gets its own action type instead of sharing the SKU selector's, so
     * each screen resolves to a separate Navigation binding.
     */
    @Provides
    fun providesSkuDisclosuresNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SkuDisclosuresNavigationActions> =
        SkuDisclosuresNavigation(
            loggingDelegate,
            navigationActionHandler
        )

    /**
     * The handler is passed before the logging delegate, the reverse of the parameter list.
     * Arguments must follow TaxCasterDataShareNavigation's constructor order, not the order Dagger
     * supplies them in.
     */
    @Provides
    fun providesTaxCasterDataShareNavigation(
        repository: TaxCasterDataShareNavigationRepository,
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<TaxCasterDataShareNavigationActions> =
        TaxCasterDataShareNavigation(
            repository,
            navigationActionHandler,
            loggingDelegate
        )

    /**
     * Like the tax-caster binding, this call passes the handler first and the logging delegate
     * second to match PushNotificationPromptNavigation's constructor.
     */
    @Provides
    fun providesPushNotificationPromptNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<PushNotificationPromptNavigationActions> =
        PushNotificationPromptNavigation(
            navigationActionHandler,
            loggingDelegate
        )

    /**
     * Logging delegate then handler, matching the parameter order. Only the shared delegates are
     * required.
     */
    @Provides
    fun providesW2BarcodeNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<W2BarcodeNavigationActions> = W2BarcodeNavigation(
        loggingDelegate,
        navigationActionHandler
    )

    /**
     * OpenSurveyRepository must be bound in the graph along with the shared delegates. It is
     * passed first, ahead of the logger and handler.
     */
    @Provides
    fun providesOpenSurveyNavigation(
        repository: OpenSurveyRepository,
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<OpenSurveyNavigationActions> = OpenSurveyNavigation(
        repository,
        loggingDelegate,
        navigationActionHandler
    )

    /**
     * The completion screen has its own action type, separate from the survey's, so injecting the
     * survey binding never returns this class.
     */
    @Provides
    fun providesOpenSurveyCompleteNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<OpenSurveyCompleteNavigationActions> = OpenSurveyCompleteNavigation(
        loggingDelegate,
        navigationActionHandler
    )
}
