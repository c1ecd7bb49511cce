package com.intuit.turbotaxuniversal.onboarding

/**
 * Onboarding Repository
 * To provide single source of truth data resource within onboarding package
 */
class OnboardingRepository {
    /**
     * Defaults to false until some flow sets it.
     */
    var isSkuSelectorFirst: Boolean = false
}
