/*
 * Lists member-injection methods for the onboarding activity, a post-auth fragment, a dialog and
 * the SKU selector fragment. A Dagger component that declares them fills the @Inject members of
 * whichever object is passed in.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthFragment
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorFragment

interface OnboardingInjections {
    fun inject(onboardingActivity: OnboardingActivity)
    fun inject(authFragment: PostAuthFragment)
    fun inject(ethnioDialog: EthnioDialog)
    fun inject(skuSelectorFragment: SkuSelectorFragment)
}
