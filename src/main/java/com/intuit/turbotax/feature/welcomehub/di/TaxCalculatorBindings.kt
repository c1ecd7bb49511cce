/*
 * Tells Hilt which concrete classes to supply when a ViewModel asks for the tax calculator factory
 * or withholdings repository interface; each binding only aliases the implementation, so that
 * class must itself be injectable.
 */
package com.intuit.turbotax.feature.welcomehub.di

import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactory
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface
import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepository
import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepositoryInterface

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class TaxCalculatorBindings {
    @Binds
    abstract fun bindTaxCalculatorFactory(taxCalculatorFactory: TaxCalculatorFactory): TaxCalculatorFactoryInterface

    @Binds
    abstract fun bindWithholdingRepository(withholdingRepository: WithholdingsRepository): WithholdingsRepositoryInterface
}
