/*
 * Maps the default experience repository interface to its implementation for ViewModel injection.
 */
package com.intuit.turbotax.feature.welcomehub.di

import com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceRepository
import com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceRepositoryInterface

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class WelcomeHubBindings {

    /**
     * The binding is unscoped, so each injection request gets a new DefaultExperienceRepository,
     * and separate instances do not share flows.
     */
    @Binds
    abstract fun bindsDefaultRepository(repository: DefaultExperienceRepository): DefaultExperienceRepositoryInterface
}
