/*
 * Contributes onboarding ViewModels to the class-keyed ViewModel multibinding map. Each entry
 * pairs a ViewModel class with a provider for that class, typed as ViewModel. The SKU selector is
 * handled differently: its assisted factory is bound to an interface instead of being added to the
 * map.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.dagger.ViewModelKey
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel
import com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorViewModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresViewModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingModalViewModel
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnboardingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingActivityViewModel::class)
    abstract fun bindOnboardingActivityViewModel(onboardingActivityViewModel: OnboardingActivityViewModel): ViewModel

    /**
     * The map key comes from the TTMCarouselViewModel class, not from the method name, so renaming
     * the method changes nothing for consumers of the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TTMCarouselViewModel::class)
    abstract fun bindCarouselViewModel(carouselViewModel: TTMCarouselViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreviousYearTaxPreparationViewModel::class)
    abstract fun bindPreviousYearViewModel(previousYearViewModel: PreviousYearTaxPreparationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostAuthErrorViewModel::class)
    abstract fun bindAuthErrorViewModel(postAuthErrorViewModel: PostAuthErrorViewModel): ViewModel

    /**
     * This key is separate from the plain post-auth error entry above, so both error ViewModels
     * can sit in the map together.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PostAuthNetworkConnectionErrorViewModel::class)
    abstract fun bindAuthNetworkConnectionErrorViewModel(postAuthErrorViewModel: PostAuthNetworkConnectionErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StaticWebViewViewModel::class)
    abstract fun bindStaticWebViewViewModel(staticWebViewViewModel: StaticWebViewViewModel): ViewModel

    @Binds
    abstract fun bindsSkuSelectorAssistedFactory(factory: SkuSelectorViewModel.SkuSelectorViewModelAssistedFactory): SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SkuDisclosuresViewModel::class)
    abstract fun bindSkuDisclosuresViewModel(skuDisclosuresViewModel: SkuDisclosuresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeepLinkWelcomeViewModel::class)
    abstract fun bindDeepLinkWelcomeViewModel(deepLinkWelcomeViewModel: DeepLinkWelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LifeEventsSelectionViewModel::class)
    abstract fun bindLifeEventsSelectionViewModel(lifeEventsSelectionViewModel: LifeEventsSelectionViewModel): ViewModel

    /**
     * Keys are checked per class at compile time, so reusing
     * MaritalStatusSelectionViewModel::class in another entry would fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MaritalStatusSelectionViewModel::class)
    abstract fun bindMaritialStatusSelectionViewModel(maritalStatusSelectionViewModel: MaritalStatusSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(W2BarcodeViewModel::class)
    abstract fun bindW2BarcodeViewModel(w2BarcodeViewModel: W2BarcodeViewModel): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(SkuPricingModalViewModel::class)
    abstract fun bindsSkuPricingViewModel(skuPricingModalViewModel: SkuPricingModalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaxCasterDataShareViewModel::class)
    abstract fun bindTaxCasterDataShareViewModel(taxCasterDataShareViewModel: TaxCasterDataShareViewModel): ViewModel
}
