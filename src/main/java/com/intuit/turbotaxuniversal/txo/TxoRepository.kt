/*
 * Sends the user's onboarding answers to the tax triage profile service for the tax year currently
 * set in taxConfig. updateTaxTriageProfile first turns the OnboardingData into the network
 * OnboardingDataModel through createRequestData. It then hands that model to txoService together
 * with the routing strings and the session and consent flags. The service outcome reaches the
 * caller only through the optional result callback. No state is kept between calls.
 */
package com.intuit.turbotaxuniversal.txo

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface
import com.intuit.turbotax.platform.network.service.txo.model.LifeEventsData
import com.intuit.turbotax.platform.network.service.txo.model.OnboardingDataModel
import com.intuit.turbotax.platform.network.service.txo.model.TaxCasterData
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingData

import javax.inject.Inject

class TxoRepository(
    private val taxConfig: TaxConfigInterface,
    private val txoService: TxoServiceInterface
) :
    TxoRepositoryInterface {

    // The auth repository is accepted for injection but not kept
    @Inject
    constructor(
        taxConfig: TaxConfigInterface,
        txoService: TxoServiceInterface,
        authRepository: AuthRepositoryInterface
    ) : this(taxConfig, txoService)

    /**
     * The one result callback serves both outcomes. It receives the response data, or null when
     * the response has no data, or the error object itself. A caller must therefore check the type
     * to tell success from failure. When result is null the outcome is dropped silently.
     */
    override fun updateTaxTriageProfile(
        tkeRoutingInfo: String?,
        ttoRoutingInfo: String?,
        onboardingData: OnboardingData,
        hasSession: Boolean,
        hasConsentToUseTaxCasterData: Boolean,
        result: ((Any?) -> Unit)?
    ) {
        // The request model is built before the call, so the service only ever sees the network
        // type and never OnboardingData directly.
        val onboardingDataModel = createRequestData(onboardingData)
        // The tax year is read from taxConfig at call time, so a change to the configured year
        // affects the next request. The error lambda is passed by position right after the named
        // completion argument, so the argument order matters.
        txoService.updateTaxTriageProfile(
            tkeRoutingInfo,
            ttoRoutingInfo,
            taxConfig.currentTaxYear,
            onboardingDataModel,
            hasSession,
            hasConsentToUseTaxCasterData,
            completion = { response ->
                if (response.data != null) {
                    result?.invoke(response.data)
                } else {
                    result?.invoke(null)
                }
            },
            { error ->
                result?.invoke(error)
            },
            this.TAG()
        )

    }

    /**
     * Always returns a model with non-null life-events and tax-caster parts. When a section of
     * onboardingData is null, a default-constructed object is sent in its place. For example, with
     * no life-events answers, LifeEventsData() goes out unchanged.
     */
    private fun createRequestData(onboardingData: OnboardingData): OnboardingDataModel {

        val lifeEvents = LifeEventsData()
        val taxCasterDataModel = TaxCasterData()

        // Fields are copied one by one into a fresh network object. A field that exists on both
        // types but is not listed here stays at its default in the request.
        onboardingData.lifeEventsData?.let { lifeEventsData ->
            lifeEvents.apply {
                childCare = lifeEventsData.childCare
                charityDonations = lifeEventsData.charityDonations
                f1098E = lifeEventsData.f1098E
                isSelfEmployed = lifeEventsData.isSelfEmployed
                businessIncome = lifeEventsData.businessIncome
                w2 = lifeEventsData.w2
                f1099B = lifeEventsData.f1099B
                receivedUnemployment = lifeEventsData.receivedUnemployment
                ownsHome = lifeEventsData.ownsHome
                rentsHome = lifeEventsData.rentsHome
                childrenOrDependents = lifeEventsData.childrenOrDependents
                f1099Div = lifeEventsData.f1099Div
                f1099Int = lifeEventsData.f1099Int
                jobRelatedExpenses = lifeEventsData.jobRelatedExpenses
                ira = lifeEventsData.ira
            }
        }
        onboardingData.taxCasterDataModel?.let { taxCasterData ->
            taxCasterDataModel.apply {

                alimonyPaid = taxCasterData.alimonyPaid
                jobRelatedExpenses = taxCasterData.jobRelatedExpenses
                retirementContribution = taxCasterData.retirementContribution
                spouseRetirementContribution = taxCasterData.spouseRetirementContribution
                studentLoanInterestPaid = taxCasterData.studentLoanInterestPaid

                alimonyReceived = taxCasterData.alimonyReceived
                iraDistributions = taxCasterData.iraDistributions
                socialSecurityBenefits = taxCasterData.socialSecurityBenefits
                unemploymentIncome = taxCasterData.unemploymentIncome
                spouseUnemploymentIncome = taxCasterData.spouseUnemploymentIncome

                dividendIncome = taxCasterData.dividendIncome
                interestIncome = taxCasterData.interestIncome

                numberOfDependentsInSchool = taxCasterData.numberOfDependentsInSchool
                numberOfChildrenAndDependents = taxCasterData.numberOfChildrenAndDependents

                participatedInRetirementPlan = taxCasterData.participatedInRetirementPlan
                spouseHasRetirementIncome = taxCasterData.spouseHasRetirementIncome
                spouseParticipatedInRetirementPlan = taxCasterData.spouseParticipatedInRetirementPlan

                areYouOrChildInCollege = taxCasterData.areYouOrChildInCollege
                filingJointly = taxCasterData.filingJointly

                miscellaneouseIncome = taxCasterData.miscellaneouseIncome
                dateOfBirth = taxCasterData.dateOfBirth
                spouseDateOfBirth = taxCasterData.spouseDateOfBirth

                // Unlike the plain assignments around it, this field and haveChildrenAndDependents
                // are written only when the source value is non-null. A missing answer therefore
                // keeps the TaxCasterData default instead of overwriting it.
                taxCasterData.maritalStatus?.let {
                    maritalStatus = it
                }

                taxCasterData.haveChildrenAndDependents?.let {
                    haveChildrenAndDependents = it
                }

                totalW2TaxableWage = taxCasterData.totalW2TaxableWage
                madeCharitableDonations = taxCasterData.madeCharitableDonations
                haveSelfEmployedOrBusinessIncome = taxCasterData.haveSelfEmployedOrBusinessIncome
                isHomeOwner = taxCasterData.isHomeOwner
                hasSoldStock = taxCasterData.hasSoldStock
            }
        }

        // The marital-status selection index and the pyScreen selected index pass through
        // unchanged beside the two rebuilt sections.
        return OnboardingDataModel(
            lifeEventsData = lifeEvents,
            taxCasterDataModel = taxCasterDataModel,
            maritalStatusSelectionIndex = onboardingData.maritalStatusSelectionIndex,
            pyScreenSelectedItemIndex = onboardingData.pyScreenSelectedItemIndex
        )
    }
}
