/*
 * Dagger module binding LanguagePreferenceRepository to LanguagePreferenceRepositoryInterface as a
 * singleton, so every injection site shares one repository and one login-event subscription.
 */
package com.intuit.turbotaxuniversal.g11n.di

import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepository
import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepositoryInterface
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LanguagePreferenceModule {
    @Binds
    @Singleton
    abstract fun providesGlobalizationPreferencesStore(langPrefRepository: LanguagePreferenceRepository): LanguagePreferenceRepositoryInterface
}
