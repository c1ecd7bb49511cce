/*
 * Declares the Dagger component tree that Hilt wires for the app's injected Android classes, as
 * static members of a holder class that is never instantiated. SingletonC, the one @Component, is
 * the root. Its builder modules make ActivityRetainedC and ServiceC its children;
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. A child sees every binding of its ancestors but none of its
 * siblings. Hilt's component managers walk this chain at runtime, with each parent exposing its
 * child's builder through an entry-point interface, so a fragment's component can only be built
 * once its activity's exists.
 */
package com.intuit.turbotaxuniversal;

import com.intuit.android.datax.checklist.di.ConfigModule;
import com.intuit.android.datax.checklist.di.DispatchersModule;
import com.intuit.android.datax.checklist.di.NetworkModule;
import com.intuit.android.datax.checklist.di.RepositoryModule;
import com.intuit.android.datax.checklist.di.UtilModule;
import com.intuit.android.datax.checklist.ui.fragment.ChecklistFragment_GeneratedInjector;
import com.intuit.android.datax.checklist.ui.viewmodel.ChecklistViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.CompletedItemSelectedViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.DeleteItemDialogViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentPickerViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentPreviewViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.DocumentUploadViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.IncompleteItemSelectedViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.MoveItemViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.PhotoCaptureViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.PonViewModel_HiltModules;
import com.intuit.android.datax.checklist.ui.viewmodel.RenameItemViewModel_HiltModules;
import com.intuit.chatactionbutton.data.di.DataModule;
import com.intuit.chatactionbutton.domain.di.DomainModule;
import com.intuit.chatactionbutton.preview.fragment.LocalDocumentPreviewFragment_GeneratedInjector;
import com.intuit.chatactionbutton.preview.fragment.RemoteDocumentPreviewFragment_GeneratedInjector;
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel_HiltModules;
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel_HiltModules;
import com.intuit.fullservice.FullServiceActivity_GeneratedInjector;
import com.intuit.fullservice.FullServiceViewModel_HiltModules;
import com.intuit.fullservice.di.AppShellModule;
import com.intuit.fullservice.di.ExternalWidgetModule;
import com.intuit.fullservice.di.FullServiceSandboxModule;
import com.intuit.fullservice.di.PlayerModule;
import com.intuit.fullservice.di.ShellActionListenerBinding;
import com.intuit.fullservice.fragments.PriceCartViewModel_HiltModules;
import com.intuit.fullservice.player.NextStepsPlayerFragment_GeneratedInjector;
import com.intuit.fullservice.player.PlayerDemoFragment_GeneratedInjector;
import com.intuit.fullservice.ui.fragment.ContactUsFragment_GeneratedInjector;
import com.intuit.fullservice.ui.fragment.DeveloperOptionsFragment_GeneratedInjector;
import com.intuit.fullservice.ui.fragment.PhotoCaptureFragment_GeneratedInjector;
import com.intuit.fullservice.ui.fragment.SecurityFragment_GeneratedInjector;
import com.intuit.fullservice.ui.fragment.WebviewFragment_GeneratedInjector;
import com.intuit.fullservice.ui.viewmodel.BootstrapLoadingScreenViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.ChatBotViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.ChatViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.CheckListNativeViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.CheckListViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.ConsumerOnboardingViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.ContactUsViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.DefaultRouteViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.DeveloperOptionsViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.DocumentsViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.DummyViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.ExternalLinkActionViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.HelpViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.MoreViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.MyTTViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.NextStepViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.PdfDownloadViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.SettingsFragment_GeneratedInjector;
import com.intuit.fullservice.ui.viewmodel.SettingsViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.TtoViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.UrlWebviewContainerViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.Voucher100ViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.WebWidgetViewModel_HiltModules;
import com.intuit.fullservice.ui.viewmodel.WebviewDrawerViewModel_HiltModules;
import com.intuit.turbotax.feature.docchecklist.di.DocumentChecklistBinding;
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistFragment_GeneratedInjector;
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.di.SkuSelectorBindings;
import com.intuit.turbotax.feature.skuselector.di.SkuSelectorModule;
import com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorModal_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.PriceEstimatorViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuSelectorFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuSelectorViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferBottomSheetFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailBottomSheetViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailsBottomSheetFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.fbp.FBPSkuSelectorFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails.FBPMoreDetailsBottomSheetFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails.FBPMoreDetailsViewModel_HiltModules;
import com.intuit.turbotax.feature.skuselector.ui.moredetails.MoreDetailsBottomSheetFragment_GeneratedInjector;
import com.intuit.turbotax.feature.skuselector.ui.moredetails.MoreDetailsViewModel_HiltModules;
import com.intuit.turbotax.feature.taxcaster.di.TaxCasterBindings;
import com.intuit.turbotax.feature.taxcaster.di.TaxCasterModule;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.TaxCasterFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.TaxCasterImportDialog_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.TaxCasterRootFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.ContentFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.IncomeFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.MyInfoFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.ReviewFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.TaxBreaksFragment_GeneratedInjector;
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel_HiltModules;
import com.intuit.turbotax.feature.welcomehub.WelcomeHubFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.WelcomeHubV3ExperienceFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.WelcomeHubV3ViewModel_HiltModules;
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.TaxCalculatorCardFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel_HiltModules;
import com.intuit.turbotax.feature.welcomehub.di.TaxCalculatorBindings;
import com.intuit.turbotax.feature.welcomehub.di.WelcomeHubBindings;
import com.intuit.turbotax.feature.welcomehub.di.WelcomeHubModule;
import com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceViewModel_HiltModules;
import com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceFragment_GeneratedInjector;
import com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceViewModel_HiltModules;
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel_HiltModules;
import com.intuit.turbotax.mobile.AppboyBroadcastReceiver_GeneratedInjector;
import com.intuit.turbotax.mobile.canadaLegacy.di.CanadaBindings;
import com.intuit.turbotax.mobile.canadaLegacy.di.CanadaModule;
import com.intuit.turbotax.mobile.canadaLegacy.ui.CanadaTaxReturnActivity_GeneratedInjector;
import com.intuit.turbotax.mobile.canadaLegacy.ui.MainViewModel_HiltModules;
import com.intuit.turbotax.mobile.canadaLegacy.ui.TaxReturnFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.dashboard.fragment.DashboardFragmentV2_GeneratedInjector;
import com.intuit.turbotax.mobile.dashboard.fragment.DashboardFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel_HiltModules;
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver_GeneratedInjector;
import com.intuit.turbotax.mobile.driverslicense.di.DriversLicenseModule;
import com.intuit.turbotax.mobile.driverslicense.stateidscanner.StateIdScannerFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel_HiltModules;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog_GeneratedInjector;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.di.GtkmBindings;
import com.intuit.turbotax.mobile.gtkm.ui.activity.GtkmActivity_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.ui.fragment.CarePonFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.ui.fragment.GtkmFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.ui.fragment.GtkmPlayerFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.ui.fragment.LocalPonFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel_HiltModules;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorFragmentV2_GeneratedInjector;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewModel_HiltModules;
import com.intuit.turbotax.mobile.taxarticles.di.TaxArticlesModule;
import com.intuit.turbotax.mobile.taxarticles.ui.article_detail.ArticleDetailFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxarticles.ui.category_selection.CategorySelectionFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxarticles.ui.main_feed.TaxArticlesFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxarticles.ui.main_feed.TaxArticlesRootFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel_HiltModules;
import com.intuit.turbotax.mobile.taxhome.dagger.TaxHomeBindings;
import com.intuit.turbotax.mobile.taxhome.dagger.TaxHomeModule;
import com.intuit.turbotax.mobile.taxhome.ui.fragment.NextBestActionFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxhome.ui.fragment.SectionTopicFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxhome.ui.fragment.TaxHomeFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxhome.ui.fragment.TaxHomeWidgetFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxhome.ui.fragment.UnlockPromptDialogFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel_HiltModules;
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.UnlockPromptDialogViewModel_HiltModules;
import com.intuit.turbotax.mobile.tto.ui.fragment.TtoFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.WebViewUrlFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.WebWidgetDialogFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.WebWidgetFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.state.ErrorStateFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.state.LoadingStateFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.fragment.state.WebViewStateFragment_GeneratedInjector;
import com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel_HiltModules;
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebViewUrlViewModel_HiltModules;
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel_HiltModules;
import com.intuit.turbotax.platform.player.PlayerBindings;
import com.intuit.turbotax.platform.player.fragment.PlayerStateFragment_GeneratedInjector;
import com.intuit.turbotax.platform.pushnotifications.activity.PushNotificationActivity_GeneratedInjector;
import com.intuit.turbotax.platform.pushnotifications.module.FCMListenerServiceModule;
import com.intuit.turbotax.platform.pushnotifications.module.PushNotificationModule;
import com.intuit.turbotax.platform.pushnotifications.service.FCMListenerService_GeneratedInjector;
import com.intuit.turbotax.platform.pushnotifications.viewmodel.PushNotificationActivityViewModel_HiltModules;
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.appshell.viewmodel.TTUSettingsViewModel_HiltModules;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.base.GateKeeperViewModel_HiltModules;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel_HiltModules;
import com.intuit.turbotaxuniversal.dagger.app.AppBindings;
import com.intuit.turbotaxuniversal.dagger.app.AppModule;
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint;
import com.intuit.turbotaxuniversal.dagger.bootstrapper.BootstrapperModule;
import com.intuit.turbotaxuniversal.dagger.configuration.ConfigurationModule;
import com.intuit.turbotaxuniversal.dagger.dashboard.DashboardBindings;
import com.intuit.turbotaxuniversal.dagger.dashboard.DashboardModule;
import com.intuit.turbotaxuniversal.dagger.feature.FeatureBindings;
import com.intuit.turbotaxuniversal.dagger.feature.FeatureModule;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule;
import com.intuit.turbotaxuniversal.dagger.postfile.PostfileModule;
import com.intuit.turbotaxuniversal.dagger.qualifiers.CoroutineDispatchersQualifier;
import com.intuit.turbotaxuniversal.dagger.qualifiers.CoroutinesScopesModule;
import com.intuit.turbotaxuniversal.dagger.sharey.ShareyModule;
import com.intuit.turbotaxuniversal.dagger.taxreturn.ShellActionListenerBindings;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnActivityRetainedModule;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnBindings;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnModule;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnModuleActivityComponent;
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.developeroptions.fragments.BasePreferenceFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.developeroptions.fragments.DeveloperOptionsPreferenceFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.developeroptions.fragments.OtherPreferenceFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.developeroptions.fragments.PlayerPreferenceFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.dialog.PriceWidgetContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel_HiltModules;
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistIntroductionFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistIntroductionViewModel_HiltModules;
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchViewModel_HiltModules;
import com.intuit.turbotaxuniversal.g11n.di.G11nBindings;
import com.intuit.turbotaxuniversal.g11n.di.G11nModule;
import com.intuit.turbotaxuniversal.g11n.di.LanguagePreferenceModule;
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchConfirmationSheetFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel_HiltModules;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayWebViewFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayWebViewViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.ExpertHelpSelectionViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionFragmentV2_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.skuselection.bme.BmeSkuSelectorContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewViewModel_HiltModules;
import com.intuit.turbotaxuniversal.onboarding.whv2.CarouselContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.onboarding.whv2.CarouselContainerViewModel_HiltModules;
import com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetViewModel_HiltModules;
import com.intuit.turbotaxuniversal.postfile.PostfileActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.postfile.PostfileDeclineFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.postfile.PostfileLoadingFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.postfile.PostfileReviewFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.postfile.PostfileViewModel_HiltModules;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptViewModel_HiltModules;
import com.intuit.turbotaxuniversal.pushnotification.TTUFCMListenerService_GeneratedInjector;
import com.intuit.turbotaxuniversal.pushnotification.receiver.NotificationStatusBroadcastReceiver_GeneratedInjector;
import com.intuit.turbotaxuniversal.pushnotification.receiver.PushAdapterBroadcastReceiver_GeneratedInjector;
import com.intuit.turbotaxuniversal.racemode.ui.activation.RaceModeActivationFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.racemode.ui.activation.RaceModeActivationViewModel_HiltModules;
import com.intuit.turbotaxuniversal.racemode.ui.celebration.RaceModeCelebrationFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.racemode.ui.celebration.RaceModeCelebrationViewModel_HiltModules;
import com.intuit.turbotaxuniversal.racemode.ui.hub.RaceModeHubFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.racemode.ui.hub.RaceModeHubViewModel_HiltModules;
import com.intuit.turbotaxuniversal.sharey.FeatureModuleDependencies;
import com.intuit.turbotaxuniversal.startup.StartUpActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.startup.StartupViewModel_HiltModules;
import com.intuit.turbotaxuniversal.startup.activity.StaticWebViewActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.DeepLinkViewModel_HiltModules;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.ShareSheetFileReaderActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.ShareSheetFileReaderViewModel_HiltModules;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.SharesheetUploadAgainViewModel_HiltModules;
import com.intuit.turbotaxuniversal.startup.di.StartupBindings;
import com.intuit.turbotaxuniversal.startup.dialogs.ShareSheetUploadAgainDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.startup.dialogs.SignOutDialog_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.DocumentsFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.DocumentsTabFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.FullServiceFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.MoreFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.MyTtFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.PlayerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.fragment.TimelineFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.loading.LoadingFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.tax.loading.LoadingViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.view.DocumentsTabViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.FUEViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.MyTtViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.NativeChatViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.PlayerViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareyViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.TimelineViewModel_HiltModules;
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel_HiltModules;
import com.intuit.turbotaxuniversal.taxarticles.di.TaxArticlesBinding;
import com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel_HiltModules;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.fab.FabContainerFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogFragment_GeneratedInjector;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogViewModel_HiltModules;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.GenUXChatContainerActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerActivity_GeneratedInjector;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * An aggregation of every Hilt component of the app.
 */
public final class TurboTaxUniversalApp_HiltComponents {
  /**
   * Keeps the outer class a pure namespace. It holds no state, and Dagger reads only the nested
   * annotated types, so no caller ever needs an instance, and none can be made from outside.
   */
  private TurboTaxUniversalApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ShareyModule.class,
          TaxReturnModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements FullServiceActivity_GeneratedInjector,
      CanadaTaxReturnActivity_GeneratedInjector,
      GtkmActivity_GeneratedInjector,
      PushNotificationActivity_GeneratedInjector,
      TTUExternalViewActivity_GeneratedInjector,
      TTUSettingsActivity_GeneratedInjector,
      BaseTTUActivity_GeneratedInjector,
      TTUDeveloperOptionsActivity_GeneratedInjector,
      FullServiceLaunchActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PostfileActivity_GeneratedInjector,
      StartUpActivity_GeneratedInjector,
      StaticWebViewActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      ShareSheetFileReaderActivity_GeneratedInjector,
      TaxReturnActivity_GeneratedInjector,
      GenUXChatContainerActivity_GeneratedInjector,
      TritonWidgetContainerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityComponentManager obtains from ActivityRetainedC. Through Hilt's
    // ActivityComponentBuilder it takes the Activity as a seed before build(), which makes that
    // activity injectable inside the component. Once built, the component hands out FragmentC and
    // ViewC builders through the two component-builder entry points it implements.
    // DefaultViewModelFactories.ActivityEntryPoint and the HiltViewModelFactory creator entry
    // point let the activity reach the ViewModel key set and the ViewModelC builder. Both of those
    // are bound in the parent ActivityRetainedC, not here, so they stay the same across the
    // activity's rebuilds.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC's modules, which places ActivityC under the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete builder to Hilt's ActivityComponentBuilder type for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Component built for each Hilt ViewModel, sitting beside ActivityC under ActivityRetainedC. A
   * ViewModel can therefore use activity-retained and singleton bindings, but never activity,
   * fragment or view ones. Each *_HiltModules.BindsModule listed here adds its ViewModel's
   * provider to the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The
   * matching KeyModule, which marks the class as Hilt-created, is listed in ActivityRetainedC
   * instead, as TaxHomeViewModel shows. Adding a ViewModel therefore takes both halves. Fully
   * qualified entries, such as the second DeveloperOptionsViewModel_HiltModules, are separate
   * classes whose simple name an import already uses, so both stay listed.
   */
  @Subcomponent(
      modules = {
          BmeMoreDetailBottomSheetViewModel_HiltModules.BindsModule.class,
          BmeSkuSelectorViewModel_HiltModules.BindsModule.class,
          BootstrapLoadingScreenViewModel_HiltModules.BindsModule.class,
          CarouselContainerViewModel_HiltModules.BindsModule.class,
          CarouselNavigationViewModel_HiltModules.BindsModule.class,
          ChatBotViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckListNativeViewModel_HiltModules.BindsModule.class,
          CheckListViewModel_HiltModules.BindsModule.class,
          ChecklistViewModel_HiltModules.BindsModule.class,
          ClearAndStartOverViewModel_HiltModules.BindsModule.class,
          CompletedItemSelectedViewModel_HiltModules.BindsModule.class,
          ConsumerOnboardingViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DashboardBindings.class,
          DashboardModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeepLinkViewModel_HiltModules.BindsModule.class,
          DefaultExperienceViewModel_HiltModules.BindsModule.class,
          DefaultRouteViewModel_HiltModules.BindsModule.class,
          DeleteItemDialogViewModel_HiltModules.BindsModule.class,
          DeveloperOptionsViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel_HiltModules.BindsModule.class,
          DocumentChecklistIntroductionViewModel_HiltModules.BindsModule.class,
          DocumentChecklistViewModel_HiltModules.BindsModule.class,
          DocumentPickerViewModel_HiltModules.BindsModule.class,
          DocumentPreviewViewModel_HiltModules.BindsModule.class,
          com.intuit.fullservice.ui.viewmodel.DocumentPreviewViewModel_HiltModules.BindsModule.class,
          DocumentUploadViewModel_HiltModules.BindsModule.class,
          DocumentsTabViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.DocumentsViewModel_HiltModules.BindsModule.class,
          DriversLicenseModule.class,
          DummyExpertLevelViewModel_HiltModules.BindsModule.class,
          DummyViewModel_HiltModules.BindsModule.class,
          ErrorStateViewModel_HiltModules.BindsModule.class,
          ExpertHelpSelectionViewModel_HiltModules.BindsModule.class,
          ExternalLinkActionViewModel_HiltModules.BindsModule.class,
          FBPMoreDetailsViewModel_HiltModules.BindsModule.class,
          FUEViewModel_HiltModules.BindsModule.class,
          FabViewModel_HiltModules.BindsModule.class,
          FullServiceLaunchViewModel_HiltModules.BindsModule.class,
          FullServiceViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.FullServiceViewModel_HiltModules.BindsModule.class,
          GateKeeperViewModel_HiltModules.BindsModule.class,
          GtkmViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncompleteItemSelectedViewModel_HiltModules.BindsModule.class,
          LanguageSwitchViewModel_HiltModules.BindsModule.class,
          LegacyExperienceViewModel_HiltModules.BindsModule.class,
          LifeEventsSelectionViewModelV2_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          LocalDocumentPreviewViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaritalStatusSelectionViewModel_HiltModules.BindsModule.class,
          MoreDetailsViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.MoreViewModel_HiltModules.BindsModule.class,
          MoveItemViewModel_HiltModules.BindsModule.class,
          MyTTViewModel_HiltModules.BindsModule.class,
          MyTtViewModel_HiltModules.BindsModule.class,
          NativeChatViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NextStepViewModel_HiltModules.BindsModule.class,
          NotificationTrayWebViewViewModel_HiltModules.BindsModule.class,
          OicuWidgetContainerDialogViewModel_HiltModules.BindsModule.class,
          OnboardingActivityViewModel_HiltModules.BindsModule.class,
          OpenSurveyCompleteViewModel_HiltModules.BindsModule.class,
          OpenSurveyViewModel_HiltModules.BindsModule.class,
          OverflowBottomSheetViewModel_HiltModules.BindsModule.class,
          PdfDownloadViewModel_HiltModules.BindsModule.class,
          PhotoCaptureViewModel_HiltModules.BindsModule.class,
          com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PonViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotax.mobile.gtkm.ui.viewmodel.PonViewModel_HiltModules.BindsModule.class,
          PostAuthErrorViewModel_HiltModules.BindsModule.class,
          PostAuthNetworkConnectionErrorViewModel_HiltModules.BindsModule.class,
          PostAuthViewModel_HiltModules.BindsModule.class,
          PostfileModule.class,
          PostfileViewModel_HiltModules.BindsModule.class,
          PreviousYearTaxPreparationViewModel_HiltModules.BindsModule.class,
          PriceCartViewModel_HiltModules.BindsModule.class,
          PriceEstimatorViewModel_HiltModules.BindsModule.class,
          ProductDiscountViewModel_HiltModules.BindsModule.class,
          PushNotificationActivityViewModel_HiltModules.BindsModule.class,
          PushNotificationPromptViewModel_HiltModules.BindsModule.class,
          RaceModeActivationViewModel_HiltModules.BindsModule.class,
          RaceModeCelebrationViewModel_HiltModules.BindsModule.class,
          RaceModeHubViewModel_HiltModules.BindsModule.class,
          RefundMonitorViewModel_HiltModules.BindsModule.class,
          RemoteDocumentPreviewViewModel_HiltModules.BindsModule.class,
          RenameItemViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShareSheetFileReaderViewModel_HiltModules.BindsModule.class,
          ShareSheetViewModel_HiltModules.BindsModule.class,
          SharesheetUploadAgainViewModel_HiltModules.BindsModule.class,
          ShareyModule.class,
          ShareyViewModel_HiltModules.BindsModule.class,
          SkuDisclosuresViewModel_HiltModules.BindsModule.class,
          SkuSelectorContainerViewModel_HiltModules.BindsModule.class,
          StartupBindings.class,
          StartupViewModel_HiltModules.BindsModule.class,
          StateIdScanSummaryViewModel_HiltModules.BindsModule.class,
          StaticWebViewViewModel_HiltModules.BindsModule.class,
          TTUSettingsViewModel_HiltModules.BindsModule.class,
          TaxArticlesViewModel_HiltModules.BindsModule.class,
          TaxCalculatorBindings.class,
          TaxCalculatorCardViewModel_HiltModules.BindsModule.class,
          TaxCasterBindings.class,
          TaxCasterDataShareViewModel_HiltModules.BindsModule.class,
          TaxCasterModule.class,
          TaxCasterViewModel_HiltModules.BindsModule.class,
          TaxHomeContainerViewModel_HiltModules.BindsModule.class,
          TaxHomeViewModel_HiltModules.BindsModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.TaxHomeViewModel_HiltModules.BindsModule.class,
          TaxReturnModule.class,
          TimelineViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class,
          TritonWidgetContainerViewModel_HiltModules.BindsModule.class,
          TtLiveBasicOfferViewModel_HiltModules.BindsModule.class,
          TtoViewModel_HiltModules.BindsModule.class,
          UnlockPromptDialogViewModel_HiltModules.BindsModule.class,
          UrlWebviewContainerViewModel_HiltModules.BindsModule.class,
          Voucher100ViewModel_HiltModules.BindsModule.class,
          W2BarcodeViewModel_HiltModules.BindsModule.class,
          WebViewUrlViewModel_HiltModules.BindsModule.class,
          WebWidgetStateViewModel_HiltModules.BindsModule.class,
          WebWidgetViewModel_HiltModules.BindsModule.class,
          WebviewDrawerViewModel_HiltModules.BindsModule.class,
          WelcomeHubV3ViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder that HiltViewModelFactory obtains through the creator entry point implemented by
    // ActivityC, when it creates a ViewModel whose class is in the key set. Its seeds are defined
    // by Hilt's ViewModelComponentBuilder. A new ViewModelC is built for every such ViewModel, so
    // a @ViewModelScoped binding is shared only among the dependencies of that one ViewModel. For
    // example, a screen holding TaxHomeViewModel and ToolbarViewModel builds two ViewModelC
    // instances, each with its own copy of any @ViewModelScoped object. An @ActivityRetainedScoped
    // object, by contrast, is shared by both.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declaring ViewModelC as a subcomponent here, with this module listed in ActivityRetainedC, is
   * what makes ActivityRetainedC its parent. If the module were listed in another component
   * instead, every ViewModel would see that component's bindings rather than the retained ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets the ViewModel creator entry point on ActivityC, which asks for Hilt's
     * ViewModelComponentBuilder type, receive ViewModelC.Builder from the parent graph. Without
     * this binding nothing satisfies that request, and Dagger rejects the graph.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules, which makes ViewC a child of ActivityC rather than of
   * FragmentC. Views here therefore cannot reach fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as Hilt's ViewComponentBuilder. The entry point on ActivityC returns
     * that library type, so it needs this binding to have something to return.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AppShellModule.class,
          BmeMoreDetailBottomSheetViewModel_HiltModules.KeyModule.class,
          BmeSkuSelectorViewModel_HiltModules.KeyModule.class,
          BootstrapLoadingScreenViewModel_HiltModules.KeyModule.class,
          CanadaBindings.class,
          CanadaModule.class,
          CarouselContainerViewModel_HiltModules.KeyModule.class,
          CarouselNavigationViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckListNativeViewModel_HiltModules.KeyModule.class,
          CheckListViewModel_HiltModules.KeyModule.class,
          ChecklistViewModel_HiltModules.KeyModule.class,
          ClearAndStartOverViewModel_HiltModules.KeyModule.class,
          CompletedItemSelectedViewModel_HiltModules.KeyModule.class,
          ConfigModule.class,
          com.intuit.fullservice.di.ConfigModule.class,
          ConsumerOnboardingViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeepLinkViewModel_HiltModules.KeyModule.class,
          DefaultExperienceViewModel_HiltModules.KeyModule.class,
          DefaultRouteViewModel_HiltModules.KeyModule.class,
          DeleteItemDialogViewModel_HiltModules.KeyModule.class,
          DeveloperOptionsViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel_HiltModules.KeyModule.class,
          DocumentChecklistBinding.class,
          DocumentChecklistIntroductionViewModel_HiltModules.KeyModule.class,
          DocumentChecklistViewModel_HiltModules.KeyModule.class,
          DocumentPickerViewModel_HiltModules.KeyModule.class,
          DocumentPreviewViewModel_HiltModules.KeyModule.class,
          com.intuit.fullservice.ui.viewmodel.DocumentPreviewViewModel_HiltModules.KeyModule.class,
          DocumentUploadViewModel_HiltModules.KeyModule.class,
          DocumentsTabViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.DocumentsViewModel_HiltModules.KeyModule.class,
          DummyExpertLevelViewModel_HiltModules.KeyModule.class,
          DummyViewModel_HiltModules.KeyModule.class,
          ErrorStateViewModel_HiltModules.KeyModule.class,
          ExpertHelpSelectionViewModel_HiltModules.KeyModule.class,
          ExternalLinkActionViewModel_HiltModules.KeyModule.class,
          ExternalWidgetModule.class,
          FBPMoreDetailsViewModel_HiltModules.KeyModule.class,
          FUEViewModel_HiltModules.KeyModule.class,
          FabViewModel_HiltModules.KeyModule.class,
          FullServiceLaunchViewModel_HiltModules.KeyModule.class,
          FullServiceSandboxModule.class,
          FullServiceViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.FullServiceViewModel_HiltModules.KeyModule.class,
          G11nBindings.class,
          G11nModule.class,
          GateKeeperViewModel_HiltModules.KeyModule.class,
          GtkmViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IncompleteItemSelectedViewModel_HiltModules.KeyModule.class,
          LanguageSwitchViewModel_HiltModules.KeyModule.class,
          LegacyExperienceViewModel_HiltModules.KeyModule.class,
          LifeEventsSelectionViewModelV2_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          LocalDocumentPreviewViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaritalStatusSelectionViewModel_HiltModules.KeyModule.class,
          MoreDetailsViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.MoreViewModel_HiltModules.KeyModule.class,
          MoveItemViewModel_HiltModules.KeyModule.class,
          MyTTViewModel_HiltModules.KeyModule.class,
          MyTtViewModel_HiltModules.KeyModule.class,
          NativeChatViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NetworkModule.class,
          com.intuit.fullservice.di.NetworkModule.class,
          NextStepViewModel_HiltModules.KeyModule.class,
          NotificationTrayWebViewViewModel_HiltModules.KeyModule.class,
          OicuWidgetContainerDialogViewModel_HiltModules.KeyModule.class,
          OnboardingActivityViewModel_HiltModules.KeyModule.class,
          OnboardingModule.class,
          OnboardingNavigationModule.class,
          OpenSurveyCompleteViewModel_HiltModules.KeyModule.class,
          OpenSurveyViewModel_HiltModules.KeyModule.class,
          OverflowBottomSheetViewModel_HiltModules.KeyModule.class,
          PdfDownloadViewModel_HiltModules.KeyModule.class,
          PhotoCaptureViewModel_HiltModules.KeyModule.class,
          com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel_HiltModules.KeyModule.class,
          PlayerModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PonViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotax.mobile.gtkm.ui.viewmodel.PonViewModel_HiltModules.KeyModule.class,
          PostAuthErrorViewModel_HiltModules.KeyModule.class,
          PostAuthNetworkConnectionErrorViewModel_HiltModules.KeyModule.class,
          PostAuthViewModel_HiltModules.KeyModule.class,
          PostfileViewModel_HiltModules.KeyModule.class,
          PreviousYearTaxPreparationViewModel_HiltModules.KeyModule.class,
          PriceCartViewModel_HiltModules.KeyModule.class,
          PriceEstimatorViewModel_HiltModules.KeyModule.class,
          ProductDiscountViewModel_HiltModules.KeyModule.class,
          PushNotificationActivityViewModel_HiltModules.KeyModule.class,
          PushNotificationPromptViewModel_HiltModules.KeyModule.class,
          RaceModeActivationViewModel_HiltModules.KeyModule.class,
          RaceModeCelebrationViewModel_HiltModules.KeyModule.class,
          RaceModeHubViewModel_HiltModules.KeyModule.class,
          RefundMonitorViewModel_HiltModules.KeyModule.class,
          RemoteDocumentPreviewViewModel_HiltModules.KeyModule.class,
          RenameItemViewModel_HiltModules.KeyModule.class,
          RepositoryModule.class,
          com.intuit.fullservice.di.RepositoryModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShareSheetFileReaderViewModel_HiltModules.KeyModule.class,
          ShareSheetViewModel_HiltModules.KeyModule.class,
          SharesheetUploadAgainViewModel_HiltModules.KeyModule.class,
          ShareyViewModel_HiltModules.KeyModule.class,
          ShellActionListenerBinding.class,
          ShellActionListenerBindings.class,
          SkuDisclosuresViewModel_HiltModules.KeyModule.class,
          SkuSelectorBindings.class,
          SkuSelectorContainerViewModel_HiltModules.KeyModule.class,
          SkuSelectorModule.class,
          StartupViewModel_HiltModules.KeyModule.class,
          StateIdScanSummaryViewModel_HiltModules.KeyModule.class,
          StaticWebViewViewModel_HiltModules.KeyModule.class,
          TTUSettingsViewModel_HiltModules.KeyModule.class,
          TaxArticlesViewModel_HiltModules.KeyModule.class,
          TaxCalculatorCardViewModel_HiltModules.KeyModule.class,
          TaxCasterDataShareViewModel_HiltModules.KeyModule.class,
          TaxCasterViewModel_HiltModules.KeyModule.class,
          TaxHomeBindings.class,
          TaxHomeContainerViewModel_HiltModules.KeyModule.class,
          TaxHomeModule.class,
          TaxHomeViewModel_HiltModules.KeyModule.class,
          com.intuit.turbotaxuniversal.tax.viewmodel.TaxHomeViewModel_HiltModules.KeyModule.class,
          TaxReturnActivityRetainedModule.class,
          TaxReturnBindings.class,
          TaxReturnModuleActivityComponent.class,
          TimelineViewModel_HiltModules.KeyModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class,
          TritonWidgetContainerViewModel_HiltModules.KeyModule.class,
          TtLiveBasicOfferViewModel_HiltModules.KeyModule.class,
          TtoViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          UnlockPromptDialogViewModel_HiltModules.KeyModule.class,
          UrlWebviewContainerViewModel_HiltModules.KeyModule.class,
          UtilModule.class,
          Voucher100ViewModel_HiltModules.KeyModule.class,
          W2BarcodeViewModel_HiltModules.KeyModule.class,
          WebViewUrlViewModel_HiltModules.KeyModule.class,
          WebWidgetStateViewModel_HiltModules.KeyModule.class,
          WebWidgetViewModel_HiltModules.KeyModule.class,
          WebviewDrawerViewModel_HiltModules.KeyModule.class,
          WelcomeHubModule.class,
          WelcomeHubV3ViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder reached from SingletonC through the retained-component builder entry point.
    // ActivityRetainedComponentManager keeps the built component across configuration changes, so
    // one instance serves the activity until it finishes. From this component,
    // ActivityComponentManager pulls ActivityC.Builder through ActivityComponentBuilderEntryPoint.
    // The retained-lifecycle entry point exposes the lifecycle object on which callers register
    // work to run when the retained component is discarded.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC's modules, which puts ActivityRetainedC directly under the singleton
   * root. Its own children, ActivityC and ViewModelC, come from ActivityCBuilderModule and
   * ViewModelCBuilderModule in its module list.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to Hilt's ActivityRetainedComponentBuilder, the type
     * returned by the builder entry point on SingletonC. Without it, that entry point has no
     * binding and Dagger fails when it checks SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          DriversLicenseModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ChecklistFragment_GeneratedInjector,
      LocalDocumentPreviewFragment_GeneratedInjector,
      RemoteDocumentPreviewFragment_GeneratedInjector,
      NextStepsPlayerFragment_GeneratedInjector,
      PlayerDemoFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      DeveloperOptionsFragment_GeneratedInjector,
      PhotoCaptureFragment_GeneratedInjector,
      SecurityFragment_GeneratedInjector,
      WebviewFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      DocumentChecklistFragment_GeneratedInjector,
      PriceEstimatorModal_GeneratedInjector,
      SkuSelectorFragment_GeneratedInjector,
      BmeSkuSelectorFragment_GeneratedInjector,
      TtLiveBasicOfferBottomSheetFragment_GeneratedInjector,
      BmeMoreDetailsBottomSheetFragment_GeneratedInjector,
      FBPSkuSelectorFragment_GeneratedInjector,
      FBPMoreDetailsBottomSheetFragment_GeneratedInjector,
      MoreDetailsBottomSheetFragment_GeneratedInjector,
      TaxCasterFragment_GeneratedInjector,
      TaxCasterImportDialog_GeneratedInjector,
      TaxCasterRootFragment_GeneratedInjector,
      ContentFragment_GeneratedInjector,
      IncomeFragment_GeneratedInjector,
      MyInfoFragment_GeneratedInjector,
      ReviewFragment_GeneratedInjector,
      TaxBreaksFragment_GeneratedInjector,
      WelcomeHubFragment_GeneratedInjector,
      WelcomeHubV3ExperienceFragment_GeneratedInjector,
      CarouselFragment_GeneratedInjector,
      TaxCalculatorCardFragment_GeneratedInjector,
      DefaultExperienceFragment_GeneratedInjector,
      LegacyExperienceFragment_GeneratedInjector,
      TaxReturnFragment_GeneratedInjector,
      DashboardFragmentV2_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      StateIdScannerFragment_GeneratedInjector,
      StateIdScanSummaryFragment_GeneratedInjector,
      StateIdSummaryUserDataDeleteDialog_GeneratedInjector,
      StateIdScanSummaryEditFragment_GeneratedInjector,
      CarePonFragment_GeneratedInjector,
      GtkmFragment_GeneratedInjector,
      GtkmPlayerFragment_GeneratedInjector,
      LocalPonFragment_GeneratedInjector,
      RefundMonitorFragmentV2_GeneratedInjector,
      RefundMonitorFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector,
      CategorySelectionFragment_GeneratedInjector,
      TaxArticlesFragment_GeneratedInjector,
      TaxArticlesRootFragment_GeneratedInjector,
      NextBestActionFragment_GeneratedInjector,
      SectionTopicFragment_GeneratedInjector,
      TaxHomeFragment_GeneratedInjector,
      TaxHomeWidgetFragment_GeneratedInjector,
      UnlockPromptDialogFragment_GeneratedInjector,
      TtoFragment_GeneratedInjector,
      WebViewUrlFragment_GeneratedInjector,
      WebWidgetDialogFragment_GeneratedInjector,
      WebWidgetFragment_GeneratedInjector,
      ErrorStateFragment_GeneratedInjector,
      LoadingStateFragment_GeneratedInjector,
      WebViewStateFragment_GeneratedInjector,
      PlayerStateFragment_GeneratedInjector,
      TTUDialogFragment_GeneratedInjector,
      ClearAndStartOverFragment_GeneratedInjector,
      BasePreferenceFragment_GeneratedInjector,
      DeveloperOptionsPreferenceFragment_GeneratedInjector,
      OtherPreferenceFragment_GeneratedInjector,
      PlayerPreferenceFragment_GeneratedInjector,
      PriceWidgetContainerFragment_GeneratedInjector,
      DocumentChecklistIntroductionFragment_GeneratedInjector,
      LanguageSwitchConfirmationSheetFragment_GeneratedInjector,
      LanguageSwitchSheetFragment_GeneratedInjector,
      NotificationTrayWebViewFragment_GeneratedInjector,
      PostAuthErrorDialogFragment_GeneratedInjector,
      PostAuthFragment_GeneratedInjector,
      PostAuthNetworkConnectionErrorDialogFragment_GeneratedInjector,
      EthnioDialog_GeneratedInjector,
      ExpertHelpSelectionFragment_GeneratedInjector,
      DummyExpertLevelFragment_GeneratedInjector,
      LifeEventsSelectionFragmentV2_GeneratedInjector,
      MaritalStatusSelectionFragment_GeneratedInjector,
      PreviousYearTaxPreparationFragment_GeneratedInjector,
      SkuSelectorContainerFragment_GeneratedInjector,
      BmeSkuSelectorContainerFragment_GeneratedInjector,
      SkuDisclosuresFragment_GeneratedInjector,
      OpenSurveyFragment_GeneratedInjector,
      OpenSurveyCompleteFragment_GeneratedInjector,
      TaxCasterDataShareFragment_GeneratedInjector,
      W2BarcodeFragment_GeneratedInjector,
      StaticWebViewFragment_GeneratedInjector,
      CarouselContainerFragment_GeneratedInjector,
      OverflowBottomSheetDialogFragment_GeneratedInjector,
      PostfileDeclineFragment_GeneratedInjector,
      PostfileLoadingFragment_GeneratedInjector,
      PostfileReviewFragment_GeneratedInjector,
      PushNotificationPromptFragment_GeneratedInjector,
      RaceModeActivationFragment_GeneratedInjector,
      RaceModeCelebrationFragment_GeneratedInjector,
      RaceModeHubFragment_GeneratedInjector,
      ShareSheetUploadAgainDialogFragment_GeneratedInjector,
      SignOutDialog_GeneratedInjector,
      DocumentsFragment_GeneratedInjector,
      DocumentsTabFragment_GeneratedInjector,
      FullServiceFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyTtFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector,
      com.intuit.turbotaxuniversal.tax.fragment.TaxHomeFragment_GeneratedInjector,
      TimelineFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector,
      TaxHomeContainerFragment_GeneratedInjector,
      FabContainerFragment_GeneratedInjector,
      OicuWidgetContainerDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Requested by FragmentComponentManager through the FragmentComponentBuilderEntryPoint of the
    // host activity's ActivityC, with the Fragment as seed via Hilt's FragmentComponentBuilder.
    // The host activity's component must therefore exist before any of its fragments is injected.
    // DefaultViewModelFactories.FragmentEntryPoint gives the fragment its Hilt-aware ViewModel
    // factory. ViewWithFragmentComponentBuilderEntryPoint hands views inside the fragment a
    // ViewWithFragmentC builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Placed in ActivityC's module list, this declaration makes FragmentC a child of ActivityC. That
   * placement is why a fragment's graph includes activity-scoped objects shared with its host.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the library type that the entry point
     * on ActivityC returns to FragmentComponentManager. Without this binding, that entry point
     * cannot be satisfied.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for views created inside a fragment, as a child of FragmentC. Unlike ViewC, it can
   * reach fragment-scoped bindings. It lists no modules and implements no injector interface, so
   * its graph is the inherited one plus the seeded View.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder obtained through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC
     * implements. Hilt's ViewWithFragmentComponentBuilder takes the View before build(), and a new
     * component is built per view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed in FragmentC's modules, which attaches ViewWithFragmentC under FragmentC rather than
   * under ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete builder to ViewWithFragmentComponentBuilder so that the fragment-level
     * entry point has a binding to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = FCMListenerServiceModule.class
  )
  @ServiceScoped
  public abstract static class ServiceC implements FCMListenerService_GeneratedInjector,
      TTUFCMListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that ServiceComponentManager obtains from SingletonC's
     * ServiceComponentBuilderEntryPoint. Through Hilt's ServiceComponentBuilder it takes the
     * Service instance as seed before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC's modules, which makes ServiceC a direct child of the singleton root
   * instead of any activity-level component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type that the singleton-level entry
     * point returns to ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppBindings.class,
          AppModule.class,
          ApplicationContextModule.class,
          BootstrapperModule.class,
          ConfigurationModule.class,
          CoroutineDispatchersQualifier.class,
          CoroutinesScopesModule.class,
          DataModule.class,
          DispatchersModule.class,
          com.intuit.fullservice.di.DispatchersModule.class,
          DomainModule.class,
          FeatureBindings.class,
          FeatureModule.class,
          GtkmBindings.class,
          com.intuit.turbotax.mobile.gtkm.ui.dagger.GtkmBindings.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LanguagePreferenceModule.class,
          PlayerBindings.class,
          com.intuit.turbotaxuniversal.dagger.player.PlayerModule.class,
          PushNotificationModule.class,
          TaxArticlesBinding.class,
          TaxArticlesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          WelcomeHubBindings.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppboyBroadcastReceiver_GeneratedInjector,
      ImageCaptureBroadcastReceiver_GeneratedInjector,
      TurboTaxUniversalApp_GeneratedInjector,
      SingletonEntryPoint,
      NotificationStatusBroadcastReceiver_GeneratedInjector,
      PushAdapterBroadcastReceiver_GeneratedInjector,
      FeatureModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
