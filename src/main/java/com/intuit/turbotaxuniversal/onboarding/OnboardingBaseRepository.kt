package com.intuit.turbotaxuniversal.onboarding

import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface

/**
 * Onboarding Base Repository
 * To provide base repository for containing common repository within onboarding package
 */
open class OnboardingBaseRepository(
    private val skuSelectorRepository: SkuSelectorRepositoryInterface) {
}
