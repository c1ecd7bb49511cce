/*
 * Bundles the expense, family, profile, income, identification, life-event and tax sections into
 * one mutable object. Each section starts as its own default instance, so none begins null.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class GtkmData(
    var expenses: ExpenseData = ExpenseData(),
    var family: FamilyData = FamilyData(),
    var coreProfile: CoreProfileData = CoreProfileData(),
    var income: IncomeData = IncomeData(),
    var identificationCard: IdentificationCardData = IdentificationCardData(),
    var lifeEvents: LifeEvents = LifeEvents(),
    var taxes: TaxesData = TaxesData()
)
