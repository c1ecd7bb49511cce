/*
 * Binds TaxCalculatorFactory as the TaxCasterCalculator-qualified TaxCalculatorFactoryInterface,
 * so injections requesting that qualified interface receive this factory.
 */
package com.intuit.turbotax.feature.taxcaster.di

import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactory
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface

import dagger.Binds
import dagger.Module

@Module
abstract class TaxCasterBindings {
    @Binds
    @TaxCasterCalculator
    abstract fun bindTaxCalculatorFactory(taxCalculatorFactory: TaxCalculatorFactory): TaxCalculatorFactoryInterface
}
