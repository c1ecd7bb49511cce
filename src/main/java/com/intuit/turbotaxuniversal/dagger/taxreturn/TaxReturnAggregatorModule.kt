package com.intuit.turbotaxuniversal.dagger.taxreturn

import dagger.Module

/**
 * Groups the tax return modules so a component can install all three by listing this one.
 */
@Module(includes = [TaxReturnModule::class, TaxReturnViewModelModule::class, TaxReturnBindings::class])
interface TaxReturnAggregatorModule
