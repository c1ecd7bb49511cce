/*
 * Dagger module whose single binding makes LanguageSwitchRepository the implementation injected
 * wherever LanguageSwitchRepositoryInterface is requested.
 */
package com.intuit.turbotaxuniversal.g11n.di

import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepository
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface
import dagger.Binds
import dagger.Module

@Module
abstract class G11nBindings {
    @Binds
    abstract fun bindsLanguageSwitchRepository(languageSwitchRepository: LanguageSwitchRepository): LanguageSwitchRepositoryInterface

}
