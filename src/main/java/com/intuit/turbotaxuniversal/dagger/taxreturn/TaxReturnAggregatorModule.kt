package com.intuit.turbotaxuniversal.dagger.taxreturn

import dagger.Module

/**
 * Groups the tax return modules so a component can install both by listing this one (the older view model factory module binds a factory of the bottomnav generation, which no file holds).
 */
@Module(includes = [TaxReturnModule::class, TaxReturnBindings::class])
interface TaxReturnAggregatorModule
