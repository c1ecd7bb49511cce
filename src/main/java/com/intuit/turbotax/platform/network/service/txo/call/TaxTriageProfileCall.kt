/*
 * Sends the user's onboarding answers to a remote service as a tax triage profile update and
 * reports the raw response text back through callbacks. execute builds a GtkmData request body
 * with createTxoRequestData, passes it with the routing strings and tax year to
 * TxoApi.updateTaxTriageProfile, and enqueues the call so the result arrives asynchronously.
 * Several helper methods write into the same expense, family, income, life event and taxes
 * objects, so the order they run in decides which source wins when two fill the same field. The
 * session and consent flags given to the constructor decide which sources are read at all.
 */
package com.intuit.turbotax.platform.network.service.txo.call

import android.text.TextUtils

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.common.url
import com.intuit.turbotax.platform.network.service.txo.TxoApi
import com.intuit.turbotax.platform.network.service.txo.model.CoreProfileData
import com.intuit.turbotax.platform.network.service.txo.model.ExpenseData
import com.intuit.turbotax.platform.network.service.txo.model.FamilyData
import com.intuit.turbotax.platform.network.service.txo.model.GtkmData
import com.intuit.turbotax.platform.network.service.txo.model.IncomeData
import com.intuit.turbotax.platform.network.service.txo.model.LifeEvents
import com.intuit.turbotax.platform.network.service.txo.model.LifeEventsData
import com.intuit.turbotax.platform.network.service.txo.model.OnboardingDataModel
import com.intuit.turbotax.platform.network.service.txo.model.TaxCasterData
import com.intuit.turbotax.platform.network.service.txo.model.TaxesData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance describes one request; its constructor values are read again each time execute
 * builds the body, so the body is rebuilt from onboardingData on every call.
 */
class TaxTriageProfileCall(
    private val service: TxoApi,
    private val tkeRoutingInfo: String? = null,
    private val ttoRoutingInfo: String? = null,
    private val taxYear: Int,
    private val onboardingData: OnboardingDataModel,
    private val hasSession: Boolean,
    private val hasConsentToUseTaxCasterData: Boolean
) :
    ServiceCall<String> {
    /**
     * Fixed tag the ServiceCall contract exposes for logging this call.
     */
    override val logTag: String = "tag_updateTaxTriageProfile"

    /**
     * Returns at once; exactly one of completion or failure runs later, from the Retrofit
     * callback.
     */
    override fun execute(
        completion: (NetworkCallSuccess<String>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // The request body is built here, before enqueue, so any change to onboardingData after
        // execute returns does not reach this request.
        val callResult = service.updateTaxTriageProfile(
            tkeRoutingInfo,
            ttoRoutingInfo,
            taxYear,
            createTxoRequestData(onboardingData, hasSession)
        )
        callResult.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // string() reads the whole body into memory; when the body is null the success
                    // carries null instead of text.
                    completion(NetworkCallSuccess(response.body()?.string(), call.url()) as NetworkCallSuccess<String>)
                } else {
                    // A non-2xx reply is reported with only its HTTP status code and URL; the
                    // error body is not read.
                    failure(NetworkCallFailure(statusCode = response.code(), url = call.url()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                // Reached when no HTTP response arrived at all, such as a network error or a
                // cancelled call; handling is passed on together with the failure callback.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }

    /**
     * Steps run in a set order: marital status, life events, unemployment merge, tax caster data,
     * then prior-year preparation, and later steps overwrite earlier values in shared fields.
     */
    private fun createTxoRequestData(onboardingData: OnboardingDataModel, hasSession: Boolean): GtkmData {
        val gtkmDataModel = GtkmData()
        val familyData = FamilyData()
        val lifeEvents = LifeEvents()

        val expenses = ExpenseData()
        val income = IncomeData()

        val taxes = TaxesData()

        val taxCasterData = onboardingData.taxCasterDataModel
        val lifeEventsData = onboardingData.lifeEventsData

        addMaritalStatusInfo(gtkmDataModel, familyData, onboardingData)
        if (lifeEventsData != null) {
            addLifeEvents(lifeEventsData, familyData, expenses, income, lifeEvents)
            // Needs a session, consent and tax caster data; without all three,
            // receivedUnemployment comes only from the life events answer and f1099GUnemployment
            // stays unset by this step.
            if (hasSession && hasConsentToUseTaxCasterData && taxCasterData != null) {
                addUnemploymentData(income, lifeEventsData, lifeEvents, taxCasterData)
            }
        }

        if (hasConsentToUseTaxCasterData && taxCasterData != null) {
            // A null date of birth leaves coreProfile unset, so the request carries no core
            // profile.
            taxCasterData.dateOfBirth?.let {
                val coreProfileData = CoreProfileData()
                coreProfileData.dob = it
                gtkmDataModel.coreProfile = coreProfileData
            }
            // Runs after addLifeEvents, so fields both fill (iraContribution, jobRelatedExpenses,
            // f1098E, f1099DIV, f1099INT) end up with the tax caster value whenever consent and
            // data are present. It also sets f1099GUnemployment from income, keeping any merged
            // value already set by addUnemploymentData.
            addTaxCasterData(familyData, expenses, income, taxCasterData)
        }

        // Prior-year preparation is sent only when there is no session.
        if (!hasSession) {
            addPriorYearPrepMethod(gtkmDataModel, taxes, onboardingData)
        }
        // These four are always assigned, so the request carries empty expense, family, income and
        // life events objects even when no source filled them.
        gtkmDataModel.expenses = expenses
        gtkmDataModel.family = familyData
        gtkmDataModel.income = income
        gtkmDataModel.lifeEvents = lifeEvents

        return gtkmDataModel
    }

    private fun addLifeEvents(
        lifeEventsData: LifeEventsData,
        familyData: FamilyData,
        expensesData: ExpenseData,
        incomeData: IncomeData,
        lifeEvents: LifeEvents
    ) {

        // Copies life event answers one to one with no conversion, including any null values.
        expensesData.childCare = lifeEventsData.childCare
        expensesData.charityDonations = lifeEventsData.charityDonations
        expensesData.f1098E = lifeEventsData.f1098E
        expensesData.jobRelatedExpenses = lifeEventsData.jobRelatedExpenses
        expensesData.iraContribution = lifeEventsData.ira

        familyData.ownsHome = lifeEventsData.ownsHome
        familyData.rentsHome = lifeEventsData.rentsHome
        familyData.childrenOrDependents = lifeEventsData.childrenOrDependents

        incomeData.selfEmployed = lifeEventsData.isSelfEmployed
        incomeData.businessIncome = lifeEventsData.businessIncome
        incomeData.w2 = lifeEventsData.w2
        incomeData.f1099B = lifeEventsData.f1099B
        incomeData.f1099DIV = lifeEventsData.f1099Div
        incomeData.f1099INT = lifeEventsData.f1099Int

        lifeEvents.receivedUnemployment = lifeEventsData.receivedUnemployment
    }

    private fun addTaxCasterData(
        familyData: FamilyData,
        expensesData: ExpenseData,
        incomeData: IncomeData,
        taxCasterData: TaxCasterData
    ) {
        // Each money amount becomes a yes/no flag by testing for more than zero, so an alimonyPaid
        // of 0 or below gives false and 250 gives true.
        expensesData.paidAlimony = taxCasterData.alimonyPaid > 0

        expensesData.jobRelatedExpenses = taxCasterData.jobRelatedExpenses > 0

        expensesData.retirementContribution =
            taxCasterData.participatedInRetirementPlan || taxCasterData.spouseParticipatedInRetirementPlan

        expensesData.iraContribution =
            taxCasterData.retirementContribution > 0 || taxCasterData.spouseRetirementContribution > 0

        expensesData.f1098E = taxCasterData.studentLoanInterestPaid > 0


        incomeData.f1099GUnemployment = incomeData.f1099GUnemployment ||
            taxCasterData.unemploymentIncome > 0 || taxCasterData.spouseUnemploymentIncome > 0
        incomeData.receivedAlimony = taxCasterData.alimonyReceived > 0

        incomeData.f1099R =
            taxCasterData.iraDistributions > 0 || taxCasterData.spouseHasRetirementIncome

        // Unlike the other income fields, this amount is copied as is rather than turned into a
        // flag.
        incomeData.annualOtherIncome = taxCasterData.miscellaneouseIncome

        incomeData.ssa1099 = taxCasterData.socialSecurityBenefits > 0

        incomeData.f1099DIV = taxCasterData.dividendIncome > 0
        incomeData.f1099INT = taxCasterData.interestIncome > 0

        // True if the user or a child is in college, or if at least one dependent is in school.
        familyData.students =
            taxCasterData.areYouOrChildInCollege || taxCasterData.numberOfDependentsInSchool > 0
        familyData.filingJointly = taxCasterData.filingJointly
        familyData.numChildrenUnder26 = taxCasterData.numberOfChildrenAndDependents
    }

    private fun addUnemploymentData(
        incomeData: IncomeData,
        lifeEventsData: LifeEventsData,
        lifeEvents: LifeEvents,
        taxCasterData: TaxCasterData
    ) {
        // Any one of the three sources is enough: a life events answer of false with no own
        // unemployment income but spouse income of 1200 still gives true.
        val receivedUnemployment = lifeEventsData.receivedUnemployment ||
                taxCasterData.unemploymentIncome > 0 ||
                taxCasterData.spouseUnemploymentIncome > 0

        // Both fields get the same merged value, so the life event and the income flag stay in
        // step.
        lifeEvents.receivedUnemployment = receivedUnemployment
        incomeData.f1099GUnemployment = receivedUnemployment
    }

    private fun addPriorYearPrepMethod(
        gtkmDataModel: GtkmData, taxes:
        TaxesData, onboardingData: OnboardingDataModel
    ) {
        // Each matched index sets the method text and attaches taxes; any index outside 0 to 5
        // leaves taxes off the request entirely.
        val pyScreenSelectedItemIndex = onboardingData.pyScreenSelectedItemIndex

        when (pyScreenSelectedItemIndex) {
            TURBOTAX -> {
                taxes.priorYearPrepMethod = "TURBOTAX"
                gtkmDataModel.taxes = taxes
            }

            OTHER_SOFTWARE -> {
                taxes.priorYearPrepMethod = "SOFTWARE"
                gtkmDataModel.taxes = taxes
            }



            ACCOUNTANT -> {
                // The accountant choice is sent as "ACQUAINTANCE".
                taxes.priorYearPrepMethod = "ACQUAINTANCE"
                gtkmDataModel.taxes = taxes
            }

            TAX_SERVICE -> {
                taxes.priorYearPrepMethod = "TAXSERVICE"
                gtkmDataModel.taxes = taxes
            }

            NEW_FILER -> {
                taxes.priorYearPrepMethod = "NEVERDONE"
                gtkmDataModel.taxes = taxes
            }
            OTHER -> {
                taxes.priorYearPrepMethod = "OTHER"
                gtkmDataModel.taxes = taxes
            }
        }
    }

    private fun addMaritalStatusInfo(
        gtkmDataModel: GtkmData,
        familyData: FamilyData,
        onboardingData: OnboardingDataModel
    ) {

        // Only indexes 0 and 1 are handled; any other value leaves maritalStatus unset.
        val maritalStatusSelectionIndex: Int = onboardingData.maritalStatusSelectionIndex
        when (maritalStatusSelectionIndex) {

            SINGLE -> {
                familyData.maritalStatus = "SINGLE"
                gtkmDataModel.family = familyData
            }

            MARRIED -> {
                familyData.maritalStatus = "MARRIED"
                if (hasConsentToUseTaxCasterData) {
                    onboardingData.taxCasterDataModel?.let { taxCasterData ->
                        val spouseDateOfBirth = taxCasterData.spouseDateOfBirth
                        // TextUtils.isEmpty is true for both null and an empty string, so a spouse
                        // profile is only created when a date of birth is present.
                        if (!TextUtils.isEmpty(spouseDateOfBirth)) {
                            spouseDateOfBirth?.let { dob ->
                                val coreProfileData = CoreProfileData()
                                coreProfileData.dob = dob
                                familyData.spouse = coreProfileData
                            }
                        }
                    }
                }
                // The same FamilyData object is attached again by createTxoRequestData, so later
                // changes to familyData still reach the request.
                gtkmDataModel.family = familyData
            }
        }
    }



    /**
     * These are two separate index sets: 0 to 5 for the prior-year preparation choice and 0 to 1
     * for marital status, so the same number means different things depending on which selection
     * index it is compared with.
     */
    companion object {
        private const val TURBOTAX = 0
        private const val OTHER_SOFTWARE = 1
        private const val ACCOUNTANT = 2
        private const val TAX_SERVICE = 3
        private const val NEW_FILER = 4
        private const val OTHER = 5
        private const val SINGLE = 0
        private const val MARRIED = 1
    }
}
