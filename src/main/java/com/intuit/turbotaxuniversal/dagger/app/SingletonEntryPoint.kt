/*
 * Exposes these singleton-component bindings to code that Hilt does not inject directly. Such code
 * obtains this interface from the application's singleton component, for example through Hilt's
 * EntryPoints, and then reads each member to receive the instance Dagger has bound for that type.
 * Each property and function is a provision method, so its return type must have a binding
 * somewhere in the singleton component.
 */
package com.intuit.turbotaxuniversal.dagger.app

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * [EntryPoint] for [SingletonComponent].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonEntryPoint {
    val configuration: ConfigurationInterface
    val appConfiguration: AppConfigInterface
    val featureFlagConfiguration: FeatureFlagConfigInterface
    val sessionRepository: SessionRepositoryInterface
    val authManager: AuthManager
    val entitlementSkuManager: EntitlementSkuManagerInterface
    /**
     * Unlike its neighbours this binding is declared as a function rather than a property, so
     * callers must write marketingRepository() with parentheses; Dagger treats both forms the same
     * way.
     */
    fun marketingRepository(): MarketingRepository
    val onboardingDataRepository: OnboardingDataRepositoryInterface
    val txoRepository: TxoRepositoryInterface
    val pricingManager: PricingManagerInterface
    val sessionManager: SessionManager
    val friendBuyService: FriendBuyServiceInterface
    val loggingDelegate: ILoggingDelegate
}
