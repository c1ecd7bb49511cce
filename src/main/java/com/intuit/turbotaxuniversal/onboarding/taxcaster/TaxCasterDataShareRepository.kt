/*
 * Copies a tax estimate from one of two sources, the config's TaxCasterData or its
 * EmbeddedTaxCasterData, into the TaxCasterDataModel held by the tax caster data repository.
 * prepareTaxCasterData compares the two sources' last-update times and copies from whichever is
 * newer. It then resets the life-event, override and marital selections.
 * setUserConsentsToDataImport copies from TaxCasterData right after the user consents. Each copy
 * builds a full model from string keys and replaces the stored model as a whole, so the latest
 * copy wins.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import android.content.Context
import com.intuit.turbotax.feature.taxcaster.base.utils.EmbeddedTaxCasterData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import com.intuit.turbotax.taxcastershared.TaxCasterData
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface

/**
 * Holds no results of its own; every copy or reset is written into the injected repositories or
 * the config.
 */
class TaxCasterDataShareRepository(
        private val context: Context,
        private val taxCasterDataShareConfig: TaxCasterDataShareConfig,
        private val lifeEventsRepository: LifeEventsRepository,
        private val taxCasterDataRepository: TaxCasterDataRepositoryInterface,
        private val onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface
) {

    /**
     * Both sources are read from the config only here, at construction, so this class keeps using
     * these same two instances for its whole life.
     */
    private val taxCasterDataImport: EmbeddedTaxCasterData = taxCasterDataShareConfig.embeddedTaxCasterData
    private val taxCasterData: TaxCasterData = taxCasterDataShareConfig.taxCasterData

    /**
     * Drops any overrides held by the tax caster data repository without touching the stored
     * model; setMaritalAndLifeDefaults performs the same clear as part of its reset.
     */
    fun clearTaxCasterOverridingDataMap() {
        taxCasterDataRepository.clearTaxCasterOverrides()
    }

    /**
     * The consent is stored in the config whatever its value. Only a true consent, with
     * TaxCasterData that reports data, triggers a copy. Unlike prepareTaxCasterData, this path
     * leaves life events, overrides and the marital selection as they are. Example: consents =
     * false records false and copies nothing.
     */
    fun setUserConsentsToDataImport(consents: Boolean) {
        taxCasterDataShareConfig.setUserConsentsToDataImport(consents)

        if (consents && taxCasterData.hasData()) {
            saveDataFromTaxCasterApp()
        }
    }

    /**
     * Picks the newer source by timestamp. A missing or non-numeric lastDataUpdated counts as 0,
     * so the embedded source wins whenever its time is above 0. Example: TaxCasterData at 1700 and
     * embedded at 1600 copies from TaxCasterData. Equal times, including both 0, copy nothing and
     * reset nothing.
     */
    fun prepareTaxCasterData() {
        val embeddedTaxCasterDataModifiedTime = taxCasterDataImport.getLastUpdatedData(context)
        // A null string is mapped to 0L by the elvis. A value such as "abc" throws
        // NumberFormatException in toLong and is also treated as 0L after its stack trace is
        // printed.
        var ttoLastUpdatedData: Long = try {
            taxCasterData.getString("lastDataUpdated")?.toLong() ?: 0L
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0L
        }
        // Take over whichever source was updated more recently
        when {
            // The comparisons are strict: when neither time is greater, no branch runs and the
            // stored model stays as it was.
            ttoLastUpdatedData > embeddedTaxCasterDataModifiedTime -> {
                saveDataFromTaxCasterApp()
                // In both branches the reset follows the copy, so selections made against the
                // previous data are discarded.
                setMaritalAndLifeDefaults()
            }
            embeddedTaxCasterDataModifiedTime > ttoLastUpdatedData -> {
                // fetchData runs before the copy so that the getters in
                // saveDataFromEmbeddedTaxCaster read what the embedded source has loaded through
                // context.
                taxCasterDataImport.fetchData(context)
                saveDataFromEmbeddedTaxCaster()
                setMaritalAndLifeDefaults()
            }
        }
    }

    /**
     * This method is public and reads the embedded source as it currently stands; it does not call
     * fetchData itself. Missing ints become 0 and missing booleans become false. maritalStatus,
     * miscellaneousIncome and both dates of birth are passed on as returned, so they may be null
     * here, whereas the TaxCasterData copy turns null strings into empty strings.
     */
    fun saveDataFromEmbeddedTaxCaster() {
        val maritalStatus = taxCasterDataImport.getBoolean("martialStatus")
        val wagesTips = taxCasterDataImport.getInt("totalW2TaxableWage") ?: 0
        val alimonyPaid = taxCasterDataImport.getInt("alimonyPaid") ?: 0
        val employeeWorkExpenses = taxCasterDataImport.getInt("employeeWorkExpenses") ?: 0
        val myTradIRAContributions = taxCasterDataImport.getInt("traditionalIRAContribution") ?: 0
        val spouseTradIRAContributions = taxCasterDataImport.getInt("spouseTraditionalIRAContribution") ?: 0
        val studentLoanInterest = taxCasterDataImport.getInt("studentLoanInterestPaidThisYear") ?: 0
        val alimonyIncome = taxCasterDataImport.getInt("alimonyReceived") ?: 0
        val pensionIncome = taxCasterDataImport.getInt("iraOrPensionDistributions") ?: 0
        val socialSecurityBenefits = taxCasterDataImport.getInt("socialSecurityBenefits") ?: 0
        val myUnEmploymentIncome = taxCasterDataImport.getInt("unemploymentIncome") ?: 0
        val spouseUnEmploymentIncome = taxCasterDataImport.getInt("spouseUnemploymentIncome") ?: 0
        val dividendIncome = taxCasterDataImport.getInt("totalDividendIncome") ?: 0
        val interestIncome = taxCasterDataImport.getInt("totalInterestIncome") ?: 0
        val numberOfDependentsInSchoolAged17to24 = taxCasterDataImport.getInt("numberOfDependentsInSchoolAged17to24") ?: 0
        val numberOfChildrenAndDependents = taxCasterDataImport.getInt("numberOfChildrenAndDependents") ?: 0
        val myParticipationInRetirement = taxCasterDataImport.getBoolean("participatedInRetirementPlan") ?: false
        val spouseRetirementIncome = taxCasterDataImport.getBoolean("spouseHaveRetirementIncome") ?: false
        val spouseRetirement = taxCasterDataImport.getBoolean("spouseParticipatedInRetirementPlan") ?: false
        val inFirstYearsOfCollege = taxCasterDataImport.getBoolean("areYouOrYourChildInTheFirst4YearsOfCollege") ?: false
        val filingJointly = taxCasterDataImport.getBoolean("filingJointly") ?: false
        val miscellaneousIncome = taxCasterDataImport.getString("miscellaneousIncome")
        val charitableDonations = taxCasterDataImport.getBoolean("madeCharitableDonations") ?: false
        val selfEmployedIncome = taxCasterDataImport.getBoolean("haveSelfEmployedOrBusinessIncome") ?: false
        val ownsHouse = taxCasterDataImport.getBoolean("doYouOwnAHouse") ?: false
        val soldStock = taxCasterDataImport.getBoolean("haveSoldStockThisYear") ?: false
        val userDOB = taxCasterDataImport.getString("dateOfBirth")
        val spouseDOB = taxCasterDataImport.getString("spouseDateOfBirth")
        val haveChildrenAndDependents = taxCasterDataImport.getBoolean("haveChildrenAndDependents") ?: false

        // Keys and field names differ: for example, employeeWorkExpenses feeds jobRelatedExpenses
        // and iraOrPensionDistributions feeds iraDistributions. A change to a key must be matched
        // in saveDataFromTaxCasterApp, which uses the same keys.
        val embeddedTaxCasterDataModel =
                TaxCasterDataModel(
                        alimonyPaid = alimonyPaid,
                        jobRelatedExpenses = employeeWorkExpenses,
                        retirementContribution = myTradIRAContributions,
                        spouseRetirementContribution = spouseTradIRAContributions,
                        studentLoanInterestPaid = studentLoanInterest,
                        alimonyReceived = alimonyIncome,
                        iraDistributions = pensionIncome,
                        socialSecurityBenefits = socialSecurityBenefits,
                        unemploymentIncome = myUnEmploymentIncome,
                        spouseUnemploymentIncome = spouseUnEmploymentIncome,
                        dividendIncome = dividendIncome,
                        interestIncome = interestIncome,
                        numberOfDependentsInSchool = numberOfDependentsInSchoolAged17to24,
                        numberOfChildrenAndDependents = numberOfChildrenAndDependents,
                        participatedInRetirementPlan = myParticipationInRetirement,
                        spouseHasRetirementIncome = spouseRetirementIncome,
                        spouseParticipatedInRetirementPlan = spouseRetirement,
                        areYouOrChildInCollege = inFirstYearsOfCollege,
                        filingJointly = filingJointly,
                        miscellaneouseIncome = miscellaneousIncome,
                        dateOfBirth = userDOB,
                        spouseDateOfBirth = spouseDOB,
                        maritalStatus = maritalStatus,
                        haveChildrenAndDependents = haveChildrenAndDependents,
                        totalW2TaxableWage = wagesTips,
                        madeCharitableDonations = charitableDonations,
                        haveSelfEmployedOrBusinessIncome = selfEmployedIncome,
                        isHomeOwner = ownsHouse,
                        hasSoldStock = soldStock)


        // Assigning replaces the whole model, so every field from an earlier copy is overwritten,
        // with 0 or false where a key is absent.
        taxCasterDataRepository.taxCasterDataModel = embeddedTaxCasterDataModel

    }

    /**
     * Uses the same key-to-field mapping as saveDataFromEmbeddedTaxCaster but reads from
     * TaxCasterData. Its booleans are taken as getBoolean returns them, with no default. Null
     * strings for miscellaneousIncome and both dates of birth become empty strings.
     */
    private fun saveDataFromTaxCasterApp() {
        val maritalStatus = taxCasterData.getBoolean("martialStatus")
        val wagesTips = taxCasterData.getInt("totalW2TaxableWage") ?: 0
        val alimonyPaid = taxCasterData.getInt("alimonyPaid") ?: 0
        val employeeWorkExpenses = taxCasterData.getInt("employeeWorkExpenses") ?: 0
        val myTradIRAContributions = taxCasterData.getInt("traditionalIRAContribution") ?: 0
        val spouseTradIRAContributions = taxCasterData.getInt("spouseTraditionalIRAContribution") ?: 0
        val studentLoanInterest = taxCasterData.getInt("studentLoanInterestPaidThisYear") ?: 0
        val alimonyIncome = taxCasterData.getInt("alimonyReceived") ?: 0
        val pensionIncome = taxCasterData.getInt("iraOrPensionDistributions") ?: 0
        val socialSecurityBenefits = taxCasterData.getInt("socialSecurityBenefits") ?: 0
        val myUnEmploymentIncome = taxCasterData.getInt("unemploymentIncome") ?: 0
        val spouseUnEmploymentIncome = taxCasterData.getInt("spouseUnemploymentIncome") ?: 0
        val dividendIncome = taxCasterData.getInt("totalDividendIncome") ?: 0
        val interestIncome = taxCasterData.getInt("totalInterestIncome") ?: 0
        val numberOfDependentsInSchoolAged17to24 = taxCasterData.getInt("numberOfDependentsInSchoolAged17to24") ?: 0
        val numberOfChildrenAndDependents = taxCasterData.getInt("numberOfChildrenAndDependents") ?: 0
        val myParticipationInRetirement = taxCasterData.getBoolean("participatedInRetirementPlan")
        val spouseRetirementIncome = taxCasterData.getBoolean("spouseHaveRetirementIncome")
        val spouseRetirement = taxCasterData.getBoolean("spouseParticipatedInRetirementPlan")
        val inFirstYearsOfCollege = taxCasterData.getBoolean("areYouOrYourChildInTheFirst4YearsOfCollege")
        val filingJointly = taxCasterData.getBoolean("filingJointly")
        val miscellaneousIncome = taxCasterData.getString("miscellaneousIncome") ?: ""
        val charitableDonations = taxCasterData.getBoolean("madeCharitableDonations")
        val selfEmployedIncome = taxCasterData.getBoolean("haveSelfEmployedOrBusinessIncome")
        val ownsHouse = taxCasterData.getBoolean("doYouOwnAHouse")
        val soldStock = taxCasterData.getBoolean("haveSoldStockThisYear")
        val userDOB = taxCasterData.getString("dateOfBirth") ?: ""
        val spouseDOB = taxCasterData.getString("spouseDateOfBirth") ?: ""
        val haveChildrenAndDependents = taxCasterData.getBoolean("haveChildrenAndDependents")

        val embeddedTaxCasterDataModel =
                TaxCasterDataModel(
                        alimonyPaid = alimonyPaid,
                        jobRelatedExpenses = employeeWorkExpenses,
                        retirementContribution = myTradIRAContributions,
                        spouseRetirementContribution = spouseTradIRAContributions,
                        studentLoanInterestPaid = studentLoanInterest,
                        alimonyReceived = alimonyIncome,
                        iraDistributions = pensionIncome,
                        socialSecurityBenefits = socialSecurityBenefits,
                        unemploymentIncome = myUnEmploymentIncome,
                        spouseUnemploymentIncome = spouseUnEmploymentIncome,
                        dividendIncome = dividendIncome,
                        interestIncome = interestIncome,
                        numberOfDependentsInSchool = numberOfDependentsInSchoolAged17to24,
                        numberOfChildrenAndDependents = numberOfChildrenAndDependents,
                        participatedInRetirementPlan = myParticipationInRetirement,
                        spouseHasRetirementIncome = spouseRetirementIncome,
                        spouseParticipatedInRetirementPlan = spouseRetirement,
                        areYouOrChildInCollege = inFirstYearsOfCollege,
                        filingJointly = filingJointly,
                        miscellaneouseIncome = miscellaneousIncome,
                        dateOfBirth = userDOB,
                        spouseDateOfBirth = spouseDOB,
                        maritalStatus = maritalStatus,
                        haveChildrenAndDependents = haveChildrenAndDependents,
                        totalW2TaxableWage = wagesTips,
                        madeCharitableDonations = charitableDonations,
                        haveSelfEmployedOrBusinessIncome = selfEmployedIncome,
                        isHomeOwner = ownsHouse,
                        hasSoldStock = soldStock)

        // This is the same whole-model replacement as in the embedded copy, so whichever save
        // method runs last decides the stored values.
        taxCasterDataRepository.taxCasterDataModel = embeddedTaxCasterDataModel

    }

    /**
     * Clears user choices tied to the imported data: the selected life-event positions become an
     * empty list, the overrides are cleared, and the marital status selection index is set to -1.
     * It is public, and prepareTaxCasterData runs it only after a copy has actually happened.
     */
    fun setMaritalAndLifeDefaults() {
        lifeEventsRepository.selectedLifeEventsPositions = arrayListOf()
        taxCasterDataRepository.clearTaxCasterOverrides()
        onboardingSelectedItemsRepository.setMaritalStatusSelectionIndex(-1)
    }
}
